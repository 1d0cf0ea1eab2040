// Stand-in for the appbox startup check parameters: taken from an AppEnv.
package com.appbox.baseutils;

public class EnvParams {

    public final boolean debuggable;
    public final int sdkInt;

    private EnvParams(boolean debuggable, int sdkInt) {
        this.debuggable = debuggable;
        this.sdkInt = sdkInt;
    }

    public static EnvParams from(AppEnv env) {
        return new EnvParams(env.debuggable, env.sdkInt);
    }
}
