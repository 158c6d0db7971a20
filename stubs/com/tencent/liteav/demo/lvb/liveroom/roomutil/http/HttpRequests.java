package com.tencent.liteav.demo.lvb.liveroom.roomutil.http;

/** Stand-in for the MLVB room service's HTTP client: only its heartbeat callback type is named. */
public class HttpRequests {
    public interface HeartBeatCallback {
        void onHeartBeatResponse(String data);
    }
}
