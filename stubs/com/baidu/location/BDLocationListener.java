// Stand-in for the location service com.baidu.location (not served; a device).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
