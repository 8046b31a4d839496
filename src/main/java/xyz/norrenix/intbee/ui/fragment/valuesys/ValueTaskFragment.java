/*
 * Runs the value-task page: a calendar of daily share rewards above a list of tasks whose points
 * the user can claim. onResume loads the task list and the share count through ValueModel.
 * getValueData feeds the share entries to CalendarView and passes the tasks to the
 * RefreshLoadMoreManager, after addLayout picks each row's layout and drops the share task. A tap
 * on a row's status button either routes to the page that completes the task or claims its points.
 * Claims from the list or the calendar show a TaskFinishDialog and update the displayed data.
 */
package xyz.norrenix.intbee.ui.fragment.valuesys;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.ValueTaskEntity;
import xyz.norrenix.intbee.data.response.ValueShareCountResp;
import xyz.norrenix.intbee.data.response.ValueTaskResp;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.ValueModel;
import xyz.norrenix.intbee.ui.activity.MainActivity;
import xyz.norrenix.intbee.ui.activity.media.MediaBindActivity;
import xyz.norrenix.intbee.ui.fragment.profile.EditUserFragment;
import xyz.norrenix.intbee.ui.fragment.shoppe.ShoppeInfoFragment;
import xyz.norrenix.intbee.utils.Utils;
import xyz.norrenix.intbee.widget.CalendarView;

public class ValueTaskFragment extends BaseFragment {

    @BindView(R.id.task_recycler_view)
    RecyclerView taskRecyclerView;
    @BindView(R.id.calendar_view)
    CalendarView calendarView;
    @BindView(R.id.leftItem)
    ImageView leftItem;


    /**
     * Owns the adapter and the list data; built in initData and refreshed by getValueData and
     * after claims.
     */
    private RefreshLoadMoreManager<ValueTaskEntity> manager;
    private SimpleDateFormat simpleDateFormat;
    private ValueModel valueModel;

    int[] urls = {
            R.drawable.icon_xiugainicheng,
            R.drawable.icon_xiugaitouxiang,
            R.drawable.icon_bangdingzimeiti,
            R.drawable.icon_shezhixiaodianmingcheng,
            R.drawable.icon_shezhixiaodianliuyan,
            R.drawable.icon_shezhibeijing,
            R.drawable.icon_bangdingzimeiti2,
    };

    @Override
    protected void initViews() {
        // Day-level pattern used to format the date sent with calendar claims.
        simpleDateFormat = Utils.getSimpleDataFormat("yyyy-MM-dd");
        valueModel = new ValueModel();
    }

