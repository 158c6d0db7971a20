package com.tencent.qcloud.xiaozhibo.common.report;

import android.util.Log;

/**
 * Play and push event reports. The report server is not reachable from here, so each report is
 * written to the log.
 */
public class TCELKReportMgr {
    private static final TCELKReportMgr INSTANCE = new TCELKReportMgr();

    public static TCELKReportMgr getInstance() {
        return INSTANCE;
    }

    public void reportELK(String action, String userId, long code, String msg, Callback callback) {
        Log.i("TCELKReportMgr", action + " user=" + userId + " code=" + code + " " + msg);
        if (callback != null) {
            callback.onReported();
        }
    }

    public interface Callback {
        void onReported();
    }
}
