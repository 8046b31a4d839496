/*
 * Draws one horizontal dashed line along the top edge of the view, across its full width. The
 * colour, stroke width and dash length come from the DottedLineView styled attributes at
 * construction and are set into the Paint. Only the colour can be changed later, through
 * setLineColor. The width used for drawing is captured in onSizeChanged.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

import xyz.norrenix.intbee.R;

public class DottedLineView extends View {
    private Paint paint;
    private Path path;
    private int viewWidth;
    private int lineColor;
    private float strokeWidth;
    private int dashLength;

    public DottedLineView(Context context) {
        this(context, null);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DottedLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
        initPaint();
    }

    private void initAttributes(@Nullable AttributeSet attrs) {
        TypedArray typedArray = getContext().obtainStyledAttributes(attrs, R.styleable.DottedLineView);
        // Attributes are read by their index in the styleable: index 1 is the colour, defaulting
        // to black; index 2 is the stroke width, defaulting to 1dp; index 0 is the dash length,
        // defaulting to 20 pixels and truncated to whole pixels.
        lineColor = typedArray.getColor(1, Color.BLACK);
        strokeWidth = typedArray.getDimension(2, dpToPx(getContext(), 1));
        dashLength = (int) typedArray.getDimension(0, 20);
        typedArray.recycle();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(lineColor);
        // Equal on and off intervals make dashes and gaps the same length, for example 20 pixels
        // drawn then 20 skipped. The last argument shifts the pattern's start by 1 pixel.
        DashPathEffect effects = new DashPathEffect(new float[]{dashLength, dashLength}, 1);
        paint.setPathEffect(effects);
        path = new Path();
    }

    public int dpToPx(Context context,float dpVal) {
        // Converts using the display density and truncates the result: 1dp at density 2.75 gives
        // 2.75, which is returned as 2.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpVal,
                context.getApplicationContext().getResources().getDisplayMetrics());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Reapplied on every draw so that a colour set through setLineColor takes effect on the
        // next frame.
        paint.setColor(lineColor);
        // viewWidth is 0 until the first size change, so nothing visible is drawn before layout.
        path.moveTo(0, 0);
        path.lineTo(viewWidth, 0);//控件最大长度
        canvas.drawPath(path, paint);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Stores the new width for onDraw; the height does not affect the line.
        viewWidth = w;
    }

    public void setLineColor(@ColorInt int color) {
        lineColor = color;
        // invalidate schedules a redraw so that onDraw applies the new colour.
        invalidate();
    }
}
