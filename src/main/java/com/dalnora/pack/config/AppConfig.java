/*
 * Holds two app-wide static settings: a login source and a file provider authority.
 */
package com.dalnora.pack.config;

/**
 * @description 有关App配置文件
 */
public class AppConfig {

    public static String loginSource = "";
    public static String fileProviderAuthority = String.format("%1$s.fileprovider", "com.dt.hydr");


}
