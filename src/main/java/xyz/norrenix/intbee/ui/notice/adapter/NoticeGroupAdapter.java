package xyz.norrenix.intbee.ui.notice.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.NoticeGroupEntity;
import xyz.norrenix.intbee.utils.DateUtils;

/**
 * 通知分组列表适配器
 */
public class NoticeGroupAdapter extends BaseAdapterV2<NoticeGroupEntity> {

    public NoticeGroupAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, NoticeGroupEntity item, int itemType) {
        if (itemType == R.layout.item_notice_group_adapter) {
            helper
                    .setText(R.id.titleTv, item.getTypeName())
                    .setImageResource(R.id.iconIv, item.getIconResId())
                    .setText(R.id.newContentTv, TextUtils.isEmpty(item.getNoticeContent()) ? "暂无消息" : item.getNoticeContent())
                    .setVisible(R.id.timeTv, item.getCreateTime() != 0L)
                    .setText(R.id.timeTv, DateUtils.formatRelativeTime(item.getCreateTime(), "yyyy-MM-dd", true))
                    .setVisible(R.id.unReadTv, item.getUnreadCount() > 0)
                    .setText(R.id.unReadTv, String.format("%s", item.getUnreadCount() > 99 ? "99+" : item.getUnreadCount()))
                    .setVisible(R.id.lineV, helper.getAdapterPosition() - getHeaderLayoutCount() < getData().size() - 1);
        }
    }

    @Override
    protected int getItemLayoutId(NoticeGroupEntity noticeGroupEntity) {
        if (noticeGroupEntity.getType() == -1) {
            //暂无内容占位
            return R.layout.layout_empty_view_notice;
        } else {
            return R.layout.item_notice_group_adapter;
        }
    }
}
