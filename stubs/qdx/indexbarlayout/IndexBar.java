// Stand-in for IndexBar (qdx.indexbarlayout, not served): a vertical strip of index letters that reports the letter under the finger.
package qdx.indexbarlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class IndexBar extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<String> indexsList = new ArrayList<>();
    private int indexTextSize;
    private int norTextColor = Color.GRAY;
    private int selTextColor = Color.BLACK;
    private int selected = -1;
    private IndexChangeListener indexChangeListener;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        indexTextSize = (int) (11 * context.getResources().getDisplayMetrics().density);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    // The getters stay: Kotlin callers assign these settings as properties, which needs a getter.
    public List<String> getIndexsList() {
        return indexsList;
    }

    public void setIndexsList(List<String> indexsList) {
        this.indexsList = indexsList == null ? new ArrayList<String>() : indexsList;
        selected = -1;
        invalidate();
    }

    /** Letter size in px. */
    public int getIndexTextSize() {
        return indexTextSize;
    }

    public void setIndexTextSize(int indexTextSize) {
        this.indexTextSize = indexTextSize;
        invalidate();
    }

    public int getNorTextColor() {
        return norTextColor;
    }

    public void setNorTextColor(int norTextColor) {
        this.norTextColor = norTextColor;
        invalidate();
    }

    public int getSelTextColor() {
        return selTextColor;
    }

    public void setSelTextColor(int selTextColor) {
        this.selTextColor = selTextColor;
        invalidate();
    }

    public void setIndexChangeListener(IndexChangeListener indexChangeListener) {
        this.indexChangeListener = indexChangeListener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = indexsList.size();
        if (count == 0) return;
        float cell = (float) getHeight() / count;
        paint.setTextSize(indexTextSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        for (int i = 0; i < count; i++) {
            paint.setColor(i == selected ? selTextColor : norTextColor);
            paint.setFakeBoldText(i == selected);
            canvas.drawText(indexsList.get(i), getWidth() / 2f, cell * i + cell / 2f + baselineShift, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = indexsList.size();
        if (count == 0) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) (event.getY() / getHeight() * count);
                index = Math.max(0, Math.min(count - 1, index));
                if (index != selected) {
                    selected = index;
                    invalidate();
                    if (getParent() instanceof IndexLayout) {
                        ((IndexLayout) getParent()).showCircle(indexsList.get(index));
                    }
                    if (indexChangeListener != null) {
                        indexChangeListener.indexChanged(indexsList.get(index));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                selected = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface IndexChangeListener {
        void indexChanged(String indexValue);
    }
}
