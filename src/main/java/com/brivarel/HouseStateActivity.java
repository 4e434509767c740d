/*
 * Loads the configuration groups for the order named by the "order_form_id" extra and lets the
 * user delete rows, add rows or submit the selected prices. initData requests the data.
 * showConfigs flattens the grouped response into header rows followed by item rows, and shares the
 * result through the static ConfigCache.configList. The adapter, updateSelection, deletion,
 * submission and back navigation all read or clear that one list. Deletion is two-step:
 * onDeleteClick records the position and asks the presenter, and deleteSelectedConfig later
 * removes that same position from the list.
 */
package com.brivarel;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivarel.adapter.HouseStateAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.ConfigInfo;
import com.brivarel.model.ConfigInfos;
import com.brivarel.presenter.HouseStatePresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.ActivityStackManager;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.ConfigCache;
import com.brivarel.utils.ScrollLinearLayoutManager;
import com.brivarel.utils.StatusBarUtils;
import com.brivarel.utils.ToastUtils;
import com.brivarel.widget.SlideRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HouseStateActivity extends BaseActivity implements HouseStateAdapter.OnItemActionListener {
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.config_list)
    SlideRecyclerView config_list;
    /**
     * Built in showConfigs over ConfigCache.configList, and rebuilt on every showConfigs call.
     */
    HouseStateAdapter adapter;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.iv__empty)
    LinearLayout iv__empty;
    @BindView(R.id.btn1)
    TextView btn1;
    /**
     * The row index stored by onDeleteClick and consumed by deleteSelectedConfig. It must be set
     * before the removal runs.
     */
    private int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    private List<ConfigInfos> configList;
    /**
     * Maps row id to price for selected item rows, and is sent as JSON on submit. A repeated id
     * keeps only the last price.
     */
    private Map<String, String> selectedPrices = new HashMap<String, String>();

    /**
     * Selected prices in list order, used for the emptiness check and for rejecting "0" or empty
     * prices.
     */
    private List<String> selectedPriceList = new ArrayList<>();
    private boolean dirty = false;

    protected HouseStatePresenter createConfigPresenter() {
        return new HouseStatePresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return createConfigPresenter();
    }


    @Override
    protected void initView() {

        immersionBar.statusBarDarkFont(true).init();

        StatusBarUtils.init(this);
        config_list.setLayoutManager(new ScrollLinearLayoutManager(this, LinearLayoutManager.VERTICAL));

    }

    @Override
    protected void initData() {
        ((HouseStatePresenter) presenter).loadSelectedType(getIntent().getStringExtra("order_form_id"));
    }

    @Override
    protected void initListener() {

    }

    private ConfigInfo config;

    public void setConfig(ConfigInfo config) {
        this.config = config;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.house_staste_layout;
    }

    public void showConfigs(ConfigInfo configInfo) {

        // Flattening example: a group with id 5 and two children adds a header row ("5+", group
        // name, type 1), then two item rows (type 0) carrying their units. A group with no
        // children adds no rows at all.
        configList = new ArrayList<>();
        setConfig(configInfo);
        for (int i = 0; i < configInfo.getData().size(); i++) {

            if (configInfo.getData().get(i).getData().size() > 0) {
                configList.add(new ConfigInfos(1, configInfo.getData().get(i).getId() + "+", configInfo.getData().get(i).getName(), "", "", 1));
            }
            for (int m = 0; m < configInfo.getData().get(i).getData().size(); m++) {
                configList.add(new ConfigInfos(0, configInfo.getData().get(i).getData().get(m).getId(), configInfo.getData().get(i).getData().get(m).getName(), "", configInfo.getData().get(i).getData().get(m).getUnits(), 1));
            }
        }
        // keep the cached list if one is already being edited
        if (ConfigCache.configList.size() <= 0) {
            // The freshly built list is adopted only when the cache is empty. Otherwise the cached
            // rows are shown and this response affects only the config field.
            ConfigCache.configList = configList;
        }
        adapter = new HouseStateAdapter(ConfigCache.configList, this);
        adapter.setOnItemActionListener(this);
        config_list.setAdapter(adapter);
        // Decides between the list and the empty view from the rows now in the cache.
        updateSelection();

    }

    @Override
    public void onItemClick(View v, int position) {
        AppUtils.hideSoftInput(this);
    }

    @Override
    public void onDeleteClick(View view, int position) {
        // The position is stored before the request because deleteSelectedConfig removes by
        // position later. The server call itself uses the row's id.
        setSelectedPosition(position);
        ((HouseStatePresenter) presenter).deleteConfigType(getIntent().getStringExtra("order_form_id"), ConfigCache.configList.get(position).getId());
        AppUtils.hideSoftInput(this);

    }

    /**
     * Only item rows (type 0) with is_selected 1 count, and headers never do. The price list is
     * cleared first, but the map is not, so stale ids can remain in it until btn1 rebuilds it.
     * With no counted rows, the shared list is emptied and the empty view is shown.
     */
    public void updateSelection() {

        if (selectedPriceList.size() > 0) {
            selectedPriceList.clear();
        }
        for (int i = 0; i < ConfigCache.configList.size(); i++) {
            if (ConfigCache.configList.get(i).getType() == 0 && ConfigCache.configList.get(i).getIs_selected() == 1) {
                selectedPriceList.add(ConfigCache.configList.get(i).getPrice());
                selectedPrices.put(ConfigCache.configList.get(i).getId(), ConfigCache.configList.get(i).getPrice());

            }
        }

        if (selectedPriceList.size() > 0) {
            config_list.setVisibility(View.VISIBLE);
            iv__empty.setVisibility(View.GONE);
        } else {
            // Emptying the cache lets the next showConfigs adopt server data again.
            ConfigCache.configList.clear();
            config_list.setVisibility(View.GONE);
            iv__empty.setVisibility(View.VISIBLE);
        }
    }

    @OnClick({R.id.btn_back, R.id.btn, R.id.btn1})
    public void onClick(View view) {
        AppUtils.hideSoftInput(this);
        switch (view.getId()) {
            case R.id.btn_back:
                // Leaving by back discards the shared edits so the next screen starts fresh.
                if (ConfigCache.configList.size() > 0) {
                    ConfigCache.configList.clear();
                }

                finish();

                break;
            case R.id.btn:
                Logger.d(ConfigCache.configList);


                ((HouseStatePresenter) presenter).loadConfigType(getIntent().getStringExtra("order_form_id"));

                break;
            case R.id.btn1:

                // Unlike updateSelection, both collections are rebuilt from scratch here, so the
                // submitted map holds exactly the rows selected now.
                if (selectedPriceList.size() > 0) {
                    selectedPriceList.clear();
                }
                if (selectedPrices.size() > 0) {
                    selectedPrices.clear();
                }
                for (int i = 0; i < ConfigCache.configList.size(); i++) {
                    if (ConfigCache.configList.get(i).getType() == 0 && ConfigCache.configList.get(i).getIs_selected() == 1) {
                        selectedPriceList.add(ConfigCache.configList.get(i).getPrice());
                        selectedPrices.put(ConfigCache.configList.get(i).getId(), ConfigCache.configList.get(i).getPrice());

                    }
                }
                Logger.d(selectedPriceList);
                Logger.d(new Gson().toJson(selectedPrices));
                // Any selected price of "0" or "" blocks submission. For example, prices
                // ["12","0"] show the toast and send nothing.
                if (selectedPriceList.contains("0") || selectedPriceList.contains("")) {
                    ToastUtils.show(this, "配置信息为必填项，不能为0");
                } else {
                    // With no selected rows, nothing happens and no dialog appears.
                    if (selectedPrices.size() > 0) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("提交后配置无法修改是否提交?");
                        //提交
                        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                ((HouseStatePresenter) presenter).saveNormalConfig(getIntent().getStringExtra("order_form_id"), new Gson().toJson(selectedPrices));
                            }
                        });
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.cancel();
                            }
                        });
                        builder.create().show();
                    }

                }

                break;
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * Clears the shared list, then finishes every activity the ActivityStackManager tracks, and
     * then this one.
     */
    public void exitAndClear() {
        if (ConfigCache.configList.size() > 0) {
            ConfigCache.configList.clear();
        }
        ActivityStackManager.getInstance().finishAllActivities();
        finish();
    }

    public void goToAddConfiguration() {
        // Hands the adapter's current rows to the cache so AddConfigurationActivity starts from
        // them. This screen then finishes.
        ConfigCache.configList = adapter.getConfigs();
        Intent intent = new Intent(this, AddConfigurationActivity.class);
        intent.putExtra("order_form_id", getIntent().getStringExtra("order_form_id"));
        startActivity(intent);
        finish();
    }

    public void deleteSelectedConfig() {
        // Removes the index recorded by onDeleteClick from the shared list, refreshes the rows and
        // closes the open swipe menu. It then recomputes the selection, which may switch to the
        // empty view.
        ConfigCache.configList.remove(getSelectedPosition());
        adapter.notifyDataSetChanged();
        config_list.closeMenu();
        updateSelection();
    }
}
