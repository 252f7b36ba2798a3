/*
 * Carries an int type and an optional memberName; the one-argument constructor leaves memberName
 * null.
 */
package com.ixnevex.zmowner.event;

public class UpdateAuthStateEvent {
    public int type;

    public String memberName;

    public UpdateAuthStateEvent(int type) {
        this.type = type;
    }

    public UpdateAuthStateEvent(int type, String memberName) {
        this.type = type;
        this.memberName = memberName;
    }
}
