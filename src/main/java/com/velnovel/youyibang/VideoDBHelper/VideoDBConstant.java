/*
 * Names the database file, its schema version, the table and its three columns, which
 * DbManger.cursorToList reads by name.
 */
package com.velnovel.youyibang.VideoDBHelper;

/**
 * Title: 常量表
 */
public class VideoDBConstant {
    public static final String DATABASE_NAME = "videorecord.db";//数据库的名字
    public static final int DATABASE_VERSION = 1;//版本号

    public static final String TABLE_NAME = "TH_Data";//表的名字
    public static final String ID = "id";//记录id
    public static final String Video_id = "Video_id";//视频id
    public static final String Video_seekto = "Video_seekto";//视频断点

}
