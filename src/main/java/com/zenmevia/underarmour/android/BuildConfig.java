package com.zenmevia.underarmour.android;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.zenmevia.orsay.android";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "Orsay";

  public static final int VERSION_CODE = 102056;

  public static final String VERSION_NAME = "1.2.56";
    public static final String DEVELOP_LOGIN = "";
    public static final String DEVELOP_PASSWD = "";
}
