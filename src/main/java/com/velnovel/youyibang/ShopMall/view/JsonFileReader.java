/*
 * Reads a whole asset file into a String in 1024-byte chunks, decoding it with the platform
 * default charset.
 */
package com.velnovel.youyibang.ShopMall.view;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class JsonFileReader {
	//读Json文件,需要Context和文件名
	public static String getJson(Context context, String fileName){
		ByteArrayOutputStream outputStream=new ByteArrayOutputStream();//收集读取到的字节
		try{
			//读取asset下文件
			AssetManager assetManager=context.getAssets();
			InputStream inputStream=assetManager.open(fileName);

			BufferedInputStream bis=new BufferedInputStream(inputStream);//缓冲流
			try{
			byte[] buffer=new byte[1024];
			int count;
			while (-1 != (count=bis.read(buffer))){
				outputStream.write(buffer, 0, count);
			}
			}finally{
				bis.close();
			}

		}catch(IOException e){
			// On an IOException the trace is printed and whatever was read so far is returned,
			// which is an empty string if the file could not be opened.
			e.printStackTrace();
		}
		return outputStream.toString();  //最后返回String类型
	}
}
