package com.dalnora.pack.message;

/**
 * Posted after a WeChat login: code 1 succeeded, 2 failed.
 */
public class LoginMessageEvent {

    public int code;

    public LoginMessageEvent(int code) {
        this.code = code;
    }
}
