/*
 * Fills the rows of followed manufacturers with shop name, task product count and a round avatar,
 * and hides the divider under the last data row. The row's place among the data items is found by
 * taking header rows away from its adapter position, so the last-row check still holds when
 * headers are present.
 */
package xyz.norrenix.intbee.ui.adapter.viewpagefragmentadapter;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.FollowManufacturerEntity;

public class FollowManufacturerAdapter extends BaseAdapter<FollowManufacturerEntity> {

    public static final int itemLayout = R.layout.item_follow_manufacturer;

    public FollowManufacturerAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, FollowManufacturerEntity item,int type) {
        switch (type){
            case itemLayout:
                int entitySize = getData().size();
                // the last item hides its divider line
                int position = helper.getAdapterPosition() - getHeaderLayoutCount() + 1;
                if(position == entitySize){
                    helper.setVisible(R.id.line_v,false);
                }else{
                    // Set visible explicitly so that a reused row does not keep a divider hidden
                    // by an earlier last-row binding.
                    helper.setVisible(R.id.line_v,true);
                }
                // A null or empty icon sets the default avatar resource directly and starts no
                // image load.
                if (TextUtils.isEmpty(item.getIcon()))
                    helper.setImageResource(R.id.head_iv, R.drawable.wode_morentouxiang);
                else {
                    ImageLoader.with(context).load(item.getIcon())
                            .placeholder(R.drawable.wode_morentouxiang).circleCrop()
                            .into((ImageView) helper.getView(R.id.head_iv));
                }
                helper.setText(R.id.store_name_tv,item.getShopName())
                        .setText(R.id.product_num_tv,String.format("任务：%s件",item.getProductCount()));
                break;
        }

    }

}
