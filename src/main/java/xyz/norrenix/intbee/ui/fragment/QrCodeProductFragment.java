/*
 * Shows a product card with its picture, name, price and a QR code for its target link, and lets
 * the user share or save a snapshot of that card. initData reads a QrInfoEntity from the
 * arguments, fills the views and posts the QR rendering to the UI queue. Every share or save
 * button goes through onViewClicked. Sharing and saving capture the content layout once into
 * cachedBitmap and reuse it. One share handler, made on the first share, receives activity results
 * and is released with the view.
 */
package xyz.norrenix.intbee.ui.fragment;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import java.io.File;
import java.io.IOException;

import lib.android.util.bitmap.BitmapUtils;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseFragmentV2;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.common.share.ShareBase;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.utils.AgentUtils;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.CommonUtils;
import xyz.norrenix.intbee.util.PriceFormatter;
import xyz.norrenix.intbee.utils.QrCodeUtils;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class QrCodeProductFragment extends BaseFragmentV2 {

    /**
     * Argument key under which initData expects a Serializable QrInfoEntity.
     */
    public static final String QR_INFO_KEY = "QR_INFO";

    /**
     * Layout captured as the shared and saved image; this field and the other bound views are
     * assigned by QrCodeProductFragment_ViewBinding.
     */
    @BindView(R.id.content)
    LinearLayout content;
    @BindView(R.id.product_icon_iv)
    ImageView productIconIv;
    @BindView(R.id.qrcode_iv)
    ImageView qrcodeIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.product_price_tv)
    TextView productPriceTv;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;

    /**
     * Released and cleared in onDestroyView, so a share after the view is recreated builds and
     * registers a fresh handler.
     */
    private ShareBase shareHandler;
    /**
     * Set by the first capture; later shares and saves reuse it, so view changes made after that
     * first capture do not appear in the image.
     */
    private Bitmap cachedBitmap;

    @Override
    protected void initViews() {

    }

    /**
     * Renders the current state of content into a bitmap; callers use it only while cachedBitmap
     * is still empty.
     */
    private Bitmap captureContentBitmap() {
        return BitmapUtils.captureView(content);
    }

    /**
     * Combines the cached user's uuid with the current time in whole seconds: uuid abc at 12345678
     * ms gives abc_12345_product_qrcode.png in the temp dir. If creating the empty file throws,
     * the error is printed and the path is still returned.
     */
    private String buildQrFilePath() {
        String fileName = String.format("%s_%s_product_qrcode.png", LocalCache.getInstance().getUserInfo().getUuid(), System.currentTimeMillis() / 1000);
        String filePath = AgentUtils.getTempDir() + File.separator + fileName;
        File file = new File(filePath);
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return filePath;
    }

    /**
     * Any exception from capture, path building, writing or gallery insertion is caught here, and
     * then no toast appears.
     */
    private void saveQrToAlbum() {
        try {
            if (cachedBitmap == null) {
                cachedBitmap = BitmapUtils.captureView(content);
            }
            String saveFilePath = buildQrFilePath();
            BitmapUtils.saveBitmap(cachedBitmap, saveFilePath);
            // The bitmap must be written to the file before the path is handed to the gallery.
            AgentUtils.insertImageToGallery(getContext(), saveFilePath);
            Toast.makeText(getContext(), "二维码已经保存到相册", Toast.LENGTH_SHORT).show();
        } catch (Exception e) {
        }
    }

    /**
     * The handler and its listener are created on the first share after the view is created, and
     * kept until the view is destroyed.
     */
    private void sharePlatform(int platform) {
        if (shareHandler == null) {
            shareHandler = new ShareBase.SimpleShare(getActivity());
            shareHandler.setListener(new ShareBase.ShareListener() {
                @Override
                public void onShareStart(int platform) {

                }

                @Override
                public void onShareSuccess(int platform) {
                    showToast("分享成功");
                }

                @Override
                public void onShareError(int platform, Throwable throwable) {
                    // Only this exact message is shown as is; any other message, including null,
                    // gets the generic failure toast.
                    String msg = throwable.getMessage();
                    if ("未安装客户端".equals(msg)) {
                        showToast(msg);
                    } else {
                        showToast("分享失败");
                    }
                }

                @Override
                public void onShareCancel(int platform) {
                    showToast("分享取消");
                }
            });
        }
        if (cachedBitmap == null) {
            cachedBitmap = captureContentBitmap();
        }
        shareHandler.shareImage(platform, null, cachedBitmap);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share handler; before the first share the handler is
        // null and nothing is forwarded.
        if (shareHandler instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHandler).onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onDestroyView() {
        // Nulling the field after release makes the next sharePlatform call create and register a
        // new handler.
        if (shareHandler instanceof ShareBase.SimpleShare) {
            ((ShareBase.SimpleShare) shareHandler).release();
            shareHandler = null;
        }
        super.onDestroyView();
    }

    @OnClick({R.id.shareWeixinLl, R.id.sharePyLl, R.id.shareSinaLl, R.id.shareQqLl, R.id.saveLl})
    public void onViewClicked(View view) {
        // Each share button passes a fixed platform code to sharePlatform, the save button goes to
        // saveQrToAlbum, and any other id does nothing.
        switch (view.getId()) {
            case R.id.shareWeixinLl:
                sharePlatform(4);
                break;
            case R.id.sharePyLl:
                sharePlatform(-9);
                break;
            case R.id.shareSinaLl:
                sharePlatform(1);
                break;
            case R.id.shareQqLl:
                sharePlatform(5);
                break;
            case R.id.saveLl:
                saveQrToAlbum();
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_qr_code_product;
    }

    @Override
    protected void initData(View view) {
        new TitleBarHelper(getActivity()).setTitle("二维码");
        // getArguments() is dereferenced directly, so arguments must be set; a missing entry gives
        // null and only the icon sizing below runs.
        final QrInfoEntity qrInfoEntity = (QrInfoEntity) getArguments().getSerializable(QR_INFO_KEY);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) productIconIv.getLayoutParams();
        // Makes the product image as tall as the screen width less 54dp; if 54dp is 162 px, a 1080
        // px wide screen gives height 918.
        final int size = CommonUtils.getScreenWidth(getContext()) - CommonUtils.dp2px(getContext(), 54.0F);
        params.height = size;
        productIconIv.setLayoutParams(params);
        if (qrInfoEntity != null) {
            ImageLoader.with(this)
                    .load(qrInfoEntity.getProductIcon())
                    .placeholder(R.drawable.home_goods_default_diagram)
                    .into(productIconIv);
            productNameTv.setText(qrInfoEntity.getProductName());
            // Price text is the yuan sign followed by the PriceFormatter result.
            productPriceTv.setText(String.format("¥%s", PriceFormatter.format(qrInfoEntity.getProductPrice())));
            if (qrInfoEntity.isFreeDelivery()) {
                // Adds the free-shipping drawable at the end of the price text; nothing here
                // removes it when delivery is not free.
                productPriceTv.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.free_shipping, 0);
            }
            // Posted to the UI thread queue so the QR encoding runs after initData returns, not
            // inside it.
            qrcodeIv.post(new Runnable() {
                @Override
                public void run() {
                    showQrCode(qrInfoEntity.getTargetUrl());
                }
            });
            // Card type 4 hides the price; INVISIBLE still keeps its space in the layout.
            if (qrInfoEntity.getCardType() == 4) {
                productPriceTv.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Empty or null content leaves qrcodeIv unchanged. The logo drawable is decoded on each call
     * and passed to QrCodeUtils to decorate the code; a null result or an IOException also leaves
     * the old image in place.
     */
    private void showQrCode(String content) {
        if (TextUtils.isEmpty(content)) {
            return;
        }
        Bitmap decoratorBitmap = BitmapFactory.decodeResource(getContext().getResources(), R.drawable.blogo);
        try {
            Bitmap logoBitmap = QrCodeUtils.encodeQrBitmap(content, decoratorBitmap);
            if (logoBitmap != null) {
                qrcodeIv.setImageBitmap(logoBitmap);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void loadData() {
    }
}
