/*
 * Accepts an edit to a text field only if the resulting text parses as a number between the two
 * bounds, inclusive.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.text.InputFilter;
import android.text.Spanned;

public class CustomRangeInputFilter implements InputFilter {

    private double minValue; // minimum value accepted
    private double maxValue; // maximum value accepted

    public CustomRangeInputFilter(double minValue, double maxValue) {
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart,
                               int dend) {
        // The edit is applied to a copy of the current text: the range from dstart to dend is cut
        // out, then the source is inserted at dstart. With bounds 0 and 100, typing 5 after "1"
        // gives 15 and is kept, while typing 5 after "12" gives 125 and is dropped.
        try {
            // Remove the string out of destination that is to be replaced
            String newVal = dest.toString().substring(0, dstart) + dest.toString()
                    .substring(dend, dest.toString().length());
            // Add the new string in
            newVal = newVal.substring(0, dstart) + source.toString() + newVal.substring(dstart,
                    newVal.length());
            double input = Double.parseDouble(newVal);
            // Returning null keeps the edit as typed; falling through returns an empty string,
            // which discards it. Text that does not parse, including an empty result, is discarded
            // the same way.
            if (isInRange(minValue, maxValue, input))
                return null;
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
        }
        return "";
    }

    private boolean isInRange(double bound1, double bound2, double value) {
        // The bounds may be given in either order; the larger one is treated as the maximum.
        return bound2 > bound1 ? value >= bound1 && value <= bound2 : value >= bound2 && value <= bound1;
    }
}
