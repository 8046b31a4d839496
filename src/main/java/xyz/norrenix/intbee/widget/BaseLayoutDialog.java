/*
 * Gives a base for bottom-anchored dialogs whose subclasses supply a layout id and bind their
 * views. onCreate inflates the layout with the stored context and hands the root view to
 * initViews. It then sets bottom gravity and DialogWindowAnimation, and sizes the window through
 * applyLayoutSize. The stored context is used for both inflation and the display metrics.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import xyz.norrenix.intbee.R;

public abstract class BaseLayoutDialog extends Dialog {
    protected Context context;

    public BaseLayoutDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public BaseLayoutDialog(@NonNull Context context) {
        this(context, R.style.BaseDialogTheme);
    }

    protected abstract int getLayoutId();

    /**
     * Called once for each onCreate with the inflated root, before the window parameters are
     * applied.
     */
    protected abstract void initViews(View v);

    protected void applyWindowParams(Context context) {
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.DialogWindowAnimation);

            DisplayMetrics dp = context.getResources().getDisplayMetrics();

            // Subclasses override applyLayoutSize to derive width or height from the screen
            // pixels; the default only fills the width and leaves the height alone.
            applyLayoutSize(params, dp.widthPixels, dp.heightPixels);

            window.setAttributes(params);
        }
    }

    protected void applyLayoutSize(WindowManager.LayoutParams params, int screenWidth, int screenHeight) {
        params.width = screenWidth;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflated with a null parent, so the root's XML layout params are dropped and the window
        // size set afterwards governs.
        View contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        setContentView(contentView);

        initViews(contentView);

        applyWindowParams(context);
    }
}
