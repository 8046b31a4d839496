/*
 * Lets the user view and edit their interest tags. The upper flex-wrapped list shows the tags
 * parsed from the cached comma-separated user tag string, followed by an add entry. The lower list
 * shows the system tags the user does not already have. Tapping a system tag saves it at once
 * through updateUser and reloads both lists. The edit button toggles delete mode, and leaving that
 * mode uploads the shown tags only when a deletion set tagsChanged. The userTags field holds the
 * committed list that the upper list is reset from. The layout id of each LabelEntity tells tags,
 * the add entry and system tags apart.
 */
package xyz.norrenix.intbee.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.common.IntLog;
import xyz.norrenix.intbee.common.cache.LocalCache;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.LabelEntity;
import xyz.norrenix.intbee.data.request.UpdateUserReq;
import xyz.norrenix.intbee.data.response.UserResp;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.TagRepository;
import xyz.norrenix.intbee.repository.UploadRepository;
import xyz.norrenix.intbee.repository.UserRepository;
import xyz.norrenix.intbee.ui.adapter.InterestTagsAdapter;

/**
 * description:  我的兴趣
 */
public class InterestTagsActivity extends BaseActivity {

  @BindView(R.id.leftItem)
  ImageView leftItem;
  @BindView(R.id.centerItem)
  TextView centerItem;
  @BindView(R.id.rightItem)
  TextView rightItem;
  @BindView(R.id.recycler_view)
  RecyclerView recyclerView;
  @BindView(R.id.sys_recycler_view)
  RecyclerView sysRecyclerView;
  @BindView(R.id.edit_tv)
  TextView editTv;
  /**
   * True while delete buttons are shown. The edit button flips it before setEditMode or
   * saveUserTags runs.
   */
  private boolean editMode = false;
  /**
   * Request code for AddUserLabelActivity. onActivityResult acts only on results that carry it.
   */
  private static final int REQUEST_ADD_TAG = 1001;
  /**
   * 用户标签列表
   */
  private List<LabelEntity> userTags;
  private TagRepository presenter;
  private ListHelper<LabelEntity> userTagsHelper;
  private InterestTagsAdapter userTagsAdapter;

  /**
   * Set when a tag is removed in edit mode. saveUserTags uploads only while it is true, and
   * setEditMode clears it.
   */
  private boolean tagsChanged = false;

  /**
   * Drives the lower list of system tags, which loadSysTags fills.
   */
  private ListHelper<LabelEntity> sysTagsHelper;
  private InterestTagsAdapter sysTagsAdapter;

  /**
   * Returns the shown user tags without the add entry by keeping only item_tag layouts, so [a, b,
   * add] gives [a, b].
   */
  private List<LabelEntity> getUserTagItems() {
    List<LabelEntity> items = new ArrayList<>();
    for (LabelEntity datum : userTagsHelper.getData()) {
      if (datum.getLayoutId() == R.layout.item_tag) {
        items.add(datum);
      }
    }
    return items;
  }

  /**
   * Fetches the system tags and keeps only those whose slug matches no entry in userTags.
   */
  private void loadSysTags() {
    showDefaultProgress();
    new UploadRepository().getSystemTags(new ResultCallback<Result<List<LabelEntity>>>() {
      @Override
      public void onSuccess(Result<List<LabelEntity>> result) {
        dismissProgress();
        if (result.getData() != null) {
          for (int i = 0; i < result.getData().size(); i++) {
            // Gives each entry the system-tag layout so the shared adapter draws it differently
            // from the user tags.
            result.getData().get(i).setLayoutId(R.layout.item_sys_tag);
          }
          List<LabelEntity> sysTags = new ArrayList<>();
          for (LabelEntity datum : result.getData()) {
            boolean add = true;
            // While userTags is null every system tag is kept. For example, system tags x, y and z
            // with user tag y leave x and z.
            if (userTags != null) {
              for (LabelEntity userTag : userTags) {
                if (datum.getSlug().equals(userTag.getSlug())) {
                  add = false;
                }
              }
            }
            if (add) {
              sysTags.add(datum);
            }
          }
          sysTagsHelper.setData(sysTags);
        }
      }

      @Override
      public void onFailure(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }
    });
  }

