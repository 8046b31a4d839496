package xyz.norrenix.intbee.event;

import xyz.norrenix.intbee.IntbeeApplication;

public class HomeColumnEvent {
    private String columnTag;

    public HomeColumnEvent(String columnTag) {
        this.columnTag = columnTag;
    }

    public String getColumnTag() {
        return columnTag;
    }

    /**
     * True when a home column tab title names this event's column (cps, cpm or cpp), case aside.
     */
    public boolean matchesColumnTitle(String title) {
        return title != null && columnTag != null
                && title.toLowerCase(java.util.Locale.ROOT).contains(columnTag);
    }

    public static void trackCps() {
        post("cps");
    }

    public static void trackCpm() {
        post("cpm");
    }

    public static void trackCpp() {
        post("cpp");
    }

    private static void post(String tag) {
        IntbeeApplication.getInstance().getEventBus().post(new HomeColumnEvent(tag));
    }
}
