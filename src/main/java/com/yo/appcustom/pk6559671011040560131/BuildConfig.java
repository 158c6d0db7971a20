package com.yo.appcustom.pk6559671011040560131;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String ALI_AUTH_SECRET = "YOUR_ALI_AUTH_SECRET";
  public static final String APPLICATION_ID = "com.yo.appcustom.pk6559671011040560131";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "zqy_outer";
  public static final int VERSION_CODE = 20211112;
  public static final String VERSION_NAME = "3.0.2";
}
