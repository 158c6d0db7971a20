package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/** Stand-in for the MLVB live room's audience record. */
public class AudienceInfo {
    public String userID;
    public String userInfo;
}
