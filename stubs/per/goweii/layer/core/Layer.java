// Stand-in for goweii Layer's base class per.goweii.layer.core.Layer.
package per.goweii.layer.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * A view laid over the current activity's content. {@link #show()} builds it and adds it, then
 * binds the click listeners and runs the initialize listeners; {@link #dismiss()} takes it away.
 */
public abstract class Layer {
    private final Context context;
    private View view;
    private final List<OnInitializeListener> initializeListeners = new ArrayList<>();
    private final List<OnBindDataListener> bindDataListeners = new ArrayList<>();
    private final List<OnClickListener> clickListeners = new ArrayList<>();
    private final List<int[]> clickIds = new ArrayList<>();

    /** @param context the activity to show in; null shows in the activity in front at show time */
    protected Layer(Context context) {
        this.context = context;
    }

    /** Builds the layer's view for the activity. */
    protected abstract View onCreateView(Activity activity, ViewGroup parent);

    /** How the view is placed in the activity's content; full size unless a layer says otherwise. */
    protected ViewGroup.LayoutParams onCreateLayoutParams() {
        return new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
    }

    /** Runs once the view is in place. */
    public Layer addOnInitializeListener(OnInitializeListener listener) {
        initializeListeners.add(listener);
        return this;
    }

    /** Runs each time the view has been built and put in place, before the initialize listeners. */
    public Layer addOnBindDataListener(OnBindDataListener listener) {
        bindDataListeners.add(listener);
        return this;
    }

    /** Calls listener when any of the views with these ids is clicked. */
    public Layer addOnClickListener(OnClickListener listener, int... viewIds) {
        clickListeners.add(listener);
        clickIds.add(viewIds);
        return this;
    }

    /** Shows the layer; does nothing when it is showing or no activity is there to show it in. */
    public void show() {
        if (view != null && view.getParent() != null) {
            return;
        }
        Activity activity = findActivity(context);
        if (activity == null) {
            activity = LayerActivityTracker.currentActivity();
        }
        if (activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup parent = activity.findViewById(android.R.id.content);
        view = onCreateView(activity, parent);
        parent.addView(view, onCreateLayoutParams());
        for (int i = 0; i < clickListeners.size(); i++) {
            final OnClickListener listener = clickListeners.get(i);
            for (int id : clickIds.get(i)) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(v -> listener.onClick(this, v));
                }
            }
        }
        for (OnBindDataListener listener : bindDataListeners) {
            listener.onBindData(this);
        }
        for (OnInitializeListener listener : initializeListeners) {
            listener.onInitialize(this);
        }
    }

    public void dismiss() {
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    /** The layer's root view, null before it is first shown. */
    public View getView() {
        return view;
    }

    /** The same view as {@link #getView()}. */
    public View getChild() {
        return view;
    }

    /** A view of the layer by id, null when it has none (or is not shown yet). */
    public <V extends View> V findViewById(int id) {
        return view == null ? null : view.findViewById(id);
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public interface OnInitializeListener {
        void onInitialize(Layer layer);
    }

    public interface OnBindDataListener {
        void onBindData(Layer layer);
    }

    public interface OnClickListener {
        void onClick(Layer layer, View view);
    }
}
