/*
 * Runs a three-step region picker in which the same fragment is stacked once per level. With no
 * EXTRA_DATA argument it lists every state from AppCache, and fetches them through
 * AddressRepository first if the cache is empty. With arguments it lists the cities or the
 * districts passed in EXTRA_DATA, as EXTRA_LEVEL says. Each pick opens the next level for a
 * result, and a district pick ends the chain with RESULT_OK. On the way back each level adds its
 * own chosen state or city to the returned Intent before finishing, so the top caller gets
 * district, city and state together.
 */
package xyz.norrenix.intbee.ui.address;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.RefreshLoadMoreManagerV2;
import xyz.norrenix.intbee.common.session.AppCache;
import xyz.norrenix.intbee.data.response.AddressResp.AreaEntity;
import xyz.norrenix.intbee.data.response.AddressResp.CityEntity;
import xyz.norrenix.intbee.data.response.AddressResp.DistrictEntity;
import xyz.norrenix.intbee.data.response.AddressResp.StateEntity;
import xyz.norrenix.intbee.data.response.AddressResp.StateWapper;
import xyz.norrenix.intbee.network.ResultCallback;
import xyz.norrenix.intbee.network.error.ApiException;
import xyz.norrenix.intbee.repository.AddressRepository;
import xyz.norrenix.intbee.ui.address.adapter.AreaAdapter;
import xyz.norrenix.intbee.utils.TitleBar;

