package com.tencent.liteav.demo.lvb.liveroom.roomutil.commondef;

/** Stand-in for the MLVB live room's anchor (pusher) record. */
public class AnchorInfo {
    public String userID;
    public String userName;
    public String userAvatar;
    public String accelerateURL;

    public AnchorInfo() {
    }

    public AnchorInfo(String userID, String userName, String userAvatar, String accelerateURL) {
        this.userID = userID;
        this.userName = userName;
        this.userAvatar = userAvatar;
        this.accelerateURL = accelerateURL;
    }
}
