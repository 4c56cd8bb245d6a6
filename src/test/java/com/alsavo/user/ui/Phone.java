package com.alsavo.user.ui;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import server.ApiServer;

/**
 * The phone's part: the stand-in server on 127.0.0.1 with the base-URL setting pointed at it, the location
 * permission and fix, and a stack of the activities that the app starts.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class Phone {
    protected ApiServer server;
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    @Before
    public void startPhone() throws Exception {
        server = new ApiServer();
        System.setProperty("takeout.api", server.getBaseUrl());
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(39.0985);
        location.setLongitude(117.1510);
        shadowOf(app.getSystemService(LocationManager.class)).setLastKnownLocation(LocationManager.GPS_PROVIDER, location);
    }

    @After
    public void stopPhone() {
        server.stop();
    }

    protected <T extends Activity> T start(Class<T> cls, Intent intent) {
        if (!stack.isEmpty()) {
            stack.get(stack.size() - 1).pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        controller.get().getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        stack.add(controller);
        return controller.get();
    }

    /** The activity on top, or null when the app has none left. */
    protected Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    /**
     * Runs the main looper in up to maxMillis / 10 steps, each moving the device's clock on by 10 ms (a pending frame
     * may move it further) with the network going, until the condition holds after a step; starts each activity
     * that the app asks for and closes each finished one.
     */
    protected boolean run(long maxMillis, BooleanSupplier until) {
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (long t = 0; t < maxMillis; t += 10) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(10));
            for (int i = 0; i < 100 && !looper.isIdle(); i++) {
                looper.runOneTask();
            }
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                try {
                    start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
                } catch (ClassNotFoundException e) {
                    throw new IllegalStateException(e);
                }
            }
            for (int i = stack.size() - 1; i >= 0; i--) {
                if (stack.get(i).get().isFinishing()) {
                    stack.remove(i).pause().stop().destroy();
                    if (i == stack.size() && i > 0) {
                        stack.get(i - 1).restart().resume();
                    }
                }
            }
            if (until.getAsBoolean()) {
                return true;
            }
            try {
                Thread.sleep(3);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return false;
    }

    /** Waits up to 10 s of the device's time for the condition, and fails without it. */
    protected void waitFor(BooleanSupplier until) {
        if (!run(10000, until)) {
            throw new AssertionError("timed out on " + top().getClass().getSimpleName() + ": " + texts(top()));
        }
    }

    /** The texts that the activity shows, in the order of its views. */
    protected static String texts(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() == View.VISIBLE && view instanceof TextView) {
            out.append(((TextView) view).getText()).append('|');
        }
        for (int i = 0; view.getVisibility() == View.VISIBLE && view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
