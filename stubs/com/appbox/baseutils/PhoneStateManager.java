// Stand-in for the appbox phone-state helper: keeps whether READ_PHONE_STATE was granted.
package com.appbox.baseutils;

public class PhoneStateManager {

    private static final PhoneStateManager INSTANCE = new PhoneStateManager();

    private boolean granted;

    public static PhoneStateManager getInstance() {
        return INSTANCE;
    }

    public void onGranted() {
        granted = true;
    }

    public void onDenied() {
        granted = false;
    }

}
