/*
 * Draws a horizontal percentage bar out of stacked child views: a rounded track across the full
 * width, and over it a wrap-content container holding a fill view sized in pixels plus a label
 * pinned to the fill's end. The constructors read styled attributes into fields, then build the
 * track and the fill group in that order, so the track sits below. Public setters clamp the
 * percentage to 0..100 and then either size the fill at once or animate it from zero, delaying the
 * work while the view has no width yet. A listener is told each distinct fill percentage,
 * including every intermediate animation step.
 */
package xyz.norrenix.intbee.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.utils.ScreenUtils;
import xyz.norrenix.intbee.R;

public class PercentageProgressBar extends FrameLayout {
    private float barHeight;
    private int fillColor;
    private int gradientStartColor;
    private int gradientEndColor;
    private int trackColor;
    private boolean showStroke;
    private Context context;
    private View fillView;
    private TextView progressTextView;
    private String progressText;
    private int progressTextColor;
    private float progressTextSize;
    private int cornerRadius;
    private ValueAnimator progressAnimator;
    private OnProgressChangeListener progressChangeListener;
    /**
     * Target percentage, kept within 0..100 by setProgressAnimated; applyProgress reads this field
     * when it runs, so a delayed call uses the latest value rather than the one passed when it was
     * posted.
     */
    private int progress;
    /**
     * Percentage the fill was last sized to, not a pixel width; during an animation it trails
     * progress, and comparing against it keeps the listener from firing twice for the same value.
     */
    private int currentFillLength;

    public PercentageProgressBar(@NonNull Context context) {
        this(context, null);
    }

