/*
 * Gson fills these classes by field name, so list_rows, content and user must keep their JSON
 * keys' spelling. SmallLiveActivity's comment adapter binds each ListRowsBean to a comment row,
 * and a row without a user leaves getUser null.
 */
package com.yo.appcustom.pk6559671011040560131.net.resp;

import java.util.List;

/**
 * A page of comments: each row's text and its writer (the comment row binding shows them).
 */
public class CommentListResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private List<ListRowsBean> list_rows;

        public List<ListRowsBean> getList_rows() {
            return list_rows;
        }

        public static class ListRowsBean {

            private String content;
            private UserBean user;

            public String getContent() {
                return content;
            }

            public UserBean getUser() {
                return user;
            }

            public static class UserBean {

                private String nickname;

                public String getNickname() {
                    return nickname;
                }
            }
        }
    }
}
