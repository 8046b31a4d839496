// Stand-in for the privacy-compliance monitor SDK (not served; obfuscated names kept as the app uses them).
package b.l.a.b.a;

/**
 * The monitor's settings, kept as set.
 */
public class d_2 {

    private String name;
    private boolean optionE;
    private boolean optionG;
    private long intervalMillis;
    private b_2 reportListener;

    /** Name of the monitored build. */
    public d_2 d(String name) {
        this.name = name;
        return this;
    }

    public d_2 e(boolean value) {
        optionE = value;
        return this;
    }

    public d_2 g(boolean value) {
        optionG = value;
        return this;
    }

    /** How often a report is due, in milliseconds. */
    public d_2 f(long intervalMillis) {
        this.intervalMillis = intervalMillis;
        return this;
    }

    public d_2 c(b_2 reportListener) {
        this.reportListener = reportListener;
        return this;
    }
}
