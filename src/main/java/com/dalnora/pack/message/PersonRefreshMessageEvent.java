package com.dalnora.pack.message;

/**
 * Posted when the user's data changed (after a login), so pages showing it reload.
 */
public class PersonRefreshMessageEvent {

    public PersonRefreshMessageEvent() {
    }
}
