/*
 * Shows a card task's progress as a header above a two-column grid of cards, and lets the user act
 * on the task from that header. After the intent's card id is read, the task is fetched; then its
 * process steps are fetched and attached to the task before the header view renders it. The card
 * grid is filled separately, from a list of ids followed by a lookup of those cards. Header
 * actions come back through onCardTaskAction, which confirms receipt or opens the group-info
 * editor. Edits returned through onActivityResult update the cached task and re-fetch the steps,
 * and any change sets a flag so that leaving the screen reports RESULT_OK to the caller.
 */
package xyz.norrenix.intbee.ui.cardtask.taskprocess;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseActivity;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.common.DialogUtils;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.common.userbehavior.UserBehaviorEvent;
import xyz.norrenix.intbee.data.Result;
import xyz.norrenix.intbee.data.entity.CpmTaskEntity;
import xyz.norrenix.intbee.data.entity.CpmTaskProcessEntity;
import xyz.norrenix.intbee.data.entity.IntBeeCardEntity;
import xyz.norrenix.intbee.data.entity.OpenGroupInfosEntity;
import xyz.norrenix.intbee.data.request.ProductMeasureAddDeliveryAddrReq;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.CardRepository;
import xyz.norrenix.intbee.repository.CardTaskRepository;
import xyz.norrenix.intbee.ui.adapter.IntBeeCardAdapter;
import xyz.norrenix.intbee.ui.cardtask.detailv2.TaskDetailActivity;
import xyz.norrenix.intbee.ui.cardtask.opengroup.CardTaskOpenGroupInfoActivity;
import xyz.norrenix.intbee.ui.cardtask.taksprogress.TaskStatus;

public class TaskProcessActivity extends BaseActivity {

    /**
     * Request codes that onActivityResult uses to tell a returned delivery address apart from
     * returned open-group info.
     */
    private static final int REQUEST_CODE_ADDRESS    = 1001;
    private static final int REQUEST_CODE_OPEN_GROUP =
            1002;

    public static final String EXTRA_CARD_ID_KEY = "EXTRA_CARD_ID";

    @BindView(R.id.leftItem)
    ImageView            leftItem;
    @BindView(R.id.centerItem)
    TextView             centerItem;
    @BindView(R.id.recyclerView)
    RecyclerView         recyclerView;
    private   CardTaskRepository   taskRepository;
    /**
     * Card id from the launching intent, or 0 when the extra is absent.
     */
    private   long                 cardId;
    /**
     * Set by fetchCardTask and null until that call succeeds. openGroupInfoEditor, both save
     * methods, loadProcessData and onCardTaskAction all dereference it.
     */
    private   CpmTaskEntity        cardTask;
    private   TaskProcessView      processView;
    private   CardRepository       listRepository;
    private   ListHelper<IntBeeCardEntity>    pager;
    private   IntBeeCardAdapter adapter;
    /**
     * Count of card batches received. A value of 0 means the next result replaces the grid, and
     * any higher value means it is appended.
     */
    int pageIndex = 0;

