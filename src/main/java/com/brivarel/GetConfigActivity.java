/*
 * Shows, read-only, the configuration saved for an order form, grouped under headers. initData
 * asks the presenter to load it for the "order_form_id" intent extra. showConfigs flattens the
 * groups into header and value rows and sets a new adapter. The back button closes the screen.
 */
package com.brivarel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.adapter.GetConfigAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.ConfigInfo;
import com.brivarel.model.ConfigInfos;
import com.brivarel.presenter.GetConfigPresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class GetConfigActivity extends BaseActivity {


    @BindView(R.id.config_list)
    RecyclerView config_list;
    @BindView(R.id.btn_back)
    ImageView btn_back;

    private List<ConfigInfos> configs;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.getconfig_layout;
    }

    @Override
    protected void initData() {
        ((GetConfigPresenter) presenter).loadConfig(getIntent().getStringExtra("order_form_id"));
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }

    protected GetConfigPresenter newPresenter() {
        return new GetConfigPresenter();
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        // List setup with 1 as the second argument.
        ScrollLinearLayoutManager scrollLinearLayoutManager = new ScrollLinearLayoutManager(this, 1);
        config_list.setLayoutManager(scrollLinearLayoutManager);
    }

    public void showConfigs(ConfigInfo configInfo) {
        configs = new ArrayList<>();
        for (int i = 0; i < configInfo.getData().size(); i++) {
            // A header row (first argument 1, group name) is added only for groups with children,
            // so empty groups leave no trace in the list.
            if (configInfo.getData().get(i).getData().size()>0){
                configs.add(new ConfigInfos(1, configInfo.getData().get(i).getName(), "", ""));
            }
            // Each child becomes a row (first argument 0) with its name, value and units.
            for (int j = 0; j < configInfo.getData().get(i).getData().size(); j++) {
                configs.add(new ConfigInfos(0, configInfo.getData().get(i).getData().get(j).getName(), configInfo.getData().get(i).getData().get(j).getValue(),
                        configInfo.getData().get(i).getData().get(j).getUnits()));
            }
        }
        // The adapter is built fresh on each call and not kept in a field.
        GetConfigAdapter getConfigAdapter = new GetConfigAdapter(configs, this);
        config_list.setAdapter(getConfigAdapter);
    }


    public Context getActivityContext() {
        return this;
    }
}
