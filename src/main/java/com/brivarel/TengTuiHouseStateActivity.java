/*
 * Shows a house's configuration items for an order and checks them before moving on. initView
 * gives the list a vertical layout manager with scrolling turned off, and initData asks the
 * presenter to load state for the order_form_id extra. showConfigList and showAllConfigs flatten
 * grouped data into configInfos: a header row (type 1) for each non-empty group, followed by its
 * item rows (type 0). Pressing btn checks that every item row has a final value, then opens
 * TengTuiDisposeActivity with the order id and the values as JSON.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.brivarel.adapter.TengTuiHouseStateAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.ConfigInfo;
import com.brivarel.model.ConfigInfos;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.TengTuiHouseStatePresenter;
import com.brivarel.utils.ActivityStackManager;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.CustomLinearLayout;
import com.brivarel.utils.StatusBarUtils;
import com.brivarel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class TengTuiHouseStateActivity extends BaseActivity implements TengTuiHouseStateAdapter.OnItemClickListener {
    @BindView(R.id.config_list)
    RecyclerView config_list;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.btn)
    TextView btn;
    private TengTuiHouseStateAdapter adapter;
    /**
     * Scratch state rebuilt on each btn press, mapping item id to entered value. Being an
     * IdentityHashMap, it compares keys by reference, not by equals.
     */
    private IdentityHashMap<String, String> selectedValues = new IdentityHashMap<>();
    /**
     * Holds one entry per item row seen during the check. Only its size is used, compared against
     * selectedValues.
     */
    private List<String> selectedTypes = new ArrayList<>();
    /**
     * Rows shared with the adapter. It is null until one of the show methods has run.
     */
    private List<ConfigInfos> configInfos;
    @BindView(R.id.scroll)
    ScrollView scroll;

    @Override
    protected int getLayoutId() {
        return R.layout.tengtui_housestate_layout;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ActivityStackManager.getInstance().pushActivity(this);
        StatusBarUtils.init(this);
        CustomLinearLayout layoutManager = new CustomLinearLayout(getContext(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setScrollEnabled(false);
        config_list.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {
        ((TengTuiHouseStatePresenter) presenter).loadState(getIntent().getStringExtra("order_form_id"));
    }


    @Override
    protected void initListener() {
    }

    protected TengTuiHouseStatePresenter newPresenter() {
        return new TengTuiHouseStatePresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.btn_back, R.id.btn})
    public void onClick(View view) {
        AppUtils.hideSoftInput(TengTuiHouseStateActivity.this);
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.btn:
                // Nothing to check before the configuration list has arrived.
                if (configInfos == null) {
                    break;
                }
                //提交配置项，如果有为空的则弹窗提示
                if (selectedTypes.size()>0){
                    selectedTypes.clear();
                }
                if (selectedValues.size()>0){
                    selectedValues.clear();
                }
                Logger.d(configInfos);
                // Example: rows [header, itemA with value "2", itemB whose value AppUtils.isEmpty
                // rejects] give 2 types and 1 value, so the toast shows. Once itemB is filled,
                // both counts are 2 and the next screen opens.
                for (int i=0;i<configInfos.size();i++){
                    if (configInfos.get(i).getType()==0){
                        // Header rows are skipped. The added text is always "0" and acts only as a
                        // counter.
                        selectedTypes.add(configInfos.get(i).getType()+"");
                        if (!AppUtils.isEmpty(configInfos.get(i).getFinal_value())){
                            selectedValues.put(configInfos.get(i).getId(),configInfos.get(i).getFinal_value());
                        }
                    }
                }
                Logger.d(selectedTypes.size());
                Logger.d(selectedValues.size());
                Logger.d(selectedValues);
                // The sizes match only when every item row added its own entry to selectedValues.
                if (selectedValues.size()==selectedTypes.size()){
                    Gson gson=new Gson();
                    Intent intent = new Intent(this, TengTuiDisposeActivity.class);
                    intent.putExtra("order_form_id", getIntent().getStringExtra("order_form_id"));
                    // The map is serialised as a JSON object of item id to value for the next
                    // screen.
                    intent.putExtra("map", gson.toJson(selectedValues));
                    startActivity(intent);
                }else{
                    ToastUtils.show(this, "请输入改配置的实际数量，没有请输入0");
                }
                break;
        }
    }

    public Context getContext() {
        return this;
    }

    /**
     * Item ids come from getTid(). Example: groups [A with 2 items, B with none] give rows [A
     * header, item, item]; B gets no header.
     */
    public void showConfigList(ConfigInfo configInfo) {
        configInfos = new ArrayList<>();
        for (int i = 0; i < configInfo.getData().size(); i++) {
            if (configInfo.getData().get(i).getData().size() > 0) {
                configInfos.add(new ConfigInfos(1, configInfo.getData().get(i).getId() + "", configInfo.getData().get(i).getName(), "", "", "", "", ""));
            }
            for (int j = 0; j < configInfo.getData().get(i).getData().size(); j++) {
                configInfos.add(new ConfigInfos(0,
                        configInfo.getData().get(i).getData().get(j).getTid(),
                        configInfo.getData().get(i).getData().get(j).getName(),
                        configInfo.getData().get(i).getData().get(j).getValue(), "",
                        configInfo.getData().get(i).getData().get(j).getUnits(),
                        configInfo.getData().get(i).getData().get(j).getFinal_date(),
                        configInfo.getData().get(i).getData().get(j).getPrice()));
            }
        }
        // A new adapter replaces any earlier one, and this activity becomes its item click
        // listener.
        adapter = new TengTuiHouseStateAdapter(configInfos, this);
        config_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Flattens the same way as showConfigList, but item ids come from getId() rather than
     * getTid().
     */
    public void showAllConfigs(ConfigInfo model) {
        Logger.d(model.getData());
        configInfos = new ArrayList<>();
        for (int i = 0; i < model.getData().size(); i++) {
            if (model.getData().get(i).getData().size() > 0) {
                configInfos.add(new ConfigInfos(1, model.getData().get(i).getId() + "", model.getData().get(i).getName(), "", "", "", "", ""));
            }
            for (int j = 0; j < model.getData().get(i).getData().size(); j++) {
                configInfos.add(new ConfigInfos(0,
                        model.getData().get(i).getData().get(j).getId(),
                        model.getData().get(i).getData().get(j).getName(),
                        model.getData().get(i).getData().get(j).getValue(),
                        "",
                        model.getData().get(i).getData().get(j).getUnits(),
                        model.getData().get(i).getData().get(j).getFinal_date(),
                        model.getData().get(i).getData().get(j).getPrice()));
            }
        }

        adapter = new TengTuiHouseStateAdapter(configInfos, this);
        config_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    /**
     * Reloads through the presenter's loadType, using the same order_form_id extra as initData.
     */
    public void refreshConfigs() {
        ((TengTuiHouseStatePresenter) presenter).loadType(getIntent().getStringExtra("order_form_id"));
    }

}