    /**
     * Set after any successful change so that onBackPressed returns RESULT_OK and the caller knows
     * to refresh.
     */
    private boolean dataChanged;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_task_process;
    }

    @Override
    protected void initData() {
        cardId = getIntent().getLongExtra(EXTRA_CARD_ID_KEY, 0L);
        taskRepository = new CardTaskRepository();
        listRepository = new CardRepository();
    }

    @Override
    protected void initViews() {
        centerItem.setText("任务进度");
        setupRecyclerView();
    }

    /**
     * Loads the task first and only then its process steps, because loadProcessData writes the
     * steps into cardTask.
     */
    private void fetchCardTask() {
        showDefaultProgress();
        taskRepository.getTask(cardId, new ResultCallback<Result<CpmTaskEntity>>() {
            @Override
            public void onSuccess(Result<CpmTaskEntity> result) {
                cardTask = result.getData();
                loadProcessData();
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    /**
     * Two columns, with the header and one trailing item stretched across the full width.
     */
    private RecyclerView.LayoutManager createLayoutManager() {
        GridLayoutManager manager = new GridLayoutManager(this, 2);
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (position == 0) {
                    return 2;
                } else {
                    // The last position takes both columns only when pager has data and the
                    // adapter reports more items than the data list holds. Every other card takes
                    // one column.
                    if (pager.getData() != null && //如果是最后一个Item，占Span Size 2
                            pager.getAdapter().getItemCount() > pager.getData().size() &&
                            position == pager.getAdapter().getItemCount() - 1) {
                        return 2;
                    }
                    return 1;
                }
            }
        });
        return manager;
    }

    private void setupRecyclerView() {
        adapter = new IntBeeCardAdapter(this);
        processView = new TaskProcessView(this);
        processView.setTarget(this);
        adapter.addHeaderView(processView);
        // Load-more is disabled, so the grid is filled by the initial load and by pull-to-refresh.
        // A header count of 1 keeps the process view at position 0, apart from the card data.
        pager = new ListHelper.Builder(this).setLayoutManager(createLayoutManager()).setAdapter(adapter)
                .setLoadMoreEnabled(false).setRecyclerView(recyclerView).setHeaderCount(1)
                .setOnItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        // A click logs behaviour event 58 with the source page label, then opens
                        // that card's detail screen.
                        IntBeeCardEntity beeCard = (IntBeeCardEntity) item;
                        report(new UserBehaviorEvent(58).setCardId(beeCard.getCardId())
                                .addParam("source_name", "任务进度页"));
                        Bundle bundle = new Bundle();
                        bundle.putLong(EXTRA_CARD_ID_KEY, beeCard.getCardId());
                        bundle.putString("EXTRA_BEHAVIOR_CONTENT",
                                "任务进度页面");
                        startActivityWithExtras(TaskDetailActivity.class, bundle);
                    }
                }).setOnLoadMoreListener(new ListHelper.OnLoadMoreListener() {
                    @Override
                    public void onLoadMore() {
                        // Skips loading until the first batch has arrived, so a load-more cannot
                        // append ahead of the initial replace.
                        if (pageIndex != 0) {
                            loadCardIds();
                        }
                    }
                }).setOnRefreshListener(new ListHelper.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // Resetting to 0 makes the next result replace the grid instead of
                        // appending to it.
                        pageIndex = 0;
                        loadCardIds();
                    }
                }).build();
    }

    @OnClick(R.id.leftItem)
    public void onViewClicked() {
        onBackPressed();
    }

    /**
     * The parameter shadows the cardId field; onCardTaskAction passes the id taken from cardTask.
     */
    private void confirmReceipt(long cardId) {
        showDefaultProgress();
        taskRepository.confirmReceipt(cardId, new ResultCallback<Result<Object>>() {
            @Override
            public void onSuccess(
                    Result<Object> result) {
                // The flag is set before the steps are re-fetched, so the new status is shown and
                // the caller is told on exit; event 35 is then logged.
                dataChanged = true;
                refreshProcessData();
                report(
                        new UserBehaviorEvent(35).setCardId(cardId));
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    private void showConfirmReceiptDialog(long cardId) {
        DialogUtils.buildDialog(this, "温馨提示", "请确认商品已经收到再确认收货",
                new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog,
                            @NonNull DialogAction which) {
                        // The dialog closes for any button, but only the positive button sends the
                        // receipt confirmation.
                        dialog.dismiss();
                        switch (which) {
                            case POSITIVE:
                                confirmReceipt(cardId);
                                break;
                            default:
                                break;
                        }
                    }
                }).show();
    }

    /**
     * Requires cardTask to be loaded. The open-group infos are copied into an ArrayList so they
     * can go into the bundle as a Serializable, and the edit comes back to onActivityResult under
     * REQUEST_CODE_OPEN_GROUP.
     */
    public void openGroupInfoEditor(long cardId) {
        Bundle bundle = new Bundle();
        bundle.putLong(EXTRA_CARD_ID_KEY, cardId);
        bundle.putSerializable("EXTRA_NEED_UPDATE_INFO",
                new ArrayList<>(cardTask.getOpenGroupInfos()));
        bundle.putString("EXTRA_ASSIGN_PLATFORM",
                cardTask.getAssignPlatform());
        startActivityForResultWithExtras(CardTaskOpenGroupInfoActivity.class, REQUEST_CODE_OPEN_GROUP,
                bundle);
    }

    /**
     * Applies the edited info to the cached task, then re-fetches the steps so the header is
     * rendered again with both.
     */
    private void saveOpenGroupInfos(OpenGroupInfosEntity openGroupInfos) {
        cardTask.setOpenGroupInfos(openGroupInfos);
        loadProcessData();
    }

    /**
     * Copies the returned address into the task's kindCpp part, storing the province as its state,
     * then re-renders through loadProcessData.
     */
    private void saveDeliveryAddress(ProductMeasureAddDeliveryAddrReq reqBody) {
        CpmTaskEntity.KindCppEntity kindCpp = cardTask.getKindCpp();
        kindCpp.setMobile(reqBody.getMobile());
        kindCpp.setName(reqBody.getName());
        kindCpp.setState(reqBody.getProvince());
        kindCpp.setCity(reqBody.getCity());
        kindCpp.setDistrict(reqBody.getDistrict());
        kindCpp.setAddress(reqBody.getAddress());
        loadProcessData();
    }

    private void refreshProcessData() {
        loadProcessData();
    }

    /**
     * Both outcomes dismiss the progress indicator and render the header from cardTask. On error
     * the task keeps its earlier process data, so the header shows the last known steps.
     */
    private void loadProcessData() {
        taskRepository.getTaskProcess(cardId,
                new ResultCallback<Result<List<CpmTaskProcessEntity>>>() {
                    @Override
                    public void onSuccess(
                            Result<List<CpmTaskProcessEntity>> result) {
                        dismissProgress();
                        cardTask.setProcessData(result.getData());
                        processView.setProcess(cardTask);
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void onError(ApiException e) {
                        dismissProgress();
                        processView.setProcess(cardTask);
                    }
                });
    }

    /**
     * Fetches the card id list and hands it to loadCardsByIds. The grid changes only after both
     * requests succeed.
     */
    private void loadCardIds() {
        listRepository.getCardIds(new ResultCallback<Result<List<String>>>() {
            @Override
            public void onSuccess(Result<List<String>> result) {
                loadCardsByIds(result.getData());
            }

            @Override
            public void onError(ApiException e) {
                reportError(e.getCode(), e.getMessage());
            }
        });
    }

    @Override
    protected void initListeners() {
        // Progress is shown here and again in fetchCardTask; loadProcessData dismisses it when it
        // finishes.
        showDefaultProgress();
        fetchCardTask();
        loadCardIds();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode,
            @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, and results without data, leave the task and the change flag
        // untouched.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case REQUEST_CODE_ADDRESS:
                if (data != null) {
                    dataChanged = true;
                    // The edit screen returns its payload under RESULT_DATA, and each cast assumes
                    // the type that matches the request code.
                    saveDeliveryAddress(
                            (ProductMeasureAddDeliveryAddrReq) data
                                    .getSerializableExtra("RESULT_DATA"));
                }
                break;
            case REQUEST_CODE_OPEN_GROUP:
                if (data != null) {
                    dataChanged = true;
                    saveOpenGroupInfos(
                            (OpenGroupInfosEntity) data
                                    .getSerializableExtra("RESULT_DATA"));
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Without a change the activity's result stays at its default of RESULT_CANCELED.
        if (dataChanged) {
            setResult(RESULT_OK);
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        // processView is null only if setupRecyclerView never ran, which is why the check is
        // needed.
        if (processView != null) {
            processView.unbind();
        }
        super.onDestroy();
    }

    public void onCardTaskAction(TaskStatus action) {
        // Statuses are singletons, so they are compared by identity.
        if (action == TaskStatus.AwaitingReceipt.INSTANCE) { //确认收货
            showConfirmReceiptDialog(cardTask.getCardId());
        }
        // Awaiting promotion and re-promoting both open the group-info editor and differ only in
        // the event logged, 37 or 38. The event uses the intent's cardId, while the editor gets
        // cardTask's id.
        if (action == TaskStatus.AwaitingPromotion.INSTANCE) {
            report(new UserBehaviorEvent(37).setCardId(cardId));
            openGroupInfoEditor(cardTask.getCardId());
        }
        if (action == TaskStatus.RePromoting.INSTANCE) {
            report(new UserBehaviorEvent(38).setCardId(cardId));
            openGroupInfoEditor(cardTask.getCardId());
        }
    }

    public void openCardDetail(long cardId) {
        Intent intent = new Intent(TaskProcessActivity.this, TaskDetailActivity.class);
        intent.putExtra(EXTRA_CARD_ID_KEY, cardId);
        // With CLEAR_TOP and SINGLE_TOP, an existing detail screen in the task is brought forward
        // and receives this intent, with the activities above it cleared, instead of a new one
        // being stacked.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    private void loadCardsByIds(List<String> ids) {
        List<Integer> list = new ArrayList<>();
        // Ids arrive as strings and are parsed to Integer, so a non-numeric id throws
        // NumberFormatException here.
        for (String id : ids) {
            list.add(Integer.parseInt(id));
        }
        listRepository.getCardsByIds(list,
                new ResultCallback<Result<List<IntBeeCardEntity>>>() {
                    @Override
                    public void onSuccess(Result<List<IntBeeCardEntity>> result) {
                        List<IntBeeCardEntity> data = result.getData();
                        // Each card gets the grid item layout before it reaches the adapter.
                        for (IntBeeCardEntity entity : data) {
                            entity.setLayoutId(R.layout.item_intbee_card_grid);
                        }
                        if (pageIndex == 0) {
                            pager.setData(data);
                        } else {
                            pager.addData(data);
                        }
                        // Incremented after every successful batch; both the load-more guard and
                        // the replace-or-append choice read it.
                        pageIndex++;
                    }

                    @Override
                    public void onError(ApiException e) {
                        reportError(e.getCode(), e.getMessage());
                    }
                });
    }
}