    @Override
    protected void initData(View mRoot) {
        leftItem.setOnClickListener(this);
        TaskItemAdapter adapter = new TaskItemAdapter(getContext());
        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setRecyclerView(taskRecyclerView)
                .setAdapter(adapter)
                .setOnListItemChildClickListener(new RefreshLoadMoreManager.OnListItemChildClickListener() {
                    @Override
                    public void onListItemChildClick(View view, BaseAdapter.Item item, int position) {
                        // Only the status button reports child clicks, since convertItem registers
                        // just that view.
                        int i = view.getId();
                        if (i == R.id.status) {
                            ValueTaskEntity entity = (ValueTaskEntity) item;
                            // Status 1 means the task is not yet done, so the tap routes to the
                            // page that completes it. Status 2 means points are waiting, so the
                            // tap claims them. Any other status does nothing here.
                            if (entity.getStatus() == 1) {
                                // 去完成
                                gotoFinish(entity.getId());
                            } else if (entity.getStatus() == 2) {
                                // 领取
                                getValueTask(entity);
                            }
                        }
                    }
                })
                .build();
        // Neither the task list nor the calendar grid takes part in nested scrolling or takes
        // focus in touch mode, so both move with the surrounding page instead of scrolling on
        // their own.
        taskRecyclerView.setFocusableInTouchMode(false);
        taskRecyclerView.setNestedScrollingEnabled(false);
        calendarView.getRecyclerView().setFocusableInTouchMode(false);
        calendarView.getRecyclerView().setNestedScrollingEnabled(false);
        calendarView.setCalendarCallback(new CalendarView.CalendarCallback() {
            @Override
            public void onValueClaimed(CalendarView.CalendarDay dayEntity) {
                getValuePoint(dayEntity);
            }

            @Override
            public void onShareRequested() {
                // 去分享页面
                Intent intent = new Intent(getActivity(),MainActivity.class);
                // CLEAR_TOP with SINGLE_TOP brings an existing MainActivity forward and removes
                // the activities above it instead of stacking a new copy. The TO_BEFORE_PAGE value
                // 1004 travels with the intent, and this host activity then finishes.
                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.putExtra("TO_BEFORE_PAGE", 1004);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }


    private void getValuePoint(final CalendarView.CalendarDay dayEntity) {
        // Only the day of month comes from the calendar cell, while year and month stay at
        // today's, so day 5 becomes the fifth of the current month in yyyy-MM-dd form.
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DATE,dayEntity.getDayOfMonth());
        valueModel.valueTaskShare(simpleDateFormat.format(calendar.getTime()), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                // The response can arrive after the view is destroyed, so the dialog is shown only
                // while a view exists; setPoint follows show() because the dialog binds its views
                // in onCreate.
                if (getView() != null) {
                    TaskFinishDialog dialog = new TaskFinishDialog(getContext());
                    dialog.show();
                    dialog.setPoint(dayEntity.getValue());
                }

                // The task data is refetched even when no dialog was shown, so the calendar
                // reflects the claimed day.
                getValueData();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    /**
     * Routes a not-yet-done task to the screen where it is finished, chosen by task id; ids with
     * no case do nothing.
     */
    private void gotoFinish(int id) {
        switch (id) {
            case 2:
            case 3:
                // 编辑个人信息页
                startFragment(EditUserFragment.class);
                break;
            case 4:
                // 申请次媒体页
                startActivity(MediaBindActivity.class);
                break;
            case 7:
            case 6:
            case 5:
                // 完善小店页面
                startFragment(ShoppeInfoFragment.class);
                break;
            case 8:
                // 前往 分享 页面
                Intent intent = new Intent(getContext(), MainActivity.class);
                Bundle data = new Bundle();
                data.putInt("TO_BEFORE_PAGE", 1004);
                // Unlike the calendar's share route, this clears the whole task and starts
                // MainActivity in a fresh one. TO_BEFORE_PAGE goes both as a direct extra and
                // inside a Bundle, with the same value.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra("TO_BEFORE_PAGE", 1004);
                intent.putExtras(data);
                startActivity(intent);
                getActivity().finish();
                break;

        }
    }

    private void getValueTask(final ValueTaskEntity entity) {
        valueModel.valueTask(entity.getId(), new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                if (getView() != null) {
                    TaskFinishDialog dialog = new TaskFinishDialog(getContext());
                    dialog.show();
                    dialog.setPoint(entity.getTaskValue());
                }
                // The row is marked as claimed locally and redrawn instead of refetching the list,
                // and the dialog shows the task's own reward figure.
                entity.setStatus(3);
                manager.notifyDataSetChanged();
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void loadData() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Both requests run on every resume, so progress made on the task pages shows on return.
        getValueData();
        getValueShareCount();
    }

    private void getValueShareCount() {
        valueModel.getValueShareCount(new ApiCallBack<Result<ValueShareCountResp>>() {
            @Override
            public void onSuccess(Result<ValueShareCountResp> data) {
                ValueShareCountResp shareCount = data.getData();
                // A missing body is skipped and failures are ignored, so the calendar keeps its
                // previous share count.
                if (shareCount != null) {
                    calendarView.setShareCount(shareCount.getShareCount());
                }
            }

            @Override
            public void onFailure(ApiException e) {

            }
        });
    }

    private void getValueData() {
        valueModel.getValueTaskList(new ApiCallBack<Result<ValueTaskResp>>() {
            @Override
            public void onSuccess(Result<ValueTaskResp> result) {
                ValueTaskResp data = result.getData();
                calendarView.setValueData(data.getShareList());

                List<ValueTaskEntity> taskList = data.getTaskList();
                // addLayout must run before setData: it sets each item's layout id, which the
                // adapter passes to convertItem, and it removes the share task from this same
                // list.
                addLayout(taskList);
                manager.setData(taskList);
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }
        });
    }

    private void addLayout(List<ValueTaskEntity> taskList) {
        // Type 1 tasks use the base layout, which shows only the description; every other type
        // gets the claimable layout.
        for (ValueTaskEntity entity : taskList) {
            if (entity.getTaskType() == 1) {
                entity.setLayoutId(R.layout.item_value_task_item_base);
                continue;
            }
            entity.setLayoutId(TaskItemAdapter.LAYOUT);
        }

        // 把分享任务去掉
        for(int i=0;i<taskList.size();i++){
            if(taskList.get(i).getId() == 8){
                taskList.remove(i);
                break;
            }
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.share_desc_btn:
                // The rule button opens the share rules, and the back arrow closes the hosting
                // activity.
                new TaskShareRuleDialog(getContext()).show();
                break;
            case R.id.leftItem:
                getActivity().finish();
                break;

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_value_task;
    }

    /**
     * Binds task rows for both layouts chosen in addLayout, switching on the layout id each item
     * carries.
     */
    private class TaskItemAdapter extends BaseAdapter<ValueTaskEntity> {
        public static final int LAYOUT = R.layout.item_value_task_item;
        private static final int LAYOUT_BASE = R.layout.item_value_task_item_base;

        private TaskItemAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, ValueTaskEntity item, int layoutId) {
            // Informational rows show only the description; the reward text, the finished mark and
            // the status button are hidden.
            if (layoutId == LAYOUT_BASE) {
                helper.setText(R.id.desc, item.getDescription());
                helper.setVisible(R.id.desc_2, false);
                helper.setVisible(R.id.finish_image, false);
                helper.setVisible(R.id.status, false);
            } else if (layoutId == LAYOUT) {
                helper.setText(R.id.desc, item.getDescription());
                helper.setVisible(R.id.status, true);
                helper.setText(R.id.desc_2, String.format("奖励 %s 价值点", item.getTaskValue()));
                TextView statusTv = helper.getView(R.id.status);
                // Statuses 1 and 2 show an enabled button, and status 3 swaps it for the finished
                // mark. Any other status leaves these views as the recycled row last had them.
                switch (item.getStatus()) {
                    case 1:
                        statusTv.setText("去完成");
                        statusTv.setEnabled(true);
                        statusTv.setBackgroundResource(R.drawable.btn_yellow_corner_bg);
                        helper.setVisible(R.id.finish_image, false);
                        helper.setVisible(R.id.status, true);
                        break;
                    case 2:
                        statusTv.setText("领取");
                        statusTv.setEnabled(true);
                        statusTv.setBackgroundResource(R.drawable.btn_yellow_corner_bg);
                        helper.setVisible(R.id.finish_image, false);
                        helper.setVisible(R.id.status, true);
                        break;
                    case 3:
                        statusTv.setText("已领取");
                        statusTv.setEnabled(false);
                        statusTv.setBackgroundResource(R.drawable.task_geted_btn_bg);
                        helper.setVisible(R.id.finish_image, true);
                        helper.setVisible(R.id.status, false);
                        break;
                }
                // Registers the status button so its taps reach the child-click listener set up in
                // initData.
                helper.addOnClickListener(R.id.status);
            }

            ImageView image = helper.getView(R.id.image);
            // The icon loads for both layouts, and DiskCacheStrategy.ALL keeps both the source and
            // the transformed image on disk.
            GlideApp.with(ValueTaskFragment.this.getContext()).load(item.getImageUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(image);
        }
    }
}
