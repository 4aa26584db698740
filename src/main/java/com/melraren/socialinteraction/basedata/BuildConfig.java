package com.melraren.socialinteraction.basedata;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");

  public static final String BASE_API_SERVICE ="https://app.service.example/"+"socia/";
  public static final String BASE_API_HOST = "https://app.service.example/";
}
