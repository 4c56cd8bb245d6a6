/*
 * Asks for one location: the constructor starts the client and a timeout on a Handler of the
 * calling thread, and whichever fires first stops the client; a location callback cancels the
 * timeout and reports success only for a GPS fix, any other type as error.
 */
package com.alsavo.user.ui.util;

import android.content.Context;
import android.os.Handler;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;

/**
 * Locates the device once: sussessLocation with the fix, or error when there is none within timeOutSeconds.
 */
public class MyLocationUtil {

    /**
     * The no-argument Handler needs a Looper on the constructing thread, and the timeout runs
     * there.
     */
    public MyLocationUtil(Context context, final MyLocationListener listener, int timeOutSeconds) {
        final LocationClient client = new LocationClient(context);
        final Handler handler = new Handler();
        final Runnable timeOut = new Runnable() {
            @Override
            public void run() {
                client.stop();
                listener.error();
            }
        };
        client.registerLocationListener(location -> {
            handler.removeCallbacks(timeOut);
            client.stop();
            if (location.getLocType() == BDLocation.TypeGpsLocation) {
                listener.sussessLocation(location.getLatitude(), location.getLongitude(), location);
            } else {
                listener.error();
            }
        });
        // Seconds become milliseconds in long arithmetic, so 10 gives 10000 ms.
        handler.postDelayed(timeOut, timeOutSeconds * 1000L);
        client.start();
    }

    public interface MyLocationListener {
        void sussessLocation(double latitude, double longitude, BDLocation bdLocation);

        void error();
    }
}
