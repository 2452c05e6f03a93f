/*
 * Global engine settings; LANGUAGE is built once at class load, for example "en-us" for English in
 * the US.
 */
package com.baidu.security.config;

import java.util.Locale;

/**
 * Engine-wide settings.
 */
public class AppConfig {
    public static boolean DEBUG = false;
    public static final String LOG_TAG = "AvpEngine";
    public static String LANGUAGE = Locale.getDefault().getLanguage() + "-" + Locale.getDefault().getCountry().toLowerCase(Locale.ROOT);
}
