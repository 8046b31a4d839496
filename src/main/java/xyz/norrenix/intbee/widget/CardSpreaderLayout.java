/*
 * Shows a fixed heading and up to five circular avatars on a card inflated from
 * widget_card_spreader. The constructors that take attributes call initView, which inflates the
 * layout into this view and looks up five image views and the heading text view. setData writes
 * the heading first. It then maps list index 0 to 4 onto icon1 to icon5, loading each entry's icon
 * through Glide and making that image visible.
 */
package xyz.norrenix.intbee.widget;

import android.content.Context;
import androidx.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.data.entity.CardSpreaderEntity;

public class CardSpreaderLayout extends LinearLayout {

    private LinearLayout wholeLayout;
    private ImageView icon1, icon2, icon3, icon4, icon5;
    private TextView spreaderNum;

    public CardSpreaderLayout(Context context) {
        super(context);
    }

    public CardSpreaderLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CardSpreaderLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // The layout is attached to this view, so the returned root is this view itself.
        wholeLayout = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.widget_card_spreader, this);

        icon1 = (ImageView) findViewById(R.id.icon_1);
        icon2 = (ImageView) findViewById(R.id.icon_2);
        icon3 = (ImageView) findViewById(R.id.icon_3);
        icon4 = (ImageView) findViewById(R.id.icon_4);
        icon5 =  (ImageView) findViewById(R.id.icon_5);
        spreaderNum =  (TextView) findViewById(R.id.spreader_num);
    }

    public void setData(List<CardSpreaderEntity> list) {
        // The heading is set even when the list is empty, in which case the loop never runs and no
        // avatar is touched.
        spreaderNum.setText("Ta们也喜欢");
        // The loop does not break after five entries. Entries at index 5 or higher match no branch
        // and are skipped.
        for (int i = 0; i < list.size(); i++) {

            CardSpreaderEntity cardSpreaderEntity = list.get(i);

            if (i == 0) {
                // Each avatar is cropped to a circle, and the default avatar drawable is shown
                // until the image loads. The view is then set visible.
                GlideApp.with(getContext()).load(cardSpreaderEntity.getIcon())
                        .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon1);

                icon1.setVisibility(VISIBLE);

            } else if (i == 1) {
                GlideApp.with(getContext()).load(cardSpreaderEntity.getIcon())
                        .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon2);

                icon2.setVisibility(VISIBLE);
            } else if (i == 2) {
                GlideApp.with(getContext()).load(cardSpreaderEntity.getIcon())
                        .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon3);

                icon3.setVisibility(VISIBLE);
            } else if (i == 3) {
                GlideApp.with(getContext()).load(cardSpreaderEntity.getIcon())
                        .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon4);

                icon4.setVisibility(VISIBLE);
            } else if (i == 4) {
                GlideApp.with(getContext()).load(cardSpreaderEntity.getIcon())
                        .circleCrop().placeholder(R.drawable.wode_morentouxiang).into(icon5);

                icon5.setVisibility(VISIBLE);
            }
        }
    }
}
