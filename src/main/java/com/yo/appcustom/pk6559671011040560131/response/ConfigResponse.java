package com.yo.appcustom.pk6559671011040560131.response;

/**
 * The app configuration; the home tabs take its menu entries.
 */
public class ConfigResponse {

    public static class DataBean {

        public static class MenusBean {
        }
    }
}
