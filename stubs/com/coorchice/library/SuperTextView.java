// Stand-in for SuperTextView (com.coorchice.library, not served): a TextView that draws its own rounded solid, gradient, stroke and drawable tint.
package com.coorchice.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.TextView;

public class SuperTextView extends TextView {

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();

    private float corner;
    private int solid;
    private int strokeColor;
    private float strokeWidth;
    private boolean shaderEnable;
    private int shaderStartColor;
    private int shaderEndColor;
    private int drawableTint;
    private boolean drawableTinted;

    public SuperTextView(Context context) {
        this(context, null);
    }

    public SuperTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        // This stub reads no attributes from attrs, unlike the library, which takes corner, solid,
        // stroke and shader settings from its stv_ XML attributes; here they can only be set in
        // code.
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);
        strokePaint.setStyle(Paint.Style.STROKE);
        // A stroke shows once a stroke colour is set; 1dp unless a width is set.
        strokeWidth = context.getResources().getDisplayMetrics().density;
    }

    /** Corner radius in px, applied to the fill and the stroke. */
    public SuperTextView setCorner(float corner) {
        this.corner = corner;
        invalidate();
        return this;
    }

    public SuperTextView setCorner(int corner) {
        return setCorner((float) corner);
    }

    /** Fill colour behind the text. */
    public SuperTextView setSolid(int solid) {
        this.solid = solid;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
        invalidate();
        return this;
    }

    /** Stroke width in px; 0 draws no stroke. */
    public SuperTextView setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
        invalidate();
        return this;
    }

    public SuperTextView setStrokeWidth(int strokeWidth) {
        return setStrokeWidth((float) strokeWidth);
    }

    /** Start colour of the gradient fill (top to bottom); setting either end turns the gradient on. */
    public SuperTextView setShaderStartColor(int shaderStartColor) {
        this.shaderStartColor = shaderStartColor;
        // Here setting either colour turns the gradient on, while the library keeps a separate
        // switch for it, set with setShaderEnable.
        this.shaderEnable = true;
        invalidate();
        return this;
    }

    public SuperTextView setShaderEndColor(int shaderEndColor) {
        this.shaderEndColor = shaderEndColor;
        this.shaderEnable = true;
        invalidate();
        return this;
    }

    /** Tints the compound drawables with one colour. */
    public SuperTextView setDrawableTint(int drawableTint) {
        this.drawableTint = drawableTint;
        this.drawableTinted = true;
        applyDrawableTint();
        invalidate();
        return this;
    }

    @Override
    public void setCompoundDrawablesRelative(Drawable start, Drawable top, Drawable end, Drawable bottom) {
        super.setCompoundDrawablesRelative(start, top, end, bottom);
        applyDrawableTint();
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        super.setCompoundDrawables(left, top, right, bottom);
        applyDrawableTint();
    }

    private void applyDrawableTint() {
        if (!drawableTinted) return;
        PorterDuffColorFilter filter = new PorterDuffColorFilter(drawableTint, PorterDuff.Mode.SRC_IN);
        for (Drawable d : getCompoundDrawables()) {
            if (d != null) d.mutate().setColorFilter(filter);
        }
        for (Drawable d : getCompoundDrawablesRelative()) {
            if (d != null) d.mutate().setColorFilter(filter);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawBackgroundShape(canvas);
        super.onDraw(canvas);
    }

    private void drawBackgroundShape(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        if (width == 0 || height == 0) return;
        float half = strokeWidth / 2f;
        // The text scrolls inside the view, so the shape follows the scroll to stay in place.
        rect.set(getScrollX() + half, getScrollY() + half,
                getScrollX() + width - half, getScrollY() + height - half);
        float radius = Math.min(corner, Math.min(width, height) / 2f);
        if (shaderEnable) {
            fillPaint.setShader(new LinearGradient(0, rect.top, 0, rect.bottom,
                    shaderStartColor, shaderEndColor, Shader.TileMode.CLAMP));
            fillPaint.setColor(0xFF000000);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        } else if (solid != 0) {
            fillPaint.setShader(null);
            fillPaint.setColor(solid);
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
        if (strokeWidth > 0 && strokeColor != 0) {
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawRoundRect(rect, radius, radius, strokePaint);
        }
    }
}
