package xyz.norrenix.intbee.ui.notice.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;

import xyz.norrenix.intbee.ImageLoader;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.util.ColorUtils;
import xyz.norrenix.intbee.base.v2.BaseAdapterV2;
import xyz.norrenix.intbee.data.entity.NoticeEntity;
import xyz.norrenix.intbee.utils.DateUtils;

/**
 * 通知列表适配器
 */
public class NoticeListAdapter extends BaseAdapterV2<NoticeEntity> {

    //是否已经全部已读了
    private boolean allRead = false;

    public NoticeListAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, NoticeEntity item, int itemType) {
        helper.addOnClickListener(R.id.content).addOnClickListener(R.id.right);
        helper
                .setText(R.id.msgTv, item.getNoticeContent())
                .setText(R.id.dateTv, DateUtils.formatRelativeTime(item.getCreationTime(), "yyyy.MM.dd HH:mm", true));

        if (item.getAction() != null) {
            helper.setText(R.id.titleTv, item.getAction().getName());
        }

        ImageLoader.with(context).clear((ImageView) helper.getView(R.id.iconIv));
        //判断消息类型图标显示
        if (item.getAction().getId() == 131 || item.getAction().getId() == 132 || item.getAction().getId() == 136) {
            helper.setImageResource(R.id.iconIv, R.drawable.icon_notice_medal_item);
        } else if (item.getAction().getId() == 133 || item.getAction().getId() == 134 || item.getAction().getId() == 135
                || item.getAction().getId() == 130 || item.getAction().getId() == 139 || item.getAction().getId() == 140 || item.getAction().getId() == 141) {
            helper.setImageResource(R.id.iconIv, R.drawable.icon_notice_manage_item);
        } else if (item.getAction().getId() == 138) {
            helper.setImageResource(R.id.iconIv, R.drawable.ic_notice_sync);
        } else {
            //表示需要加载网络图片并设置默认图
            String imageUrl = item.getParams() != null ? item.getParams().getImage() : null;
            ImageLoader.with(context).load(imageUrl).placeholder(R.drawable.ic_default).into((ImageView) helper.getView(R.id.iconIv));
        }

        helper.setVisible(R.id.maskIv, item.getNoticeStatus() != 0 || allRead);

        //设置文本的颜色
        int color;
        if (item.getNoticeStatus() == 0 && !allRead) {
            //未读消息
            color = ColorUtils.getColor(context, R.color.c_333333);
        } else {
            //已读消息
            color = ColorUtils.getColor(context, R.color.c_C7C7C7);
        }
        helper.setTextColor(R.id.msgTv, color)
                .setTextColor(R.id.titleTv, color);

    }

    /**
     * 是否全部标识已读了
     */
    public boolean isAllRead() {
        return allRead;
    }

    /**
     * 设置全部标识已读
     */
    public void setAllRead(boolean allRead) {
        this.allRead = allRead;
    }

    @Override
    protected int getItemLayoutId(NoticeEntity noticeEntity) {
        return R.layout.item_notice_layout;
    }
}
