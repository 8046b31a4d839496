/*
 * Adds stop and share actions to the inherited task card detail screen, using the cardDetailEntity
 * and promotionResp state held by the parent class. The share-record link opens
 * ShareRecordFragment for this sub card with orders hidden. The right header action opens
 * DialogStop; confirming it sends a stop request with the typed reason, and on success the screen
 * finishes with RESULT_OK. Accept opens ShareActivity with a QrInfoEntity and share texts built
 * from the card and the promotion.
 */
package xyz.norrenix.intbee.ui.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.request.CardStopReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.share.ShareActivity;
import xyz.norrenix.intbee.ui.fragment.card.data.DialogStop;
import xyz.norrenix.intbee.ui.fragment.card.data.ShareRecordFragment;
import xyz.norrenix.intbee.widget.BaseDialog;

public class TaskCardDataActivity extends TaskCardDetailActivity {

	@BindView(R.id.share_record)
	TextView shareRecord;
	@Override
	protected int getLayoutId() {
		return R.layout.activity_task_card_data;
	}

	@Override
	protected void initViews() {
		super.initViews();
		actionBarHelper.setTitle("任务详情").setRightText("终止",this);
		shareRecord.setOnClickListener(this);
	}

	@Override
	public  void onClick(View v) {
		// The parent runs first, so its own click ids keep working. This method then handles only
		// share_record.
		super.onClick(v);
		if (v.getId() == R.id.share_record) {
			Bundle bundleStart = new Bundle();
			// The id is boxed into a Long and stored as Serializable under this key, so the
			// receiver must read it as Serializable rather than as a long.
			bundleStart.putSerializable("INTENT_SUB_CARD_ID",cardDetailEntity.getSubCardId());
			bundleStart.putBoolean("SHOW_ORDER",false);
			startFragmentForResultWithExtras(ShareRecordFragment.class,0,bundleStart);
		}
	}


	@Override
	protected void onRight() {
		DialogStop dialog = new DialogStop(this,getStoreName(),cardDetailEntity.getSubCardNo());
		dialog.setOkListener(new BaseDialog.DismissListener() {
			@Override
			public void onDismiss(Dialog dialog) {
				DialogStop dialogStop = (DialogStop) dialog;
				// The reason is read when the OK listener fires, so it is whatever the dialog
				// holds at confirm time.
				stopApi(dialogStop.getReason(),cardDetailEntity.getSubCardId());
			}
		});
		dialog.show();
	}

	private void stopApi(String reason, long subCardId) {
		// Only the reason and sub card id are filled; the middle argument is an empty string.
		CardStopReq req=new CardStopReq(subCardId,"",reason);
		new CardModel().stopCard(subCardId,req, new ApiCallBack<Result<Object>>() {
			@Override
			public void onSuccess(Result<Object> result) {
				setResult(RESULT_OK);
				finish();
			}

			@Override
			public void onFailure(ApiException e) {
				// On failure the error is reported and the activity stays open.
				reportError(e.getErrorCode(),e.getMessage());
			}
		});
	}

	@Override
	protected void onAccept() {
		onShareDialog();//分享窗口
	}

	@Override
	protected void onShareDialog() {
		final String cover = cardDetailEntity.getProductIcon();
		String title = "";
		String desc = "";
		// Without a promotion, the title and description are sent as empty strings, not null.
		if (promotionResp != null) {
			title = promotionResp.getPromotionName();
			desc = promotionResp.getPromotionDescription();
		}

		final QrInfoEntity qrInfo = new QrInfoEntity();
		qrInfo.setProductIcon(cover);
		qrInfo.setProductName(title);
		qrInfo.setProductPrice(cardDetailEntity.getProductPrice());
		qrInfo.setStoreName(getStoreName());
		qrInfo.setTargetUrl(getTargetUrl());
		qrInfo.setCardType(4);
		Bundle bundle = new Bundle();
		bundle.putSerializable("EXTRA_DATA", cardDetailEntity);
		bundle.putSerializable("QR_INFO", qrInfo);
		bundle.putString("INTENT_SHARE_TITLE", title);
		bundle.putString("INTENT_SHARE_TEXT", desc);
		bundle.putString("INTENT_SHARE_IMAGE_URL", cover);
		bundle.putString("INTENT_SHARE_TARGET_URL", getTargetUrl());
		bundle.putBoolean("INTENT_IS_SHOPPE",false);//无店铺
		// Here the same sub card id goes in as a primitive long, unlike the Serializable used for
		// ShareRecordFragment.
		bundle.putLong("INTENT_SUB_CARD_ID", cardDetailEntity.getSubCardId());
		bundle.putString("INTENT_CONTENT_ID", getContentId());
		startActivityWithExtras(ShareActivity.class,bundle);
	}


	@Override
	protected String getContentId() {
		// Null when the card has no content object.
		return cardDetailEntity.getContent() != null ? cardDetailEntity.getContent().getContentId() : null;
	}


}
