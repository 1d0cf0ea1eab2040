package com.dalnora.pack.message;

/**
 * Account request; code 2 asks for the login dialog when no user is logged in.
 */
public class AccountMessageEvent {

    public int code;

    public AccountMessageEvent(int code) {
        this.code = code;
    }
}
