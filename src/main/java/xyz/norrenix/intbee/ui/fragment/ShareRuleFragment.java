/*
 * Screen with a back button and a share button for the share rules. Sharing reads the cached user,
 * builds a QR entity whose target URL embeds the user's uuid, and starts ShareActivity with that
 * entity plus a title, text, target URL and a rule flag in the extras.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;

public class ShareRuleFragment extends BaseFragment {

  @BindView(R.id.leftItem)
  ImageView leftItem;

  @BindView(R.id.share)
  ImageView share;

  @Override
  protected void initData(View view) {
    share.setOnClickListener(this);
    leftItem.setOnClickListener(this);
  }

  @Override
  protected void initViews() {

  }

  @Override
  protected void loadData() {

  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftItem:
        getActivity().finish();
        break;
      case R.id.share:
        onShareDialog();
        break;
      default:
        break;
    }
  }

  protected void onShareDialog() {
    // Requires a cached user, since its uuid is read without a null check.
    UserResp user = LocalCache.getDefault().getUserInfo();
    QrInfoEntity qrInfoEntity = new QrInfoEntity();
    // The product name repeats the share title text.
    qrInfoEntity.setProductName("我下载了智蜂，一个帮自媒体人赚钱的APP");
    qrInfoEntity
        .setTargetUrl(String.format("https://www.appmaker.example/p/user/signup/spreader/%s?1=1", user.getUuid()));

    Bundle bundle = new Bundle();
    bundle.putSerializable("QR_INFO", qrInfoEntity);
    bundle.putString("INTENT_SHARE_TITLE", "我下载了智蜂，一个帮自媒体人赚钱的APP");
    bundle.putString("INTENT_SHARE_TEXT", "全新自媒体内容变现模式，海量热销商品智能匹配，一键分享，坐享服务收入!");
    // The same uuid-based URL goes into both QR_INFO and INTENT_SHARE_TARGET_URL, so the entity
    // and the share target carry one address.
    bundle.putString("INTENT_SHARE_TARGET_URL",
        String.format("https://www.appmaker.example/p/user/signup/spreader/%s?1=1", user.getUuid()));
    bundle.putBoolean("INTENT_SHARE_RULE", true);
    startActivityWithExtras(ShareActivity.class, bundle);


  }


  @Override
  protected int getLayoutId() {
    return R.layout.fragment_share_rule;
  }


}
