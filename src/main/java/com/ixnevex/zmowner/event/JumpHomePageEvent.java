/*
 * Carries one public, mutable int pagePosition, set by the constructor.
 */
package com.ixnevex.zmowner.event;

public class JumpHomePageEvent {
    public int pagePosition;
    public JumpHomePageEvent(int pagePosition){
        this.pagePosition=pagePosition;
    }
}
