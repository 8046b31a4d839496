/*
 * Lets the user pick one ID type from a list fetched through DataRepository and hands it back to
 * the calling activity. initData builds the adapter and ListHelper, and loadData then fetches the
 * types and fills that helper, so the helper has to exist before a fetch succeeds. Tapping a row
 * marks only that entry selected and returns it under EXTRA_DATA_KEY with RESULT_OK.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.entity.IDTypeEntity;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.DataRepository;
import xyz.norrenix.intbee.ui.adapter.IdTypeAdapter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class IDTypeFragment extends BaseFragment {

    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    private ListHelper<IDTypeEntity> listHelper;

    private IdTypeAdapter idTypeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_type_id;
    }

    @Override
    protected void loadData() {
        showDefaultProgress();
        DataRepository dr = new DataRepository();
        dr.getIdTypes(new ResultCallback<List<IDTypeEntity>>() {
            @Override
            public void onSuccess(List<IDTypeEntity> result) {
                dismissProgress();
                // Replaces the list contents with the fetched types.
                listHelper.setData(result);
            }

            @Override
            public void onError(ApiException ex) {
                // Failures go to reportError with the server code and message, and the list is
                // left as it was.
                reportError(ex.getCode(), ex.getMessage());
            }
        });
    }

    @Override
    protected void initData(View view) {
        idTypeAdapter = new IdTypeAdapter(getActivity());
        new TitleBarHelper(getActivity()).setTitle("选择证件类型");
        listHelper = new ListHelper.Builder(getActivity())
                .adapter(idTypeAdapter).recyclerView(recyclerView)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        IDTypeEntity t = (IDTypeEntity) item;
                        // Clears every entry first so at most one row is marked, then redraws the
                        // whole list to show the new mark.
                        clearSelections(idTypeAdapter.getData());
                        t.setSelected(true);
                        idTypeAdapter.notifyDataSetChanged();
                        Intent i = new Intent();
                        i.putExtra(EXTRA_DATA_KEY, t);
                        // The tapped entity itself is the result payload, and the activity closes
                        // right after storing it.
                        getActivity().setResult(Activity.RESULT_OK, i);
                        getActivity().finish();
                    }
                })
                .build();
    }

    /**
     * Resets the selected flag on each item of the adapter's current list.
     */
    private void clearSelections(List<IDTypeEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            IDTypeEntity e = list.get(i);
            e.setSelected(false);
        }
    }

    @Override
    protected void initViews() {

    }

    @Override
    public void onClick(View view) {

    }
}
