/*
 * Fills the card-task detail screen for one task type. bindAll writes the price, commission,
 * merchant logo, attribute and spec sections, stock and rich text straight into views that
 * CardTaskDetailActivity holds. The instance observes the activity's lifecycle and stays on the
 * application event bus from construction until onDestroy. While registered, it redraws the reward
 * line on the main thread: a MultipleEvent scales the commission and strikes through the base
 * rate, and a DetailEvent hides that struck rate and restores the base commission.
 */
package xyz.norrenix.intbee.ui.cardtask.detail.type.viewbind;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import xyz.norrenix.intbee.IntbeeApplication;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.cardtask.CardTaskEntity;
import xyz.norrenix.intbee.util.ColorUtils;
import xyz.norrenix.intbee.utils.HtmlFormatter;
import xyz.norrenix.intbee.utils.NumberFormatter;
import xyz.norrenix.intbee.utils.ViewEffects;
import xyz.norrenix.intbee.ui.cardtask.detail.CardTaskDetailActivity;
import xyz.norrenix.intbee.ui.cardtask.detail.event.DetailEvent;
import xyz.norrenix.intbee.ui.cardtask.detail.event.MultipleEvent;
import xyz.norrenix.intbee.util.PriceFormatter;

public class CpsViewBindBuilder implements ViewBindBuilder, DefaultLifecycleObserver {

    /**
     * Both fields are set once in the constructor. The activity's view fields are written
     * directly, so binding only works once those views exist.
     */
    private CardTaskEntity cardTask;
    private CardTaskDetailActivity activity;

    public CpsViewBindBuilder(CardTaskDetailActivity activity, CardTaskEntity cardTask) {
        this.cardTask = cardTask;
        this.activity = activity;
        // Observing the lifecycle is what makes onDestroy run here and unregister from the bus.
        // Without it, the bus would keep holding this instance and, through it, the activity.
        activity.getLifecycle().addObserver(this);

        registerBus();
    }

    private void registerBus() {
        IntbeeApplication.getInstance().getEventBus().register(this);
    }

    private void showPrice() {
        activity.priceFl.setVisibility(View.VISIBLE);

        // This is an exact double comparison. A price of 9.9 with a max of 9.9 shows one price;
        // 9.9 with a max of 19.9 goes to the range form.
        if (cardTask.getProductPrice() == cardTask.getProductPriceMax()) {
            setPriceText(cardTask.getProductPrice());
        } else {
            showPriceRange(cardTask.getProductPrice(), cardTask.getProductPriceMax());
        }
    }

    private void showProductParams() {
        // With a null or empty attribute list the section's visibility is left as it is; only a
        // non-empty list makes it visible.
        if (cardTask.getProductAttributes() == null || cardTask.getProductAttributes().isEmpty()) {
            return;
        }
        activity.productParamFl.setVisibility(View.VISIBLE);
    }

    private void showSpec() {
        if (cardTask.getStandard() == null || cardTask.getStandard().isEmpty()) {
            return;
        }
        activity.specFl.setVisibility(View.VISIBLE);
    }

    private void showCommission() {
        showRewardText(cardTask.getCommissionRate(), cardTask.getMinCommission(), cardTask.getMaxCommission());
    }

    private void showRichText() {
        String replacedContent = cardTask.getRichText();

        activity.loadRichText(formatRichText(replacedContent));
    }

    private void showStock() {
        activity.stockFl.setVisibility(View.VISIBLE);

        int inventory = cardTask.getInventory();

        activity.stockTv.setText(String.format("%s", inventory));
    }

    private void showMerchantLogo() {
        // Only these two merchant flags map to a logo. If neither is set, the supplier logo view
        // is not touched.
        if (cardTask.isMerchantKaoLa()) {
            showSupplierLogo(R.drawable.wangyikaola_biaoqian1);
        } else if (cardTask.isMerchantSF()) {
            showSupplierLogo(R.drawable.icon_shunfengyouxuan);
        }
    }

    private void showRewardRate() {
        TextView tv = activity.findViewById(R.id.deleteRewardTv);
        tv.setVisibility(View.VISIBLE);
        ViewEffects.addStrikeThrough(tv);

        // The rate is stored as a fraction. For example, 0.15 becomes 15 before formatting, and
        // then a percent sign is appended.
        tv.setText(NumberFormatter.formatNumber(cardTask.getCommissionRate() * 100) + "%");
    }

    /**
     * Runs each section once, in this order. Calling it again re-applies the same values from
     * cardTask.
     */
    @Override
    public void bindAll() {

        showMerchantLogo();

        showCommission();

        showPrice();

        showProductParams();

        showSpec();

        showStock();

        showRichText();
    }

    @Override
    public void onCreate(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onResume(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onPause(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStart(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onStop(@NonNull LifecycleOwner owner) {

    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        IntbeeApplication.getInstance().getEventBus().unregister(this);
    }

    /**
     * Runs on the main thread because it writes views. The event's multiple scales the rate and
     * both commission bounds.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(MultipleEvent multipleEvent) {
        showRewardForQuantity(multipleEvent.getMultiple());
    }


    private void setPriceText(double price) {
        activity.priceTv.setText(String.format("¥%s", PriceFormatter.formatPrice(price)));
    }

    /**
     * Undoes the multiplied view: hides the struck-through rate and redraws the reward from the
     * unscaled commission.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DetailEvent detailEvent) {
        activity.findViewById(R.id.deleteRewardTv).setVisibility(View.GONE);
        showCommission();
    }

    private void showSupplierLogo(@DrawableRes int resId) {
        activity.supplierLogoIv.setVisibility(View.VISIBLE);
        activity.supplierLogoIv.setImageResource(resId);
    }

    /**
     * Always shows rewardLl and hides rewardRageTv. The highlighted figure comes only from
     * maxReward: a max of 3 with a multiple of 2 passes 6 to NumberFormatter, and the result is
     * placed into "¥%s/件".
     */
    private void showRewardText(double rate, double minReward, double maxReward) {
        this.activity.rewardLl.setVisibility(View.VISIBLE);
        this.activity.rewardRageTv.setVisibility(View.GONE);

        activity.rewardDesTv.setText(HtmlFormatter.formatColored("粉丝购买后将获得预计 %s 的佣金",
                ColorUtils.getColor(activity, R.color.color_ff5400),
                new String[]{String.format("¥%s/件", NumberFormatter.formatNumber(maxReward))}));
    }

    private void showPriceRange(double start, double end) {
        activity.priceTv.setText(String.format("¥%s-¥%s", PriceFormatter.formatPrice(start),
                PriceFormatter.formatPrice(end)));
    }

    private String formatRichText(String replacedContent) {

        // replaceAll treats its first argument as a regex. Every "href" substring, as in <a
        // href=...>, becomes "_href" before the HTML is loaded.
        return replacedContent.replaceAll("href", "_href");
    }

    /**
     * The struck-through base rate is drawn first, then the reward text is rebuilt with each
     * commission value multiplied by count.
     */
    private void showRewardForQuantity(double count) {
        showRewardRate();

        showRewardText(cardTask.getCommissionRate() * count, cardTask.getMinCommission() * count,
                cardTask.getMaxCommission() * count);
    }

}
