/*
 * Binds comment entities into the item_card_comment layout: a row of pictures, seller replies, the
 * user's avatar and name, a date-and-remark line, the message text and a like button. convertItem
 * calls one helper per area on every bind, and each helper sets every visibility, view and
 * drawable it touches, so a reused row does not keep the previous comment's state. The screen
 * width is read once in the constructor and used to make each picture slot one third of the row
 * width in height. Taps on the like button and on the three pictures are registered as child
 * clicks, for the host to handle by view id.
 */
package xyz.norrenix.intbee.ui.adapter;

import android.content.Context;
import androidx.annotation.NonNull;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.Date;
import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.data.entity.CommentEntity;
import xyz.norrenix.intbee.utils.DateUtils;
import xyz.norrenix.intbee.utils.ScreenUtils;

public class CardCommentAdapter extends BaseAdapter<CommentEntity> {

    private final static String TAG = "CardCommentAdapter";

    public static final int LAYOUT_ID = R.layout.item_card_comment;
    /**
     * Read once at construction and reused for every row.
     */
    private int screenWidth;

    public CardCommentAdapter(@NonNull Context context) {
        super(context);
        screenWidth = ScreenUtils.getScreenWidth(context);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, CommentEntity data, int layoutId) {
        // Rows with any other layout id are left unbound.
        if (layoutId == LAYOUT_ID) {
            setImages(holder, data);
            setReplies(holder, data);
            setUserInfo(holder, data);
            setSku(holder, data);
            holder.setText(R.id.comment_tv, data.getMessage())
                .addOnClickListener(R.id.praise_tv);
            TextView praiseTv = holder.getView(R.id.praise_tv);
            // Any nonzero isLike counts as liked.
            if (data.getIsLike() == 0) {
                /*未点赞*/
                praiseTv.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.evaluation_praise_normal, 0, 0, 0);
            } else {
                /*已经点赞*/
                praiseTv.setCompoundDrawablesWithIntrinsicBounds(R.drawable.evaluation_praise,
                    0, 0, 0);
            }
            // A count of zero shows the fixed label instead of a number; a count of 12 shows "12".
            if (data.getLikesCount() == 0) {
                praiseTv.setText("点赞");
            } else {
                praiseTv.setText(String.valueOf(data.getLikesCount()));
            }
        }
    }

    /**
     * 显示图片
     */
    private void setImages(BaseViewHolder holder, CommentEntity data) {
        ImageView image1 = holder.getView(R.id.image_1);
        ImageView image2 = holder.getView(R.id.image_2);
        ImageView image3 = holder.getView(R.id.image_3);
        LinearLayout imagesLayout = holder.getView(R.id.images_ll);
        // These are registered on every bind. The host can tell which picture was tapped from the
        // view id.
        holder.addOnClickListener(R.id.image_1)
            .addOnClickListener(R.id.image_2)
            .addOnClickListener(R.id.image_3);

        // 计算图片的高度
        ViewGroup.MarginLayoutParams llps =
            (ViewGroup.MarginLayoutParams) imagesLayout.getLayoutParams();
        // For example, with a 1080 px screen and 30 px left and right margins: (1080 - 30 - 30) /
        // 3 = 340 px. Integer division drops any remainder.
        int moreThanOnePhotoHeight =
            (screenWidth - llps.leftMargin - llps.rightMargin) / 3; //一行显示3个图片
        // Heights are applied on every bind, even when the picture row ends up hidden.
        changePhotoHeight(moreThanOnePhotoHeight, image1);
        changePhotoHeight(moreThanOnePhotoHeight, image2);
        changePhotoHeight(moreThanOnePhotoHeight, image3);
        List<String> images = data.getImages();
        if (images != null && !images.isEmpty()) { //有图
            imagesLayout.setVisibility(View.VISIBLE);
            // Unused slots are set INVISIBLE rather than GONE, so they keep their space and the
            // shown pictures keep their position.
            switch (images.size()) {
                case 1: { //只有一张隐藏两张
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.INVISIBLE);
                    image3.setVisibility(View.INVISIBLE);
                    showImage(images.get(0), image1);
                    break;
                }
                case 2: {//只有两张隐藏最后一张
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.INVISIBLE);
                    showImage(images.get(0), image1);
                    showImage(images.get(1), image2);
                    break;
                }
                // With more than three images, only the first three are shown.
                default: { //三张及以上直接展示
                    image1.setVisibility(View.VISIBLE);
                    image2.setVisibility(View.VISIBLE);
                    image3.setVisibility(View.VISIBLE);
                    showImage(images.get(0), image1);
                    showImage(images.get(1), image2);
                    showImage(images.get(2), image3);
                    break;
                }
            }
        } else {
            // GONE removes the row's space entirely when there are no images, null or empty.
            imagesLayout.setVisibility(View.GONE);
        }
    }

    /**
     * 显示回复
     */
    private void setReplies(BaseViewHolder holder, CommentEntity data) {
        LinearLayout replyLl = holder.getView(R.id.reply_ll);
        // Cleared first because a reused row still holds the reply views of the previous comment.
        replyLl.removeAllViews();
        List<CommentEntity.Comment> comments = data.getComments();
        boolean gone = true;
        if (comments != null && !comments.isEmpty()) {
            for (CommentEntity.Comment comment : comments) {
                // Only replies of type 0 are shown, each as its own TextView, in list order.
                if (comment.getType() == 0) { // 卖家回复
                    replyLl.addView(createTextView("厂商回复: " + comment.getMessage()));
                    gone = false;
                }
            }
        }
        // The reply area is hidden when there is no type-0 reply, which includes a null or empty
        // list.
        if (gone) {
            replyLl.setVisibility(View.GONE);
        } else {
            replyLl.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 显示用户信息
     */
    private void setUserInfo(BaseViewHolder holder, CommentEntity data) {
        CommentEntity.UserInfo user = data.getUser();
        if (user != null) {
            holder.setText(R.id.user_name, user.getAlias());
            ImageView headIv = holder.getView(R.id.user_head_iv);
            // An empty or null icon uses the default avatar directly. Otherwise Glide loads the
            // icon with a circle crop and uses the same default as placeholder.
            if (!TextUtils.isEmpty(user.getIcon())) {
                GlideApp.with(context).load(user.getIcon())
                    .placeholder(R.drawable.wode_morentouxiang)
                    .circleCrop()
                    .into(headIv);
            } else {
                headIv.setImageResource(R.drawable.wode_morentouxiang);
            }
        }
    }

    /**
     * description：改变图片的高度
     */
    private void changePhotoHeight(int height, ImageView image) {
        // The cast requires each picture to sit inside a LinearLayout; any other parent would
        // throw ClassCastException.
        LinearLayout.LayoutParams params =
            (LinearLayout.LayoutParams) image.getLayoutParams();
        params.height = height;
        image.setLayoutParams(params);
    }

    /**
     * 显示图片，如果没图，显示默认图
     */
    private void showImage(String imageUrl, ImageView image) {
        // Covers both a null and an empty URL.
        if (TextUtils.isEmpty(imageUrl)) {
            image.setImageResource(R.drawable.home_goods_default_diagram);
        } else {
            GlideApp.with(context).load(imageUrl)
                .placeholder(R.drawable.home_goods_default_diagram)
                .into(image);
        }
    }

    /**
     * 显示sku信息
     */
    private void setSku(BaseViewHolder holder, CommentEntity data) {
        // createAt is parsed with the ISO-style pattern that has milliseconds and a literal Z,
        // then shown in the shorter yyyy.MM.dd form.
        Date comTime = DateUtils.parseDate(data.getCreateAt(),
            "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        String time = DateUtils.formatDate(comTime, "yyyy.MM.dd");
        StringBuilder sb = new StringBuilder();
        sb.append(time);
        // The remark is appended after the space_2 spacer only for type 0 with a non-empty remark;
        // otherwise the line holds just the date.
        if (data.getType() == 0 && !TextUtils
            .isEmpty(data.getRemark())) {
            sb.append(context.getString(R.string.space_2))
                .append(data.getRemark());
        }
        holder.setText(R.id.data_tv, sb.toString());
    }

    /**
     * Builds one reply line: full width, a 10 dp top margin, 12 sp text and the text_444444 color.
     */
    private TextView createTextView(String text) {
        TextView tv = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        params.setMargins(0, ScreenUtils.dpToPx(context, 10f),
            0, 0);
        tv.setLayoutParams(params);
        tv.setText(text);
        tv.setTextColor(context.getResources().getColor(R.color.text_444444));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f);
        return tv;
    }
}
