/*
 * Shows a titled, vertically scrolling list backed by a caller-supplied BaseAdapter, with a cancel
 * text at the bottom. The constructor only stores the title and adapter. onCreate binds the views,
 * puts the title in place and attaches the adapter to a vertical LinearLayoutManager. The cancel
 * click goes to an OnCancelClickListener if one is set, and otherwise closes the dialog.
 */
package xyz.norrenix.intbee.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;

public class AdapterListDialog extends BaseDialog {

    private TextView titleView;
    private TextView cancelView;
    private RecyclerView recyclerView;
    private CharSequence title;
    private BaseAdapter adapter;
    private OnCancelClickListener cancelClickListener;
    private Context context;

    public AdapterListDialog(Context context, String title, BaseAdapter adapter) {
        super(context);

        this.context = context;
        this.title = title;
        this.adapter = adapter;
    }

    /**
     * Needs the dialog's content views, so it is called only from onCreate; a title set earlier
     * through setTitle is the one shown here.
     */
    private void bindViews() {
        recyclerView = findViewById(R.id.recycler_view);
        titleView = findViewById(R.id.title_tv);
        cancelView = findViewById(R.id.cancel_tv);

        titleView.setText(title);

        LinearLayoutManager manager = new LinearLayoutManager(context);
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);

        bindCancel();
    }

    private void bindCancel() {
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A set listener replaces the default close, so it must dismiss the dialog itself
                // if it wants it gone.
                if (cancelClickListener != null) {
                    cancelClickListener.onCancel(AdapterListDialog.this);
                } else {
                    dismiss();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate so that the base dialog's own setup has happened before views
        // are looked up.
        bindViews();
    }

    @Override
    protected double getHeightRatio() {
        return 0.7;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_adapter_list;
    }

    @Override
    public void setTitle(CharSequence title) {
        // Before onCreate the view does not exist yet, so the title is only stored and bindViews
        // applies it later.
        if (titleView == null) {
            this.title = title;
        } else {
            this.title = title;
            titleView.setText(title);
        }
    }

    public void setCancelListener(OnCancelClickListener cancelListener) {
        this.cancelClickListener = cancelListener;
    }

    public interface OnCancelClickListener {
        void onCancel(Dialog dialog);
    }
}
