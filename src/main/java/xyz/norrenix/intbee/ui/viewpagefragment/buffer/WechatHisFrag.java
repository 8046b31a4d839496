/*
 * Shows the send history of articles for the cached authorizer over a chosen date range, as a
 * refreshable list that can be reordered locally by sent, read or share count. Views arrive
 * through @BindView. initViews loads the authorizer and the model, and initData attaches click
 * listeners, builds the list manager, then sets the default range. Pull-to-refresh, loadData and
 * confirming an end date all call getArticleData, which fetches with beginDate and endDate and
 * hands the result to the manager. Tapping either date label chains a start picker into an end
 * picker, and tapping a sort header cycles the shared sortType and sorts the manager's list in
 * place.
 */
package xyz.norrenix.intbee.ui.viewpagefragment.buffer;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseViewPageFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManager;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.AuthorizerEntity;
import xyz.norrenix.intbee.data.entity.WechatHisEntity;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.BufferWechatModel;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.Utils;

/**
 * 微信发送历史
 */
public class WechatHisFrag extends BaseViewPageFragment {

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.swipe_refreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    @BindView(R.id.sort_send_num)
    TextView sortSendNum;
    @BindView(R.id.sort_read_num)
    TextView sortReadNum;
    @BindView(R.id.sort_share_num)
    TextView sortShareNum;

    @BindView(R.id.begin_date_tv)
    TextView beginDateTv;
    @BindView(R.id.end_date_tv)
    TextView endDateTv;

    /**
     * Holds the row data behind the adapter. The sort methods mutate the list it returns and then
     * ask it to redraw.
     */
    private RefreshLoadMoreManager<WechatHisEntity> manager;
    private BufferWechatModel bufferWechatModel;
    /**
     * Read once from the local cache in initViews. Its id is sent with every history request.
     */
    private AuthorizerEntity authorizerEntity;

    /**
     * Rebuilt on every date tap, so its initial position and maximum follow the current day.
     */
    private TimePickerDialog startPickerDialog;
    /**
     * Rebuilt after each start date is confirmed, because its minimum and maximum depend on that
     * start.
     */
    private TimePickerDialog endPickerDialog;

    /**
     * Range bounds in epoch milliseconds, passed unchanged to getArticles. initDate sets them
     * first, and the two pickers set them afterwards.
     */
    private long beginDate;
    private long endDate;

    /**
     * One state shared by all three sort headers. NONE only marks that the next tap begins a fresh
     * cycle on a newly chosen header.
     */
    private enum SortType{
        SORT_TYPE_NONE,SORT_TYPE_UP,SORT_TYPE_DOWN
    }

    SortType sortType = SortType.SORT_TYPE_NONE;

    /**
     * Stores the given bundle as the fragment arguments. Nothing in this class reads them back.
     */
    public static WechatHisFrag newInstance(Bundle intent) {
        WechatHisFrag fragment = new WechatHisFrag();
        fragment.setArguments(intent);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_page_frag_wx_send_his;
    }

    @Override
    protected void initViews() {
        authorizerEntity = LocalCache.getDefault().getAuthorizerInfo();
        bufferWechatModel = new BufferWechatModel();
    }

    @Override
    protected void initData(View view) {
        sortSendNum.setOnClickListener(this);
        sortReadNum.setOnClickListener(this);
        sortShareNum.setOnClickListener(this);

        beginDateTv.setOnClickListener(this);
        endDateTv.setOnClickListener(this);

        initManager();
        initDate();
    }

    private void initDate() {
        Calendar beforeCalendar = Calendar.getInstance(); //得到日历

        // The lenient Calendar rolls a day below 1 into the previous month. For example, the 3rd
        // minus 7 gives day -4, which resolves to the 27th when the previous month has 31 days.
        // The current time of day is kept.
        beforeCalendar.set(Calendar.DAY_OF_MONTH, beforeCalendar.get(Calendar.DAY_OF_MONTH) - 7);

        beginDate = beforeCalendar.getTime().getTime();
        // Exactly 86,400,000 ms before now, keeping the time of day. getStartDate and getEndDate,
        // by contrast, land on midnight.
        endDate = System.currentTimeMillis()-(24*3600*1000);

        beginDateTv.setText(DateUtils.formatDate(new Date(beginDate),"yyyy-MM-dd"));
        endDateTv.setText(DateUtils.formatDate(new Date(endDate),"yyyy-MM-dd"));
    }

