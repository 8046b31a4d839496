/*
 * Binds each reward task to one grid cell. The cell has a square image sized from the screen
 * width, showing the task's first image or a placeholder, plus the title and description. Four tag
 * and icon views are shown or hidden from the entity's flags. The cell size and corner radius are
 * worked out once in the constructor and reused on every bind.
 */
package xyz.norrenix.intbee.ui.offerreward.adapter;

import android.content.Context;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.OfferRewardEntity;
import xyz.norrenix.intbee.utils.CommonUtils;

/**
 * 悬赏池列表
 */
public class OfferRewardAdapter extends BaseAdapterV2<OfferRewardEntity> {

  /**
   * Side length in pixels of each square image, computed once from the screen width.
   */
  private int itemWidth;
  /**
   * 图片圆角
   */
  private int imageCornerRadius;

  public OfferRewardAdapter(@NonNull Context context) {
    super(context);
    DisplayMetrics metrics = context.getResources().getDisplayMetrics();

    // 各种边距
    int screenWidth = metrics.widthPixels;
    int outerPadding = CommonUtils.dp2px(context, 15.0F);
    // Integer division drops any odd pixel. For example, a 1080px screen at 3x density gives 45px
    // for 15dp, and (1080 - 45) / 2 = 517px per cell.
    itemWidth = (screenWidth - outerPadding) / 2;

    // 图片圆角
    imageCornerRadius = CommonUtils.dp2px(context, 4.0F);
  }

  @Override
  protected int getItemLayoutId(OfferRewardEntity item) {
    return R.layout.item_notice_manage_session;
  }

  @Override
  protected void convertItem(BaseViewHolder helper, OfferRewardEntity item, int itemType) {
    // 调整图片宽高
    ImageView productIv = helper.getView(R.id.productIv);
    // Width and height are both itemWidth so the image is square. New params are applied on every
    // bind, so recycled views always get the current size.
    FrameLayout.LayoutParams iconLayoutParams = new FrameLayout.LayoutParams(itemWidth, itemWidth);
    productIv.setLayoutParams(iconLayoutParams);

    // 加载图片
    if (item.getTaskImages() == null || item.getTaskImages().isEmpty()) {
      // Recycled holders arrive showing the previous item's image, so the empty case resets the
      // view explicitly instead of leaving it as it was.
      ImageLoader.with(context).clear(productIv);
      productIv.setImageResource(R.drawable.product_placeholder);
    } else {
      // Only the first image in the list is shown, with rounded corners of imageCornerRadius.
      ImageLoader.with(context).load(item.getTaskImages().get(0))
              .placeholder(R.drawable.product_placeholder)
              .cornerRadius(imageCornerRadius)
              .into(productIv);
    }

    helper.setText(R.id.titleTv, item.getTitle())
            .setText(R.id.descTv, item.getTaskDesc());

    // Visibility is set on every bind from the item's flags, so a recycled holder never keeps a
    // tag shown for an earlier item.
    helper.setVisible(R.id.rewardTagTv, item.isIncludeCps());
    helper.setVisible(R.id.promotionTagTv, item.isIncludeCpm());
    helper.setVisible(R.id.measuringTagTv, item.isIncludeCpp());
    helper.setVisible(R.id.closeApplyIconIv, item.isCutOff());
  }
}
