/**
 * Automatically generated file. DO NOT MODIFY
 */
package com.galririo.threesixty.ecom;

public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("true");
  public static final String APPLICATION_ID = "com.galririo.threesixty.ecom";
  public static final String BUILD_TYPE = "debug";
  public static final String FLAVOR = "developer";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  // Fields from product flavor: developer
  // 1: developer preview on the UAT server, starting at the developer login; 2: developer
  // preview on production; 3: a single branded app that goes straight to app registration.
  public static final int APP_LEVEL = 1;
  public static final boolean MY_ACCOUNT_ENABLED = true;
}
