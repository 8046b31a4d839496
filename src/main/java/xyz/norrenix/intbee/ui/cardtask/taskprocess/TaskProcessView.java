/*
 * Renders one card task's progress screen: product header, a vertical timeline of process steps,
 * an optional virtual-product order card, and receiver, logistics and group-link details.
 * setProcess is the single entry point; it stores the task and its process list, then rebuilds the
 * timeline and binds the other sections, which read the stored task rather than only their
 * arguments. ProcessItem builds one inflated row per supported step status, and clicks are
 * forwarded to the TaskProcessActivity given through setTarget. setTarget must be called before
 * setProcess, since rows inflate with that activity as their context and every click handler calls
 * it.
 */
package xyz.norrenix.intbee.ui.cardtask.taskprocess;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.coorchice.library.SuperTextView;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardTaskOrderEntity;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity;
import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.ui.cardtask.logistic.LogisticFragment;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.util.DisplayUtils;

public class TaskProcessView extends FrameLayout {

    private Unbinder unbinder;

    @BindView(R.id.product_iv)
    ImageView productIv;
    @BindView(R.id.product_name_tv)
    TextView productNameTv;
    @BindView(R.id.rewardTagTv)
    SuperTextView rewardTagTv;
    @BindView(R.id.promotionTagTv)
    SuperTextView promotionTagTv;
    @BindView(R.id.measuringTagTv)
    SuperTextView measuringTagTv;
    @BindView(R.id.assignPlatformTv)
    SuperTextView assignPlatformTv;
    @BindView(R.id.processLl)
    LinearLayout processLl;
    @BindView(R.id.moreTv)
    TextView moreTv;

    @BindView(R.id.infoLl)
    LinearLayout infoLl;
    @BindView(R.id.receiverTv)
    TextView receiverTv;

    @BindView(R.id.receiverAddressLl)
    LinearLayout receiverAddressLl;
    @BindView(R.id.receiverAddressTv)
    TextView receiverAddressTv;
    @BindView(R.id.logisticsLl)
    LinearLayout logisticsLl;
    @BindView(R.id.logisticsNumTv)
    TextView logisticsNumTv;
    @BindView(R.id.lookupTv)
    TextView lookupTv;
    @BindView(R.id.openGroupLl)
    LinearLayout openGroupLl;
    @BindView(R.id.openGroupTv)
    TextView openGroupTv;
    @BindView(R.id.updateOpenGroupTv)
    TextView updateOpenGroupTv;

    @BindView(R.id.orderInfo)
    ConstraintLayout orderInfo;
    @BindView(R.id.orderPicIv)
    ImageView orderPicIv;
    @BindView(R.id.orderProductNameTv)
    TextView orderProductNameTv;
    @BindView(R.id.orderCountTv)
    TextView orderCountTv;
    @BindView(R.id.orderPriceTv)
    TextView orderPriceTv;
    @BindView(R.id.validTimeTv)
    TextView orderValidTimeTv;
    @BindView(R.id.standardTv)
    TextView orderStandardTv;
    @BindView(R.id.toUseBtn)
    TextView toUseBtn;
    @BindView(R.id.invalidLabelIv)
    ImageView invalidLabelIv;

    private List<CpmTaskProcessEntity> processList;

    private TaskProcessActivity activity;
    private CpmTaskEntity task;
    private boolean moreExpanded;

    /**
     * Each constructor chains to the three-argument one, so inflation and view binding run exactly
     * once whichever one the layout system or code uses.
     */
    public TaskProcessView(Context context) {
        this(context, null);
    }

