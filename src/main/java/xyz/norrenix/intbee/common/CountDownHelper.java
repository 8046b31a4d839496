/*
 * Shows a ticking days/hours/minutes/seconds countdown in a TextView. startCountDown cancels any
 * tick still pending on the view. updateCountDown then splits the remaining milliseconds with
 * CountDownTime, writes the formatted text and posts itself again one second later with 1000 ms
 * less. The view's tag holds the pending Runnable, so a new countdown on the same view can cancel
 * the old one.
 */
package xyz.norrenix.intbee.common;

import android.text.TextUtils;
import android.widget.TextView;

/**
 * TextView 上显示倒计时,最小单位:秒
 */
public class CountDownHelper {

    /**
     * 显示倒计时文本
     *
     * @param countDownTv       文本显示控件
     * @param format            显示的格式,必须是"%s"占位符,如下:
     *                          "%s天%s时%s分%s秒"
     *                          "%s日%s小时%s分钟%s秒"
     *                          "剩余%s天%s小时%s分钟%s秒"
     * @param countDownDuration 剩余的倒计时
     */
    public static void showCountDown(TextView countDownTv, String format, long countDownDuration) {
        startCountDown(countDownTv, format, countDownDuration);
    }

    private static void startCountDown(TextView countDownTv, String format, long countDownDuration) {
        // An empty format or a non-positive duration returns before the old tick is cancelled, so
        // a countdown already running on the view keeps going.
        if (TextUtils.isEmpty(format)) {
            return;
        }
        if (countDownDuration <= 0L) {
            return;
        }
        // The tag is cast to Runnable, so this view's tag must not hold any other kind of object.
        Object tag = countDownTv.getTag();
        if (tag != null) {
            countDownTv.removeCallbacks((Runnable) tag);
            countDownTv.setTag(null);
        }

        updateCountDown(countDownTv, format, countDownDuration);
    }

    public static class CountDownTime {

        private static CountDownTime EMPTY = null;

        public CountDownTime(long dif) {
            if (dif > 0) {
                splitDuration(dif);
            }
        }

        private int days;
        private int hours;
        private int minutes;
        private int seconds;

        /**
         * 5 becomes "05"; values of two or more digits, such as 123 days, pass through unchanged.
         */
        private String padTwoDigits(int num) {
            return num < 10 ? String.format("0%s", num) : String.valueOf(num);
        }

        /**
         * Example: 90061000 ms is 90061 s. That gives 1 day with 3661 s left, then 1 hour with 61
         * s left, then 1 minute and 1 second, shown as 01, 01, 01, 01.
         */
        private void splitDuration(long duration) {
            int countDownTime = (int) (duration / 1000L);
            //天
            days = countDownTime / DAY_SECONDS;
            //剩余时间
            countDownTime -= (days * DAY_SECONDS);
            //小时
            hours = countDownTime / HOUR_SECONDS;
            //剩余时间
            countDownTime -= (hours * HOUR_SECONDS);
            //分钟
            minutes = countDownTime / MINUTE_SECONDS;
            //剩余时间
            countDownTime -= (minutes * MINUTE_SECONDS);
            //剩余秒
            seconds = countDownTime;
        }

        /**
         * Shared all-zero instance, created on first use, whose getters all return "00".
         */
        public static CountDownTime empty() {
            if (CountDownTime.EMPTY == null) {
                CountDownTime.EMPTY = new CountDownTime(0L);
            }
            return EMPTY;
        }

        public String getDays() {
            return padTwoDigits(days);
        }

        public String getHours() {
            return padTwoDigits(hours);
        }

        public String getMinutes() {
            return padTwoDigits(minutes);
        }

        public String getSeconds() {
            return padTwoDigits(seconds);
        }
    }

    private final static int MINUTE_SECONDS = 60;
    private final static int HOUR_SECONDS = 3600;
    private final static int DAY_SECONDS = 86400;

    public static CountDownTime createCountDownTime(long duration) {
        if (duration <= 0L) {
            return CountDownTime.empty();
        } else {
            return new CountDownTime(duration);
        }
    }

    private static void updateCountDown(final TextView countDownTv, String format, long countDownDuration) {
        final CountDownTime countDownTime = createCountDownTime(countDownDuration);

        String showTxt;
        // The format must take four string arguments; if formatting throws, the text is left as it
        // was and no further tick is posted.
        try {
            showTxt = String.format(format,
                    countDownTime.getDays(),
                    countDownTime.getHours(),
                    countDownTime.getMinutes(),
                    countDownTime.getSeconds()
            );
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        countDownTv.setText(showTxt);

        final long nextDuration = countDownDuration - 1 * 1000L;
        // With 2000 ms the view shows 02 then 01 seconds and stops, because a next value of 0 is
        // not scheduled; with 2500 ms it also shows 00 at the 500 ms step.
        if (nextDuration <= 0L) {
            return;
        }
        Runnable taskRunnable = new Runnable() {
            @Override
            public void run() {
                // Clearing the tag first means only the Runnable set by the next updateCountDown
                // stays recorded.
                countDownTv.setTag(null);
                updateCountDown(countDownTv, format, nextDuration);
            }
        };
        countDownTv.setTag(taskRunnable);
        countDownTv.postDelayed(taskRunnable, 1 * 1000L);
    }

}
