/*
 * Masks the middle digits of mobile numbers and rounds doubles to two decimal places.
 */
package com.tencent.qcloud.xiaozhibo.mycode.util;

import java.math.BigDecimal;

public class StringUtil {

    public static String getTelResult(String str) {
        StringBuilder tel = new StringBuilder(str);
        //如果是电话号码，就把中间4位数字替换成****
        if (str.matches("[1][3456789]\\d{9}")) {
            // Only an 11-digit number starting with 1 is masked, for example 13812345678 becomes
            // 138****5678, and any other string comes back unchanged.
            for (int i=3;i<7;i++) {
                tel.setCharAt(i,'*');
            }
        }
        return tel.toString();
    }

    /**
     *  保留两位小数
     */
    public static double keepTwoDecimal(double number) {
        BigDecimal b = new BigDecimal(number);
        // This rounds halves upward, so 3.14159 gives 3.14.
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
