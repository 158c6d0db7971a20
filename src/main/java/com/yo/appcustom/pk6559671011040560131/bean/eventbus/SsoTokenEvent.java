package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

/**
 * EventBus event: the login token was stored.
 */
public class SsoTokenEvent {
}
