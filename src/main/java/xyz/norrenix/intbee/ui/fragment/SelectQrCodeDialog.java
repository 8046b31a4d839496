/*
 * Dialog offering two QR code choices and a help link for a product. A QR button temporarily
 * changes the URLs on the entity set through setQrInfoEntity, puts it in a bundle under QR_INFO,
 * opens QrCodeProductFragment and then restores the URLs, so the entity is unchanged once the
 * click returns. The question button opens BuyguideFragment.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.widget.BaseDialog;

public class SelectQrCodeDialog extends BaseDialog implements View.OnClickListener {

  QrInfoEntity qrInfoEntity;

  public QrInfoEntity getQrInfoEntity() {
    return qrInfoEntity;
  }

  public void setQrInfoEntity(QrInfoEntity qrInfoEntity) {
    this.qrInfoEntity = qrInfoEntity;
  }

  public SelectQrCodeDialog(Context context) {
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
    return R.layout.dialog_select_qr_code;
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
    // The URLs are read before the switch, so the entity must be set even for the question button.
    Bundle bundle = new Bundle();
    // Original URLs, restored after the QR page has been started
    String targetUrl = qrInfoEntity.getTargetUrl();
    String payUrl = qrInfoEntity.getPayUrl();
    switch (v.getId()) {
      case R.id.multi:
        qrInfoEntity.setTargetUrl(qrInfoEntity.getTargetUrl() + "&platform_id=0");
        bundle.putSerializable("QR_INFO", qrInfoEntity);
        startFragmentWithData(QrCodeProductFragment.class, bundle);
        qrInfoEntity.setTargetUrl(targetUrl);
        dismiss();
        break;
      case R.id.single:
        qrInfoEntity.setPayUrl(qrInfoEntity.getPayUrl() + "&platform_id=0");
        // For target T and pay P, this branch leaves pay as P&platform_id=0 and target as P, the
        // pay URL without the suffix; the multi branch instead makes target T&platform_id=0.
        qrInfoEntity.setTargetUrl(payUrl);
        bundle.putSerializable("QR_INFO", qrInfoEntity);
        startFragmentWithData(QrCodeProductFragment.class, bundle);
        qrInfoEntity.setTargetUrl(targetUrl);
        qrInfoEntity.setPayUrl(payUrl);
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
