/*
 * Sliding-window rate limiter keeping a ring of the last counts accepted times. A trigger passes
 * when its slot is unused or the time stored there is at least a span old.
 */
package com.tencent.qcloud.xiaozhibo.audience;

/**
 * Rate limit: at most counts triggers within any span of seconds.
 */
public class TCFrequeControl {
    private long[] times = new long[0];
    private long spanMs;
    private int next;

    public void init(int counts, int seconds) {
        times = new long[counts];
        spanMs = seconds * 1000L;
        next = 0;
    }

    public boolean canTrigger() {
        long now = System.currentTimeMillis();
        if (times.length == 0 || (times[next] != 0 && now - times[next] < spanMs)) {
            return false;
        }
        times[next] = now;
        next = (next + 1) % times.length;
        return true;
    }
}
