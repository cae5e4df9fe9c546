/*
 * Gson model for one news entry from the backend, with an Rx function that turns it into the app's
 * NewsItem. The mapping uses content as both the short and the full text. It parses the dd.MM.yyyy
 * publish string into epoch milliseconds and falls back to 0 when the string is null or cannot be
 * parsed.
 */
package de.eldemex.wohinduwillst.networking.models;

import com.google.gson.annotations.SerializedName;

import de.eldemex.wohinduwillst.error.CrashlyticsRecorderKt;
import de.eldemex.wohinduwillst.feature.news.service.NewsItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import rx.functions.Func1;

import timber.log.Timber;

public class CountyNews {

    /**
     * A parse failure is logged and recorded instead of thrown, so a bad date never stops the
     * mapping. A parsed day becomes midnight of that day in the default time zone, in
     * milliseconds.
     */
    public static final Func1<CountyNews, NewsItem> MAP_TO_NEWS_ITEM = news -> {
        String id = String.valueOf(news.getId());
        String title = news.getTitle();
        String shortText = news.getContent();
        String text = news.getContent();
        long publishedAt = 0;
        try {
            if (news.getPublish_at() != null) {
                publishedAt = CountyNews.sPublishDateFormat.parse(news.getPublish_at()).getTime();
            }
        } catch (ParseException e) {
            Timber.e(e);
            CrashlyticsRecorderKt.recordException(e);
        }
        String imageUrl = news.getImageUrl();
        return new NewsItem(id, title, shortText, text, imageUrl, publishedAt, false);
    };

    /**
     * This field is declared after MAP_TO_NEWS_ITEM, which works because the lambda reads it only
     * when invoked, after class initialization has finished.
     */
    private static final SimpleDateFormat sPublishDateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.US);

    @SerializedName("id")
    private int id;

    @SerializedName("content")
    private String content;

    @SerializedName("title")
    private String title;

    @SerializedName("imageUrl")
    private String imageUrl;

    @SerializedName("visible")
    private boolean visible;

    @SerializedName("publish_at")
    private String publish_at;

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getPublish_at() {
        return publish_at;
    }

    public String getTitle() {
        return title;
    }

    /**
     * An id of 0, which Gson leaves in place when the JSON has no "id", marks the entry as
     * invalid.
     */
    public boolean isValid() {
        return this.id != 0;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPublish_at(String publish_at) {
        this.publish_at = publish_at;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
}
