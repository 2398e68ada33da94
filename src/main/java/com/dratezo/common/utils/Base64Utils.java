/*
 * Reads a whole file from a filesystem path and returns its bytes as one Base64 string with no
 * line breaks, or null when the path is empty or reading fails.
 */
package com.dratezo.common.utils;

import android.text.TextUtils;
import android.util.Base64;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

public class Base64Utils {
    //将图片转换成Base64编码的字符串
    public static String imageToBase64(String path){
        if(TextUtils.isEmpty(path)){
            return null;
        }
        InputStream is = null;
        byte[] data = null;
        String result = null;
        try{
            is = new FileInputStream(path);
            //创建一个字符流大小的数组。
            data = new byte[is.available()];
            //写入数组
            is.read(data);
            //不换行进行编码
            result = Base64.encodeToString(data, Base64.NO_WRAP);
        }catch (Exception e){
            // Any failure to open or read leaves result null, so callers get null rather than an
            // exception.
            e.printStackTrace();
        }finally {
            // The stream is null if the file never opened, so close is attempted only after a
            // successful open.
            if(null !=is){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return result;
    }
}
