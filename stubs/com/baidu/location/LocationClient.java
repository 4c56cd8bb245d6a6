// Stand-in for the location service com.baidu.location (not served; a device): the device's last known
// location from Android's LocationManager, else its next fix; the address comes from Android's Geocoder.
// Without the location permission the fix is TypeCriteriaException.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import java.util.List;

public class LocationClient {
    private final Context context;
    private final LocationManager manager;
    private BDLocationListener listener;
    private final LocationListener updates = this::deliver;

    public LocationClient(Context context) {
        this.context = context;
        manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /**
     * Replaces any earlier listener, whereas Baidu's client keeps a list of registered listeners.
     */
    public void registerLocationListener(BDLocationListener locationListener) {
        listener = locationListener;
    }

    /**
     * Only Android's GPS provider is used, unlike Baidu's client, which can also locate by
     * network.
     */
    public void start() {
        try {
            Location last = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            if (last != null) {
                deliver(last);
            } else {
                manager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, updates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            listener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException, 0, 0, null));
        }
    }

    public void stop() {
        manager.removeUpdates(updates);
    }

    private void deliver(Location location) {
        String addr = null;
        try {
            List<Address> addresses = new Geocoder(context).getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (addresses != null && !addresses.isEmpty()) {
                addr = addresses.get(0).getAddressLine(0);
            }
        } catch (Exception ignored) {
        }
        listener.onReceiveLocation(new BDLocation(BDLocation.TypeGpsLocation, location.getLatitude(), location.getLongitude(), addr));
    }
}
