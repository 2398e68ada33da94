/*
 * SQLite helper for the database "youyibang" at schema version 2, holding three search-history
 * tables with one shared layout: an auto-increment _id, a content text and a number. A fresh
 * install creates all three tables in onCreate, while an upgrade to version 2 creates only the
 * shop mall table. TableService gets its table names through the getters here.
 */
package com.velnovel.youyibang.ShopMall.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DBHolder extends SQLiteOpenHelper {
	 
	private static DBHolder mInstance = null;

	private String indexTableName = "queryhistory";
	private String doctorSearchTableName = "doctorsearch";
	private String shopMallSearchTableName = "shopMallSearch";

	private String QUERYHISTORY = "create table " + indexTableName
			+ "(_id Integer primary key autoincrement,"
			+ "content varchar(100),number Integer(8));";

	private String DOCTORSEARCH = "create table " + doctorSearchTableName
			+ "(_id Integer primary key autoincrement,"
			+ "content varchar(100),number Integer(8));";

	private String SHOPMALLSEARCH = "create table " + shopMallSearchTableName
			+ "(_id Integer primary key autoincrement,"
			+ "content varchar(100),number Integer(8));";

	public DBHolder(Context context){
		super(context,"youyibang", null, 2);
	}
	
	/**
	 * Synchronized so two threads cannot build two helpers. The first context passed is kept and
	 * later ones are ignored.
	 */
	public static synchronized DBHolder getInstance(Context context) { 
		if (mInstance == null) {
			mInstance = new DBHolder(context);
		}
		return mInstance;
	}

    public void onCreate(SQLiteDatabase db) { 
    	
    	db.execSQL(QUERYHISTORY);
    	db.execSQL(DOCTORSEARCH);
    	db.execSQL(SHOPMALLSEARCH);
    	initDate(db);
	}

	private void initDate(SQLiteDatabase dbase) {
		dbase.beginTransaction();
		dbase.setTransactionSuccessful();
		dbase.endTransaction();
	}

	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) { 
		// Any upgrade whose target is version 2 adds the shop mall table; other version changes do
		// nothing.
		if ((newVersion == 2)){
			db.execSQL(SHOPMALLSEARCH);
		}
	}

	public String getIndexTableName() {
		return indexTableName;
	}

	public String getDoctorSearchTableName() {
		return doctorSearchTableName;
	}

	public String getShopMallSearchTableName() {
		return shopMallSearchTableName;
	}
}
