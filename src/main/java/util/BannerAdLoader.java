/*
 * SQLiteOpenHelper for downloads.db at version 1. onCreate builds the single downloads table the
 * first time the database is opened. addRecord then inserts one row per call, taken from a
 * VideoItem plus the current time.
 */
package util;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import model.VideoItem;

/**
 * Store of the downloads the user started: one row per download, kept in downloads.db.
 */
public class BannerAdLoader extends SQLiteOpenHelper {

    public BannerAdLoader(Context context) {
        super(context, "downloads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // With AUTOINCREMENT, _id values are never reused, even after rows are deleted.
        db.execSQL("CREATE TABLE downloads (_id INTEGER PRIMARY KEY AUTOINCREMENT, title TEXT, video_url TEXT, thumbnail_url TEXT, view_count TEXT, started_at INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long addRecord(VideoItem item) {
        ContentValues values = new ContentValues();
        values.put("title", item.title);
        values.put("video_url", item.videoUrl);
        values.put("thumbnail_url", item.thumbnailUrl);
        values.put("view_count", item.viewCount);
        // started_at is wall-clock time in milliseconds since the epoch.
        values.put("started_at", System.currentTimeMillis());
        // insert returns the new row id, or -1 if the insert fails. A null field in the item is
        // stored as NULL.
        return getWritableDatabase().insert("downloads", null, values);
    }
}
