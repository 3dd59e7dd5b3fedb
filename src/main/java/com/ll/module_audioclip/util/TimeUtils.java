/*
 * Formats durations into short display strings: millis2FitTimeSpan2 splits milliseconds into day,
 * hour, minute, second and millisecond parts, and getHourMinSecondTime spells whole seconds with
 * 时, 分 and 秒.
 */
package com.ll.module_audioclip.util;

public class TimeUtils {

    /**
     * 将时间戳转为时间字符串
     * <p>格式为 milliseconds</p>
     *
     * @param millis    毫秒时间戳
     * @param precision 精度（毫秒，毫秒 - 天）
     * @return 时间字符串
     */
    public static String millis2FitTimeSpan2(long millis, int precision) {
        if (precision <= 0) return null;
        String[] units = {":", ":", ":", "", "毫秒"};
        // Precision picks how many units, from days down, are emitted; values above 5 are clamped
        // to 5, and 0 or less returns null.
        precision = Math.min(precision, 5);

        if (millis == 0) {
            return 0 + units[precision - 1];
        }
        StringBuilder sb = new StringBuilder();
        // The sign is dropped, so -1000 and 1000 format the same.
        if (millis < 0) {
            millis = -millis;
        }
        int[] unitLen = {86400000, 3600000, 60000, 1000, 1};
        for (int i = 0; i < precision; i++) {
            // Units with a zero count are skipped entirely: 3723004 ms at precision 5 gives
            // 1:2:34毫秒.
            if (millis >= unitLen[i]) {
                long mode = millis / unitLen[i];
                millis -= mode * unitLen[i];
                sb.append(mode).append(units[i]);
            }
        }
        return sb.toString();
    }

    public static String getHourMinSecondTime(int second) {
        String ret;
        int min;
        int hour;
        int cuttesecond = second % 3600;
        // For an hour or more, the remainder below an hour splits into minutes and seconds: 3725
        // gives 1时2分5秒, and 3600 gives 1时0分0秒.
        if (second >= 3600) {
            // 1小时以上
            hour = second / (3600);
            if (cuttesecond != 0) {
                if (cuttesecond >= 60) {
                    min = cuttesecond / 60;
                    cuttesecond = cuttesecond % 60;
                    if (cuttesecond == 0) {
                        cuttesecond = 0;
                    }
                } else {
                    min = 0;
                }
            } else {
                min = 0;
                cuttesecond = 0;
            }
        } else {
            hour = 0;
            min = second / 60;
            cuttesecond = second%60;
            if (cuttesecond == 0) {
                cuttesecond = 0;
            }
        }

        // 返回时分秒
        if (second == 0) {
            ret = "";
        } else if (second < 3600 && second >= 60) {
            ret = min + "分" + cuttesecond + "秒";
        } else if (second < 60 && second > 0) {
            ret = cuttesecond + "秒";
        } else {
            ret = hour + "时" + min + "分" + cuttesecond + "秒";
        }

        return ret;
    }

}
