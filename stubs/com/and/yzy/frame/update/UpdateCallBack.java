// Stand-in for the app framework com.and.yzy.frame (not served): what the update check tells its caller.
package com.and.yzy.frame.update;

public interface UpdateCallBack {
    void onError();

    void isUpdate(String isUpdate);

    void isNoUpdate();
}
