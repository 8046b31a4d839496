/*
 * Lists bill entries under sticky month headers. getHeaderId turns an entry's settle time into a
 * "yyyy-MM" string, parses that back into a number used as the header id, and records both
 * directions in monthIds and monthsById. onBindHeaderViewHolder reads monthsById to find the month
 * and looks up its totals in summaries. convertItem formats each row's amount, sign, color,
 * description and date from the trading direction and type codes, while callers supply summaries
 * and the fallback currentTime through the two setters.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.collection.LongSparseArray;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.BillEntity;
import xyz.norrenix.intbee.data.entity.BillSummaryEntity;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.StringUtils;

public class BillAdapter extends BaseAdapter<BillEntity> implements StickyHeaderAdapter<BillAdapter.BillViewHolder> {

    public static final int TYPE_BILL = R.layout.item_bill;
    public static final String DATE_PATTERN_MONTH = "yyyy-MM";

    /**
     * Cache from month string to header id, so each month is parsed only once.
     */
    private Map<String, Long> monthIds = new HashMap<>();
    /**
     * Reverse of monthIds, turning a header id back into its month string when the header is
     * bound.
     */
    private LongSparseArray<String> monthsById = new LongSparseArray<>();
    private Map<String, BillSummaryEntity> summaries = new HashMap<>();
    private LayoutInflater inflater;
    private SimpleDateFormat dateFormat;

    /**
     * Used for the header only while the data list is empty.
     */
    private long currentTime = 0;

    public BillAdapter(@NonNull Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        dateFormat = CommonUtils.getPatternDateFormat("yyyy-MM-dd");
    }

    @Override
    public long getHeaderId(int position) {
        // When position is not below the list size, the entry at position - 1 is used (size 5,
        // position 5 reads entry 4). An empty list falls back to currentTime.
        String curDateMonth = DateUtils.formatUnixTime(!getData().isEmpty() ? (getData().size() <= position ? getData().get(position - 1) : getData().get(position)).getSettleTime() : currentTime, DATE_PATTERN_MONTH);
        if (monthIds.containsKey(curDateMonth)) {
            return monthIds.get(curDateMonth);
        } else {
            // Entries in the same month give the same string and therefore the same id, which
            // keeps them under one header.
            long monthTime = DateUtils.parseToMillis(curDateMonth, DATE_PATTERN_MONTH);
            monthIds.put(curDateMonth, monthTime);
            // Any earlier month string stored for this id is replaced.
            if (!TextUtils.isEmpty(monthsById.get(monthTime))) {
                monthsById.remove(monthTime);
            }
            monthsById.put(monthTime, curDateMonth);
            return monthTime;
        }
    }

    @Override
    protected void convertItem(BaseViewHolder helper, BillEntity item, int itemViewType) {
        switch (itemViewType) {
            case TYPE_BILL:
                String priceFormat;
                // Direction "02" shows a black amount with a minus sign; any other value,
                // including null, shows green with a plus sign.
                if ("02".equals(item.getTradingDirections())) {
                    helper.setTextColor(R.id.price_tv, context.getResources().getColor(R.color.text_black));
                    priceFormat = "- ¥ %s";
                } else {
                    helper.setTextColor(R.id.price_tv, context.getResources().getColor(R.color.text_income_green));
                    priceFormat = "+ ¥ %s";
                }
                // Types 0002, 0004 and 0005 show the trading money, and every other type shows
                // sellExpend.
                if ("0002".equals(item.getTradingType()) || "0004".equals(item.getTradingType()) || "0005".equals(item.getTradingType())) {
                    helper.setText(R.id.price_tv, String.format(priceFormat, StringUtils.formatMoney(item.getTradingMoney())));
                } else {
                    helper.setText(R.id.price_tv, String.format(priceFormat, StringUtils.formatMoney(item.getSellExpend())));
                }

                helper.setText(R.id.content_tv, item.getTradingTypeDesc());
                // settleTime is read as milliseconds here and shown as yyyy-MM-dd.
                String settleTime = dateFormat.format(new Date(item.getSettleTime()));
                //取现显示手续费
                if ("0004".equals(item.getTradingType())) {
                    helper.setText(R.id.content_tv, String.format("%s  手续费%s", item.getTradingTypeDesc(), "¥" + StringUtils.formatMoney(item.getWithdrawCashFee())));
                }

                // Types 0006, 0001 and 0008 label the time 结算时间 and the others 交易时间, yet both show
                // the same settle time.
                if ("0006".equals(item.getTradingType()) || "0001".equals(item.getTradingType()) || "0008".equals(item.getTradingType())) {
                    helper.setText(R.id.mon_day_tv, "结算时间");
                } else {
                    helper.setText(R.id.mon_day_tv, "交易时间");
                }
                helper.setText(R.id.time_tv, settleTime);
                break;
        }
    }

    @Override
    public void onBindHeaderViewHolder(BillViewHolder holder, int position) {
        long headerId = getHeaderId(position);
        String month = monthsById.get(headerId);
        // A month missing from summaries, or a null or empty map, shows both totals as formatted
        // zero.
        if (summaries != null && !summaries.isEmpty() && summaries.containsKey(month)) {
            BillSummaryEntity summary = summaries.get(month);
            holder.summaryView.setText(String.format("本月收入：¥%s元     本月支出：¥%s元", StringUtils.formatMoney(summary.getIncome()), StringUtils.formatMoney(summary.getOutcome())));
        } else {
            holder.summaryView.setText(String.format("本月收入：¥%s元     本月支出：¥%s元", StringUtils.formatMoney(0D), StringUtils.formatMoney(0D)));
        }
        holder.filterDateView.setText(month);
    }

    @Override
    public BillViewHolder onCreateHeaderViewHolder(ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_bill_header, parent, false);
        return new BillViewHolder(view);
    }

    static class BillViewHolder extends RecyclerView.ViewHolder {
        public TextView filterDateView;
        public TextView summaryView;

        public BillViewHolder(View itemView) {
            super(itemView);
            filterDateView = itemView.findViewById(R.id.filter_date_tv);
            summaryView = itemView.findViewById(R.id.summary_tv);
        }
    }

    /**
     * time must be non-null, since it is unboxed into the long field.
     */
    public void setCurrentTime(Long time) {
        this.currentTime = time;
    }

    /**
     * Stores the caller's map as given, and headers bound afterwards read it. A null map is
     * tolerated because the header binding checks for it.
     */
    public void setSummaries(Map<String, BillSummaryEntity> adapterSummarys) {
        this.summaries = adapterSummarys;
    }
}
