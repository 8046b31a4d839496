/*
 * Shows a card's detail screen with a shopping cart and an option to stop the card. The user picks
 * quantities through the info fragment, and each choice is kept as the selectQty of a StockEntity
 * in cardDetailEntity.getStock(). The count badge, the cart dialog and the order request all read
 * that one list. Click handlers do nothing until cardDetailEntity is set, and setData chooses
 * which buttons show from the card type and status. A successful order result empties the cart,
 * and a successful stop request closes the screen with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment.card.data;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CardDetailEntity;
import xyz.norrenix.intbee.data.entity.QrInfoEntity;
import xyz.norrenix.intbee.data.entity.StockEntity;
import xyz.norrenix.intbee.data.request.CardStopReq;
import xyz.norrenix.intbee.data.request.SkuItemReq;
import xyz.norrenix.intbee.http.ApiCallBack;
import xyz.norrenix.intbee.http.exception.ApiException;
import xyz.norrenix.intbee.model.CardModel;
import xyz.norrenix.intbee.ui.activity.share.CommonShareDialog;
import xyz.norrenix.intbee.ui.fragment.card.CardCommentFragment;
import xyz.norrenix.intbee.ui.fragment.card.CardDetailActivity;
import xyz.norrenix.intbee.ui.fragment.card.CardIntroTabFragment;
import xyz.norrenix.intbee.ui.fragment.order.OrderFirmFragment;
import xyz.norrenix.intbee.ui.fragment.order.OrderFirmFriendFragment;
import xyz.norrenix.intbee.widget.BaseDialog;

public class CardDataActivity extends CardDetailActivity {

    /**
     * Request code shared by both order screens; onActivityResult empties the cart only when a
     * result with this code comes back as RESULT_OK.
     */
    public static final int REQUEST_ORDER_FIRM = 10;

    @BindView(R.id.send_friend)
    TextView sendFriend;
    @BindView(R.id.buy_self)
    TextView buySelf;
    @BindView(R.id.accept_btn_view)
    LinearLayout acceptBtnView;
    @BindView(R.id.shopping_car)
    RelativeLayout shoppingCar;
    @BindView(R.id.car_num)
    TextView carNum;
    @BindView(R.id.stop_card)
    TextView stopCard;

    @Override
    protected void addFragment() {
        fragmentList.add(cardInfoFragment = new CardDataInfoFragment());
        fragmentList.add(cardIntroFragment = new CardIntroTabFragment());
        fragmentList.add(cardCommentFragment = CardCommentFragment.newInstance(productId, cardId, subCardId));
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Listeners are set after super.initViews; setCarNum(0) hides the badge and disables the
        // cart until something is selected.
        stopCard.setOnClickListener(this);
        buySelf.setOnClickListener(this);
        sendFriend.setOnClickListener(this);
        shoppingCar.setOnClickListener(this);
        setCarNum(0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_data;
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Clicks before the card detail has loaded are ignored, since every branch below reads
        // cardDetailEntity.
        if (cardDetailEntity == null) {
            return;
        }
        switch (v.getId()) {
            case R.id.buy_self:
                onBuySelf();
                break;
            case R.id.send_friend:
                onSendFriend();
                break;
            case R.id.shopping_car:
                onShoppingCar();
                break;
            case R.id.stop_card:
                onRight();
                break;
            default:
                break;
        }
    }

    private void onShoppingCar() {
        // The returned list is a filtered copy holding the same StockEntity objects the entity
        // owns.
        List<StockEntity> selectStockList = getSelectedStock();
        if (selectStockList == null) {
            return;
        }
        DialogShoppingCar dialogShoppingCar = new DialogShoppingCar(this);
        dialogShoppingCar.show();
        // The free-delivery mark is shown only when the entity allows free delivery and the
        // product type is not 1.
        if (cardDetailEntity.freeDelivery() && cardDetailEntity.getProductType() != 1) {
            dialogShoppingCar.freeDelivery(true);
        }
        dialogShoppingCar.setData(selectStockList);

        dialogShoppingCar.setDismissListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                int carNum = getSelectedSkuNum();
                setCarNum(carNum);
                cardInfoFragment.refreshSpec();
            }
        });
        dialogShoppingCar.setDataCallback(new DialogShoppingCar.DataCallback() {
            @Override
            public void callSendFriend(Dialog dialog) {
                onSendFriend();
                dialog.dismiss();
            }

            @Override
            public void callBuySelf(Dialog dialog) {
                onBuySelf();
                dialog.dismiss();
            }

            @Override
            public void callEmpty(Dialog dialog) {
                emptyShoppingCar();
            }
        });
    }

    /**
     * Resets the whole cart: the badge goes to 0 and hides, every selectQty becomes 0, and the
     * info fragment clears its selection.
     */
    private void emptyShoppingCar() {
        setCarNum(0);
        refreshEmptySku();
        cardInfoFragment.clearStock();
    }

    /**
     * Sums quantities, not entries: entries with 2 and 3 selected give 5.
     */
    private int getSelectedSkuNum() {
        List<StockEntity> list = cardDetailEntity.getStock();
        int num = 0;
        for (int i = 0; i < list.size(); i++) {
            num += list.get(i).getSelectQty();
        }
        return num;
    }

    private void refreshEmptySku() {
        List<StockEntity> list = cardDetailEntity.getStock();
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelectQty(0);
        }
    }

    @Override
    protected void onAccept() {
        share();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        IntLog.infoLongTag("CardDataActivity", "onNewIntent");
    }

    /**
     * Builds the share dialog's arguments: the serialized entity and QR info, plus title, text,
     * image and target URL taken from the product.
     */
    @Override
    protected void onShareDialog() {
        shareDialog = new CommonShareDialog(this, 4);
        String icon = cardDetailEntity.getProductIcon();
        String name = cardDetailEntity.getProductName();

        QrInfoEntity qrInfo = new QrInfoEntity();
        qrInfo.setProductIcon(icon);
        qrInfo.setProductName(name);
        qrInfo.setProductPrice(cardDetailEntity.getProductPrice());
        qrInfo.setStoreName(cardDetailEntity.getStoreName());
        qrInfo.setSingleSpec(cardDetailEntity.isSingleSpec());
        qrInfo.setPayUrl(getPayUrl());
        qrInfo.setTargetUrl(getTargetUrl());

        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_DATA", cardDetailEntity);
        bundle.putSerializable("QR_INFO", qrInfo);
        bundle.putString("INTENT_SHARE_TITLE", name);
        bundle.putString("INTENT_SHARE_TEXT", "我在智蜂发现了一个宝贝，快来看看吧。");
        bundle.putString("INTENT_SHARE_IMAGE_URL", icon);
        bundle.putString("INTENT_SHARE_TARGET_URL", getTargetUrl());
        bundle.putBoolean("INTENT_IS_SHOPPE", false);
        bundle.putLong("INTENT_SUB_CARD_ID", cardDetailEntity.getSubCardId());
        bundle.putString("INTENT_CONTENT_ID", getContentId());

        shareDialog.setVariables(bundle);
    }

    @Override
    protected String getContentId() {
        // Returns null when the card has no content object.
        return cardDetailEntity.getContent() != null ? cardDetailEntity.getContent().getContentId() : null;
    }

    private void onSendFriend() {
        // With nothing selected, the spec picker is opened instead so the user can choose first;
        // the same check guards onBuySelf.
        List<StockEntity> selectSku = getSelectedStock();
        if (selectSku.isEmpty()) {
            cardInfoFragment.onProductSpec();
            return;
        }
        // Started for result with REQUEST_ORDER_FIRM so a completed order comes back to
        // onActivityResult and empties the cart.
        startFragmentForResultWithExtras(OrderFirmFriendFragment.class, REQUEST_ORDER_FIRM, getOrderData());
    }

    private void onBuySelf() {
        List<StockEntity> selectSku = getSelectedStock();
        if (selectSku.isEmpty()) {
            cardInfoFragment.onProductSpec();
            return;
        }
        startFragmentForResultWithExtras(OrderFirmFragment.class, REQUEST_ORDER_FIRM, getOrderData());
    }

    /**
     * Never returns null; an empty list means no entry has a positive quantity.
     */
    public List<StockEntity> getSelectedStock() {
        List<StockEntity> list = new ArrayList<StockEntity>();
        List<StockEntity> datas = cardDetailEntity.getStock();
        for (int i = 0; i < datas.size(); i++) {
            StockEntity stock = datas.get(i);
            if (stock.getSelectQty() > 0) {
                list.add(stock);
            }
        }
        return list;
    }

    private List<SkuItemReq> getSkuItemList() {
        List<SkuItemReq> list = new ArrayList<SkuItemReq>();
        List<StockEntity> datas = cardDetailEntity.getStock();
        for (int i = 0; i < datas.size(); i++) {
            StockEntity stock = datas.get(i);
            if (stock.getSelectQty() > 0) {
                // Each request item carries the selected quantity, SKU, spec value and selling
                // price of one entry with a positive quantity.
                SkuItemReq skuItem = new SkuItemReq(stock.getSelectQty(), stock.getSku(), stock.getStuValueForCardDetail(),
                        stock.getSellingPrice());
                list.add(skuItem);
            }
        }
        return list;
    }

    private Bundle getOrderData() {
        Bundle bundle = new Bundle();
        bundle.putSerializable("EXTRA_DATA", cardDetailEntity);
        // The cast holds because getSkuItemList always returns an ArrayList.
        bundle.putSerializable("EXTRA_DATA_SKU", (Serializable) getSkuItemList());
        bundle.putBoolean("EXTRA_IS_FROM_CARD_DATA", true);
        return bundle;
    }


    @Override
    protected void onRight() {
        // The stop dialog shows the store name and sub-card number; its OK listener, not its
        // dismissal, triggers the request.
        DialogStop dialog = new DialogStop(this, getStoreName(), cardDetailEntity.getSubCardNo());

        dialog.setOkListener(new BaseDialog.DismissListener() {
            @Override
            public void onDismiss(Dialog dialog) {
                DialogStop dialogStop = ((DialogStop) dialog);
                stopApi(dialogStop.getReason(), cardDetailEntity.getSubCardId());
            }
        });
        dialog.show();
    }

    private void stopApi(String reason, final long subCardId) {
        // The request carries the sub-card id, an empty second field and the reason typed in the
        // dialog.
        CardStopReq req = new CardStopReq(subCardId, "", reason);
        CardModel m = new CardModel();
        m.stopCard(subCardId, req, new ApiCallBack<Result<Object>>() {
            @Override
            public void onSuccess(Result<Object> data) {
                // On success the caller receives RESULT_OK and this screen closes; a failure only
                // reports the error code and message.
                setResult(Activity.RESULT_OK);
                finish();
            }


            @Override
            public void onFailure(ApiException e) {
                reportError(e.getErrorCode(), e.getMessage());
            }

        });
    }

    @Override
    protected void setData(CardDetailEntity cardDetailEntity) {
        super.setData(cardDetailEntity);
        // Card type 1 has no cart or accept buttons; endTime runs afterwards and may hide more
        // views whatever the type.
        if (cardDetailEntity.getCardType() == 1) {
            shoppingCar.setVisibility(View.GONE);
            acceptBtnView.setVisibility(View.GONE);
        } else {
            acceptBtnView.setVisibility(View.VISIBLE);
        }
        endTime();
    }

    @Override
    protected void setShareButton() {
        acceptBtn.setEnabled(true);
    }

    /**
     * Ended cards lose the cart, the accept button and the bottom bar; the right item is hidden in
     * both cases.
     */
    private void endTime() {
        if (isEnd()) {
            shoppingCar.setVisibility(View.GONE);
            rightItem.setVisibility(View.GONE);
            acceptBtn.setVisibility(View.GONE);
            bottomView.setVisibility(View.GONE);
        } else {
            rightItem.setVisibility(View.GONE);
            acceptBtn.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A status of 0 or below counts as not ended; otherwise the card has ended unless both
     * statuses equal 1. For example, sub-card status 1 with card status 2 is ended.
     */
    private boolean isEnd() {
        if (cardDetailEntity.getSubCardStatus() > 0) {
            return cardDetailEntity.getSubCardStatus() != 1 || cardDetailEntity.getCardStatus() != 1;
        }
        return false;
    }

    public void setCarNum(int num) {
        // The badge caps its text at "99+" (150 shows as "99+"); a count of 0 hides the badge and
        // disables the cart button.
        if (num > 99) {
            carNum.setText("99+");
        } else {
            carNum.setText(String.valueOf(num));
        }
        if (num == 0) {
            carNum.setVisibility(View.GONE);
            shoppingCar.setEnabled(false);
        } else {
            carNum.setVisibility(View.VISIBLE);
            shoppingCar.setEnabled(true);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_ORDER_FIRM) {
            emptyShoppingCar();
        }
    }
}
