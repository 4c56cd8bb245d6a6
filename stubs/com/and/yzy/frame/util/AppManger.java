// Stand-in for the app framework com.and.yzy.frame (not served): keeps the open activities.
package com.and.yzy.frame.util;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class AppManger {
    private static final AppManger instance = new AppManger();
    private final List<Activity> activities = new ArrayList<>();

    public static AppManger getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
