// Stand-in for goweii Layer's DialogLayer (per.goweii.layer.dialog).
package per.goweii.layer.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import per.goweii.layer.core.Layer;

/**
 * A dialog drawn inside the activity: the content layout over a full-size backdrop, dimmed on
 * request. A tap on the backdrop outside the content dismisses it.
 */
public class DialogLayer extends Layer {
    private static final int DEFAULT_DIM = 0x99000000;

    private int contentLayoutId;
    private int backgroundColor;

    /** Shows in the activity that is in front when {@link #show()} runs. */
    public DialogLayer() {
        super(null);
    }

    public DialogLayer(Context context) {
        super(context);
    }

    public DialogLayer setContentView(int layoutId) {
        this.contentLayoutId = layoutId;
        return this;
    }

    /** Dims what lies behind the dialog. */
    public DialogLayer setBackgroundDimDefault() {
        this.backgroundColor = DEFAULT_DIM;
        return this;
    }

    @Override
    public DialogLayer addOnInitializeListener(OnInitializeListener listener) {
        super.addOnInitializeListener(listener);
        return this;
    }

    @Override
    public DialogLayer addOnBindDataListener(OnBindDataListener listener) {
        super.addOnBindDataListener(listener);
        return this;
    }

    @Override
    public DialogLayer addOnClickListener(OnClickListener listener, int... viewIds) {
        super.addOnClickListener(listener, viewIds);
        return this;
    }

    @Override
    protected View onCreateView(Activity activity, ViewGroup parent) {
        FrameLayout backdrop = new FrameLayout(activity);
        backdrop.setBackgroundColor(backgroundColor);
        backdrop.setOnClickListener(v -> dismiss());
        if (contentLayoutId != 0) {
            View content = LayoutInflater.from(activity).inflate(contentLayoutId, backdrop, false);
            content.setClickable(true);
            backdrop.addView(content);
        }
        return backdrop;
    }
}
