package com.alsavo.user.ui;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The README's start command: opens the manifest's launcher activity as a phone would and prints each screen
 * that shows, with its texts. The normal test run leaves it out.
 */
public class AppLauncher extends Phone {

    @Test
    public void launch() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.alsavo.user.ui");
        start(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        String shown = "";
        for (int second = 0; second < 20; second++) {
            run(1000, () -> false);
            String screen = top().getClass().getSimpleName() + ": " + texts(top());
            if (!screen.equals(shown)) {
                System.out.println(shown = screen);
            }
        }
    }
}
