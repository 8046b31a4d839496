/*
 * A ListView adapter for search history entries that reuses row views. A newly inflated row stores
 * its name, delete icon and divider in a ViewHolder kept as the view's tag, and a reused row takes
 * the holder back from that tag. The list passed to the constructor or to setData is used
 * directly, and setData also calls notifyDataSetChanged. A head entry shows the delete icon and
 * hides the divider; every other entry does the reverse.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.response.SearchHisResp;

public class SearchHisAdapter extends BaseAdapter{

    private Context                      context;
    private List<SearchHisResp> itemList;

    public SearchHisAdapter(Context context, List<SearchHisResp> itemList){
        this.context = context;
        this.itemList = itemList;
    }

    public void setData(List<SearchHisResp> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list is reported as empty.
        return itemList == null ? 0 : itemList.size();
    }

    @Override
    public SearchHisResp getItem(int position) {
        // There is no null check here; while the list is null, getCount is 0, so no position is
        // asked for.
        return itemList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids change whenever the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // This runs only when there is no view to reuse; the holder is attached as the tag so
            // later binds can skip the lookups.
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_his_cache, null);
            viewHolder = new ViewHolder();
            convertView.setTag(viewHolder);
            viewHolder.nameItem = (TextView)convertView.findViewById(R.id.name);
            viewHolder.deleteItem = (ImageView) convertView.findViewById(R.id.delete);
            viewHolder.dividerV = convertView.findViewById(R.id.divider_v);
        }else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        SearchHisResp searchHisResp = getItem(position);
        String name = searchHisResp.getName();
        viewHolder.nameItem.setText(name);
        // Both views are set on every bind so a reused row does not keep the visibility from its
        // previous entry.
        if (searchHisResp.isHead()) {
            viewHolder.deleteItem.setVisibility(View.VISIBLE);
            viewHolder.dividerV.setVisibility(View.GONE);
        } else {
            viewHolder.deleteItem.setVisibility(View.GONE);
            viewHolder.dividerV.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    /**
     * Caches the three child views so findViewById runs once per inflated row.
     */
    private final class ViewHolder{
        ImageView deleteItem;
        TextView nameItem;
        View dividerV;
    }
}
