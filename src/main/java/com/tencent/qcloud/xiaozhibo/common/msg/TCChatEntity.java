package com.tencent.qcloud.xiaozhibo.common.msg;

/**
 * One row of the chat list. Type 0 is a chat line, 1 a notice, 3 a gift notice.
 */
public class TCChatEntity {
    private String senderName;
    private String content;
    private int type;

    public String getSenderName() {
        return senderName;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
