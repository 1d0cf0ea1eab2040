package com.dalnora.pack.message;

/**
 * Controls the quiz video: 1 play, 2 pause, 4 episode chosen (value = position).
 */
public class ControlVideoMessageEvent {

    public int messageCode;
    public String value;

    public ControlVideoMessageEvent(int messageCode) {
        this.messageCode = messageCode;
    }

    public ControlVideoMessageEvent(int messageCode, String value) {
        this.messageCode = messageCode;
        this.value = value;
    }
}
