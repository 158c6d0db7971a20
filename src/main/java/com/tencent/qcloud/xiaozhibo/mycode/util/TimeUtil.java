/*
 * Works with times held as seconds, giving the seconds left before a stored start plus a duration,
 * and formatting a second count as clock text.
 */
package com.tencent.qcloud.xiaozhibo.mycode.util;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtil {

    private static final String TAG = "TimeUtil";

    public static int getDrawsTime(String createtime, int duration) {
        Calendar origin = Calendar.getInstance(Locale.CHINA);
        // createtime holds epoch seconds, so it is scaled to milliseconds; non-numeric text throws
        // NumberFormatException.
        origin.setTime(new Date(Long.parseLong(createtime)*1000));

        int originSecond = origin.get(Calendar.HOUR_OF_DAY) * 3600 + origin.get(Calendar.MINUTE) * 60  + origin.get(Calendar.SECOND);

        Calendar now = Calendar.getInstance();

        int nowSecond = now.get(Calendar.HOUR_OF_DAY) * 3600 + now.get(Calendar.MINUTE) * 60 + now.get(Calendar.SECOND);

        // Only the time of day is compared and dates are ignored. For example, a start of 10:00:00
        // (36000), a duration of 600 and a current time of 10:05:00 (36300) give 300, and the
        // result goes negative once the end has passed.
        return  originSecond+duration-nowSecond;
    }


    /**
     * second 秒
     * -> xxxx:xx '分':'秒'[type=1]   '时':'分':'秒'[其他type]
     */
    public static String getTime(int second, int type) {
        int hour = second / 3600;
        // These are total minutes, not minutes within the hour, so 3725 seconds gives "62:05" for
        // type 1 and "01:02:05" otherwise.
        int minute = second / 60;
        int exSecond = second % 60;

        String hourStr = hour>=10?hour+"":"0"+hour;
        String minuteStr = minute>=10?minute+"":"0"+minute;
        String exSecondStr = exSecond>=10?exSecond+"":"0"+exSecond;

        if(type == 1){
            return minuteStr +":"+ exSecondStr;
        }else{
            // 带小时时，分钟只取不足一小时的部分
            int minuteOfHour = minute % 60;
            String minuteOfHourStr = minuteOfHour>=10?minuteOfHour+"":"0"+minuteOfHour;
            return hourStr  +":"+minuteOfHourStr  +":"+ exSecondStr ;
        }
    }


}
