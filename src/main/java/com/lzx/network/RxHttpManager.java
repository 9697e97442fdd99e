/*
 * Holds four public, static, mutable base-URL strings shared across the whole process.
 */
package com.lzx.network;

public class RxHttpManager {

  public static String baseUrl;
  public static String baseAppH5Url;
  public static String baseAppManagementUrl;
  public static String baseServiceManagementUrl;
}
