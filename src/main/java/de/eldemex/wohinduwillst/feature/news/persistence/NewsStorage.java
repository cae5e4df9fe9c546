/*
 * Single point of access to the news database, wrapped by SqlBrite so reads are observable queries
 * run on the io scheduler. Articles are written through WRITE_MAPPER into the news table, while
 * read flags live in the extras table. getAll joins the two tables back together through
 * READ_MAPPER. Because the read flag is stored apart from the article row, replacing or wiping
 * articles leaves read state intact for ids that come back.
 */
package de.eldemex.wohinduwillst.feature.news.persistence;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.squareup.sqlbrite.BriteDatabase;
import com.squareup.sqlbrite.SqlBrite;

import de.eldemex.wohinduwillst.feature.news.service.NewsItem;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class NewsStorage {

    private static NewsStorage INSTANCE;

    /**
     * Lazy, synchronized singleton; the first caller's application context backs the database for
     * the process lifetime.
     */
    public static synchronized NewsStorage getInstance(final Context context) {
        if (INSTANCE == null) {
            INSTANCE = new NewsStorage(context);
        }
        return INSTANCE;
    }

    private final BriteDatabase mDatabase;

    private NewsStorage(final Context context) {

        SqlBrite sqlBrite = SqlBrite.create();
        NewsDbHelper storedVersionsDbHelper =
                new NewsDbHelper(context.getApplicationContext());

        // Wrapping the helper lets createQuery re-emit whenever a write goes through mDatabase on
        // a watched table.
        mDatabase = sqlBrite.wrapDatabaseHelper(storedVersionsDbHelper, Schedulers.io());
    }

    /**
     * Expects a row from getAll's join, since the read column comes from the extras table. Only a
     * stored value of 1 counts as read.
     */
    public static final Func1<Cursor, NewsItem> READ_MAPPER = cursor -> {
        String id = cursor.getString(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_ID));
        String title = cursor.getString(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_TITLE));
        String excerpt = cursor.getString(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_EXCERPT));
        String content = cursor.getString(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_CONTENT));
        String imageUrl = cursor.getString(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_IMAGE_URL));
        long date = cursor.getLong(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_DATE));
        boolean read = cursor.getInt(cursor.getColumnIndexOrThrow(NewsDbHelper.COL_NEWS_EXTRA_READ)) == 1;

        return new NewsItem(id, title, excerpt, content, imageUrl, date, read);
    };

    /**
     * Leaves out the read flag on purpose, so a CONFLICT_REPLACE of an article row never touches
     * its read state in the extras table.
     */
    public static final Func1<NewsItem, ContentValues> WRITE_MAPPER = item -> {
        ContentValues contentValues = new ContentValues();

        contentValues.put(NewsDbHelper.COL_NEWS_ID, item.getId());
        contentValues.put(NewsDbHelper.COL_NEWS_TITLE, item.getTitle());
        contentValues.put(NewsDbHelper.COL_NEWS_CONTENT, item.getContent());
        contentValues.put(NewsDbHelper.COL_NEWS_EXCERPT, item.getExcerpt());
        contentValues.put(NewsDbHelper.COL_NEWS_DATE, item.getDate());
        contentValues.put(NewsDbHelper.COL_NEWS_IMAGE_URL, item.getImageUrl());

        return contentValues;
    };

    /**
     * Watches both tables, so marking an article read or inserting news re-runs the query. Each
     * emission is mapped to a fresh list, newest date first; articles with equal dates are ordered
     * by descending id.
     */
    public Observable<List<NewsItem>> getAll() {
        return mDatabase
                .createQuery(
                        Arrays.asList(NewsDbHelper.TABLE_NEWS, NewsDbHelper.TABLE_NEWS_EXTRAS),
                        "SELECT news.*, extras." + NewsDbHelper.COL_NEWS_EXTRA_READ +
                                " FROM " + NewsDbHelper.TABLE_NEWS + " news"
                                + " LEFT JOIN " + NewsDbHelper.TABLE_NEWS_EXTRAS + " extras"
                                + " ON news." + NewsDbHelper.COL_NEWS_ID + "= extras." + NewsDbHelper.COL_NEWS_EXTRA_ID
                                + " ORDER BY " + NewsDbHelper.COL_NEWS_DATE + " DESC"
                                + ", " + NewsDbHelper.COL_NEWS_ID + " DESC"
                )
                .flatMap(query -> query
                        .asRows(READ_MAPPER)
                        .toList()
                );
    }

    /**
     * CONFLICT_REPLACE makes repeated calls harmless: the extras row for the id is simply
     * rewritten with read = 1.
     */
    public void markAsRead(final NewsItem item) {
        ContentValues values = new ContentValues();
        values.put(NewsDbHelper.COL_NEWS_EXTRA_ID, item.getId());
        values.put(NewsDbHelper.COL_NEWS_EXTRA_READ, 1);

        mDatabase.insert(NewsDbHelper.TABLE_NEWS_EXTRAS, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    /**
     * Runs all inserts in one transaction. If any insert throws, markSuccessful is skipped and
     * end() rolls back everything. Observers are notified once after commit rather than once per
     * item.
     */
    public void bulkInsert(final List<NewsItem> items) {
        BriteDatabase.Transaction transaction = mDatabase.newTransaction();
        try {
            for (NewsItem item : items) {
                insert(item);
            }
            transaction.markSuccessful();
        } finally {
            transaction.end();
        }

    }

    /**
     * Removes both the article and its read flag, unlike deleteRawNews, which keeps the flags.
     */
    public void delete(final NewsItem item) {
        mDatabase.delete(NewsDbHelper.TABLE_NEWS,
                NewsDbHelper.COL_NEWS_ID + " = ?",
                item.getId());
        mDatabase.delete(NewsDbHelper.TABLE_NEWS_EXTRAS,
                NewsDbHelper.COL_NEWS_EXTRA_ID + " = ?",
                item.getId());
    }

    /**
     * A null where clause deletes every article row; the extras table is left as is.
     */
    public void deleteRawNews() {
        mDatabase.delete(NewsDbHelper.TABLE_NEWS, null);
    }

    /**
     * An existing row with the same id is replaced, which is how a refreshed article overwrites
     * the stored one.
     */
    public void insert(final NewsItem item) {
        mDatabase.insert(NewsDbHelper.TABLE_NEWS,
                WRITE_MAPPER.call(item),
                SQLiteDatabase.CONFLICT_REPLACE);
    }

}
