/*
 * Shows a fixed list of report reasons; tapping one adds that reason's type to the extras of the
 * intent that started this screen and opens ReportInputActivity for a result, and a RESULT_OK
 * coming back closes this screen as well. Below the list, a text line carries a tappable span that
 * opens AgreementDetailFragment with a fixed code and title. initViews creates the adapter through
 * initVariables before building the list helper, and initData then fills the list from
 * buildReasonList.
 */
package xyz.norrenix.intbee.ui.activity.report;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.BaseEntity;
import xyz.norrenix.intbee.ui.fragment.AgreementDetailFragment;
import xyz.norrenix.intbee.util.TitleBarHelper;
import xyz.norrenix.intbee.util.ViewUtils;

public class ReportReasonActivity extends BaseActivity {
    private ListHelper<ReportReasonItem> recyclerHelper;
    private ReportReasonAdapter adapter;
    @BindView(R.id.leftItem)
    ImageView leftItem;
    @BindView(R.id.centerItem)
    TextView centerItem;
    @BindView(R.id.rightItem)
    TextView rightItem;
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    @BindView(R.id.tc)
    TextView tc;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_report_reason;
    }

    protected void initVariables() {
        adapter = new ReportReasonAdapter(this);
    }

    @Override
    protected void initViews() {
        // Must run before the builder below, because setAdapter is handed the adapter field, which
        // stays null until initVariables assigns it.
        initVariables();
        TitleBarHelper titleBarHelper = new TitleBarHelper(this);
        titleBarHelper.setTitle("选择举报原因");
        setupAgreementText();

        recyclerHelper = new ListHelper.Builder(this)
                .setRecyclerView(recyclerView)
                .setAdapter(adapter)
                .setOnItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        ReportReasonItem reasonItem = (ReportReasonItem) item;
                        // The type is added to the bundle the caller passed in, so every extra
                        // that came into this screen travels on to ReportInputActivity; e.g.
                        // tapping the fourth row adds report_type 7.
                        Bundle bundle = getIntent().getExtras();
                        bundle.putInt("report_type", reasonItem.type);
                        // Request code 0 is not checked later: onActivityResult reacts only to the
                        // result code.
                        startActivityForResultWithExtras(ReportInputActivity.class, 0, bundle);
                    }
                })
                .build();
    }

    private void setupAgreementText() {
        String src = "知识产权维权，请<点击获取帮助>";
        // index is the full length, so the span below runs to the last character.
        int index = src.length();
        SpannableString content = new SpannableString(src);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Bundle bundle = new Bundle();
                bundle.putString("code", "intbee-004");
                bundle.putString("title", "知识产权维权");
                startFragmentWithExtras(AgreementDetailFragment.class, bundle);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Applied each time the span is drawn, so the link gets this color and an
                // underline instead of the default link look.
                ds.setColor(ViewUtils.getColor(getApplicationContext(), R.color.text_55b9ff));
                ds.setUnderlineText(true);
            }
        };
        // Offset 8 is where "<" sits in src, after six characters, a comma and one more character,
        // so the span covers the bracketed part through the end; editing src means moving this
        // offset.
        content.setSpan(clickableSpan, 8, index, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tc.setText(content);
        // Without LinkMovementMethod the span would still be styled, but taps on it would never
        // reach the ClickableSpan's onClick.
        tc.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    protected void initData() {
        recyclerHelper.setData(buildReasonList());
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a success from the input screen closes this list; any other result leaves it
        // showing so another reason can be picked.
        if (Activity.RESULT_OK == resultCode) {
            finish();
        }
    }

    /**
     * One row: text is shown in R.id.name, and type is the number forwarded as report_type; the
     * constructor sets the row layout on each item itself.
     */
    class ReportReasonItem extends BaseEntity {
        String text;
        int type;

        public ReportReasonItem(String text, int type) {
            this.text = text;
            this.type = type;
            setLayoutId(R.layout.item_report_reason);
        }
    }

    private class ReportReasonAdapter extends BaseAdapter<ReportReasonItem> {
        public static final int ITEM_LAYOUT_ID = R.layout.item_report_reason;

        public ReportReasonAdapter(@NonNull Context context) {
            super(context);
        }

        @Override
        protected void convertItem(BaseViewHolder helper, ReportReasonItem item, int position) {
            // Only the label is bound; type stays on the item for the click handler.
            helper.setText(R.id.name, item.text);
        }
    }

    /**
     * Types run from 4 to 9 in display order; the click handler forwards only the type, never the
     * row position.
     */
    private List<ReportReasonItem> buildReasonList() {
        List<ReportReasonItem> list = new ArrayList<>();
        list.add(new ReportReasonItem("出售禁售商品", 4));
        list.add(new ReportReasonItem("疑含欺诈信息", 5));
        list.add(new ReportReasonItem("侵犯他人隐私", 6));
        list.add(new ReportReasonItem("侵犯他人专利", 7));
        list.add(new ReportReasonItem("假冒/盗版", 8));
        list.add(new ReportReasonItem("其他", 9));
        return list;
    }

    @Override
    protected void initListeners() {
    }
}
