package com.yo.appcustom.pk6559671011040560131.net.resp;

/**
 * The user's sign-in status of the day: check is 1 when signed in.
 */
public class SignStatusResp {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int check;

        public int getCheck() {
            return check;
        }
    }
}
