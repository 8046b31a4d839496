/*
 * Shows the outcome of a one-click share to several platforms. initViews reads the intent first: a
 * list of platform ids, and a JSON-encoded SparseBooleanArray of per-id results. It then builds
 * the ListHelper. initData turns each id into a result row and hands the list to that helper.
 * initData relies on initViews having run, because it needs both the parsed ids and the helper.
 * The back arrow and system back post CloseEvent on the application event bus. The confirm button
 * only finishes with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.activity.share;

import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.event.CloseEvent;

public class OneClickShareResultActivity extends BaseActivity {

    /**
     * Key for an Integer ArrayList of platform ids, 1 to 5, in display order.
     */
    public static final String EXTRA_SHARE_RESULT_LIST = "SHARE_RESULT_LIST";
    /**
     * Key for a Gson JSON string of a SparseBooleanArray that maps each platform id to whether its
     * share succeeded.
     */
    public static final String EXTRA_SHARE_RESULT_MAP = "SHARE_RESULT_MAP";

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.confirm_tv)
    TextView confirmTv;

    private static final String TAG = "ShareResultActivity";

    ListHelper<OneClickShareItem> recyclerDelegate;

    /**
     * Both defaults are replaced in parseIntent. When the JSON extra is absent, resultChecked
     * becomes null, because Gson returns null for null input.
     */
    private ArrayList<Integer> resultIds = new ArrayList<>();
    private SparseBooleanArray resultChecked = new SparseBooleanArray();

    // Maps a platform id to its result row; unknown ids give null
    private OneClickShareItem createShareItem(int id) {
        // Ids 1 to 5 map to Weibo, QQ, Qzone, WeChat and WeChat Moments. Each row gets the result
        // layout, so the adapter draws a result icon.
        switch (id) {
            case 1:
                return new OneClickShareItem(1, R.drawable.share_weibo,
                        getString(R.string.share_weibo)).settingLayoutId(R.layout.item_one_click_share_result);
            case 2:
                return new OneClickShareItem(2, R.drawable.share_qq,
                        getString(R.string.share_qq)).settingLayoutId(R.layout.item_one_click_share_result);
            case 3:
                return new OneClickShareItem(3, R.drawable.share_qqzone,
                        getString(R.string.share_qqzone)).settingLayoutId(R.layout.item_one_click_share_result);
            case 4:
                return new OneClickShareItem(4, R.drawable.share_wechat,
                        getString(R.string.share_weixin)).settingLayoutId(R.layout.item_one_click_share_result);
            case 5:
                return new OneClickShareItem(5, R.drawable.share_pengyouquan,
                        getString(R.string.share_wechatcycle)).settingLayoutId(R.layout.item_one_click_share_result);
        }
        return null;
    }

    protected void parseIntent() {
        resultIds = getIntent().getIntegerArrayListExtra(EXTRA_SHARE_RESULT_LIST);
        // The anonymous TypeToken subclass carries the full type to Gson, which fills the
        // SparseBooleanArray by reflection.
        resultChecked = new Gson()
                .fromJson(getIntent().getStringExtra(EXTRA_SHARE_RESULT_MAP),
                        new TypeToken<SparseBooleanArray>() {
                        }.getType());
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set and CloseEvent is posted before super finishes the activity, so
        // CloseEvent subscribers can close earlier screens too.
        setResult(RESULT_OK);
        IntbeeApplication.getInstance().getEventBus().post(new CloseEvent());
        super.onBackPressed();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_one_click_share_result;
    }

    @Override
    protected void initViews() {
        parseIntent();
        // This activity is the click listener for all three views, but onClick reacts only to
        // leftItem and confirm_tv.
        leftItem.setOnClickListener(this);
        centerItem.setOnClickListener(this);
        confirmTv.setOnClickListener(this);
        centerItem.setText(R.string.one_check_share);

        initRecyclerView();
    }

    private void initRecyclerView() {
        OneClickShareAdapter adapter = new OneClickShareAdapter(this);
        recyclerDelegate = new ListHelper.Builder(this)
                .setAdapter(adapter).setRecyclerView(recyclerView)
                .build();
    }

    @Override
    protected void initData() {
        List<OneClickShareItem> models = new ArrayList<>();
        for (int i = 0; i < resultIds.size(); i++) {
            OneClickShareItem item = createShareItem(resultIds.get(i));

            if (item == null)
                return;

            // Ids absent from the map read as false and show the failure icon. With no map at all,
            // the flag stays as OneClickShareItem sets it.
            if (resultChecked != null)
                item.setSucceed(resultChecked.get(resultIds.get(i)));

            models.add(item);
        }
        // Replaces whatever the adapter held with the rows built in id order.
        recyclerDelegate.setNewData(models);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.leftItem:
                onBackPressed();
                break;
            case R.id.confirm_tv:
                // Unlike back, this path posts no CloseEvent.
                setResult(RESULT_OK);
                finish();
                break;
        }
    }

    @Override
    protected void initListeners() {
    }
}
