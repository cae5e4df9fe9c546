/*
 * Creates and migrates the SQLite database "news" at schema version 2. Fetched articles go in one
 * table, and per-article read flags go in a separate table keyed by the same id. A fresh install
 * runs the version 1 creation script and then the v1-to-v2 column addition, so new and upgraded
 * databases end up with the same columns.
 */
package de.eldemex.wohinduwillst.feature.news.persistence;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import timber.log.Timber;

public class NewsDbHelper extends SQLiteOpenHelper {

    public static final String TABLE_NEWS = "news_raw";
    public static final String TABLE_NEWS_EXTRAS = "news_extras";

    public static final String COL_NEWS_ID = "_id";
    public static final String COL_NEWS_TITLE = "title";
    public static final String COL_NEWS_DATE = "date";
    public static final String COL_NEWS_CONTENT = "content";
    public static final String COL_NEWS_IMAGE_URL = "image_url";
    public static final String COL_NEWS_EXCERPT = "excerpt";

    /**
     * Same column name as the news id; NewsStorage joins the two tables on these values.
     */
    public static final String COL_NEWS_EXTRA_ID = "_id";
    public static final String COL_NEWS_EXTRA_READ = "read";

    private static final String CREATE_RAW_NEWS_V1 = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NEWS + "("
            + COL_NEWS_ID + " INTEGER NOT NULL PRIMARY KEY, "
            + COL_NEWS_TITLE + " TEXT, "
            + COL_NEWS_DATE + " INTEGER, "
            + COL_NEWS_CONTENT + " TEXT, "
            + COL_NEWS_EXCERPT + " TEXT)";

    private static final String CREATE_NEWS_EXTRAS_V1 = "CREATE TABLE IF NOT EXISTS "
            + TABLE_NEWS_EXTRAS + "("
            + COL_NEWS_EXTRA_ID + " INTEGER NOT NULL PRIMARY KEY, "
            + COL_NEWS_EXTRA_READ + " INTEGER)";

    /**
     * Adds the image URL column; it is shared by onCreate and onUpgrade.
     */
    public static final String UPGRADE_NEWS_V1_TO_V2 =
            "ALTER TABLE " + TABLE_NEWS + " ADD COLUMN " + COL_NEWS_IMAGE_URL + " TEXT";

    public NewsDbHelper(final Context context) {
        super(context, "news", null, 2);
    }

    @Override
    public void onCreate(final SQLiteDatabase db) {
        db.execSQL(CREATE_RAW_NEWS_V1);
        // Must follow the CREATE of the news table, since ALTER needs the table to exist.
        db.execSQL(UPGRADE_NEWS_V1_TO_V2);
        db.execSQL(CREATE_NEWS_EXTRAS_V1);
    }

    @Override
    public void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {

        // Only a version 1 database is migrated; any other old version passes through unchanged.
        if (oldVersion == 1 && newVersion >= 2) {
            Timber.v("Upgrade News db from v1 to v2");
            db.execSQL(UPGRADE_NEWS_V1_TO_V2);
        }
    }
}
