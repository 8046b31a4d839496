/*
 * Drill-down picker for province, city and county, ending at the branch list in
 * SubBankInfoFragment. Each level is its own PlaceFragment instance: initData reads the level and
 * that level's entity list from the arguments, and a tap starts the next level with the tapped
 * item's children, forwarding the EXTRA_BANK_DATA argument unchanged. When the deepest screen
 * finishes with RESULT_OK, each instance on the way back adds its own selection to the same Intent
 * and finishes, so the first level's caller gets the branch together with the province, city and
 * county. No network calls happen here; all place data comes in through the arguments.
 */
package xyz.norrenix.intbee.ui.fragment.auth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import java.io.Serializable;
import java.util.List;

import xyz.norrenix.intbee.R;
import xyz.norrenix.intbee.base.BaseAdapter;
import xyz.norrenix.intbee.base.BaseFragment;
import xyz.norrenix.intbee.common.ListHelper;
import xyz.norrenix.intbee.data.response.PlaceBankResp;
import xyz.norrenix.intbee.ui.adapter.PlaceAdapter;
import xyz.norrenix.intbee.util.TitleBarHelper;

public class PlaceFragment extends BaseFragment {
    public static final String EXTRA_DATA_KEY = "EXTRA_DATA";
    public static final String EXTRA_LEVEL_KEY = "EXTRA_LEVEL";
    public static final String EXTRA_DISTRICT_KEY = "EXTRA_DISTRICT";
    public static final String EXTRA_CITY_KEY = "EXTRA_CITY";
    public static final String EXTRA_STATE_KEY = "EXTRA_STATE";
    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    /**
     * Current depth, set from EXTRA_LEVEL_KEY in initData and defaulting to the province level
     * when that key is absent.
     */
    int level = LEVEL_PROVINCE;
    /**
     * Only one of these three is ever set in a given instance, because each instance runs just one
     * of the load methods; onActivityResult relies on that to know which extra to add.
     */
    private PlaceBankResp.ProvinceEntity selectedProvince;
    private PlaceBankResp.CityEntity selectedCity;
    private PlaceBankResp.CountyEntity selectedCounty;

