/*
 * Holds integer codes 1 to 7 for knowledge content kinds; the fields are static but not final.
 */
package com.velnovel.youyibang.Knowledge;

public class Type_Knowledge {
    public static  int Video   = 1;
    public static  int Live  = 2;
    public static  int Article = 3;
    public static  int Meeting = 4;
    public static  int College = 5;
    public static  int Album = 6;
    public static  int PlayBack = 7;
}
