/*
 * Lists the configuration options of an order form, lets the user tick them, and on confirm merges
 * the ticked items into the shared ConfigCache list and sends their ids to the presenter. onResume
 * asks the presenter to load options for the "order_form_id" intent extra. showConfigs flattens
 * the result into configItems, and both click handlers read that list, so it must have run before
 * either one. The b flag on each item is the on-screen tick, and is_selected marks what the cache
 * treats as chosen. goToHouseState passes the same order id on to HouseStateActivity and closes
 * this screen.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivarel.adapter.AddConfigAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.ConfigInfo;
import com.brivarel.model.ConfigInfos;
import com.brivarel.presenter.AddConfigurationPresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.ActivityStackManager;
import com.brivarel.utils.ConfigCache;
import com.brivarel.utils.RecyclerViewDivider;
import com.brivarel.utils.ScrollLinearLayoutManager;
import com.brivarel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AddConfigurationActivity extends BaseActivity implements AddConfigAdapter.ConfigItemClickListener {

    @BindView(R.id.config_list)
    RecyclerView config_list;

    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.btn_back)
    ImageView btn_back;

    /**
     * Flat list of group header rows and option rows built by showConfigs; it stays null until
     * then, and a reload replaces it with new objects.
     */
    private List<ConfigInfos> configItems;
    private AddConfigAdapter configAdapter;
    private StringBuilder builder = new StringBuilder();
    /**
     * Ids of ticked rows, serialized with Gson into a JSON array for saveConfig.
     */
    private List<String> selectedIds = new ArrayList<>();
    private List<ConfigInfos> selectedConfigs = new ArrayList<>();

    /**
     * Selected items keyed by id in insertion order; this field is never cleared, so entries from
     * earlier presses stay and are written back to the cache again.
     */
    private LinkedHashMap<String, ConfigInfos> selectedById = new LinkedHashMap<>();
    private LinkedHashMap<String, ConfigInfos> checkedById = new LinkedHashMap<>();
    private LinkedHashMap<String, ConfigInfos> pendingById = new LinkedHashMap<>();

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.add_config_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.btn_back, R.id.btn})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // When the cache is empty, a copy of the current list becomes the cache: it holds the
                // same items, so later changes to them are seen through ConfigCache as well, while
                // clearing the cache leaves the shown list whole.
                Logger.d(ConfigCache.configList);
                if (ConfigCache.configList.size() <= 0) {
                    // Ticked rows get is_selected 1 before the copy, so the cache records the
                    // user's picks.
                    for (int i = 0; i < configItems.size(); i++) {
                        if (configItems.get(i).isB()) {
                            configItems.get(i).setIs_selected(1);
                        }
                    }
                    ConfigCache.configList = new ArrayList<>(configItems);
                } else {
                    for (int i = 0; i < configItems.size(); i++) {
                        if (configItems.get(i).isB()) {
                            configItems.get(i).setIs_selected(1);
                        }
                    }
                    // merge the checked items with the cached selection, keyed by id
                    for (int i = 0; i < configItems.size(); i++) {
                        if (configItems.get(i).getIs_selected() == 1) {
                            selectedById.put(configItems.get(i).getId(), configItems.get(i));
                        }
                    }

                    // Cached rows are put after the current ones: for a shared id the cached
                    // object wins but the key keeps its first position, e.g. current a,b plus
                    // cache b,c gives a,b(cached),c.
                    for (int i = 0; i < ConfigCache.configList.size(); i++) {
                        if (ConfigCache.configList.get(i).getIs_selected() == 1) {
                            selectedById.put(ConfigCache.configList.get(i).getId(), ConfigCache.configList.get(i));
                        }
                    }

                    // The map already holds the cached objects, so clearing here loses nothing,
                    // and the refill leaves only is_selected 1 items in the cache.
                    if (ConfigCache.configList.size() > 0) {
                        ConfigCache.configList.clear();
                    }

                    for (Map.Entry entry : selectedById.entrySet()) {
                        ConfigCache.configList.add((ConfigInfos) entry.getValue());
                        System.out.println("Key = " + entry.getKey() + ", " + "Value = " + entry.getValue());
                    }
                }

                // Ids are collected anew on each press, so items checked after an earlier press are
                // sent too.
                selectedIds.clear();
                for (int i = 0; i < configItems.size(); i++) {
                    if (configItems.get(i).isB()) {
                        selectedIds.add(configItems.get(i).getId());
                    }
                }

                // With nothing ticked only a toast is shown, though the cache merge above has
                // already run.
                if (selectedIds.size() > 0) {
                    ((AddConfigurationPresenter) presenter).saveConfig(getIntent().getStringExtra("order_form_id"), new Gson().toJson(selectedIds));
                } else {
                    ToastUtils.show(this, "请选择配置");
                }


                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    protected AddConfigurationPresenter newPresenter() {
        return new AddConfigurationPresenter();
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ActivityStackManager.getInstance().pushActivity(this);
        // Separator decoration between rows, drawn in the baise colour with the value 25.
        RecyclerViewDivider divider = new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 25, getResources().getColor(R.color.baise));
        config_list.addItemDecoration(divider);
        // Same list setup as other screens but with 3 as the second argument.
        config_list.setLayoutManager(new ScrollLinearLayoutManager(this, 3));
    }

    @Override
    protected void onResume() {
        // Runs on every return to the foreground, so a reload rebuilds the list and the ticks made
        // before are not carried over.
        super.onResume();
        ((AddConfigurationPresenter) presenter).loadConfigType(getIntent().getStringExtra("order_form_id"));
    }

    public void showConfigs(ConfigInfo configInfo) {
        configItems = new ArrayList<>();

        // Each group gives one header row (first argument 1) whose id is the group id followed by
        // "+" and whose last argument is 1, then one row per child (first argument 0) with its
        // units and server is_selected; a group 7 with two children gives "7+", child, child.
        for (int i = 0; i < configInfo.getData().size(); i++) {

                configItems.add(new ConfigInfos(1, configInfo.getData().get(i).getId() + "+",
                        configInfo.getData().get(i).getName(), "", "", 1));
            for (int j = 0; j < configInfo.getData().get(i).getData().size(); j++) {
                configItems.add(new ConfigInfos(0, configInfo.getData().get(i).getData().get(j).getId(),
                        configInfo.getData().get(i).getData().get(j).getName(), "",
                        configInfo.getData().get(i).getData().get(j).getUnits(), configInfo.getData().get(i).getData().get(j).getIs_selected()));
            }
        }

        configAdapter = new AddConfigAdapter(configItems, this);
        config_list.setAdapter(configAdapter);
        configAdapter.setOnItemClickListener(this);
    }

    public void goToHouseState() {
        Intent intent = new Intent(this, HouseStateActivity.class);
        intent.putExtra("order_form_id", getIntent().getStringExtra("order_form_id"));
        startActivity(intent);
        finish();
    }

    @Override
    public void onItemClick(View view, int position) {
        // Flips the tick on any row, header rows included, then redraws the whole list.
        if (configItems.get(position).isB()) {
            configItems.get(position).setB(false);
        } else {
            configItems.get(position).setB(true);
        }
        configAdapter.notifyDataSetChanged();
    }


    public Context getActivityContext() {
        return this;
    }
}