  /**
   * Rebuilds the user tags from the cached string, then always reloads the system tags so their
   * filter sees the new list.
   */
  private void loadUserTags() {
    showDefaultProgress();
    String userTags = LocalCache.getInstance().getUserInfo().getUserTags();
    // With an empty cached string, both the shown list and userTags stay as they were.
    if (!TextUtils.isEmpty(userTags)) {
      // For example, "a,b" yields two entities with slugs a and b. Only the slug and the layout
      // are set.
      String[] split = userTags.split(",");
      List<LabelEntity> userTagList = new ArrayList<>();
      for (String s : split) {
        LabelEntity labelEntity = new LabelEntity();
        labelEntity.setSlug(s);
        userTagList.add(labelEntity);
      }
      if (this.userTags == null) {
        this.userTags = new ArrayList<>();
      } else {
        this.userTags.clear();
      }
      for (int i = 0; i < userTagList.size(); i++) {
        userTagList.get(i).setLayoutId(R.layout.item_tag);
        this.userTags.add(userTagList.get(i));
      }

      // The add entry goes last, and only into the shown list, never into userTags.
      userTagList.add(createAddItem());
      userTagsHelper.setData(userTagList);
    }
    loadSysTags();
  }

  private void initUserTagsRecycler() {
    userTagsAdapter = new InterestTagsAdapter(this);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
    layoutManager.setFlexDirection(FlexDirection.ROW);
    layoutManager.setFlexWrap(FlexWrap.WRAP);
    // Child clicks handle the delete icon, and plain clicks open the add screen when the add entry
    // is tapped.
    userTagsHelper = new ListHelper.Builder(this).adapter(userTagsAdapter).layoutManager(layoutManager)
        .recyclerView(recyclerView).onItemChildClickListener(new ListHelper.OnItemChildClickListener() {
          @Override
          public void onItemChildClick(View v, BaseAdapter.Item item, int position) {
            if (v.getId() == R.id.del_iv) {
              // Counts only the real tag entries, never the add entry.
              if (getUserTagItems().size() == 1) {
                // For example, with [a, add] shown, the tag a cannot be removed.
                showToast("不能删除全部标签哦!");
                return;
              }
              // Removes the tag from the shown list only. userTags keeps the old tags until a save
              // succeeds.
              userTagsHelper.getData().remove(position);
              //删除标签后标签实际有改动
              tagsChanged = true;
              userTagsHelper.notifyDataSetChanged();
            }
          }
        }).onItemClickListener(new ListHelper.OnItemClickListener() {
          @Override
          public void onItemClick(BaseAdapter.Item item, int position) {
            LabelEntity labelEntity = (LabelEntity) item;
            // Tag entries ignore plain clicks. Only the add entry opens AddUserLabelActivity,
            // whose answer arrives in onActivityResult.
            if (labelEntity.getLayoutId() == R.layout.item_tag_add) {
              startActivityForResult(AddUserLabelActivity.class,
                  REQUEST_ADD_TAG);
            }
          }
        }).build();
  }

  private void initSysTagsRecycler() {
    sysTagsAdapter = new InterestTagsAdapter(this);
    FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(this);
    layoutManager.setFlexDirection(FlexDirection.ROW);
    layoutManager.setFlexWrap(FlexWrap.WRAP);
    sysTagsHelper = new ListHelper.Builder(this).adapter(sysTagsAdapter).layoutManager(layoutManager)
        .recyclerView(sysRecyclerView).onItemClickListener(new ListHelper.OnItemClickListener() {
          @Override
          public void onItemClick(BaseAdapter.Item item, int position) {
            LabelEntity labelEntity = (LabelEntity) item;
            // A tap on a system tag saves it immediately through addTag, with no need to enter
            // edit mode.
            addTag(labelEntity.getSlug(), labelEntity.getType());
          }
        }).build();
  }

  /**
   * Ends edit mode. It uploads the shown tags only when tagsChanged is set; otherwise setEditMode
   * resets the display from userTags.
   */
  private void saveUserTags() {

    if (tagsChanged) {
      UserResp userResp = LocalCache.getInstance().getUserInfo();

      StringBuffer userTags = new StringBuffer();
      // Adds a comma after each slug, then trims the last one: tags a and b give "a,b," and then
      // "a,b". With no tags the string stays empty.
      for (LabelEntity datum : getUserTagItems()) {
        userTags.append(datum.getSlug());
        userTags.append(",");
      }
      String tags = userTags.toString();
      if (!TextUtils.isEmpty(tags)) {
        tags = tags.substring(0, tags.length() - 1);
      }

      UserRepository userService = new UserRepository();
      UpdateUserReq req = new UpdateUserReq();
      req.setUserTags(tags);
      IntLog.verbose(tags);
      userService.updateUser(req, new ResultCallback<Result<Object>>() {
        @Override
        public void onSuccess(Result<Object> result) {
          // Caches the uploaded string so that later loadUserTags and addTag calls start from it.
          userResp.setUserTags(req.getUserTags());
          LocalCache.getInstance().saveUserInfo(userResp);
          loadSysTags();
          dismissProgress();
          // userTags is refilled from the shown list before setEditMode(false) copies userTags
          // back into the display.
          InterestTagsActivity.this.userTags.clear();
          InterestTagsActivity.this.userTags.addAll(userTagsHelper.getData());
          setEditMode(false);
        }

        @Override
        public void onFailure(ApiException e) {
          reportError(e.getCode(), e.getMessage());
        }
      });
    } else {
      setEditMode(false);
    }
  }

