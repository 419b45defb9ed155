/*
 * Immutable holder of one action string; tests receive it through EventBus.
 */
package com.eltevio.dgc.entity.event;

public class ForbiddenEvent {
    private final String action;

    public ForbiddenEvent(String action) {
        this.action = action;
    }

    public String getAction() {
        return action;
    }
}
