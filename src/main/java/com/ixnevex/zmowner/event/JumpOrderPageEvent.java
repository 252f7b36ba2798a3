/*
 * Carries one public, mutable int pagePosition, set by the constructor.
 */
package com.ixnevex.zmowner.event;

public class JumpOrderPageEvent {
    public int pagePosition;

    public JumpOrderPageEvent(int pagePosition) {
        this.pagePosition = pagePosition;
    }
}
