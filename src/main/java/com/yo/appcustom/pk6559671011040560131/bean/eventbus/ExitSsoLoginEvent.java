package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

/**
 * EventBus event: the user logged out.
 */
public class ExitSsoLoginEvent {
}
