/*
 * Gson fills these classes from the channel answer by field name, so each field must keep its JSON
 * key's spelling. The list holds each channel's name and target, and a missing key leaves its
 * field null.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

import java.util.List;

/**
 * The channels a user can add to the channel tabs.
 */
public class ChannelDataResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<RecommendedChannelsBean> recommended_channels;

        public List<RecommendedChannelsBean> getRecommended_channels() {
            return recommended_channels;
        }

        public static class RecommendedChannelsBean {

            private String name;
            private String target;

            public String getName() {
                return name;
            }

            public String getTarget() {
                return target;
            }
        }
    }
}
