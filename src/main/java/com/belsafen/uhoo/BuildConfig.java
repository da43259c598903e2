package com.belsafen.uhoo;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.belsafen.uhoo";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "uhoo";
  public static final int VERSION_CODE = 221122001;
  public static final String VERSION_NAME = "2.2.0.221122001";
  public static final boolean IS_DEBUG = false;
  public static final String H5URL = "http://wx.mobile-portal.example/";
  public static final String RELEASE_TIME = "2022-11-22";
  public static final String ENVIRONMENT = "uhoo";
}
