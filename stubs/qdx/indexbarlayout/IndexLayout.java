// Stand-in for IndexLayout (qdx.indexbarlayout, not served): holds an index bar on the right edge and shows the touched letter in a circle for a while.
package qdx.indexbarlayout;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public class IndexLayout extends FrameLayout {

    private final IndexBar indexBar;
    private final TextView circle;
    private final Runnable hideCircle = new Runnable() {
        @Override
        public void run() {
            circle.setVisibility(GONE);
        }
    };
    private int circleDuration = 500;
    private float indexBarHeightRatio = 1f;
    private int indexBarWidth;

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        indexBarWidth = (int) (25 * density);

        circle = new TextView(context);
        circle.setGravity(Gravity.CENTER);
        circle.setTextColor(Color.WHITE);
        circle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        GradientDrawable round = new GradientDrawable();
        round.setShape(GradientDrawable.OVAL);
        round.setColor(0x99000000);
        circle.setBackground(round);
        circle.setVisibility(GONE);
        int size = (int) (64 * density);
        addView(circle, new LayoutParams(size, size, Gravity.CENTER));

        indexBar = new IndexBar(context);
        addView(indexBar, new LayoutParams(indexBarWidth, LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
    }

    public IndexBar getIndexBar() {
        return indexBar;
    }

    // The getters stay: Kotlin callers assign these settings as properties, which needs a getter.
    /** How long, in ms, the touched letter stays shown. */
    public int getCircleDuration() {
        return circleDuration;
    }

    public void setCircleDuration(int circleDuration) {
        this.circleDuration = circleDuration;
    }

    /** The bar's height as a share of this layout's height, centred vertically. */
    public float getIndexBarHeightRatio() {
        return indexBarHeightRatio;
    }

    public void setIndexBarHeightRatio(float indexBarHeightRatio) {
        this.indexBarHeightRatio = indexBarHeightRatio;
        requestLayout();
    }

    public int getIndexBarWidth() {
        return indexBarWidth;
    }

    public void setIndexBarWidth(int indexBarWidth) {
        this.indexBarWidth = indexBarWidth;
        indexBar.getLayoutParams().width = indexBarWidth;
        indexBar.requestLayout();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Children from the layout file come after the bar; the bar stays on top of them.
        indexBar.bringToFront();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = MeasureSpec.getSize(heightMeasureSpec);
        LayoutParams lp = (LayoutParams) indexBar.getLayoutParams();
        lp.height = indexBarHeightRatio >= 1f || height == 0
                ? LayoutParams.MATCH_PARENT : (int) (height * indexBarHeightRatio);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    void showCircle(String letter) {
        circle.setText(letter);
        circle.setVisibility(VISIBLE);
        circle.bringToFront();
        removeCallbacks(hideCircle);
        postDelayed(hideCircle, circleDuration);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(hideCircle);
        super.onDetachedFromWindow();
    }
}
