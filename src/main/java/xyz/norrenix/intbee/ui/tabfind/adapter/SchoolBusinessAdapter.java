/*
 * Binds school article entries to rows of the item_school_business layout. Each row loads the
 * article image with rounded corners and a default placeholder, then sets the title text. The
 * corner radius is computed once per adapter from the context, so every row shares the same
 * rounding.
 */
package xyz.norrenix.intbee.ui.tabfind.adapter;

import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.util.DisplayUtils;

public class SchoolBusinessAdapter extends BaseAdapterV2<SchoolArticleEntity> {

    int cornerRadius;

    public SchoolBusinessAdapter(@NonNull Context context) {
        super(context);
        // 8dp is converted to pixels once here rather than on every call to convertItem.
        cornerRadius = DisplayUtils.dp2px(context, 8);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, SchoolArticleEntity item, int position) {
        ImageLoader.with(context)
                .load(item.getImageUrl())
                .transform(new RoundedCorners(cornerRadius))
                .placeholder(R.drawable.home_goods_default_diagram)
                .into((ImageView) helper.getView(R.id.picIv));
        helper.setText(R.id.titleTv, item.getTitle());
    }

    @Override
    protected int getItemLayoutId(SchoolArticleEntity data) {
        return R.layout.item_school_business;
    }
}