public class AreaFragment extends BaseFragment {
    /**
     * Holds the serialized list a child level must display.
     */
    public static final String EXTRA_DATA = "EXTRA_DATA";
    /**
     * Chooses which list the child shows; only LEVEL_CITY and LEVEL_DISTRICT are acted on.
     */
    public static final String EXTRA_LEVEL = "EXTRA_LEVEL";
    /**
     * Keys under which the district, city and state picks travel back in the result Intent.
     */
    public static final String EXTRA_DISTRICT = "EXTRA_DISTRICT";
    public static final String EXTRA_CITY = "EXTRA_CITY";
    public static final String EXTRA_STATE = "EXTRA_STATE";

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * These level values also serve as request codes when a child level is started.
     */
    public static final int LEVEL_STATE = 10;
    public static final int LEVEL_CITY = 11;
    public static final int LEVEL_DISTRICT = 12;
    /**
     * Stays LEVEL_STATE on the top screen; it is read from the arguments only when EXTRA_DATA is
     * present.
     */
    int currentLevel = LEVEL_STATE;
    /**
     * Set only on the state level, by a state tap, and copied into the result in onActivityResult.
     */
    private StateEntity selectedState;
    /**
     * Set on the city level by a city tap, or on the state level when the chosen state has exactly
     * one city.
     */
    private CityEntity selectedCity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_area;
    }

    @Override
    protected void initViews() {
    }

    @Override
    protected void initData(View view) {
    }

    /**
     * Resets the selected flag on each entry of the list given in EXTRA_DATA before the tapped row
     * is marked.
     */
    private void clearDistrictSelection(List<DistrictEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            list.get(i).setSelected(false);
        }
    }

    /**
     * Clears every city so that only the tapped one keeps the check mark.
     */
    private void clearCitySelection(List<CityEntity> list) {
        for (int i = 0; i < list.size(); i++) {
            CityEntity cityEntity = list.get(i);
            cityEntity.setSelected(false);
        }
    }


    /**
     * Walks every wrapper, not just the one holding the tapped state, because the state list shows
     * the states of all wrappers together; this keeps a single check mark.
     */
    private void clearStateSelection(List<StateWapper> result) {
        for (int i = 0; i < result.size(); i++) {
            StateWapper stateWapper = result.get(i);
            List<StateEntity> states = stateWapper.getStates();
            for (int j = 0; j < states.size(); j++) {
                StateEntity stateEntity = states.get(j);
                stateEntity.setSelected(false);
            }
        }
    }


    /**
     * Fetches the state tree and stores it in AppCache so that later openings skip the request,
     * then draws it through showCachedAreas.
     */
    private void loadStates() {
        AddressRepository repository = new AddressRepository();
        showDefaultProgress();
        repository.listStates(new ResultCallback<List<StateWapper>>() {

            @Override
            public void onError(ApiException error) {
                reportError(error.getCode(), error.getMessage());
            }

            @Override
            public void onSuccess(List<StateWapper> result) {
                dismissProgress();
                AppCache.getInstance().setDistrictInfo(result);
                showCachedAreas();
            }
        });
    }

    @Override
    protected void loadData() {
    }

    /**
     * Handles a child level's result whatever the request code. On RESULT_OK it adds this level's
     * own pick to the child's Intent and passes it up by finishing. Example: the district level
     * returns EXTRA_DISTRICT, the city level adds EXTRA_CITY, and the state level adds
     * EXTRA_STATE.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (selectedState != null) {
                data.putExtra(EXTRA_STATE, (Serializable) selectedState);
            }
            if (selectedCity != null) {
                data.putExtra(EXTRA_CITY, (Serializable) selectedCity);
            }
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new TitleBar(getActivity()).setCenterText("\u9009\u62e9\u5730\u533a");
        Bundle arguments = getArguments();
        // Missing EXTRA_DATA marks the top, state level, which reads from the cache or loads it.
        if (arguments == null || !arguments.containsKey(EXTRA_DATA)) {
            if (AppCache.getInstance().getDistrictInfo() == null) {
                loadStates();
            } else {
                showCachedAreas();
            }
            return;
        }
        // A LEVEL_STATE value here, or any value other than city or district, leaves the list
        // empty.
        currentLevel = arguments.getInt(EXTRA_LEVEL, LEVEL_STATE);
        if (currentLevel == LEVEL_CITY) {
            showCities();
        } else if (currentLevel == LEVEL_DISTRICT) {
            showDistricts();
        }
    }

    @Override
    public void onClick(View v) {
    }

    private void showCities() {
        // Raw list from the arguments; onCityClicked casts each row back to CityEntity, so the
        // list must hold CityEntity objects.
        List cities = (List) getArguments().getSerializable(EXTRA_DATA);
        AreaAdapter adapter = new AreaAdapter(getContext());
        new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<AreaEntity>(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setItemClickListener((entity, position) -> onCityClicked(cities, adapter, entity, position))
                .build()
                .setData((new ArrayList(cities)));
    }

    /**
     * Flattens all wrappers into one list: two wrappers holding 3 and 2 states give 5 rows, in
     * wrapper order. Returns without drawing while the cache is empty.
     */
    private void showCachedAreas() {
        List<StateWapper> districts = AppCache.getInstance().getDistrictInfo();

        if (districts == null) {
            return;
        }
        AreaAdapter adapter = new AreaAdapter(getContext());
        RefreshLoadMoreManagerV2 manager = new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<AreaEntity>(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setItemClickListener((entity, position) -> onStateClicked(districts, adapter, entity, position))
                .build();
        List<StateEntity> data = new ArrayList<>();
        for (StateWapper allState : districts) {
            data.addAll(allState.getStates());
        }
        manager.setData(data);
    }

    /**
     * District rows are new AreaEntity objects that carry only the district name, so the entity
     * returned under EXTRA_DISTRICT holds just that name.
     */
    private void showDistricts() {
        List districts = (List) getArguments().getSerializable(EXTRA_DATA);
        List<AreaEntity> areas = new ArrayList<>();
        for (DistrictEntity d : (List<DistrictEntity>) districts) {
            AreaEntity area = new AreaEntity();
            area.setArea(d.getName());
            areas.add(area);
        }
        AreaAdapter adapter = new AreaAdapter(getContext());
        new RefreshLoadMoreManagerV2.RefreshLoadMoreBuilder<AreaEntity>(getActivity())
                .setAdapter(adapter)
                .setRecyclerView(recyclerView)
                .setItemClickListener((entity, position) -> onDistrictClicked(districts, adapter, entity, position))
                .build()
                .setData(areas);
    }

    /**
     * Marks the tapped state, then skips the city level when the state has exactly one city. That
     * city is kept as selectedCity and its districts go straight to a district-level child. With
     * zero or several cities the city list, even an empty one, opens a city-level child.
     */
    private void onStateClicked(List<StateWapper> districts, AreaAdapter adapter, AreaEntity item, int position) {
        selectedState = (StateEntity) item;
        clearStateSelection(districts);
        selectedState.setSelected(true);
        adapter.notifyDataSetChanged();
        List<CityEntity> cities = selectedState.getCity();
        if (cities.size() == 1) {
            selectedCity = cities.get(0);
            Bundle extra = new Bundle();
            extra.putInt(EXTRA_LEVEL, LEVEL_DISTRICT);
            extra.putSerializable(EXTRA_DATA, (Serializable) cities.get(0).getDistrict());
            startFragmentForResultWithExtras(AreaFragment.class, LEVEL_DISTRICT, extra);
        } else {
            Bundle extra = new Bundle();
            extra.putInt(EXTRA_LEVEL, LEVEL_CITY);
            extra.putSerializable(EXTRA_DATA, (Serializable) cities);
            startFragmentForResultWithExtras(AreaFragment.class, LEVEL_CITY, extra);
        }
    }

    /**
     * Marks the tapped city and opens the district level with its districts; the answer comes back
     * through onActivityResult.
     */
    private void onCityClicked(List cities, AreaAdapter adapter, AreaEntity item, int position) {
        selectedCity = (CityEntity) item;
        clearCitySelection(cities);
        selectedCity.setSelected(true);
        adapter.notifyDataSetChanged();

        Bundle extra = new Bundle();
        extra.putInt(EXTRA_LEVEL, LEVEL_DISTRICT);
        extra.putSerializable(EXTRA_DATA, (Serializable) selectedCity.getDistrict());
        startFragmentForResultWithExtras(AreaFragment.class, LEVEL_DISTRICT, extra);
    }

    /**
     * Last step: returns the tapped row under EXTRA_DISTRICT and finishes, which sets off the
     * onActivityResult calls on the levels above.
     */
    private void onDistrictClicked(List districts, AreaAdapter addressAdapter, AreaEntity areaEntity, int position) {
        clearDistrictSelection(districts);
        areaEntity.setSelected(true);
        addressAdapter.notifyDataSetChanged();
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DISTRICT, (Serializable) areaEntity);
        getActivity().setResult(Activity.RESULT_OK, intent);
        getActivity().finish();
    }
}
