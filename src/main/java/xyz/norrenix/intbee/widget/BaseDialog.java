/*
 * Provides a base for dialogs that sit at the bottom of the screen by default. onCreate sets the
 * subclass layout, then sizes and places the window through overridable hooks, then installs a
 * dismiss handler. That handler marks the dialog with destroyOnDismiss and forwards it to the
 * single DismissListener. Subclasses change gravity, width and height ratios, window animation and
 * cancelability by overriding those hooks, which applyWindowSettings reads once for each onCreate.
 * Two helpers start FragmentBackHolderActivity, passing a fragment class and an optional Bundle as
 * extras.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;

public abstract class BaseDialog extends Dialog {
    /**
     * Callback type shared by the dismiss, ok and cancel listener fields; it receives the dialog
     * itself rather than a DialogInterface.
     */
    public interface DismissListener {
        void onDismiss(Dialog dialog);
    }

    protected DismissListener dismissListener;
    protected DismissListener okListener;
    protected DismissListener cancelListener;

    /**
     * Starts false; the onDismiss handler installed in onCreate switches it to true, and callers
     * can also set it directly.
     */
    protected boolean destroyOnDismiss;

    protected abstract int getLayoutId();

    public BaseDialog(Context context) {
        super(context, R.style.BaseDialogTheme);
    }

    public boolean isDestroyOnDismiss() {
        return destroyOnDismiss;
    }

    /**
     * Passes the outer dialog to the listener, and does nothing when no listener is set.
     */
    protected void notifyDismiss() {
        if (dismissListener != null) {
            dismissListener.onDismiss(BaseDialog.this);
        }
    }

    public void setDestroyOnDismiss(boolean destroyOnDismiss) {
        this.destroyOnDismiss = destroyOnDismiss;
    }

    public void setDismissListener(DismissListener mDismissListerner) {
        this.dismissListener = mDismissListerner;
    }

    public void setCancelListener(DismissListener cancelListener) {
        this.cancelListener = cancelListener;
    }

    public void setOkListener(DismissListener mOkListener) {
        this.okListener = mOkListener;
    }

    protected boolean hasWindowAnimation() {
        return true;
    }

    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    protected double getWidthRatio() {
        return 1.0;
    }

    protected double getHeightRatio() {
        return 1.0;
    }

    protected boolean isCancelable() {
        return true;
    }

    /**
     * Called from onCreate after setContentView; each value below comes from a hook that a
     * subclass may override.
     */
    protected void applyWindowSettings() {
        Window window = getWindow();
        window.setGravity(getGravity());
        if (hasWindowAnimation()) {
            window.setWindowAnimations(R.style.DialogWindowAnimation);
        }
        WindowManager.LayoutParams layoutParams = window.getAttributes();

        DisplayMetrics dm = getContext().getResources().getDisplayMetrics();
        // Width is the screen width scaled by the ratio, so 1080 px at 0.8 gives 864 px.
        layoutParams.width = (int) (dm.widthPixels * getWidthRatio());
        // Height is changed only for ratios below 1.0, so the default 1.0 keeps the height from
        // the theme; 2340 px at 0.5 gives 1170 px.
        if (getHeightRatio() < 1.0) {
            layoutParams.height = (int) (dm.heightPixels * getHeightRatio());
        }

        // With false, Dialog blocks both the back key and touches outside the window from
        // cancelling it.
        setCancelable(isCancelable());

        // Changes made to layoutParams take effect only once they are written back here.
        window.setAttributes(layoutParams);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(getLayoutId());

        applyWindowSettings();

        // Set inside onCreate, so it replaces any OnDismissListener a caller registered before the
        // first show.
        setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                // Set before notifying, so isDestroyOnDismiss already returns true inside
                // DismissListener.onDismiss.
                BaseDialog.this.setDestroyOnDismiss(true);
                notifyDismiss();
            }
        });
    }

    public void setOnOkListener(DismissListener okListener) {
        this.okListener = okListener;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, R.style.BaseDialogTheme);
    }

    protected BaseDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);

    }

    /**
     * Class is Serializable, so it goes in under fragment_type, and the Bundle goes under
     * fragment_data for the holder activity to read.
     */
    public void startFragmentWithData(Class<?> cls, Bundle fragmentData) {
        Intent intent = new Intent(getContext(), FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", cls);
        intent.putExtra("fragment_data", fragmentData);
        getContext().startActivity(intent);
    }

    /**
     * Same launch as startFragmentWithData, but without a fragment_data extra.
     */
    public void startFragment(Class<?> cls) {
        Intent intent = new Intent(getContext(), FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", cls);
        getContext().startActivity(intent);
    }
}
