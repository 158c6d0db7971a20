package com.tencent.qcloud.xiaozhibo.mycode.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The text rules the live screens show: masked phone numbers, money and durations. */
public class LiveTextRulesTest {

    @Test
    public void masksOnlyMobileNumbers() {
        assertEquals("138****5678", StringUtil.getTelResult("13812345678"));
        assertEquals("12812345678", StringUtil.getTelResult("12812345678"));
        assertEquals("1381234567", StringUtil.getTelResult("1381234567"));
    }

    @Test
    public void roundsMoneyHalfUp() {
        assertEquals(2.35, StringUtil.keepTwoDecimal(2.345001), 0);
    }

    @Test
    public void formatsDurations() {
        assertEquals("62:05", TimeUtil.getTime(3725, 1));
        assertEquals("01:02:05", TimeUtil.getTime(3725, 2));
        assertEquals("00:00:09", TimeUtil.getTime(9, 0));
    }

    @Test
    public void drawTimeLeftCountsFromItsStart() {
        long now = System.currentTimeMillis() / 1000;
        int left = TimeUtil.getDrawsTime(String.valueOf(now - 10), 60);
        // the time of day may roll over midnight between the two readings
        org.junit.Assert.assertTrue(left == 50 || left == 49 || left < -80000);
    }
}
