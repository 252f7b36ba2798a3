/*
 * Carries an integer login state, fixed at construction and only readable afterwards.
 */
package com.obleza.comm.event;

/**
 * login state event
 */
public class LoginStateEvent {
    private int state;
    public int getState() {
        return state;
    }
    public LoginStateEvent(int state) {
        this.state = state;
    }
}
