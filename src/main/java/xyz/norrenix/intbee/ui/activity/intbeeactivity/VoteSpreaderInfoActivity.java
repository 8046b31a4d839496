/*
 * Shows one spreader's results in a vote activity: avatar, name, fan vote count, rank and prize.
 * All of these come from intent extras in initVariables, and nothing is loaded from the network.
 * initViews formats them into the bound views and colours the number parts.
 */
package xyz.norrenix.intbee.ui.activity.intbeeactivity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import xyz.norrenix.intbee.GlideApp;
import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.utils.Num2CHUtils;
import xyz.norrenix.intbee.utils.StringUtils;

public class VoteSpreaderInfoActivity extends BaseActivity {

    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.spreader_head_iv)
    ImageView spreaderHeadIv;
    @BindView(R.id.spreader_name_tv)
    TextView spreaderNameTv;
    @BindView(R.id.score_tv)
    TextView scoreTv;
    @BindView(R.id.rank_tv)
    TextView rankTv;
    @BindView(R.id.prize_tv)
    TextView prizeTv;

    private String spreaderHeadUrl;
    private String spreaderName;
    /**
     * Read from SPREADER_SCORE. A missing extra gives 0.
     */
    private int score;
    private int rank;
    private int prize;

    public static final String SPREADER_HEAD_URL = "SPREADER_HEAD_URL";
    public static final String SPREADER_NAME = "SPREADER_NAME";
    public static final String SPREADER_SCORE = "SPREADER_SCORE";
    public static final String SPREADER_RANK = "SPREADER_RANK";
    public static final String SPREADER_PRIZE = "SPREADER_PRIZE";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_vote_spreader_info;
    }

    protected void initVariables() {
        spreaderHeadUrl = getIntent().getStringExtra(SPREADER_HEAD_URL);
        spreaderName = getIntent().getStringExtra(SPREADER_NAME);
        score = getIntent().getIntExtra(SPREADER_SCORE, 0);
        rank = getIntent().getIntExtra(SPREADER_RANK, 0);
        prize = getIntent().getIntExtra(SPREADER_PRIZE, 0);

    }

    @Override
    protected void initViews() {
        // Fills the fields before any view below reads them.
        initVariables();
        centerItem.setText("智蜂客活动数据");
        leftItem.setOnClickListener(this);
        // A null or empty URL shows the bundled default avatar. Otherwise Glide loads the image
        // and crops it to a circle.
        if (TextUtils.isEmpty(spreaderHeadUrl)) {
            spreaderHeadIv.setImageResource(R.drawable.wode_morentouxiang);
        } else
            GlideApp.with(VoteSpreaderInfoActivity.this).load(spreaderHeadUrl).circleCrop().into(spreaderHeadIv);
        spreaderNameTv.setText(spreaderName);
        // The score string is passed again as the part to colour, so for score 12 the text is
        // 粉丝参与投票数：12 with 12 in the accent colour.
        scoreTv.setText(
                StringUtils.colorizeFirst(VoteSpreaderInfoActivity.this, R.color.text_f48f19, String.format("粉丝参与投票数：%s", String.valueOf(score)),
                        String.valueOf(score)));

        // A rank is only shown when both rank and score are nonzero. For example, rank 3 with
        // score 12 gives 第3名, but rank 3 with score 0 gives 暂无排名.
        String rankStr = (rank != 0 && score != 0) ? String.format("第%s名", rank) : "暂无排名";
        rankTv.setText(
                StringUtils.colorizeFirst(VoteSpreaderInfoActivity.this, R.color.text_f48f19, String.format("排行榜：%s", rankStr),
                        rankStr));

        // A prize of 0 or less hides the prize line. For a positive prize, Num2CHUtils turns the
        // number into Chinese numerals inside 获奖：…等奖.
        if (prize > 0) {
            prizeTv.setVisibility(View.VISIBLE);
            prizeTv.setText(String.format("获奖：%s等奖", Num2CHUtils.toChineseLower(prize)));
        } else
            prizeTv.setVisibility(View.GONE);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void onClick(View v) {
        // Only the back icon is wired to this listener, so any other id is ignored.
        if (v.getId() == R.id.leftItem)
            finish();
    }

    @Override
    protected void initListeners() {
    }
}