    public PercentageProgressBar(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentageProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs, defStyleAttr);
    }


    /**
     * Added before the fill group so FrameLayout draws it underneath; it spans the whole width, is
     * barHeight tall and is centred vertically.
     */
    private void addTrackView() {
        View trackView = new View(context);
        LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, (int) barHeight);
        lp.gravity = Gravity.CENTER_VERTICAL;
        trackView.setLayoutParams(lp);

        GradientDrawable gb = new GradientDrawable();
        gb.setCornerRadius(cornerRadius);
        gb.setColor(trackColor);
        //需要时显示边框
        if (showStroke) {
            // A 1dp outline in the fill colour; the two zero dash values draw a solid line.
            gb.setStroke(ScreenUtils.dpToPx(context, 1f), fillColor, 0f, 0f);
        }
        trackView.setBackground(gb);

        addView(trackView);
    }

    private void initViews() {
        createFillView();
        createProgressText();
        // The container wraps its content, so its width follows the fill view and the END-gravity
        // label lands at the right edge of the filled part.
        FrameLayout frameLayout = new FrameLayout(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = Gravity.CENTER_VERTICAL;
        frameLayout.setLayoutParams(lp);
        frameLayout.addView(fillView);
        frameLayout.addView(progressTextView);
        addView(frameLayout);
        if (progress != 0) {
            // reset so that setProgress does not skip the value read from the attributes
            int initialProgress = progress;
            progress = 0;
            setProgress(initialProgress);
        }
    }

    private void animateFillViewLength(final int progress) {
        // Each animated change starts from zero, so the fill collapses and regrows over 300ms
        // rather than moving from its current length.
        progressAnimator = ValueAnimator.ofInt(0, progress);
        progressAnimator.setDuration(300);
        progressAnimator.addUpdateListener(this::onAnimationUpdate);
        progressAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation, boolean isReverse) {
                // Applies the exact final value once the animation stops; setFillViewLength
                // ignores it if the last update already reached it.
                setFillViewLength(progress);
            }
        });
        progressAnimator.start();
    }

    private void applyProgress(boolean isAnimator) {
        // Stops any running animation first so its later updates cannot overwrite the new width.
        if (null != progressAnimator) {
            progressAnimator.cancel();
        }
        if (isAnimator) {
            animateFillViewLength(progress);
        } else {
            setFillViewLength(progress);
        }
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        this.context = context;
        cornerRadius = ScreenUtils.dpToPx(context, 50f);
        int defaultBarHeight = ScreenUtils.dpToPx(context, 10f);

        int defaultFillColor = Color.parseColor("#eb5140");
        int defaultTrackColor = Color.parseColor("#f8f8f8");
        int defaultProgressTextColor = Color.parseColor("#ffffff");
        int defaultProgressTextSize = ScreenUtils.dpToPx(context, 10f);

        if (null != attrs) {
            // Indices are positions in R.styleable.PercentageProgressBar; reordering that array
            // changes which value each field reads. The finally recycles the array even if a read
            // throws.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PercentageProgressBar, defStyle, 0);
            try {
                this.barHeight = typedArray.getDimension(4, defaultBarHeight);
                this.fillColor = typedArray.getColor(1, defaultFillColor);
                this.gradientStartColor = typedArray.getColor(3, 0);
                this.gradientEndColor = typedArray.getColor(2, 0);
                this.trackColor = typedArray.getColor(0, defaultTrackColor);
                this.showStroke = typedArray.getBoolean(5, true);
                this.progress = typedArray.getInt(6, 0);
                this.progressTextColor = typedArray.getColor(8, defaultProgressTextColor);
                this.progressTextSize = typedArray.getDimension(9, defaultProgressTextSize);
                this.progressText = typedArray.getString(7);
            } catch (Exception e) {
                // A failed read is only logged; fields read before it keep their values and the
                // rest stay at Java defaults such as 0 and null.
                e.printStackTrace();
            } finally {
                typedArray.recycle();
            }
        } else {
            // Without attributes the gradient colours stay 0, so the fill is solid, and progress
            // and the label text stay at 0 and null.
            this.barHeight = defaultBarHeight;
            this.fillColor = defaultFillColor;
            this.trackColor = defaultTrackColor;
            this.showStroke = true;
            this.progressTextColor = defaultProgressTextColor;
            this.progressTextSize = defaultProgressTextSize;
        }

        addTrackView();
        initViews();
    }

    private void createFillView() {
        fillView = new View(context);
        LayoutParams lp = new LayoutParams(0, (int) barHeight);
        lp.gravity = Gravity.CENTER_VERTICAL;
        fillView.setLayoutParams(lp);

        GradientDrawable gd = new GradientDrawable();
        gd.setCornerRadius(cornerRadius);
        // A colour value of 0 counts as unset, so the gradient needs both ends non-zero; otherwise
        // the solid fillColor is used.
        if (gradientStartColor != 0 && gradientEndColor != 0) {
            gd.setGradientType(GradientDrawable.LINEAR_GRADIENT);
            gd.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
            gd.setShape(GradientDrawable.RECTANGLE);
            gd.setColors(new int[]{gradientStartColor, gradientEndColor});
        } else {
            gd.setColor(fillColor);
        }
        fillView.setBackground(gd);
    }

    private void createProgressText() {
        progressTextView = new TextView(context);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.END);
        int marginEnd = ScreenUtils.dpToPx(context, 5f);
        lp.setMarginEnd(marginEnd);
        lp.setMarginStart(marginEnd);
        progressTextView.setLayoutParams(lp);
        // getDimension already returned pixels, so the size is applied in px to avoid scaling it a
        // second time.
        progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, progressTextSize);
        setProgressText(progressText);
        setProgressTextColor(progressTextColor);
    }


    private void onAnimationUpdate(ValueAnimator animation) {
        setFillViewLength((Integer) animation.getAnimatedValue());
    }


    /**
     * Runs from the posted callback, by which time layout may have given the bar a width.
     */
    private void applyProgressDeferred(boolean isAnimator) {
        applyProgress(isAnimator);
    }


    private void setFillViewLength(int l) {
        // Equal values return early, so neither the listener nor a relayout runs.
        if (currentFillLength == l) return;
        currentFillLength = l;
        if (progressChangeListener != null) {
            progressChangeListener.onProgressChanged(l);
        }
        if (l == 0) {
            setFillViewWidth(0);
            return;
        }
        // pxOf1Percent holds the whole view width; for 400px and l = 37 the width is (int)(148.0 +
        // 0.5) = 148, while l = 100 takes the full 400 with no rounding.
        float pxOf1Percent = getWidth();
        int lFinal = l == 100 ? (int) pxOf1Percent : (int) (pxOf1Percent * ((float) l / 100) + 0.5f);
        // The width never drops below barHeight, so 1% of 400px (4px) on a 10dp bar still shows a
        // fill as wide as it is tall.
        setFillViewWidth(Math.max((int) barHeight, lFinal));
    }

    private void setFillViewWidth(int w) {
        // Reuses the existing params so the gravity set in createFillView is kept; setLayoutParams
        // triggers the relayout.
        LayoutParams lp = (LayoutParams) fillView.getLayoutParams();
        lp.width = w;
        fillView.setLayoutParams(lp);
    }


    public void setProgressAnimated(int progress, boolean isAnimator) {
        // Out-of-range input is clamped before the equality check, e.g. 150 becomes 100 and -5
        // becomes 0.
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 100) {
            progress = 100;
        }
        if (this.progress == progress) return;
        this.progress = progress;
        // Before the fill view exists only the stored value changes.
        if (fillView == null) return;
        // Zero is applied at once without animation, even with no width yet, because a zero fill
        // does not depend on the view width.
        if (progress == 0) {
            if (null != progressAnimator) {
                progressAnimator.cancel();
            }
            setFillViewLength(0);
            return;
        }
        // With no width the pixel size cannot be computed, so the work is retried once after
        // 200ms; applyProgress then runs regardless, and a still-zero width yields a fill of
        // barHeight.
        if (getWidth() == 0) {
            postDelayed(() -> {
                applyProgressDeferred(isAnimator);
            }, 200);
        } else {
            applyProgress(isAnimator);
        }
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        progressChangeListener = listener;
    }

    /**
     * Animates by default.
     */
    public void setProgress(int progress) {
        setProgressAnimated(progress, true);
    }

    /**
     * 进度文字
     */
    public void setProgressText(CharSequence progressText) {
        progressTextView.setText(progressText);
    }

    public void setProgressTextColor(@ColorInt int progressTextColor) {
        progressTextView.setTextColor(progressTextColor);
    }


    /**
     * Receives percentages from 0 to 100, once per distinct value passed to setFillViewLength.
     */
    public interface OnProgressChangeListener {
        void onProgressChanged(int percentage);
    }
}
