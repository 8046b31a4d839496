/*
 * Compound card that shows one trial report: the author's round avatar, alias and title, plus up
 * to nine images laid out in one, two or three rows of three. setData stores the entity in
 * trialReportEntity, which the click handlers wired in initView read later. The info area opens
 * the author's page, the card opens the report detail screen, and the more link opens the card
 * fragment. Fragment destinations go through startFragment, which hosts the given fragment class
 * in FragmentBackHolderActivity. Image cells are sized once at construction from the screen width,
 * and setImage picks a row layout by image count before initImageView fills each row.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.TrialReportEntity;
import xyz.norrenix.intbee.ui.common.FragmentBackHolderActivity;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialCardShowFragment;
import xyz.norrenix.intbee.ui.activity.intbeeactivity.trial.TrialViewReportActivity;
import xyz.norrenix.intbee.ui.fragment.VSpreaderMainPageFragment;
import xyz.norrenix.intbee.utils.Utils;

public class TrialViewLayout extends LinearLayout {

    private LinearLayout wholeLayout;
    private FrameLayout imageContent;
    private TextView trialMore;
    private TextView trialUser;
    private TextView trialMessage;
    private ImageView trialUserIcon;
    /**
     * Side length in pixels of each square image cell, fixed once in initView.
     */
    private int itemWidth;
    /**
     * Null until setData runs; toTrialDetail and toVPage return early while it is null.
     */
    TrialReportEntity trialReportEntity;

    public TrialViewLayout(Context context) {
        super(context);
        initView();
    }

    public TrialViewLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public TrialViewLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Inflating with this view as root attaches the layout to it and returns this view, so
        // wholeLayout is the card itself and its click listener covers the whole card.
        wholeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_trial_view, this);
        imageContent = (FrameLayout) wholeLayout.findViewById(R.id.image_content);
        trialUserIcon = (ImageView) findViewById(R.id.trial_user_icon);
        trialUser = (TextView) findViewById(R.id.trial_user);
        trialMessage = (TextView) findViewById(R.id.trial_message);
        trialMore = (TextView) findViewById(R.id.trial_more);

        // Clickable children take their own taps, so touches on v_info or trial_more do not reach
        // the card-wide listener below.
        findViewById(R.id.v_info).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toVPage();
            }
        });

        wholeLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toTrialDetail();
            }
        });

        trialMore.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putLong("EXTRA_CARDID", trialReportEntity.getCardId());
                startFragment(TrialCardShowFragment.class, bundle);
            }
        });

        // Three cells share the screen width minus 52 dp. For example, on a 1080 px screen where
        // Utils.dp2px gives 156 for 52, each cell is (1080 - 156) / 3 = 308 px, with integer
        // division dropping any remainder.
        itemWidth = (getResources().getDisplayMetrics().widthPixels - Utils.dp2px(getContext(), 52.0F)) / 3;
    }

    private void toTrialDetail() {
        if (trialReportEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();

        // Each value travels under its own key into TrialViewReportActivity; EDIT_PARAM is always
        // false here.
        bundle.putLong("TRIAL_ID_PARAM", trialReportEntity.getTrialId());
        bundle.putString("TITLE_PARAM", trialReportEntity.getTitle());
        bundle.putString("CONTENT_PARAM", trialReportEntity.getDescription());
        bundle.putBoolean("EDIT_PARAM", false);
        bundle.putLong("REPORT_ID_PARAM", trialReportEntity.getReportId());
        bundle.putLong("CARD_ID_PARAM", trialReportEntity.getCardId());

        Intent i = new Intent(getContext(), TrialViewReportActivity.class);
        i.putExtras(bundle);
        getContext().startActivity(i);
    }

    /**
     * 跳转到达人页面
     */
    private void toVPage() {
        if (trialReportEntity == null) {
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_SPREADER_UUID", trialReportEntity.getUuid());
        startFragment(VSpreaderMainPageFragment.class, bundle);
    }

    /**
     * The fragment class is passed as a Serializable extra under fragment_type and its arguments
     * under fragment_data, for FragmentBackHolderActivity to read.
     */
    public void startFragment(Class<?> clazz, Bundle data) {
        Intent intent = new Intent(getContext(), FragmentBackHolderActivity.class);
        intent.putExtra("fragment_type", clazz);
        intent.putExtra("fragment_data", data);
        getContext().startActivity(intent);
    }


    /**
     * getImages() must not be null. Each call replaces the previous grid in imageContent.
     */
    public void setData(TrialReportEntity trialReportEntity) {
        this.trialReportEntity = trialReportEntity;
        setImage(trialReportEntity.getImages());
        trialUser.setText(trialReportEntity.getAlias());
        trialMessage.setText(trialReportEntity.getTitle());
        GlideApp.with(getContext())
                .load(trialReportEntity.getIcon())
                .circleCrop()
                .placeholder(R.drawable.wode_morentouxiang)
                .into(trialUserIcon);
    }

    private void setImage(List<String> widgetImages){
        imageContent.removeAllViews();
        // An empty list also takes this branch, so the three-cell row is added with every cell
        // hidden.
        if (widgetImages.size() <= 3) {
            //最多三张的布局
            LinearLayout imageThree = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_image_three,null);
            imageContent.addView(imageThree);
            // Here the inflated root itself is the single row, so its direct children must be the
            // image views.
            initImageView(imageThree, widgetImages);
        } else if(widgetImages.size() <= 6) {
            //最多六张的布局
            LinearLayout imageSix = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_image_six,null);
            imageContent.addView(imageSix);
            LinearLayout imageOne = (LinearLayout)imageSix.findViewById(R.id.image_grid1);
            LinearLayout imageTwo = (LinearLayout)imageSix.findViewById(R.id.image_grid2);
            // Rows are split by index: five images give rows [0,3) and [3,5), and the second row's
            // third cell is hidden.
            initImageView(imageOne,widgetImages.subList(0,3));
            initImageView(imageTwo,widgetImages.subList(3,widgetImages.size()));
        } else if(widgetImages.size() <= 9) {
            //显示多张的布局
            LinearLayout imageNine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_image_nine,null);
            imageContent.addView(imageNine);
            LinearLayout imageOne = (LinearLayout)imageNine.findViewById(R.id.image_grid1);
            LinearLayout imageTwo = (LinearLayout)imageNine.findViewById(R.id.image_grid2);
            LinearLayout imageThree = (LinearLayout)imageNine.findViewById(R.id.image_grid3);

            initImageView(imageOne,widgetImages.subList(0,3));
            initImageView(imageTwo,widgetImages.subList(3,6));
            initImageView(imageThree,widgetImages.subList(6,widgetImages.size()));
        } else {
            //超过九张只显示前九张
            LinearLayout imageNine = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.item_image_nine,null);
            imageContent.addView(imageNine);
            LinearLayout imageOne = (LinearLayout)imageNine.findViewById(R.id.image_grid1);
            LinearLayout imageTwo = (LinearLayout)imageNine.findViewById(R.id.image_grid2);
            LinearLayout imageThree = (LinearLayout)imageNine.findViewById(R.id.image_grid3);
            // For lists longer than nine, only indexes 0 to 8 are shown.
            initImageView(imageOne,widgetImages.subList(0,3));
            initImageView(imageTwo,widgetImages.subList(3,6));
            initImageView(imageThree,widgetImages.subList(6,9));
        }
    }

    /**
     * Each child is cast to ImageView, so a row may hold only image views. A cell with an image at
     * the same index loads it, and the rest are set GONE.
     */
    private void initImageView(LinearLayout linearLayout, List<String> images) {
        int count = linearLayout.getChildCount();
        for (int i = 0; i < count; i++) {
            ImageView imageView = (ImageView) linearLayout.getChildAt(i);
            // A fresh params object per cell gives every cell the itemWidth square, replacing
            // whatever size the layout XML declared.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(itemWidth, itemWidth);
            imageView.setLayoutParams(layoutParams);
            if (i < images.size()) {
                // DiskCacheStrategy.ALL keeps both the downloaded source and the resized result in
                // Glide's disk cache.
                GlideApp.with(getContext())
                        .load(images.get(i))
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.home_goods_default_diagram)
                        .into(imageView);
                imageView.setVisibility(View.VISIBLE);
                // Cells at index 0, 3 and 6 get no left margin, and every other shown cell gets 10
                // dp. The params object is already attached, so the change applies at the next
                // layout.
                if (i != 0 && i != 3 && i != 6) {
                    layoutParams.setMargins(Utils.dp2px(getContext(), 10.0F), 0,0,0);
                }
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }
}
