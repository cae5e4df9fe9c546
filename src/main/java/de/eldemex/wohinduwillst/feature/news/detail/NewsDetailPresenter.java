/*
 * Drives the news detail screen from the news manager's list. On attach, it opens the item whose
 * id is current, or the first item, and marks it read. Each swipe updates the current id and marks
 * the new item read after a delay. Both subscriptions end on detach. The current id persists in a
 * subject, so a reattach reopens the last item swiped to.
 */
package de.eldemex.wohinduwillst.feature.news.detail;

import de.eldemex.wohinduwillst.feature.news.service.NewsItem;
import de.eldemex.wohinduwillst.feature.news.service.NewsManager;

import java.util.concurrent.TimeUnit;

import rx.Single;
import rx.subjects.BehaviorSubject;

import timber.log.Timber;

public class NewsDetailPresenter extends NewsDetail.Presenter {
    private final NewsManager mNewsManager;
    /**
     * Starts with a placeholder value; the constructor immediately pushes the real id.
     */
    private final BehaviorSubject<String> mCurrentNewsId = BehaviorSubject.create("unknown");

    public NewsDetailPresenter(final String newsId, final NewsManager newsManager) {
        this.mNewsManager = newsManager;
        mCurrentNewsId.onNext(newsId);
    }

    @Override
    protected void onAttachView(NewsDetail.View view) {
        super.onAttachView(view);
        unsubscribeIn_onDetachView(
                mNewsManager.getNews().subscribe(newsList -> {
                    // No news to show, so the screen closes.
                    if (newsList.isEmpty()) {
                        view.close();
                        return;
                    }

                    // Falls back to index 0 when no id matches. Example: if the current id belongs
                    // to the third item, startAt becomes 2.
                    int startAt = 0;
                    final String cid = mCurrentNewsId.getValue();
                    for (int i = 0; i < newsList.size(); i++) {
                        final NewsItem item = newsList.get(i);
                        if (item.getId().equals(cid)) {
                            startAt = i;
                            break;
                        }
                    }

                    view.showNews(newsList, startAt);
                    // Runs on every list emission, marking whichever item is shown first.
                    mNewsManager.markAsRead(newsList.get(startAt));
                }, e -> {
                    Timber.e(e);
                    view.close();
                })
        );

        unsubscribeIn_onDetachView(
                view.onSwipedToNews().subscribe(newsItem -> {
                    mCurrentNewsId.onNext(newsItem.getId());
                    Timber.v("swiped to item " + newsItem.getId());
                    // Waits 500 ms before marking the item read. This delayed subscription is not
                    // added to the detach list.
                    Single.just(newsItem)
                            .delay(500, TimeUnit.MILLISECONDS)
                            .subscribe(mNewsManager::markAsRead, Throwable::printStackTrace);
                }, Throwable::printStackTrace)
        );
    }
}
