package com.umeng;

public final class R {
    private R() {}

    public static final class drawable {
        public static final int umeng_socialize_back_icon = 2131231321;
        public static final int umeng_socialize_btn_bg = 2131231322;
        public static final int umeng_socialize_copy = 2131231323;
        public static final int umeng_socialize_copyurl = 2131231324;
        public static final int umeng_socialize_delete = 2131231325;
        public static final int umeng_socialize_edit_bg = 2131231326;
        public static final int umeng_socialize_menu_default = 2131231327;
        public static final int umeng_socialize_more = 2131231328;
        public static final int umeng_socialize_share_music = 2131231329;
        public static final int umeng_socialize_share_video = 2131231330;
        public static final int umeng_socialize_share_web = 2131231331;

        private drawable() {}
    }

    public static final class id {
        public static final int progress_bar_parent = 2131362726;
        public static final int root = 2131362830;
        public static final int socialize_image_view = 2131362913;
        public static final int socialize_text_view = 2131362914;
        public static final int umeng_back = 2131363066;
        public static final int umeng_del = 2131363067;
        public static final int umeng_image_edge = 2131363068;
        public static final int umeng_share_btn = 2131363069;
        public static final int umeng_share_icon = 2131363070;
        public static final int umeng_socialize_follow = 2131363071;
        public static final int umeng_socialize_follow_check = 2131363072;
        public static final int umeng_socialize_share_bottom_area = 2131363073;
        public static final int umeng_socialize_share_edittext = 2131363074;
        public static final int umeng_socialize_share_titlebar = 2131363075;
        public static final int umeng_socialize_share_word_num = 2131363076;
        public static final int umeng_socialize_titlebar = 2131363077;
        public static final int umeng_title = 2131363078;
        public static final int umeng_web_title = 2131363079;
        public static final int webView = 2131363140;

        private id() {}
    }

    public static final class layout {
        public static final int socialize_share_menu_item = 2131558638;
        public static final int umeng_socialize_oauth_dialog = 2131558659;
        public static final int umeng_socialize_share = 2131558660;

        private layout() {}
    }

    public static final class string {
        public static final int app_name = 2131886150;
        public static final int umeng_socialize_sharetodouban = 2131886536;
        public static final int umeng_socialize_sharetolinkin = 2131886537;
        public static final int umeng_socialize_sharetorenren = 2131886538;
        public static final int umeng_socialize_sharetosina = 2131886539;
        public static final int umeng_socialize_sharetotencent = 2131886540;
        public static final int umeng_socialize_sharetotwitter = 2131886541;

        private string() {}
    }

    public static final class style {
        public static final int Theme_UMDefault = 2131952146;
        public static final int umeng_socialize_popup_dialog = 2131952406;

        private style() {}
    }
}
