package com.dratezo.im.chat.model;

/**
 * The server's answer to a file upload: the stored file's name, which messages carry as its URL.
 */
public class FileInfoModel {
    private String fileName;

    public String getFileName() {
        return fileName;
    }
}
