package com.velnovel.youyibang.beans;

import android.graphics.Bitmap;

public class ShareInfo
{
	public String title;
	public String content;
	public String url;
	public String img;
	public String path;
	/**
	 * These bitmaps are stored by reference, so whoever recycles them affects this object.
	 */
	public Bitmap posterBmp;
	public Bitmap picBmp;
	public int type;

	/**
	 * The four-argument form leaves path and both bitmaps null and type 0.
	 */
	public ShareInfo(String title, String content, String url, String img)
	{
		this.title = title;
		this.content = content;
		this.url = url;
		this.img = img;
	}

	/**
	 *
	 * @param title 分享标题
	 * @param content 分享内容
	 * @param url 网页分享链接地址
	 * @param img 网页分享图像当前网络图片链接地址
	 * @param path 小程序分享需要传递的地址
	 * @param posterBmp 分享过程中展示的图片
	 * @param picBmp 转发朋友圈图片
	 * @param type 分享类型
	 */
	public ShareInfo(String title, String content, String url, String img, String path, Bitmap posterBmp, Bitmap picBmp, int type)
	{
		this.title = title;
		this.content = content;
		this.url = url;
		this.img = img;
		this.path = path;
		this.posterBmp = posterBmp;
		this.picBmp = picBmp;
		this.type = type;
	}
}
