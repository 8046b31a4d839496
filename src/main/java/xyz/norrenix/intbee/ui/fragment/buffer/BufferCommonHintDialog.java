/*
 * Builds a centered dialog with no window animation whose layout resource is chosen by the caller
 * through the nested DialogBuilder. The builder collects a context and a layout id, build() passes
 * the builder itself to the constructor, and the constructor copies both values out; the overrides
 * of getLayoutId, getGravity and hasWindowAnimation then hand these settings to BaseDialog.
 */
package xyz.norrenix.intbee.ui.fragment.buffer;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import xyz.norrenix.intbee.widget.BaseDialog;

public class BufferCommonHintDialog extends BaseDialog {


    /**
     * Layout resource id copied from the builder; it stays 0 when contentView(int) was never
     * called on the builder.
     */
    private int contentView;

    public BufferCommonHintDialog(DialogBuilder builder) {
        super(builder.context);
        this.contentView = builder.contentView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getGravity() {
        return Gravity.CENTER;
    }

    @Override
    protected boolean hasWindowAnimation() {
        return false;
    }

    @Override
    protected int getLayoutId() {
        return contentView;
    }


    public static class DialogBuilder {
        private Context context;
        private int contentView;

        public DialogBuilder(Context context) {
            this.context = context;
        }

        /**
         * Returns the same builder so calls can be chained before build().
         */
        public DialogBuilder contentView(int contentViewId) {
            this.contentView = contentViewId;
            return this;
        }

        public BufferCommonHintDialog build() {
            return new BufferCommonHintDialog(this);
        }
    }
}
