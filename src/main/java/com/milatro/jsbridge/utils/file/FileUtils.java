/*
 * Groups static helpers for files in app storage: hashing a file to an MD5 hex string, resolving
 * storage root paths that differ by Android version, creating directories and files, copying and
 * recursively deleting, and extracting names from slash-separated paths. Several helpers build
 * paths from Utils.getStoragePath() or Utils.getCurrentActivity(). Several also catch their own
 * exceptions and signal failure through an empty string, null, or simply no effect rather than by
 * throwing.
 */
package com.milatro.jsbridge.utils.file;

import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class FileUtils {
    public static boolean isExist(String subpath) {
        File file = new File(Utils.getStoragePath(), subpath);
        return file.exists();
    }

    public static String getFileMD5(File file) {
        // Directories and missing paths return an empty string rather than a hash.
        if (!file.isFile()) {
            return "";
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        StringBuffer stringBuffer = new StringBuffer("");
        try {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1) {
                digest.update(buffer, 0, len);
            }
            in.close();
            byte[] bytes = digest.digest();
            // Each byte becomes two lowercase hex digits: negative bytes are masked into 0..255
            // and values below 16 get a leading zero, e.g. -1 becomes "ff" and 10 becomes "0a",
            // giving 32 characters for the 16-byte digest.
            for (int i = 0; i < bytes.length; i++) {
                int b;
                if (bytes[i] < 0) {
                    b = bytes[i] & 255;
                } else {
                    b = bytes[i];
                }
                if (b < 16) {
                    stringBuffer.append("0");
                }
                stringBuffer.append(Integer.toHexString(b));
            }
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
        // Every exception above is thrown before anything is appended, so a failure also yields an
        // empty string.
        return stringBuffer.toString();
    }


    public static String getRootDir() {
        String rootPath = "";
        try {
            // From Android Q the first app-specific external files directory of the current
            // activity is used; before that the path comes from Utils.getStoragePath(); any
            // failure leaves the empty string.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                rootPath = ContextCompat.getExternalFilesDirs(Utils.getCurrentActivity(), null)[0].getAbsolutePath();
            } else {
                rootPath = rootPath + Utils.getStoragePath();
            }
        } catch (Exception err) {
        }

        return rootPath;
    }

    public static String getRootDir(Context context) {
        String rootPath = "";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // A supplied context takes precedence; null falls back to the current activity.
                if (context != null) {
                    rootPath = ContextCompat.getExternalFilesDirs(context, null)[0].getAbsolutePath();
                } else {
                    rootPath = ContextCompat.getExternalFilesDirs(Utils.getCurrentActivity(), null)[0].getAbsolutePath();
                }
            } else {
                rootPath = rootPath + Utils.getStoragePath();
            }
        } catch (Exception err) {
        }

        return rootPath;
    }

    public static File makeDir(String subpath) {
        // The File is returned even if mkdirs fails, so check exists() when creation matters.
        File file = new File(Utils.getStoragePath(), subpath);
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }


    public static File makeFilePath(String filePath, String fileName) {
        File file = null;
        // Creates the directory first so createNewFile has a parent to create the file in.
        makeRootDirectory(filePath);
        try {
            // Plain concatenation, so filePath needs a trailing separator: "/a/b/" with "c.txt"
            // gives /a/b/c.txt, while "/a/b" gives /a/bc.txt.
            file = new File(filePath + fileName);
            if (!file.exists()) {
                file.createNewFile();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file;
    }


    public static void makeRootDirectory(String filePath) {
        File file;
        try {
            file = new File(filePath);
            if (!file.exists()) {
                // Creates any missing parent directories as well.
                file.mkdirs();
            }
        } catch (Exception e) {
        }
    }


    //复制单个文件
    public static void copyFile(String oldPath, String newPath) {
        try {
            int bytesum = 0;
            int byteread = 0;
            File oldfile = new File(oldPath);
            if (oldfile.exists()) { //文件存在时
                // FileOutputStream truncates any existing file at newPath before the copy starts.
                try (InputStream inStream = new FileInputStream(oldPath);
                     FileOutputStream fs = new FileOutputStream(newPath)) {
                    // Streams are closed even when an exception is thrown mid-copy. If the source
                    // file is missing, nothing is written and no error is reported.
                    byte[] buffer = new byte[1444];
                    // bytesum is a running total printed after each chunk; a 3000-byte file read
                    // in full 1444-byte chunks prints 1444, 2888, 3000.
                    while ((byteread = inStream.read(buffer)) != -1) {
                        bytesum += byteread; //字节数 文件大小
                        System.out.println(bytesum);
                        fs.write(buffer, 0, byteread);
                    }
                    inStream.close();
                    fs.close();
                }
            }
        } catch (Exception e) {
            System.out.println("复制单个文件操作出错");
            e.printStackTrace();

        }
    }

    public static void deleteFile(String fileName) {
        File f = new File(fileName);
        if (!f.exists())
            return;
        if (f.isFile()) {
            f.delete();
            return;
        }
        if (f.isDirectory()) {
            File[] childFile = f.listFiles();
            // Children are removed first because File.delete cannot remove a non-empty directory.
            for (File file : childFile) {
                deleteFile(file.getAbsolutePath());
            }
            f.delete();
            return;
        }
        // Reached only for paths that exist but are neither a regular file nor a directory.
        f.delete();
    }


    /**
     * 获取文件名
     *
     * @param filePath
     * @return
     */
    public static String getFileName(String filePath) {
        // Returns the name between the last "/" and the last ".". "/a/b.txt" gives "b". A path
        // with no "/" or no "." in the file name gives null, so "/a.b/c" gives null.
        int slashIndex = filePath.lastIndexOf("/");
        int pointIndex = filePath.lastIndexOf(".");
        if (slashIndex != -1 && pointIndex > slashIndex) {
            return filePath.substring(slashIndex + 1, pointIndex);
        }
        return null;
    }


    /**
     * 获取完整文件名称，带有后缀
     *
     * @param filePath
     * @return
     */
    public static String getFileFullName(String filePath) {
        String result = null;

        // Null, empty, or slash-free paths return null.
        if (!TextUtils.isEmpty(filePath)) {
            if (!filePath.contains("/")) {
                return result;
            }
        } else {
            return result;
        }

        // split drops trailing empty strings, so "/a/b.txt" gives "b.txt", "/a/b/" gives "b", and
        // "/" yields an empty array and therefore null.
        String[] array = filePath.split("/");
        if (null != array && array.length > 0) {
            result = array[array.length - 1];
        }
        return result;
    }


    /**
     * 手机内部存储
     *
     * @return
     */
    public static String getStoragePath(Context context) {
        String path = null;
        try {
            // With storage mounted, Android Q and later use the context's app-specific external
            // directory and earlier versions use the shared external storage root; otherwise the
            // system root directory is returned.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
                File sdCardDir = null;
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if (context != null) {
                        sdCardDir = context.getExternalFilesDir(null);
                    } else {
                        sdCardDir = null;
                    }
                } else {
                    sdCardDir = Environment.getExternalStorageDirectory();
                }
                // On Q and later, a null context or a null directory from getExternalFilesDir
                // makes toString throw; the empty catch then leaves path null.
                path = sdCardDir.toString();
            } else {
                path = Environment.getRootDirectory().toString();
            }
        } catch (Exception err) {
        }
        return path;
    }
}
