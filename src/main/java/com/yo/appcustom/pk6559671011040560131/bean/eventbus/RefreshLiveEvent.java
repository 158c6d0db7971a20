package com.yo.appcustom.pk6559671011040560131.bean.eventbus;

/**
 * EventBus event: the live pages need a reload.
 */
public class RefreshLiveEvent {
}
