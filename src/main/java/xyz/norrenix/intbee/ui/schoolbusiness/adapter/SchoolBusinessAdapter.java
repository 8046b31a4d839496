/*
 * Shows a list of school articles in which every row uses one layout and displays the article's
 * image with rounded corners plus its title. The base adapter asks getItemLayoutId for each row's
 * layout and calls convertItem to fill the row.
 */
package xyz.norrenix.intbee.ui.schoolbusiness.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.GlideHelper;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.SchoolArticleEntity;
import xyz.norrenix.intbee.utils.ScreenUtils;

/**
 * <pre>
 *     @desc : 校园商务列表展示
 * </pre>
 */
public class SchoolBusinessAdapter extends BaseAdapterV2<SchoolArticleEntity> {

    /**
     * Corner radius in pixels, converted from 8 dp once in the constructor so each row reuses it.
     */
    int cornerRadius;

    public SchoolBusinessAdapter(@NonNull Context context) {
        super(context);
        cornerRadius = ScreenUtils.dpToPx(context, 8.0F);
    }

    @Override
    protected int getItemLayoutId(SchoolArticleEntity schoolArticleEntity) {
        return R.layout.item_school_business;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, SchoolArticleEntity item, int itemType) {
        GlideHelper.with(context)
                .load(item.getImageUrl())
                .cornerRadius(cornerRadius)
                .placeholder(R.drawable.image_placeholder)
                .into((ImageView) helper.getView(R.id.picIv));

        helper.setText(R.id.titleTv, item.getTitle());
    }

}
