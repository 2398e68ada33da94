/*
 * Empty class, not Serializable, with no fields or methods, so its instances carry no state.
 */
package com.velnovel.youyibang.beans.departmentmanager;

public class UploadVideosBean {
}
