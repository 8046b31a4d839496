/*
 * Wraps a caller-supplied BaseAdapter in a dialog with a title, a vertical list and a cancel
 * button. The constructor only stores its arguments. onCreate later binds the views, attaches the
 * adapter and wires cancel. Cancel calls OnCancelClickListener when one is set and otherwise
 * dismisses the dialog.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;

public class RecyclerViewDialog extends BaseDialog {

    private Context context;
    private RecyclerView recyclerView;
    private TextView titleTv, cancelTv;
    private CharSequence title;
    private BaseAdapter adapter;
    private OnCancelClickListener onCancelClickListener;

    public interface OnCancelClickListener {
        void onClick(Dialog dialog);
    }

    public void setOnCancelClickListener(OnCancelClickListener onCancelClickListener) {
        this.onCancelClickListener = onCancelClickListener;
    }

    public RecyclerViewDialog(Context context, String title, BaseAdapter adapter) {
        super(context);
        this.context = context;
        this.title = title;
        // The adapter is not attached here, because the RecyclerView exists only after onCreate.
        this.adapter = adapter;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
    }

    private void initViews() {
        recyclerView = findViewById(R.id.recycler_view);
        titleTv = findViewById(R.id.title_tv);
        cancelTv = findViewById(R.id.cancel_tv);
        titleTv.setText(title);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);

        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        // The cancel handler reads onCancelClickListener at click time, so a listener set after
        // the dialog is shown still takes effect.
        setListener();
    }

    private void setListener() {
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With a listener set, the dialog stays open unless the listener dismisses it.
                if (onCancelClickListener != null) {
                    onCancelClickListener.onClick(RecyclerViewDialog.this);
                } else {
                    dismiss();
                }

            }
        });
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before onCreate, titleTv is null, so the title is stored and applied later by initViews.
        if (titleTv == null) {
            this.title = title;
        } else {
            this.title = title;
            titleTv.setText(title);
        }
    }

    @Override
    protected int getLayoutId() {
        // initViews expects recycler_view, title_tv and cancel_tv to exist in this layout.
        return  R.layout.dialog_recyclerview;

    }

    @Override
    protected double getHeightRatio() {
        return 0.7;
    }
}
