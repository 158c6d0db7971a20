/*
 * Models a live-room answer as Gson fills it: a status code and a data block holding the live, a
 * list of video entries and a user block. The field names mix camelCase and snake_case because
 * they are the JSON keys, so renaming one leaves it unfilled without any error. The classes have
 * only getters, and nothing here changes them after parsing.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

import com.tencent.qcloud.xiaozhibo.mycode.data.GoodsBean;

import java.util.List;

/**
 * A live room (v2/live/liveDetail): the live, its replays and the anchor and viewer.
 */
public class LiveDetailResp {

    /**
     * Read directly rather than through BaseResp; a missing code stays 0.
     */
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private LiveBean live;
        private List<HkListBean> hkList;
        private UserInfoBean user_info;

        public LiveBean getLive() {
            return live;
        }

        public List<HkListBean> getHkList() {
            return hkList;
        }

        public UserInfoBean getUser_info() {
            return user_info;
        }
    }

    public static class LiveBean {

        private int id;
        private String name;
        private int pushing;
        private int views;
        /**
         * Each entry is parsed into GoodsBean from another package in the same Gson pass.
         */
        private List<GoodsBean> goods;
        private String thumb;
        private String rtmpurl;
        private int is_status;
        /**
         * Held in a long, so a value beyond 32 bits is not cut; a missing key leaves it 0, as it
         * does every numeric field here.
         */
        private long starttime;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getPushing() {
            return pushing;
        }

        public int getViews() {
            return views;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public String getThumb() {
            return thumb;
        }

        public String getRtmpurl() {
            return rtmpurl;
        }

        public int getIs_status() {
            return is_status;
        }

        public long getStarttime() {
            return starttime;
        }
    }

    public static class HkListBean {

        private String video;

        public String getVideo() {
            return video;
        }
    }

    /**
     * Keeps anchor_-prefixed fields and unprefixed ones side by side; a missing string is null and
     * a missing number is 0.
     */
    public static class UserInfoBean {

        private String userId;
        private String anchor_nickname;
        private String anchor_avatar;
        private String nickname;
        private String avatar;
        private String userSig;
        private int anchor_ronghehao_id;
        private int anchor_fenxiao_uid;

        public String getUserId() {
            return userId;
        }

        public String getAnchor_nickname() {
            return anchor_nickname;
        }

        public String getAnchor_avatar() {
            return anchor_avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserSig() {
            return userSig;
        }

        public int getAnchor_ronghehao_id() {
            return anchor_ronghehao_id;
        }

        public int getAnchor_fenxiao_uid() {
            return anchor_fenxiao_uid;
        }
    }
}