  /**
   * Moves the add entry to the end by dropping add-layout items and appending a fresh one.
   */
  private void refreshAddItem() {
    for (int i = 0; i < userTagsHelper.getData().size(); i++) {
      if (userTagsHelper.getData().get(i).getLayoutId() == R.layout.item_tag_add) {
        userTagsHelper.getData().remove(i);
      }
    }
    userTagsHelper.addData(createAddItem());
  }



  private LabelEntity createAddItem() {
    LabelEntity addItem = new LabelEntity();
    addItem.setLayoutId(R.layout.item_tag_add);
    return addItem;
  }

  @Override
  protected void initData() {
    loadUserTags();
  }


  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Any result code is accepted as long as data is present.
    if (requestCode == REQUEST_ADD_TAG && data != null) {
      String slug = data.getStringExtra("RESULT_TAG_SLUG");
      // The type falls back to 1 when the extra is missing.
      int tag_type = data.getIntExtra("RESULT_TAG_TYPE", 1);
      if (!TextUtils.isEmpty(slug)) {
        LabelEntity entity = new LabelEntity();
        entity.setLayoutId(R.layout.item_tag);
        entity.setSlug(slug);
        entity.setType(tag_type);
        // The new tag lands after the add entry, and refreshAddItem moves the add entry back to
        // the end. For example, [a, add] becomes [a, add, c] and then [a, c, add].
        userTagsHelper.addData(entity);
        refreshAddItem();
        // The tag is added only on screen and in userTags. No request is sent here.
        if (this.userTags != null) {
          this.userTags.add(entity);
        }
      }
    }
  }

  @Override
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.leftItem:
        finish();
        break;
      case R.id.edit_tv:
        // Entering edit mode only changes the button text and the adapter. Leaving it goes through
        // saveUserTags.
        editMode = !editMode;
        if (editMode) {
          setEditMode(editMode);
        } else {
          saveUserTags();
        }

      default:
        break;
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_interest_tags;
  }

  protected void initPresenter() {
    presenter = new TagRepository();
  }

  @Override
  protected void initViews() {
    // Both list helpers are built here, and loadUserTags, loadSysTags and the callbacks all use
    // them.
    initPresenter();
    leftItem.setOnClickListener(this);
    centerItem.setText("我的兴趣");
    rightItem.setOnClickListener(this);
    editTv.setOnClickListener(this);
    initUserTagsRecycler();
    initSysTagsRecycler();
  }

  /**
   * Switches the button text and the adapter's delete mode. Both branches clear tagsChanged.
   */
  private void setEditMode(boolean editMode) {
    if (editMode) {
      editTv.setText(R.string.common_finish);
    } else {
      editTv.setText(R.string.edit_string);
      if (userTags != null) {
        List<LabelEntity> items = new ArrayList<>();
        items.addAll(userTags);
        // The helper is handed a fresh list copied from userTags, not userTags itself.
        userTagsHelper.setData(items);
      }
    }
    tagsChanged = false;
    userTagsAdapter.setEditMode(editMode);
  }

  /**
   * Appends the slug to the cached tag string and uploads it. For example, cached "a,b" plus c
   * sends "a,b,c", and an empty cache sends "c".
   */
  private void addTag(String slug, int type) {
    UserResp userResp = LocalCache.getInstance().getUserInfo();
    StringBuffer buffer = new StringBuffer(TextUtils.isEmpty(userResp.getUserTags()) ? "" : userResp.getUserTags());
    if (buffer.length() > 0) {
      buffer.append(",");
    }
    buffer.append(slug);

    UserRepository userService = new UserRepository();
    UpdateUserReq req = new UpdateUserReq();
    req.setUserTags(buffer.toString());
    userService.updateUser(req, new ResultCallback<Result<Object>>() {
      @Override
      public void onSuccess(Result<Object> result) {
        userResp.setUserTags(buffer.toString());
        LocalCache.getInstance().saveUserInfo(userResp);
        // Reloading rebuilds the user list from the cache and refilters the system tags, so the
        // chosen tag moves from the lower list to the upper one.
        loadUserTags();
      }

      @Override
      public void onFailure(ApiException e) {
        reportError(e.getCode(), e.getMessage());
      }
    });
  }

  @Override
  protected void initListeners() {
  }
}
