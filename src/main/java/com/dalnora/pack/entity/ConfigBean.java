package com.dalnora.pack.entity;

/**
 * The data of the config answer (BaseApplication.configResult), read with Gson.
 */
public class ConfigBean {

    /**
     * Whether the basic permissions are asked for.
     */
    public boolean req_perm_flag;
    /**
     * Whether the location permission is asked for as well.
     */
    public boolean location_flag;
    /**
     * Delay before the permission request, in milliseconds.
     */
    public long per_dialog_delay;
    /**
     * Text of the notice dialog; no dialog when empty.
     */
    public String notice_content;
    /**
     * Delay of the notice dialog, in seconds.
     */
    public long notice_delay;
}
