/*
 * Extends NoScrollViewPager so the one-argument setCurrentItem always jumps straight to the page
 * without the smooth-scroll animation.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.util.AttributeSet;

public class NoAnimationViewPager extends NoScrollViewPager {
    public NoAnimationViewPager(Context context) {
        super(context);
    }

    public NoAnimationViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }
}
