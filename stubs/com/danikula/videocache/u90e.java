// Stand-in for an obfuscated call into AndroidVideoCache (RemoteConfig calls u90e.㮔().㮔(true)
// when the config arrives). The names are kept as the caller writes them and not decoded; here it
// is a plain settings holder whose static accessor returns the one instance and whose boolean
// method sets a flag.
package com.danikula.videocache;

public class u90e {

    private static final u90e INSTANCE = new u90e();

    private volatile boolean enabled;

    public static u90e 㮔() {
        return INSTANCE;
    }

    public void 㮔(boolean value) {
        enabled = value;
    }

}
