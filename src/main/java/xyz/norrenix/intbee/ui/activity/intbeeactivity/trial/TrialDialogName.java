/*
 * A dialog that shows a title and a three-column grid of trial participants, each cell with an
 * alias and a circular avatar. The next button only dismisses it. onCreate finds the views and
 * wires the adapter into a RefreshLoadMoreManager. setTitle and setData use what onCreate creates,
 * so they work only once the dialog has been created, for example after show().
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity.trial;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.entity.TrialReporterEntity;
import xyz.norrenix.intbee.widget.BaseDialog;

public class TrialDialogName extends BaseDialog {

    private TextView title;
    private RecyclerView recyclerView;
    private RefreshLoadMoreManager<TrialReporterEntity> manager;
    private NameAdapter adapter;
    private TextView nextBtn;

    public TrialDialogName(Context context) {
        super(context);
    }

    public TrialDialogName(Context context, int themeResId) {
        super(context, themeResId);
    }

    protected TrialDialogName(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_trial_name;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        title = findViewById(R.id.title);

        nextBtn = findViewById(R.id.next_btn);
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        recyclerView = findViewById(R.id.recycler_view);
        adapter = new NameAdapter(getContext());
        // Three cells per row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 3);

        // The manager owns the link between layout manager, adapter and recycler view; setData
        // hands lists to it instead of to the adapter directly.
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setLayoutManager(gridLayoutManager)
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .build();
    }

    public void setTitle(String content) {
        title.setText(content);
    }

    /**
     * Requires onCreate to have run; before that manager is null.
     */
    public void setData(List<TrialReporterEntity> data) {
        manager.setData(data);
    }

    public class NameAdapter extends BaseAdapter<TrialReporterEntity> {

        public NameAdapter(@NonNull Context context) {
            super(context);
        }

        /**
         * Binds one participant cell: the alias text, then the avatar loaded into the icon view.
         */
        @Override
        protected void convertItem(BaseViewHolder holder, TrialReporterEntity item, int position) {
            holder.setText(R.id.name, item.getAlias());

            ImageView icon = holder.getView(R.id.icon);

            // Loads with the dialog's context and crops the avatar to a circle. The default avatar
            // drawable shows while the image is loading.
            GlideApp.with(TrialDialogName.this.getContext())
                    .load(item.getIcon())
                    .circleCrop()
                    .placeholder(R.drawable.wode_morentouxiang)
                    .into(icon);
        }
    }
}
