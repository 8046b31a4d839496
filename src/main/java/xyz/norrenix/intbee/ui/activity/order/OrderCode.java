/*
 * Request and result codes for order screens, all distinct integers from 2001 to 2008, plus the
 * labels for the order action buttons.
 */
package xyz.norrenix.intbee.ui.activity.order;

public class OrderCode {
    public static final int REQUEST_FAIL = 2008; // 网络请求失败
    public static final int RESULT_CODE_PAY = 2001; // 支付返回
    public static final int RESULT_CODE_CANCEL_ORDER = 2002; // 取消订单返回
    public static final int RESULT_CODE_REFUND_ORDER = 2003; // 申请退款返回
    public static final int RESULT_CODE_COMPLETE_ORDER = 2004; // 确认收货
    public static final int RESULT_CODE_RETURN_ORDER = 2005; // 申请退货
    public static final int REQUEST_PAY_MODEL = 2006;

    /**
     * The values are the literal display text, not ids or resource keys, so rewording a label
     * changes the constant's value everywhere it is used.
     */
    public static class Action {

        public static final String BUTTON_ACTION_CANCEL_ORDER = "取消订单";
        public static final String BUTTON_ACTION_DEL_ORDER = "删除订单";
        public static final String BUTTON_ACTION_REMIND_DELIVERY = "提醒发货";
        public static final String BUTTON_ACTION_REFUND = "申请退款";
        public static final String BUTTON_ACTION_COMPLETE = "确认收货";
        public static final String BUTTON_ACTION_RETURN = "退货";
        public static final String BUTTON_ACTION_PAY = "立即付款";
        public static final String BUTTON_ACTION_VIEW_LOGISTICS = "查看物流";
        public static final String BUTTON_ACTION_GROUP_READY = "邀请好友";
    }


}
