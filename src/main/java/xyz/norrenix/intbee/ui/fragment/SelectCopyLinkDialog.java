/*
 * Dialog offering two copy choices and a help link for a shared product. Each copy button puts a
 * URL from the entity set through setQrInfoEntity on the clipboard with "&platform_id=0" appended,
 * shows a confirmation toast and closes. The question button opens BuyguideFragment and closes.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.widget.BaseDialog;

public class SelectCopyLinkDialog extends BaseDialog implements View.OnClickListener {

  /**
   * Must be set before a copy button is tapped, since onClick reads its URLs without a null check.
   */
  QrInfoEntity qrInfoEntity;

  public QrInfoEntity getQrInfoEntity() {
    return qrInfoEntity;
  }

  public void setQrInfoEntity(QrInfoEntity qrInfoEntity) {
    this.qrInfoEntity = qrInfoEntity;
  }

  public SelectCopyLinkDialog(Context context) {
    super(context);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    findViewById(R.id.multi).setOnClickListener(this);
    findViewById(R.id.single).setOnClickListener(this);
    findViewById(R.id.question).setOnClickListener(this);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.dialog_select_copy_link;
  }

  @Override
  protected int getGravity() {
    return Gravity.CENTER;
  }

  @Override
  protected boolean hasWindowAnimation() {
    return false;
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.multi:
        // The multi button copies the target URL and the single button the pay URL; e.g. a target
        // URL ending in ?id=7 is copied ending in ?id=7&platform_id=0.
        AgentUtils.copy("分享链接",
            String.format("%s %s", "", qrInfoEntity.getTargetUrl()+"&platform_id=0"), getContext());
        Toast.makeText(getContext(), "已经复制到剪贴板", Toast.LENGTH_SHORT).show();
        dismiss();
        break;
      case R.id.single:
        AgentUtils.copy("分享链接",
            String.format("%s %s", "", qrInfoEntity.getPayUrl()+"&platform_id=0"), getContext());
        Toast.makeText(getContext(), "已经复制到剪贴板", Toast.LENGTH_SHORT).show();

        dismiss();
        break;
      case R.id.question:
        startFragment(BuyguideFragment.class);
        dismiss();
        break;
      default:
        break;
    }
  }

}
