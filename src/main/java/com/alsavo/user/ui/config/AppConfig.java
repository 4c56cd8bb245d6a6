package com.alsavo.user.ui.config;

public class AppConfig {
    public static final String ACTION_LOGOUT = "com.alsavo.user.ui.ACTION_LOGOUT";

    /** The API's base URL; the system property takeout.api points it at another server. */
    public static String getBaseUrl() {
        return System.getProperty("takeout.api", "http://www.takeout-app.example/index.php/Api/");
    }
}
