package com.bravitor.Snake123;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.bravitor.Snake123";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 1202;
    public static final String VERSION_NAME = "1.2.02";
}
