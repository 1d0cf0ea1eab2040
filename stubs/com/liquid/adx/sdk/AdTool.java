// Stand-in for the liquid adx ad SDK: entry point to its AdxManager.
package com.liquid.adx.sdk;

public class AdTool {

    private static final AdTool INSTANCE = new AdTool();

    private final AdxManager adxManager = new AdxManager();

    public static AdTool getAdTool() {
        return INSTANCE;
    }

    public AdxManager getAdxManager() {
        return adxManager;
    }
}