    private void initManager() {
        // Handed to the manager, which then owns the rows it shows.
        ArticleAdapter adapter = new ArticleAdapter(getContext());

        manager = new RefreshLoadMoreManager.Builder(getContext())
                .setSwipeRefreshLayout(swipeRefreshLayout)
                .setRecyclerView(recyclerView)
                .setEmptyLayoutResId(R.layout.layout_normal_empty)
                .setAdapter(adapter)
                .setOnRefreshListener(new RefreshLoadMoreManager.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        refreshData();
                    }
                })
                .build();
    }

    /**
     * Shared entry point for pull-to-refresh and for the end-date confirmation.
     */
    private void refreshData(){
        getArticleData();
    }


    @Override
    protected void loadData() {
        getArticleData();
    }

    /**
     * Sends the authorizer id with the current range. On success the result's data list goes to
     * the manager. On failure the error code and message are reported and the manager is switched
     * to its failure state.
     */
    private void getArticleData() {
        bufferWechatModel.getArticles(authorizerEntity.getId(),beginDate, endDate,new ApiCallBack<Result<List<WechatHisEntity>>>() {
            @Override
            public void onSuccess(Result<List<WechatHisEntity>> articleEntityResult) {
                manager.setData(articleEntityResult.getData());
            }

            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
                manager.loadingFail();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both date labels open the start picker first. The end date can only be chosen after
            // a start date is confirmed there.
            case R.id.begin_date_tv:
            case R.id.end_date_tv:

                createStartPickerDialog();
                startPickerDialog.show(getChildFragmentManager(),"start_picker");
                break;
            case R.id.sort_send_num:
                // Tapping a header that is not the selected one resets the cycle, so its first tap
                // always yields UP. Tapping the same header again alternates between UP and DOWN.
                if (!view.isSelected()){
                    sortType = SortType.SORT_TYPE_NONE;
                }
                // The order matters: setSortIcon advances sortType, and the sort that follows
                // reads the advanced value.
                setSortView(view);
                setSortIcon(sortType,(TextView)view);
                getDataSortBySend();
                break;
            case R.id.sort_read_num:
                if (!view.isSelected()){
                    sortType = SortType.SORT_TYPE_NONE;
                }
                setSortView(view);
                setSortIcon(sortType,(TextView)view);
                getDataSortByRead();
                break;
            case R.id.sort_share_num:
                if (!view.isSelected()){
                    sortType = SortType.SORT_TYPE_NONE;
                }
                setSortView(view);
                setSortIcon(sortType,(TextView)view);
                getDataSortByShare();
                break;
        }
    }

    //    分享排序
    private void getDataSortByShare(){
        // For UP, the comparator returns 1 when o2 has more shares, which places the larger count
        // first: shares 3, 9, 5 become 9, 5, 3. DOWN flips the signs and yields 3, 5, 9. Equal
        // counts compare as 0, and Collections.sort is stable, so ties keep their fetched order.
        if (sortType == SortType.SORT_TYPE_UP){//分享正序
            // With no data loaded, the header selection and icon have already changed, but nothing
            // is sorted.
            if (manager.getData() == null){
                return;
            }

            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getShareCount()-o1.getShareCount()>0){
                        return 1;
                    }else  if (o2.getShareCount()-o1.getShareCount()<0){
                        return -1;
                    }else {
                        return 0;
                    }
                }
            });
            // The list was reordered in place, so the adapter only needs a redraw, not new data.
            manager.notifyDataSetChanged();

        }else if (sortType == SortType.SORT_TYPE_DOWN){//分享逆序
            if (manager.getData() == null){
                return;
            }
            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getShareCount()-o1.getShareCount()>0){
                        return -1;
                    }else  if (o2.getShareCount()-o1.getShareCount()<0){
                        return 1;
                    }else {
                        return 0;
                    }
                }
            });
            manager.notifyDataSetChanged();

        }
    }

    //    阅读排序
    private void getDataSortByRead(){
        // Same scheme on the page read count: UP lists the most-read article first, DOWN the
        // least-read.
        if (sortType == SortType.SORT_TYPE_UP){//阅读正序
            if (manager.getData() == null){
                return;
            }

            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getIntPageReadCount()-o1.getIntPageReadCount()>0){
                        return 1;
                    }else if (o2.getIntPageReadCount()-o1.getIntPageReadCount()<0){
                        return -1;
                    }else {
                        return 0;
                    }
                }
            });
            manager.notifyDataSetChanged();

        }else if (sortType == SortType.SORT_TYPE_DOWN){//阅读逆序
            if (manager.getData() == null){
                return;
            }
            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getIntPageReadCount()-o1.getIntPageReadCount()>0){
                        return -1;
                    }else if (o2.getIntPageReadCount()-o1.getIntPageReadCount()<0){
                        return 1;
                    }else {
                        return 0;
                    }
                }
            });
            manager.notifyDataSetChanged();

        }
    }

    //    发送排序
    private void getDataSortBySend(){
        // Same scheme on getTargetUser, the count shown as sent: UP puts the largest first, DOWN
        // the smallest.
        if (sortType == SortType.SORT_TYPE_UP){//发送正序
            if (manager.getData() == null){
                return;
            }

            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getTargetUser()-o1.getTargetUser()>0){
                        return 1;
                    }else if (o2.getTargetUser()-o1.getTargetUser()<0){
                        return -1;
                    }else {
                        return 0;
                    }
                }
            });
            manager.notifyDataSetChanged();

        }else if (sortType == SortType.SORT_TYPE_DOWN){//发送逆序
            if (manager.getData() == null){
                return;
            }

            Collections.sort(manager.getData(), new Comparator<WechatHisEntity>() {
                @Override
                public int compare(WechatHisEntity o1, WechatHisEntity o2) {
                    if (o2.getTargetUser()-o1.getTargetUser()>0){
                        return -1;
                    }else if (o2.getTargetUser()-o1.getTargetUser()<0){
                        return 1;
                    }else {
                        return 0;
                    }
                }
            });
            manager.notifyDataSetChanged();
        }
    }

    /**
     * Leaves exactly one header selected. onClick uses that selected flag to tell a repeat tap
     * from a switch to another header.
     */
    private void setSortView(View view){
        sortSendNum.setSelected(false);
        sortReadNum.setSelected(false);
        sortShareNum.setSelected(false);
        view.setSelected(true);
    }

    /**
     * Resets all three headers to the neutral icon, then marks the tapped one and advances the
     * sortType field. NONE and DOWN both become UP and get one icon, while UP becomes DOWN and
     * gets the other. The parameter shadows the field, so the branch depends on the value passed
     * in, while the write goes to the field.
     */
    public void setSortIcon(SortType sortType,TextView view){
        Drawable drawable = ContextCompat.getDrawable(getContext(),R.drawable.price_01);

        sortSendNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        sortReadNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        sortShareNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);

        if (sortType == SortType.SORT_TYPE_NONE){
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),R.drawable.price_02),null);
            this.sortType = SortType.SORT_TYPE_UP;

        }else if (sortType == SortType.SORT_TYPE_UP){
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),R.drawable.price_03),null);
            this.sortType = SortType.SORT_TYPE_DOWN;

        }else if (sortType == SortType.SORT_TYPE_DOWN){
            view.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(getContext(),R.drawable.price_02),null);
            this.sortType = SortType.SORT_TYPE_UP;
        }
    }


    private long getStartDate() {
        Calendar cal = Calendar.getInstance();
        // The day is rolled back across month boundaries as in initDate, and hours, minutes and
        // seconds are set to zero.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) - 7, 0, 0, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Midnight yesterday, the same value getYesterDay computes. Here it only feeds the logged
     * default end.
     */
    private long getEndDate() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) - 1, 0, 0, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Midnight yesterday: the latest day either picker accepts.
     */
    private long getYesterDay() {
        Calendar cal = Calendar.getInstance();
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) - 1, 0, 0, 0);
        return cal.getTimeInMillis();
    }

    /**
     * Builds the start picker, opened at getStartDate and capped at yesterday. Confirming stores
     * the date in beginDate and the label, then immediately opens the end picker. The list is
     * refetched only once an end date is confirmed.
     */
    private void createStartPickerDialog() {
        String startTime = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getStartDate());
        String endTime = Utils.getSimpleDataFormat("yyyy-MM-dd").format(getEndDate());
        Log.i("IntBee", startTime);
        Log.i("IntBee", endTime);

        startPickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("开始时间")
                .setWheelItemTextSize(16)
                .setCurrentMillseconds(getStartDate())
                .setTitleTextColor(Utils.getColor(getContext(), R.color.text_444444))
                .setWheelItemTextSelectorColor(Utils.getColor(getContext(), R.color.text_333333))
                .setWheelItemTextNormalColor(Utils.getColor(getContext(), R.color.text_c1c1c1))
                .setCancelTextColor(Utils.getColor(getContext(), R.color.text_999999))
                .setSureTextColor(Utils.getColor(getContext(), R.color.text_007aff))
                .setThemeColor(Utils.getColor(getContext(), R.color.color_f6f6f6))
                .setCurrentMillseconds(getStartDate())
                .setMaxMillseconds(getYesterDay())
                .setCallBack(new OnDateSetListener() {

                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millis) {
                        beginDateTv.setText(DateUtils.formatDate(new Date(millis), "yyyy-MM-dd"));
                        beginDate = millis;

                        createEndPickerDialog(millis);
                        endPickerDialog.show(getChildFragmentManager(), "end_picker");
                    }
                })
                .build();

    }

    /**
     * Caps the end picker at six days after the chosen start, at midnight, or at yesterday if that
     * comes first; the chosen start is the minimum. For example, a start on the 10th gives a cap
     * of the 16th, but if yesterday is the 14th the cap is the 14th. At most seven calendar days
     * can therefore be picked.
     */
    private void createEndPickerDialog(long millis) {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(millis);
        // Adding 6 past the end of a month rolls into the next month.
        cal.set(cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DATE) + 6, 0, 0, 0);
        long yesterDay;
        if (cal.getTimeInMillis() > getYesterDay()) {
            yesterDay = getYesterDay();
        } else {
            yesterDay = cal.getTimeInMillis();
        }
        Log.i("IntBee", Utils.getSimpleDataFormat("yyyy-MM-dd").format(yesterDay));
        endPickerDialog = new TimePickerDialog.Builder()
                .setType(Type.YEAR_MONTH_DAY)
                .setTitleStringId("结束时间")
                .setWheelItemTextSize(16)
                .setMinMillseconds(millis)
                .setTitleTextColor(Utils.getColor(getContext(), R.color.text_444444))
                .setWheelItemTextSelectorColor(Utils.getColor(getContext(), R.color.text_333333))
                .setWheelItemTextNormalColor(Utils.getColor(getContext(), R.color.text_c1c1c1))
                .setCancelTextColor(Utils.getColor(getContext(), R.color.text_999999))
                .setSureTextColor(Utils.getColor(getContext(), R.color.text_007aff))
                .setThemeColor(Utils.getColor(getContext(), R.color.color_f6f6f6))
                .setCurrentMillseconds(yesterDay)
                .setMaxMillseconds(yesterDay)
                .setCallBack(new OnDateSetListener() {

                    @Override
                    public void onDateSet(TimePickerDialog timePickerView, long millis) {
                        // Only this confirmation triggers a fetch. It uses the start stored by the
                        // start picker and the end chosen here.
                        endDateTv.setText(DateUtils.formatDate(new Date(millis), "yyyy-MM-dd"));
                        endDate = millis;
                        refreshData();
                    }
                })
                .build();

    }

    /**
     * Binds one WechatHisEntity per row. It is an inner, non-static class, so each adapter keeps a
     * reference to this fragment.
     */
    public class ArticleAdapter extends BaseAdapter<WechatHisEntity> {

        /**
         * The row layout id doubles as the view type that convertItem matches.
         */
        public static final int ITEM_WECHAT_HIS = R.layout.item_wechat_his;

        public ArticleAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, WechatHisEntity item, int viewType) {
            // Rows of any other view type are left unbound.
            switch (viewType) {
                case ITEM_WECHAT_HIS:
                    helper.setText(R.id.title, item.getTitle());
                    helper.setText(R.id.date_time, item.getRefDate());
                    // %s prints each count as is, for example 送达 1200.
                    helper.setText(R.id.send, String.format("送达 %s", item.getTargetUser()));
                    helper.setText(R.id.read, String.format("阅读 %s", item.getIntPageReadCount()));
                    helper.setText(R.id.share, String.format("分享 %s", item.getShareCount()));
                    break;
                default:
                    break;
            }
        }

    }
}
