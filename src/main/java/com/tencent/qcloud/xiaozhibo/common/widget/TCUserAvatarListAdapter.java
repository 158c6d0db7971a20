package com.tencent.qcloud.xiaozhibo.common.widget;

/**
 * Named as the type of an audience field that nothing fills; the avatars strip uses AvatarsAdapter.
 */
public class TCUserAvatarListAdapter {
}
