package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

/**
 * EventBus event: the channel tabs changed.
 */
public class RefreshTabEvent {
}
