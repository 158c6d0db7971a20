/*
 * Carries no data; the event type itself is the notice.
 */
package com.yo.appcustom.pk6559671011040560131.data.event;

public class LoginSuccessEvent {
    public LoginSuccessEvent() {
    }
}
