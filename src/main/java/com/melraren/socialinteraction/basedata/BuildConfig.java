package com.melraren.socialinteraction.basedata;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BASE_API_SERVICE ="http://app.service.example/"+"socia/";
  public static final String BASE_API_HOST = "http://app.service.example/";
}