    public TaskProcessView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TaskProcessView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews(context);
    }

    /**
     * Inflates the layout directly into this FrameLayout and binds the annotated fields; the order
     * card starts hidden so it only appears once bindOrderInfo finds an order.
     */
    private void initViews(Context context) {
        LayoutInflater.from(context)
                .inflate(R.layout.view_task_process, this);
        unbinder = ButterKnife.bind(this, this);
        orderInfo.setVisibility(GONE);
    }

    /**
     * Releases the view bindings, after which the bound fields must not be used; safe to call when
     * binding never happened because of the null check.
     */
    public void unbind() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * Reads the icon from the stored task field while the other values come from the parameter;
     * setProcess assigns the field first, so both refer to the same task. Each tag is shown only
     * when its matching task kind is present.
     */
    private void bindProductInfo(CpmTaskEntity task) {
        ImageLoader.load(productIv, this.task.getProductIcon());
        productNameTv.setText(task.getProductName());
        rewardTagTv.setVisibility(task.haveCps() ? VISIBLE : GONE);
        promotionTagTv.setVisibility(task.haveCpm() ? VISIBLE : GONE);
        measuringTagTv.setVisibility(task.haveCpp() ? VISIBLE : GONE);
    }

    /**
     * Hides the whole info block first, then lets the receiver and group-link binders re-show it,
     * so the block ends up visible only if at least one of them has content.
     */
    private void bindTaskInfo(CpmTaskEntity task) {
        infoLl.setVisibility(GONE);
        bindReceiver(task.getKindCpp());
        bindOpenGroup(task.getRealOpenGroupUrl());
    }

    /**
     * Logistics values captured by bindReceiver and read later by openLogistics when the lookup
     * control is tapped.
     */
    private String carrierNo;
    private String carrierCompanyNo;
    private String carrierCompanyName;

    /**
     * True only when the task has an order and that order is a virtual product; a task without an
     * order counts as not virtual.
     */
    private boolean isVirtualOrder() {
        return task.getOrder() != null && task.getOrder().isVirtualProduct();
    }

    /**
     * All three receiver rows are hidden before checking, so a task with no receiver data, an
     * empty mobile number or a virtual order shows none of them. The logistics row additionally
     * needs a carrier number.
     */
    private void bindReceiver(CpmTaskEntity.KindCppEntity kindCpp) {
        receiverTv.setVisibility(GONE);
        receiverAddressLl.setVisibility(GONE);
        logisticsLl.setVisibility(GONE);
        if (kindCpp != null && !TextUtils.isEmpty(kindCpp.getMobile()) && !isVirtualOrder()) {
            infoLl.setVisibility(VISIBLE);
            receiverTv.setVisibility(VISIBLE);
            receiverAddressLl.setVisibility(VISIBLE);
            receiverTv.setText(String.format("收货地址：%s %s", kindCpp.getName(), kindCpp.getMobile()));
            // An empty district is replaced with an empty string, leaving two adjacent spaces in
            // the joined address rather than the literal district value.
            receiverAddressTv.setText(String.format("%s %s %s %s",
                    kindCpp.getState(),
                    kindCpp.getCity(),
                    TextUtils.isEmpty(kindCpp.getDistrict()) ? "" : kindCpp.getDistrict(),
                    kindCpp.getAddress()
            ));

            if (!TextUtils.isEmpty(kindCpp.getCarrierNo())) {
                logisticsLl.setVisibility(VISIBLE);
                logisticsNumTv.setText(String.format("物流单号：%s", kindCpp.getCarrierNo()));
                // These fields are assigned only here, and only when a carrier number exists;
                // openLogistics relies on them.
                this.carrierNo = kindCpp.getCarrierNo();
                this.carrierCompanyNo = kindCpp.getCarrierCompanyNo();
                this.carrierCompanyName = kindCpp.getCarrierCompany();
            }
        }
    }

    /**
     * The update control appears only in the two statuses checked below; any other status hides it
     * even though the link itself stays visible.
     */
    private void bindOpenGroup(String openGroup) {
        if (!TextUtils.isEmpty(openGroup)) {
            infoLl.setVisibility(VISIBLE);
            openGroupLl.setVisibility(VISIBLE);
            openGroupTv.setText(openGroup);
            if (task.getRealStatus() == TaskStatus.AwaitingPromotion.INSTANCE
                    ||
                    task.getRealStatus() == TaskStatus.RePromoting.INSTANCE) {
                // 推广中和已拒绝才显示更新开团地址
                updateOpenGroupTv.setVisibility(VISIBLE);
            } else {
                updateOpenGroupTv.setVisibility(GONE);
            }
        } else {
            openGroupLl.setVisibility(GONE);
        }
    }

    /**
     * With no order the card is hidden and nothing else is bound. Otherwise quantity, total,
     * expiry (unix time formatted to minutes) and spec are filled, and the action button or the
     * status label is chosen from the order flags.
     */
    private void bindOrderInfo() {
        if (task.getOrder() == null) {
            orderInfo.setVisibility(GONE);
            return;
        }
        CardTaskOrderEntity orderEntity = task.getOrder();
        orderInfo.setVisibility(VISIBLE);
        ImageLoader.load(orderPicIv, task.getProductIcon());
        orderProductNameTv.setText(task.getTaskName());
        orderCountTv.setText(String.format("x%s", orderEntity.getQuantity()));
        orderPriceTv.setText(String.format("总价：¥%s", orderEntity.getTotalAmount()));
        orderValidTimeTv.setText(String.format("有效期至：%s", DateUtils.formatUnixTime(orderEntity.getUseExpirationTime(), "yyyy-MM-dd HH:mm")));
        orderStandardTv.setText(String.format("规格：%s", orderEntity.getStandardText()));

        // A usable order shows the button and hides the label; an unusable one hides the button
        // and shows the label.
        if (orderEntity.isCanUse()) {
            // 可使用
            toUseBtn.setVisibility(VISIBLE);
            invalidLabelIv.setVisibility(GONE);
        } else {
            // 不可使用
            toUseBtn.setVisibility(GONE);
            invalidLabelIv.setVisibility(VISIBLE);
            // Invalid is checked before used, so an order flagged both gets the invalid image. If
            // neither flag is set, the label stays visible with whatever image it already had.
            if (orderEntity.isInvalid()) {
                // 已失效
                invalidLabelIv.setImageResource(R.drawable.icon_yishixiao);
            } else if (orderEntity.isUsed()) {
                // 已使用
                invalidLabelIv.setImageResource(R.drawable.icon_virtual_yishiyong);
            }
        }
    }

    /**
     * Rebuilds the timeline from processList. When no entry maps to a supported status, it returns
     * before touching any view, so the banner, more control and rows keep their previous state.
     */
    private void refreshProcess() {
        List<ProcessItem> items = getProcessItems();
        if (items.isEmpty()) {
            return;
        }

        int processSize = items.size();

        // The platform banner is shown only while awaiting promotion and only when a platform name
        // exists; it must be set before the padding call below, which reads its visibility.
        if ((task.getRealStatus() == TaskStatus.AwaitingPromotion.INSTANCE) && !TextUtils.isEmpty(task.getAssignPlatform())) {
            assignPlatformTv.setText(String.format("请优先在\"%s\"推广", task.getAssignPlatform()));
            assignPlatformTv.setVisibility(VISIBLE);
        } else {
            assignPlatformTv.setVisibility(GONE);
        }
        // Padding is reset each refresh so a bottom gap left from a collapsed state does not
        // persist after expanding.
        setProcessLlPaddingBottom(0);
        // Up to three rows are always shown in full. With more, only the first three are drawn
        // plus the more control, until it has been tapped; moreExpanded is never set back to false
        // in this class, so later refreshes stay expanded.
        if (processSize <= 3) {
            moreTv.setVisibility(GONE);
            renderProcess(items, items.size());
        } else {
            if (!moreExpanded) {
                // Leaves room under the collapsed list for the more control; with the banner also
                // visible this becomes 57dp.
                setProcessLlPaddingBottom(10);
                moreTv.setVisibility(VISIBLE);
                renderProcess(items, 3);
            } else {
                moreTv.setVisibility(GONE);
                renderProcess(items, items.size());
            }
        }
    }

    /**
     * Creates fresh rows on every call, so each refresh re-inflates them. The first flag is tied
     * to index 0 of processList, not to the first kept row, so if entry 0 has an unsupported
     * status no row gets first-step treatment.
     */
    private List<ProcessItem> getProcessItems() {
        List<ProcessItem> items = new ArrayList<>();
        if (processList != null) {
            for (int i = 0; i < processList.size(); i++) {
                ProcessItem item = createProcessItem(processList.get(i), i == 0);
                if (item != null) {
                    items.add(item);
                }
            }
        }
        return items;
    }

    /**
     * Draws the first processSize rows; the last drawn row hides its connector line, so a
     * collapsed list of three ends cleanly at the third row.
     */
    private void renderProcess(List<ProcessItem> items, int processSize) {
        processLl.removeAllViews();
        for (int i = 0; i < processSize; i++) {
            if (i == processSize - 1) {
                processLl.addView(items.get(i).buildLastItemView());
            } else {
                processLl.addView(items.get(i).buildItemView());
            }
        }
    }

    /**
     * Adds 47dp whenever the platform banner is visible, so a request for 0dp becomes 47dp and
     * 10dp becomes 57dp; the result is converted to pixels for the current display.
     */
    private void setProcessLlPaddingBottom(int bottomDP) {
        if (assignPlatformTv.getVisibility() == VISIBLE) {
            bottomDP += 47;
        }
        processLl.setPadding(
                processLl.getPaddingLeft(),
                processLl.getPaddingTop(),
                processLl.getPaddingRight(),
                DisplayUtils.dpToPx(getContext(), bottomDP)
        );
    }

    /**
     * Maps one process entry to a row. Each supported status picks a highlighted icon for the
     * first (latest) step and a plain one otherwise. Hints and action buttons are added only for
     * the first step, except the rejection remarks, which appear on every such row. Unsupported
     * statuses return null and are skipped by the caller.
     */
    private ProcessItem createProcessItem(CpmTaskProcessEntity entity, boolean first) {
        TaskStatus action = entity.getRealStatus();
        if (action == TaskStatus.Reviewing.INSTANCE) {
            ProcessItem item = new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_shenhezhong02 : R.drawable.renwujindu_icon_yitijiaoshenqing,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
            if (first) {
                item.setHint("审核大约需要三个工作日，请耐心等候");
            }
            return item;
        } else if (action == TaskStatus.ApplyRejected.INSTANCE) {
            return new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_shibai02 : R.drawable.renwujindu_icon_shibai01,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
        } else if (action == TaskStatus.AwaitingShipment.INSTANCE) {
            return new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_shenhetongguo02 : R.drawable.renwujindu_icon_shenhetongguo,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
        } else if (action == TaskStatus.AwaitingReceipt.INSTANCE) {
            ProcessItem item = new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_daishouhuo02 : R.drawable.renwujindu_icon_yishouhuo,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
            // Virtual orders never get the confirm-receipt action, even when this is the first
            // step.
            if (first && !isVirtualOrder()) {
                item.setOperateText("确认收货");
            }
            return item;
        } else if (action == TaskStatus.AwaitingPromotion.INSTANCE) {
            ProcessItem item = new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_tuiguang02 : R.drawable.renwujindu_icon_tijiaokaituandizhi,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
            if (first) {
                item.setOperateText("提交推广页面");
            }
            return item;
        } else if (action == TaskStatus.Inspecting.INSTANCE) {
            ProcessItem item = new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_yanshouzhong02 : R.drawable.renwujindu_icon_yanshouzhong01,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
            if (first) {
                item.setHint("工作人员正在加班加点验收，先看看别的任务吧");
            }
            return item;
        } else if (action == TaskStatus.RePromoting.INSTANCE) {
            // The server remark becomes the hint on every re-promotion row, while the resubmit
            // action is limited to the first one.
            ProcessItem item = new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_shibai02 : R.drawable.renwujindu_icon_shibai01,
                    TaskStatus.getStatusText(action)
            ).setHint(entity.getRemark())
                    .setTime(entity.getCreateTime())
                    .setStatus(action);
            if (first) {
                item.setOperateText("重新提交");
            }
            return item;
        } else if (action == TaskStatus.InspectRejected.INSTANCE) {
            return new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_shibai02 : R.drawable.renwujindu_icon_shibai01,
                    TaskStatus.getStatusText(action)
            ).setHint(entity.getRemark())
                    .setTime(entity.getCreateTime())
                    .setStatus(action);
        } else if (action == TaskStatus.InspectPassed.INSTANCE) {
            return new ProcessItem(
                    activity,
                    first ? R.drawable.renwujindu_icon_chenggong02 : R.drawable.renwujindu_icon_chenggong01,
                    TaskStatus.getStatusText(action)
            ).setTime(entity.getCreateTime())
                    .setStatus(action);
        }
        return null;
    }

    /**
     * The order card and its use button lead to the same virtual-product screen; the more control
     * expands the timeline in place; the other ids are forwarded to the activity with the task's
     * card id.
     */
    @OnClick({R.id.moreTv, R.id.updateOpenGroupTv, R.id.lookupTv, R.id.orderInfo, R.id.toUseBtn, R.id.taskInfoFl})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.moreTv:
                moreExpanded = true;
                refreshProcess();
                break;
            case R.id.updateOpenGroupTv:
                activity.openGroupInfoEditor(task.getCardId());
                break;
            case R.id.lookupTv:
                openLogistics();
                break;
            case R.id.orderInfo:
                openVirtualProductInfo();
                break;
            case R.id.toUseBtn:
                openVirtualProductInfo();
                break;
            case R.id.taskInfoFl:
                activity.openCardDetail(task.getCardId());
                break;
        }
    }

    /**
     * Opens the logistics page only when both the company code and carrier number were captured by
     * bindReceiver; otherwise the tap does nothing. The company name may be empty.
     */
    private void openLogistics() {
        if (!TextUtils.isEmpty(carrierCompanyNo) && !TextUtils.isEmpty(carrierNo)) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("EXTRA_CARRIER_COMPANY_NO", carrierCompanyNo);
            bundle.putString("EXTRA_CARRIER_NO", carrierNo);
            bundle.putString("EXTRA_CARRIER_COMPANY_NAME", carrierCompanyName);
            activity.startFragmentWithExtras(LogisticFragment.class, bundle);
        }
    }

    /**
     * Passes only the card id; the opened screen is expected to load the order details itself.
     */
    private void openVirtualProductInfo() {
        Bundle bundle = new Bundle();
        bundle.putLong("CARD_ID", task.getCardId());
        activity.startActivityWithExtras(VirtualProductInfoActivity.class, bundle);
    }

    /**
     * Order matters: task and processList must be stored before refreshProcess and the binders
     * run, because they read these fields instead of taking them as arguments.
     */
    public void setProcess(CpmTaskEntity task) {
        this.task = task;
        this.processList = task.getProcessData();
        refreshProcess();
        bindProductInfo(task);
        bindOrderInfo();
        bindTaskInfo(task);
    }

    public void setTarget(TaskProcessActivity activity) {
        this.activity = activity;
    }

    /**
     * One timeline row. The constructor inflates the row and sets icon and title at once; hint,
     * time, action text and status are stored by chained setters and applied to the views only
     * when a build method is called.
     */
    private static class ProcessItem {

        TaskProcessActivity activity;

        ImageView iconIv;
        View lineView;
        TextView titleTv;
        TextView hintTv;
        TextView timeTv;
        TextView operateTv;

        View itemView;

        private String hint;
        private long time;
        private String operateText;
        TaskStatus status;

        ProcessItem(TaskProcessActivity activity,
                    @DrawableRes int icon,
                    String title) {
            this.activity = activity;
            findViews();
            iconIv.setImageResource(icon);
            titleTv.setText(title);
        }

        /**
         * Both build methods bind the stored values and return the same inflated view, differing
         * only in whether the connector line to the next row is shown.
         */
        View buildItemView() {
            bindViews();
            lineView.setVisibility(VISIBLE);
            return itemView;
        }

        View buildLastItemView() {
            bindViews();
            lineView.setVisibility(GONE);
            return itemView;
        }

        private void findViews() {
            // Inflates without a parent, so the row is attached only when renderProcess adds it to
            // the list.
            itemView = LayoutInflater.from(activity).inflate(R.layout.item_cpm_task_process, null);
            iconIv = itemView.findViewById(R.id.processIconIv);
            lineView = itemView.findViewById(R.id.processLineV);
            titleTv = itemView.findViewById(R.id.processTitleTv);
            hintTv = itemView.findViewById(R.id.processHintTv);
            timeTv = itemView.findViewById(R.id.processTimeTv);
            operateTv = itemView.findViewById(R.id.operateTv);
        }

        /**
         * Each optional part is hidden when empty: an empty hint, a zero time or an empty action
         * text removes that view. Times are unix values formatted to the second.
         */
        private void bindViews() {
            if (TextUtils.isEmpty(hint)) {
                hintTv.setVisibility(GONE);
            } else {
                hintTv.setVisibility(VISIBLE);
                hintTv.setText(hint);
            }

            if (time == 0) {
                timeTv.setVisibility(GONE);
            } else {
                timeTv.setVisibility(VISIBLE);
                timeTv.setText(DateUtils.formatUnixTime(time, "yyyy-MM-dd HH:mm:ss"));
            }
            if (TextUtils.isEmpty(operateText)) {
                operateTv.setVisibility(GONE);
            } else {
                operateTv.setVisibility(VISIBLE);
                operateTv.setText(operateText);
                // The click hands the row's own status to the activity, so the activity decides
                // what action to run, such as confirming receipt or resubmitting.
                operateTv.setOnClickListener(v -> {
                    activity.onCardTaskAction(status);
                });
            }
        }

        /**
         * The setters return this so createProcessItem can chain them after construction in any
         * order.
         */
        ProcessItem setHint(String hint) {
            this.hint = hint;
            return this;
        }

        ProcessItem setTime(long time) {
            this.time = time;
            return this;
        }

        ProcessItem setOperateText(String operateText) {
            this.operateText = operateText;
            return this;
        }

        ProcessItem setStatus(TaskStatus status) {
            this.status = status;
            return this;
        }
    }
}
