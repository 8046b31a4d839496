/*
 * Lists logistics companies by name and, as a StickyHeaderAdapter, groups them. The decoration
 * asks getHeaderId for each position, and neighbouring rows with the same id share one header.
 * That header is inflated from header_item_layout and filled with the category of the row at the
 * given position.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import ca.barrenechea.widget.recyclerview.decoration.StickyHeaderAdapter;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.LogisticCompanyEntity;

/**
 * Logistics companies under sticky headers: companies that share a category share one header,
 * which shows the category.
 */
public class LogisticsCompanyAdapter extends BaseAdapter<LogisticCompanyEntity>
        implements StickyHeaderAdapter<LogisticsCompanyAdapter.HeaderHolder> {

    public LogisticsCompanyAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, LogisticCompanyEntity item, int itemViewType) {
        helper.setText(R.id.name_tv, item.getCompany());
    }

    @Override
    public long getHeaderId(int position) {
        String category = getData().get(position).getCategory();
        // Each category maps to its hashCode, so all rows of one category get the same id, while a
        // null or empty category gets 0. Because only neighbouring rows merge, the data has to be
        // ordered by category for each category to have a single header.
        return TextUtils.isEmpty(category) ? 0 : category.hashCode();
    }

    @Override
    public HeaderHolder onCreateHeaderViewHolder(ViewGroup parent) {
        return new HeaderHolder(LayoutInflater.from(context).inflate(R.layout.header_item_layout, parent, false));
    }

    @Override
    public void onBindHeaderViewHolder(HeaderHolder holder, int position) {
        holder.headerTv.setText(getData().get(position).getCategory());
    }

    /**
     * Holds the header's text view, looked up once when the holder is created and reused on each
     * bind.
     */
    static class HeaderHolder extends RecyclerView.ViewHolder {
        final TextView headerTv;

        HeaderHolder(View view) {
            super(view);
            headerTv = view.findViewById(R.id.headerTv);
        }
    }
}
