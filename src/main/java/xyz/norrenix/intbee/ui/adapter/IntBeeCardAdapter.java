/*
 * A RecyclerView adapter that lays out card items two to a row and binds each card's name, image,
 * label and tag flags. The row width is worked out once in the constructor from the screen width.
 * Each new holder's root and image are then sized to it, so binding never measures. Binding puts a
 * platform icon in front of the task name. A multi-platform icon is set at once, while a single
 * platform's icon loads through Glide. The pending Glide target is kept in a view tag so a
 * recycled row can cancel it.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.MediaPlatforms;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.MediaPlatformInfo;
import xyz.norrenix.intbee.data.entity.cardtask.FansCondition;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.util.ImageViewKt;
import xyz.norrenix.intbee.util.TextSpanUtils;
import xyz.norrenix.intbee.util.ViewUtils;
import xyz.norrenix.intbee.util.DisplayUtils;

public class IntBeeCardAdapter extends BaseAdapter<IntBeeCardEntity> {

    /**
     * Pixel width of one card, fixed at construction and applied to every holder created
     * afterwards.
     */
    private int itemWidth;
    /**
     * Set by the column pages from the cached reward user; false by default.
     */
    private boolean vip;

    public IntBeeCardAdapter(@NonNull Context context) {
        super(context);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // Two columns share the screen width minus the 15dp margin: if dp2px returns 45 on a
        // 1080px screen, each card is (1080 - 45) / 2 = 517px, with integer division dropping the
        // half pixel.
        itemWidth = (displayMetrics.widthPixels - DisplayUtils.dp2px(context, 15.0F)) / 2;
    }

    // 任务名前显示粉丝条件对应的平台图标，多个平台时显示统一图标
    private void bindTaskName(TextView textView, IntBeeCardEntity entity) {
        // Any icon load still pending from the item this recycled view last showed is cancelled
        // first, so its late result cannot overwrite this item's name.
        int iconSize = CommonUtils.dp2px(context, 20);
        Object previousTarget = textView.getTag(R.id.product_name_tv);
        if (previousTarget instanceof CustomTarget) {
            Glide.with(textView).clear((CustomTarget<?>) previousTarget);
            textView.setTag(R.id.product_name_tv, null);
        }
        List<FansCondition> fansConditions = entity.getFansConditions();
        // With no fans conditions the name is shown without any icon.
        if (fansConditions.isEmpty()) {
            textView.setText(entity.getTaskName());
            return;
        }

        // Two or more conditions share one bundled icon, so no network load is needed.
        if (fansConditions.size() > 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.multi_platform_icon);
            CharSequence spannedString = TextSpanUtils.prependIcon(entity.getTaskName(), drawable, iconSize);
            textView.setText(spannedString);
            return;
        }

        // The plain name is shown at once and is replaced only if the icon load succeeds; an
        // unknown platform id keeps the plain name.
        textView.setText(entity.getTaskName());
        FansCondition fansCondition = fansConditions.get(0);
        MediaPlatformInfo platformInfo = MediaPlatforms.Companion.getPlatformById(fansCondition.getPlatformId());
        if (platformInfo == null) return;
        // The icon is requested at iconSize square. The override onResourceReady below rebuilds the name with
        // the drawable it receives.
        textView.setTag(R.id.product_name_tv, ImageLoader.with(textView).asDrawable().load(platformInfo.getPlatformIcon()).into(new CustomTarget<Drawable>(iconSize,iconSize) {

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }

            @Override
            public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                CharSequence spannedString = TextSpanUtils.prependIcon(entity.getTaskName(), resource, iconSize);
                textView.setText(spannedString);
            }
        }));
    }
    
    public void setVip(boolean vip) {
        this.vip = vip;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    /**
     * Sizing happens once per holder here rather than on each bind, since every card has the same
     * width.
     */
    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        ViewUtils.setWidth(holder.itemView, itemWidth);
        ViewUtils.setImageWidth(holder.getView(R.id.product_iv), itemWidth);
        return holder;
    }

    @Override
    protected void convertItem(BaseViewHolder helper, IntBeeCardEntity item, int itemType) {
        // Only rows of the evaluation layout are bound; any other view type is left as created.
        if (itemType != R.layout.item_home_page_evaluation) return;
        TextView productNameTv = helper.getView(R.id.product_name_tv);
        bindTaskName(productNameTv, item);
        ImageView productIv = helper.getView(R.id.product_iv);
        ImageViewKt.loadRoundedImage(productIv, item.getTaskIcon(), 4);

        // Visibility is set on both branches because holders are reused, and a label left visible
        // from a previous item would otherwise stay.
        if (!TextUtils.isEmpty(item.getLabelerImage())) {
            // 显示标签
            helper.setVisible(R.id.labelIv, true);
            ImageLoader.with(context).load(item.getLabelerImage()).into((ImageView)helper.getView(R.id.labelIv));
        } else {
            helper.setVisible(R.id.labelIv, false);
        }
        // Each tag flag is written for every item, for the same recycling reason.
        helper.setVisible(R.id.rewardTagTv, item.isShowCpsLabel());
        helper.setVisible(R.id.measuringTagTv, item.isShowCppLabel());
        helper.setVisible(R.id.promotionTagTv, item.isShowCpmLabel());
        // 截流图标
        helper.setVisible(R.id.closeApplyIconIv, item.isCutOff());
        //分享奖励
        helper.setVisible(R.id.allPeopleTaskLabelIv, item.haveShareReward());
    }

}
