// Stand-in for the app framework com.and.yzy.frame (not served): the Application that hands its context to the frame.
package com.and.yzy.frame.application;

import android.app.Application;

public class BaseApplication extends Application {
    private static BaseApplication instance;

    public static BaseApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }
}
