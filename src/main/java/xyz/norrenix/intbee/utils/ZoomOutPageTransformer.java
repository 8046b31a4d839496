/*
 * ViewPager page transformer that shrinks and fades pages away from the centre. With zoom enabled,
 * pages at the edges sit at 0.85 scale and 0.7 alpha and grow to full size and opacity at position
 * 0. With zoom disabled, scale stays 1 and alpha stays 1 within positions -1 to 1.
 */
package xyz.norrenix.intbee.utils;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ZoomOutPageTransformer implements ViewPager.PageTransformer {
    /**
     * 缩放比
     */
    private float zoomScale = 1f;
    /**
     * 最低透明度
     */
    private static final float MIN_ALPHA = 0.7f;

    public ZoomOutPageTransformer(boolean isZoomEnable) {
        if (isZoomEnable) {
            zoomScale = 0.85f;
        } else {
            zoomScale = 1f;
        }

    }

    @Override
    public void transformPage(View view, float position) {
        int pageWidth = view.getWidth();
        float pageHeight = view.getHeight();
        // These offsets are used only for pages fully off screen, which are nudged inward from the
        // side they lie on.
        float pivotY = (1 - zoomScale) * pageHeight / 2;
        float pivotX = (1 - zoomScale) * pageWidth / 2;

        view.setScaleX(zoomScale);
        view.setScaleY(zoomScale);

        if (position < -1) {
            view.setAlpha(MIN_ALPHA);
            view.setTranslationX(pivotX - pivotY / 2);
        } else if (position <= 1) {
            // Scale tracks distance from the centre but never drops below zoomScale. For example,
            // position 0.1 gives max(0.85, 0.9) = 0.9 and alpha 0.7 + (0.05 / 0.15) × 0.3 = 0.8.
            float scale = Math.max(zoomScale, 1 - Math.abs(position));
            float vertMargin = pageHeight * (1 - scale) / 2;
            float horizMargin = pageWidth * (1 - scale) / 2;
            if (position < 0) {
                view.setTranslationX(horizMargin - vertMargin / 2);
            } else {
                view.setTranslationX(-horizMargin + vertMargin / 2);
            }
            view.setScaleX(scale);
            view.setScaleY(scale);
            // The zoomScale == 1 branch avoids dividing by zero when zoom is disabled.
            view.setAlpha(zoomScale == 1 ? 1 : MIN_ALPHA +
                    (scale - zoomScale) / (1 - zoomScale) * (1 - MIN_ALPHA));
        } else {
            // (1,+Infinity]
            view.setAlpha(MIN_ALPHA);
            view.setTranslationX(-pivotX + pivotY / 2);
        }
    }

}
