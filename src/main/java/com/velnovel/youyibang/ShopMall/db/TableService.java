/*
 * Singleton wrapper over DBHolder that adds, deletes and lists search-history strings in whatever
 * table name the caller passes. The table name is spliced into the SQL text, while the content is
 * bound as a parameter.
 */
package com.velnovel.youyibang.ShopMall.db;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;

public class TableService {
	public DBHolder userhelper;
    private static TableService  mInstance=null;
	
	public TableService(Context context){
		userhelper = DBHolder.getInstance(context);
	}

	public static synchronized TableService getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new TableService(context);
		}
		return mInstance;
	}

	public void addRecord(String content,String tablename) {
		SQLiteDatabase dbase = userhelper.getReadableDatabase();
		// Every insert writes a new row with number 1, so repeating a search adds duplicate rows,
		// which QueryAll folds together.
		dbase.execSQL("insert into " + tablename + "(content,number) values(?,?)",
						new Object[] { content, 1 });
	}

	public void delete(String content,String tablename) {
		SQLiteDatabase writableDatabase = userhelper.getWritableDatabase();
		// Removes every row whose content matches exactly, not only the newest one.
		writableDatabase.execSQL("delete  from " + tablename + " where content=?", new String[]{content});
	}

	public void deleteAll(String tablename) {
		SQLiteDatabase writableDatabase = userhelper.getWritableDatabase();
		writableDatabase.execSQL("delete from " + tablename);
	}

	public ArrayList<String> QueryAll(String tablename) {
		ArrayList<String> list=new ArrayList<String>();
		SQLiteDatabase readableDatabase = userhelper.getReadableDatabase();
		// DISTINCT collapses repeated contents, and the descending _id order puts newer rows
		// first; an empty table gives an empty list.
		Cursor rawQuery = readableDatabase.rawQuery("select distinct content from "+tablename+"  order by _id DESC", null);
		while (rawQuery.moveToNext()){
			list.add(rawQuery.getString(rawQuery.getColumnIndex("content")));
		}
		rawQuery.close();
		return list;
	}
}
