/*
 * Handles the local video record database: getIntance lazily builds one shared MySqliteHelper,
 * selectSQL and execSQL run raw SQL on a database handle the caller supplies, and cursorToList
 * turns query rows into TH_Data records. The helper lives in a static field, so every caller
 * shares it.
 */
package com.velnovel.youyibang.VideoDBHelper;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

/**
 * Title: DbManger数据库管理
 * Description: 所有对本地数据库的操作
 */
public class DbManger {
    //数据库帮助类
    private static MySqliteHelper helper;

    /***
     * 返回一个数据库连接器
     * @param context
     * @return
     */
    public static MySqliteHelper getIntance(Context context) {
        // The helper is built only on the first call, so later calls get the same instance and
        // their context argument is ignored.
        if (helper == null) {
            helper = new MySqliteHelper(context);
        }
        return helper;
    }

    /***
     * 同查询数据库
     * @param db
     * @param sql
     * @param params
     * @return 查询结果的游标
     */
    public static Cursor selectSQL(SQLiteDatabase db, String sql, String[] params) {

        Cursor cursor = null;
        // A null database yields a null cursor instead of an exception, so callers must check the
        // result.
        if (db != null) {
            cursor = db.rawQuery(sql, params);
        }
        return cursor;
    }


    /***
     * 给数据库增删改用
     * @param db
     * @param sql
     */
    public static void execSQL(SQLiteDatabase db, String sql) {
        // A null or empty statement is skipped without error.
        if (db != null && sql != null && !"".equals(sql)) {
            db.execSQL(sql);
        }
    }


    /**
     * 将cursor中的数据转码成集合对象
     * @param cursor
     * @return
     */
    public static ArrayList<TH_Data> cursorToList(Cursor cursor) {
        ArrayList<TH_Data> list = new ArrayList<TH_Data>();
        // Reads from the cursor's current position to its end, so a fresh cursor gives every row
        // and an empty one gives an empty list; the cursor must not be null.
        while (cursor.moveToNext()) {
            // Columns are found by the names in VideoDBConstant, so the query must select the id,
            // Video_id and Video_seekto columns.
            int id = cursor.getInt(cursor.getColumnIndex(VideoDBConstant.ID));
            String videoid = cursor.getString(cursor.getColumnIndex(VideoDBConstant.Video_id));
            long seekto = cursor.getLong(cursor.getColumnIndex(VideoDBConstant.Video_seekto));
            TH_Data record = new TH_Data(id, videoid,seekto);
            list.add(record);
        }
        return list;
    }

}
