package com.dalnora.pack.message;

/**
 * General EventBus message. Codes in use: 1 logged out, 2 switch tab (value = tab key), 3 exit,
 * 4 reward received (value = amount).
 */
public class MessageEvent {

    public int messageCode;
    public String value;
    /**
     * Third value of the three-argument form; 0 otherwise.
     */
    public int extra;

    public MessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public MessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }

    public MessageEvent(int messageCode, String value, int extra) {
        this.messageCode = messageCode;
        this.value = value;
        this.extra = extra;
    }
}
