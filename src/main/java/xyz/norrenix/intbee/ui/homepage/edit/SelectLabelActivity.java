/*
 * Lets the user pick up to three labels from a server list and returns them to the caller.
 * initViews seeds selectedSlugs from EXTRA_SELECTED_LABELS, and initListeners fetches all labels.
 * renderLabels adds one tappable chip per label and marks the seeded ones checked. Each tap
 * updates the chip's selected state, the entity's check flag and selectedSlugs together.
 * Confirming sends the checked slugs through VisitingCardRepository; on success the activity
 * finishes with RESULT_OK and the slugs joined by commas, which getSelectedResult reads back.
 */
package xyz.norrenix.intbee.ui.homepage.edit;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.entity.VisitingCardEntity;
import xyz.norrenix.intbee.data.request.LabelReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.ShopApiClient;
import xyz.norrenix.intbee.repository.VisitingCardRepository;

/**
 * 选择专业领域
 */
public class SelectLabelActivity extends BaseActivity {
  public static final String EXTRA_SELECTED_LABELS = "SELECTED_LABELS";
  private static final String EXTRA_SELECTED_RESULT = "SELECTED_RESULT";

  @BindView(R.id.leftItem)
  ImageView leftItem;
  @BindView(R.id.centerItem)
  TextView centerItem;
  @BindView(R.id.flexbox)
  FlexboxLayout flexbox;
  @BindView(R.id.next_btn)
  TextView nextBtn;

  private LayoutInflater inflater;
  private List<LabelEntity> labels;
  /**
   * Chosen slugs, held to at most 3 by itemClickListener; they preselect chips and decide whether
   * the next button is enabled.
   */
  private Set<String> selectedSlugs = new HashSet<>();

  private final View.OnClickListener itemClickListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      // Each chip's tag is its LabelEntity, set in renderLabels.
      LabelEntity data = (LabelEntity) v.getTag();
      boolean check = data.isCheck();
      // Checking a fourth label when three are chosen is refused with a toast; unchecking always
      // proceeds.
      if (!check) {
        // 最多选3个
        if (selectedSlugs.size() >= 3) {
          showToast("最多只能选择3个标签");
          return;
        }
        selectedSlugs.add(data.getSlug());
      }
      else {
        selectedSlugs.remove(data.getSlug());
      }
      v.setSelected(!check);
      data.setCheck(!check);
      nextBtn.setEnabled(!selectedSlugs.isEmpty());
    }
  };

  private List<LabelReq.Label> collectCheckedLabels() {
    List<LabelReq.Label> list = new ArrayList<>();
    if (labels == null) {
      return list;
    }
    // Results follow the server's label order, not the order of taps.
    for (int i = 0; i < labels.size(); i++) {
      LabelEntity data = labels.get(i);
      if (data.isCheck()) {
        list.add(new LabelReq.Label(data.getId(), data.getSlug(), 0));
      }
    }
    return list;
  }

  public static String getSelectedResult(Intent data) {
    if (data == null) {
      return null;
    }
    // The value is stored under this key by finishWithResult.
    return data.getExtras().getString(EXTRA_SELECTED_RESULT);
  }

  private void fetchLabels() {
    showDefaultProgress();
    ShopApiClient shopRepos = new ShopApiClient();
    shopRepos.fetchLabels(new ResultCallback<Result<List<LabelEntity>>>() {
      @Override
      public void onError(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }

      @Override
      public void onSuccess(Result<List<LabelEntity>> res) {
        dismissProgress();
        labels = res.getData();
        renderLabels(labels);
      }
    });
  }

  private void confirmSelection() {
    submitTerritories();
  }

  private void finishWithResult(String tagsReq) {
    Intent intent = new Intent();
    intent.putExtra(EXTRA_SELECTED_RESULT, tagsReq);
    this.setResult(Activity.RESULT_OK, intent);
    this.finish();
  }

  private void submitTerritories() {
    List<LabelReq.Label> list = collectCheckedLabels();
    // Selection is read from the entities' check flags, so an empty list is refused here too.
    if (list.isEmpty()) {
      showToast("请选择标签");
      return;
    }
    List<String> strList = new ArrayList<>();
    StringBuffer sb = new StringBuffer();
    for (LabelReq.Label item : list) {
      strList.add(item.getSlug());
      sb.append(item.getSlug());
      sb.append(",");
    }
    String newStr = sb.toString();
    // Drops the trailing comma; for example, slugs a and b build "a,b," and this gives "a,b". The
    // list is non-empty, so the length is at least 2.
    String allLable = newStr.substring(0, newStr.length() - 1);
    showDefaultProgress();
    VisitingCardRepository vcService = new VisitingCardRepository();
    VisitingCardEntity data = new VisitingCardEntity();
    data.setTerritories(strList);
    // The Kotlin suspend call is made from Java with a Continuation that runs in the activity's
    // coroutine context; resumeWith gets either the value or a kotlin.Result.Failure.
    vcService.deleteVisitingCard(data, new Continuation<Unit>() {
      @NonNull
      @Override
      public CoroutineContext getContext() {
        return SelectLabelActivity.this.getCoroutineContext();
      }

      @Override
      public void resumeWith(@NonNull Object res) {
        if (res instanceof kotlin.Result.Failure) {
          kotlin.Result.Failure failure = (kotlin.Result.Failure) res;
          showError(failure.exception);
        }
        else {
          // The activity returns a result only on success; on failure it stays open with the error
          // shown.
          finishWithResult(allLable);
        }
      }
    });

  }

  private void renderLabels(List<LabelEntity> list) {
    for (int i = 0; i < list.size(); i++) {
      TextView v = (TextView) inflater.inflate(R.layout.item_label, flexbox, false);
      LabelEntity data = list.get(i);
      String label = data.getSlug();
      v.setText(label);
      v.setTag(data);
      v.setOnClickListener(itemClickListener);
      // Labels passed in start selected and checked, so collectCheckedLabels sees them without a
      // tap.
      if (selectedSlugs.contains(data.getSlug())) {
        v.setSelected(true);
        data.setCheck(true);
      }
      flexbox.addView(v);
    }
  }

  @Override
  protected void initViews() {
    Bundle extra = getIntent().getExtras();
    ArrayList<String> list = extra.getStringArrayList(EXTRA_SELECTED_LABELS);
    if (list != null && !list.isEmpty()) {
      selectedSlugs.addAll(list);
    }
    inflater = LayoutInflater.from(getContext());
  }

  @Override
  protected void initData() {
    centerItem.setText("编辑领域");
    leftItem.setOnClickListener(this);
    nextBtn.setOnClickListener(this);
    // Next starts enabled only when labels were preselected.
    nextBtn.setEnabled(!selectedSlugs.isEmpty());
  }

  @Override
  protected void initListeners() {
    fetchLabels();
  }


  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.leftItem:
        finish();
        break;
      case R.id.next_btn:
        confirmSelection();
        break;
    }
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_select_label;
  }
}
