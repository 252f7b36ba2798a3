/*
 * Field-less signal object with no payload; the instance itself is the message.
 */
package com.ixnevex.zmowner.event;

public class UpdateHomePageDataEvent {
    public UpdateHomePageDataEvent() {
    }
}