    private TitleBarHelper loadingTitleBar;
    /**
     * These values serve both as level markers in the arguments and as request codes for the next
     * screen.
     */
    public static final int LEVEL_PROVINCE = 10;
    public static final int LEVEL_CITY = 11;
    public static final int LEVEL_COUNTY = 12;
    public static final int LEVEL_SUB_BANK = 13;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_place_info;
    }

    /**
     * Left empty: the lists arrive ready-made in the arguments.
     */
    @Override
    protected void loadData() {

    }

    private void loadCities() {
        // Unchecked cast of the city list that the province level put here as a Serializable.
        final List<PlaceBankResp.CityEntity> dataList = (List<PlaceBankResp.CityEntity>) getArguments().getSerializable(EXTRA_DATA_KEY);

        final PlaceAdapter adapter = new PlaceAdapter(getContext());
        new ListHelper.Builder(getActivity()).adapter(adapter).recyclerView(recyclerView)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        selectedCity = (PlaceBankResp.CityEntity) item;
                        clearCitySelection(dataList);
                        selectedCity.setSelected(true);
                        adapter.notifyDataSetChanged();

                        Bundle args = new Bundle();
                        args.putInt(EXTRA_LEVEL_KEY, LEVEL_COUNTY);
                        // Only the tapped city's counties go to the next level; the bank argument
                        // is copied along so it reaches SubBankInfoFragment.
                        args.putSerializable(EXTRA_DATA_KEY, (Serializable) selectedCity.getCountys());
                        args.putSerializable("EXTRA_BANK_DATA", getArguments().getSerializable("EXTRA_BANK_DATA"));
                        startFragmentForResultWithExtras(PlaceFragment.class, LEVEL_COUNTY, args);
                    }
                }).<PlaceBankResp.CityEntity>build().setData(dataList);
    }

    private void loadCounties() {
        // Holds the county list the city level put under EXTRA_DATA_KEY.
        final List<PlaceBankResp.CountyEntity> dataList = (List<PlaceBankResp.CountyEntity>) getArguments().getSerializable(EXTRA_DATA_KEY);
        final PlaceAdapter adapter = new PlaceAdapter(getContext());

        new ListHelper.Builder(getActivity()).adapter(adapter).recyclerView(recyclerView)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        selectedCounty = (PlaceBankResp.CountyEntity) item;
                        clearCountySelection(dataList);
                        selectedCounty.setSelected(true);
                        adapter.notifyDataSetChanged();
                        Bundle args = new Bundle();
                        args.putInt(EXTRA_LEVEL_KEY, LEVEL_COUNTY);
                        // Unlike the other levels, the single tapped county is passed rather than
                        // a list; SubBankInfoFragment reads it back as a CountyEntity under this
                        // same key.
                        args.putSerializable(EXTRA_DATA_KEY, selectedCounty);
                        args.putSerializable("EXTRA_BANK_DATA", getArguments().getSerializable("EXTRA_BANK_DATA"));
                        // Request code LEVEL_SUB_BANK; the branch screen's result arrives in
                        // onActivityResult below.
                        startFragmentForResultWithExtras(SubBankInfoFragment.class, LEVEL_SUB_BANK, args);
                    }
                }).<PlaceBankResp.CountyEntity>build().setData(dataList);
    }

    private void loadProvinces() {
        // The first level expects the full province list, each province carrying its cities and
        // each city its counties.
        final List<PlaceBankResp.ProvinceEntity> dataList = (List<PlaceBankResp.ProvinceEntity>) getArguments().getSerializable(EXTRA_DATA_KEY);
        final PlaceAdapter adapter = new PlaceAdapter(getContext());
        new ListHelper.Builder(getActivity()).adapter(adapter).recyclerView(recyclerView)
                .onItemClickListener(new ListHelper.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseAdapter.Item item, int position) {
                        selectedProvince = (PlaceBankResp.ProvinceEntity) item;
                        clearProvinceSelection(dataList);
                        selectedProvince.setSelected(true);
                        adapter.notifyDataSetChanged();
                        List<PlaceBankResp.CityEntity> cities = selectedProvince.getCitys();
                        Bundle args = new Bundle();
                        args.putInt(EXTRA_LEVEL_KEY, LEVEL_CITY);
                        args.putSerializable(EXTRA_DATA_KEY, (Serializable) cities);
                        args.putSerializable("EXTRA_BANK_DATA", getArguments().getSerializable("EXTRA_BANK_DATA"));
                        startFragmentForResultWithExtras(PlaceFragment.class, LEVEL_CITY, args);
                    }
                }).<PlaceBankResp.ProvinceEntity>build()
                .setData(dataList);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code leaves this level open for another choice.
        if (resultCode == Activity.RESULT_OK) {
            // Example: with a branch picked, the county level adds EXTRA_DISTRICT, the city level
            // EXTRA_CITY and the province level EXTRA_STATE, each to the Intent it received,
            // before finishing.
            if (selectedProvince != null) {
                data.putExtra(EXTRA_STATE_KEY, selectedProvince);
            } else if (selectedCity != null) {
                data.putExtra(EXTRA_CITY_KEY, selectedCity);
            } else if (selectedCounty != null) {
                data.putExtra(EXTRA_DISTRICT_KEY, selectedCounty);
            }
            getActivity().setResult(Activity.RESULT_OK, data);
            getActivity().finish();
        }
    }

    /**
     * Resetting every flag before marking the tapped item keeps a single highlighted row; the same
     * pattern is used for provinces and cities.
     */
    private void clearCountySelection(List<PlaceBankResp.CountyEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            PlaceBankResp.CountyEntity e = dataList.get(i);
            e.setSelected(false);
        }
    }

    private void clearProvinceSelection(List<PlaceBankResp.ProvinceEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            PlaceBankResp.ProvinceEntity e = dataList.get(i);
            e.setSelected(false);
        }
    }


    @Override
    protected void initData(View view) {
        loadingTitleBar = new TitleBarHelper(getActivity());
        Bundle args = getArguments();
        // Without arguments or without EXTRA_DATA_KEY, nothing is loaded and the title is left
        // unset. LEVEL_SUB_BANK has no branch here, since that level is handled by
        // SubBankInfoFragment.
        if (args != null && args.containsKey(EXTRA_DATA_KEY)) {
            level = args.getInt(EXTRA_LEVEL_KEY, LEVEL_PROVINCE);
            if (level == LEVEL_PROVINCE) {
                loadProvinces();
                loadingTitleBar.setTitle("选择省份");
            } else if (level == LEVEL_CITY) {
                loadCities();
                loadingTitleBar.setTitle("选择城市");
            } else if (level == LEVEL_COUNTY) {
                loadCounties();
                loadingTitleBar.setTitle("选择区县");
            }
        }
    }

    private void clearCitySelection(List<PlaceBankResp.CityEntity> dataList) {
        for (int i = 0; i < dataList.size(); i++) {
            PlaceBankResp.CityEntity e = dataList.get(i);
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
