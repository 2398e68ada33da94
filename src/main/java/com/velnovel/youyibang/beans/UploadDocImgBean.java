/*
 * Holds a url string and a list of upload file strings; url is public with no accessors.
 */
package com.velnovel.youyibang.beans;

import java.util.List;

public class UploadDocImgBean {

    public String url;
    public List<String> upload_files;

    public List<String> getUpload_files() {
        return upload_files;
    }

    public void setUpload_files(List<String> upload_files) {
        this.upload_files = upload_files;
    }
}
