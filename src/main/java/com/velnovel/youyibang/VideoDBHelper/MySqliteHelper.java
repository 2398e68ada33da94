package com.velnovel.youyibang.VideoDBHelper;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the video record database named in VideoDBConstant: one table of video ids and the
 * playback position to resume each from.
 */
public class MySqliteHelper extends SQLiteOpenHelper {

    public MySqliteHelper(Context context) {
        super(context, VideoDBConstant.DATABASE_NAME, null, VideoDBConstant.DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table " + VideoDBConstant.TABLE_NAME + "("
                + VideoDBConstant.ID + " Integer primary key autoincrement,"
                + VideoDBConstant.Video_id + " varchar(64),"
                + VideoDBConstant.Video_seekto + " Integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
