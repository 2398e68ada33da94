package com.velnovel.youyibang.video;

/**
 * What a loading page shows: the spinner, the content, or the error with retry.
 */
public enum LoadStatus {
    LOADING_STATUS,
    LOAD_SUCCESS_STATUS,
    LOAD_ERROR_STATUS
}
