/*
 * Carries one public int, read and written directly, defaulting 0.
 */
package com.velnovel.youyibang.beans.patientmanager;

/*
 * 筛选处理数据对象。
 */

public class FilterResult {
    public int patientCount;//筛选人的数量
}
