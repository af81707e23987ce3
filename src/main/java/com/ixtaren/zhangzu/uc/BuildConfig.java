package com.ixtaren.zhangzu.uc;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.ixtaren.zhangzu.uc";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "uc9you";
    public static final int VERSION_CODE = 131;
    public static final String VERSION_NAME = "2.40.11";
}
