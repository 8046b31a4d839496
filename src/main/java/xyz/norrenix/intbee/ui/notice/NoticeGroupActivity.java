/*
 * Lists notice groups, one row per notice type, with a banner that offers the system notification
 * settings when notifications are off. setupContent creates the repository and the
 * NotificationManagerCompat. initListeners and pull-to-refresh then fetch the groups, which
 * filterLatestByType reduces to one entry per type; an empty reply becomes a single placeholder
 * row. Tapping a row reports an event and opens NoticeListActivity for a result, and a RESULT_OK
 * reply is passed on and triggers a reload.
 */
package xyz.norrenix.intbee.ui.notice;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.base.v2.RefreshRecyclerActivity;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.NoticeGroupEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository2;
import xyz.norrenix.intbee.ui.notice.adapter.NoticeGroupAdapter;

public class NoticeGroupActivity extends RefreshRecyclerActivity<NoticeGroupEntity> {

    private static final int REQUEST_CODE_NOTICE_LIST = 1001;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.openNoticeRl)
    RelativeLayout openNoticeRl;

    /**
     * Set in setupContent, which has to run before loadNotices, since every load calls it.
     */
    private DataRepository2 noticeRepository;
    private NotificationManagerCompat notificationManager;

    /**
     * Set when the user closes the banner; it lives only in this activity instance, so the banner
     * returns after the activity is recreated.
     */
    private boolean noticeBannerClosed = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notice_group;
    }

    @Override
    protected void initViews() {
        centerItem.setText("消息");

    }

    @Override
    protected void onRefresh() {
        super.onRefresh();
        loadNotices();
    }

    @Override
    protected void initListeners() {
        showDefaultProgress();
        loadNotices();
    }

    private void loadNotices() {
        noticeRepository.getNoticeGroups(new ResultCallback<Result<List<NoticeGroupEntity>>>() {
            @Override
            public void onSuccess(Result<List<NoticeGroupEntity>> result) {
                if (result.getData() == null
                        || result.getData().isEmpty()) {
                    showEmptyState();
                } else {
                    List<NoticeGroupEntity> topNoticeList = filterLatestByType(result.getData());
                    refreshManager.setData(topNoticeList);
                }
                dismissProgress();
            }

            @Override
            public void onError(ApiException exception) {
                reportError(exception.getCode(), exception.getMessage());
            }
        });
    }

    /**
     * 每种类型只保留一条：优先取最后一条 noticeStatus 为 0 的，否则取第一条
     */
    private List<NoticeGroupEntity> filterLatestByType(List<NoticeGroupEntity> list) {
        // Maps each type to the index of its chosen entry; -1 is returned for types not seen yet.
        SparseIntArray latestIndexMap = new SparseIntArray();

        for (int i = 0; i < list.size(); i++) {
            int index = latestIndexMap.get(list.get(i).getType(), -1);
            if (index == -1) {
                latestIndexMap.put(list.get(i).getType(), i);
            } else {
                // A later entry replaces the chosen one only when its noticeStatus is 0. Otherwise
                // the first entry stays, even if its own status is not 0.
                if (list.get(i).getNoticeStatus() == 0) {
                    latestIndexMap.put(list.get(i).getType(), i);
                }

            }
        }
        List<NoticeGroupEntity> result = new ArrayList<>();
        // The second pass keeps each chosen entry at its original position, so the output follows
        // input order. Types 1,1,2,1 with statuses 1,0,1,1 map type 1 to index 1 and type 2 to
        // index 2, giving the entries at 1 and 2.
        for (int i = 0; i < list.size(); i++) {
            int index = latestIndexMap.get(list.get(i).getType(), -1);
            if (index != -1 && index == i) {
                result.add(list.get(i));
            }
        }

        return result;
    }

    private void showEmptyState() {
        NoticeGroupEntity placeholder = new NoticeGroupEntity();
        // The placeholder's type -1 matches no case in trackSourceType, so a tap on it reports the
        // default label.
        placeholder.setType(-1);
        refreshManager.setData(Arrays.asList(placeholder));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK replies to REQUEST_CODE_NOTICE_LIST are handled; other results leave the
        // list as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == REQUEST_CODE_NOTICE_LIST) {
                // Whatever opened this screen then also receives RESULT_OK when it finishes.
                setResult(RESULT_OK);
                loadNotices();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The left toolbar button also comes here, so both ways back report event 39 and then
        // finish without calling super.
        report(new UserBehaviorEvent(39));
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecked on every resume, so returning from settings with notifications enabled hides
        // the banner; after closeIv it stays hidden.
        if (!noticeBannerClosed) {
            updateBannerVisibility();
        }
    }

    private void updateBannerVisibility() {
        if (!notificationManager.areNotificationsEnabled()) {
            openNoticeRl.setVisibility(View.VISIBLE);
        } else {
            openNoticeRl.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.leftItem, R.id.openNoticeBtnTv, R.id.closeIv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;

            case R.id.openNoticeBtnTv:
                openNotificationSettings();
                break;

            case R.id.closeIv:
                noticeBannerClosed = true;
                openNoticeRl.setVisibility(View.GONE);
                break;
        }
    }

    @Override
    protected void setupContent() {
        noticeRepository = new DataRepository2();
        notificationManager = NotificationManagerCompat.from(this);
    }

    protected View getHeaderView() {
        return null;
    }

    @Override
    protected BaseAdapterV2<NoticeGroupEntity> createAdapter() {
        return new NoticeGroupAdapter(this);
    }

    @Override
    protected void onItemClick(NoticeGroupEntity item, int position) {
        super.onItemClick(item, position);

        int noticeType = item.getType();

        trackSourceType(noticeType);

        Bundle bundle = new Bundle();
        // The notice type is sent as the group id, and typeName becomes the list screen's title.
        bundle.putInt("EXTRA_GROUP_ID", item.getType());
        bundle.putString("EXTRA_TITLE", item.getTypeName());

        startActivityForResultWithExtras(NoticeListActivity.class, REQUEST_CODE_NOTICE_LIST, bundle);
    }

    private void trackSourceType(int type) {
        String sourceType;
        // Types 1, 2, 4 and 6 have their own labels; any other type, such as 3, 5 or the -1
        // placeholder, gets the default label.
        switch (type) {
            case 1:
                sourceType = "任务消息";
                break;
            case 2:
                sourceType = "活动消息";
                break;
            case 4:
                sourceType = "系统消息";
                break;
            case 6:
                sourceType = "厂商动态";
                break;
            default:
                sourceType = "交易提醒";
                break;
        }

        report(new UserBehaviorEvent(40)
                .addParam("source_name", sourceType));
    }

    private void openNotificationSettings() {
        // API 21 to 25 open the app notification settings page, passing the package name and uid
        // as extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", getPackageName());
            intent.putExtra("app_uid", getApplicationInfo().uid);
            startActivity(intent);

        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            // Reached only on API 19, where the app details page is opened from a package: URI.
            Intent intent = new Intent();
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            intent.setData(Uri.parse("package:" + getPackageName()));
            startActivity(intent);
        } else {
            // All other versions, API 26 and up or below 21 except 19, open the app details page
            // in a new task.
            Intent intent = new Intent();
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", getPackageName(), null));
            startActivity(intent);
        }
    }
}
