/*
 * Shows sales data as two line charts and three totals. initView styles both charts and requests
 * data from the presenter with the c and p extras. showSalesData fills in the charts and numbers.
 * Tapping sell_data_tv opens SellRankingActivity and passes on c and companyname.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.XiaoShouInfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.XiaoShouDataPresenter;
import com.brivarel.utils.ChartUtils;

public class XiaoShouDataActivity extends BaseActivity {
    @BindView(R.id.s_chart)
    LineChart s_chart;
    @BindView(R.id.z_chart)
    LineChart z_chart;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.sf_num_tv)
    TextView sf_num_tv;
    @BindView(R.id.cf_num_tv)
    TextView cf_num_tv;
    @BindView(R.id.total_person_tv)
    TextView total_person_tv;
    @BindView(R.id.sell_data_tv)
    TextView sell_data_tv;

    @Override
    protected int getLayoutId() {
        return R.layout.xiaoshou_data_layout;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ChartUtils.styleLineChart(s_chart);
        ChartUtils.styleLineChart(z_chart);
        ((XiaoShouDataPresenter) presenter).loadSalesData(getIntent().getStringExtra("c"), getIntent().getStringExtra("p"));
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    protected XiaoShouDataPresenter newPresenter() {
        return new XiaoShouDataPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.btn_back, R.id.sell_data_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            case R.id.sell_data_tv:
                Intent intent = new Intent(this, SellRankingActivity.class);
                // Only c and companyname are forwarded; p is not passed to the ranking screen.
                intent.putExtra("c", getIntent().getStringExtra("c"));
                intent.putExtra("companyname", getIntent().getStringExtra("companyname"));
                startActivity(intent);
                break;
        }
    }


    public Context getContext() {
        return this;
    }


    public void showSalesData(XiaoShouInfo model) {
        // When the shoufang list is empty, nothing is drawn or set, so the views keep their layout
        // defaults.
        if (model.getData().getData_list_shoufang().size() > 0) {
            // Both charts get the same shoufang and chuzu lists and differ only in the final
            // argument: 1 for s_chart, 2 for z_chart.
            ChartUtils.setupSalesChart(this, s_chart, model.getData().getData_list_shoufang(), model.getData().getData_lists_chuzu(), 1);
            ChartUtils.setupSalesChart(this, z_chart, model.getData().getData_list_shoufang(), model.getData().getData_lists_chuzu(), 2);
            // Counts are turned into strings before setText, and the recommended-user total gets
            // the 人 suffix.
            sf_num_tv.setText(model.getData().getShoufang() + "");
            cf_num_tv.setText(model.getData().getChuzu() + "");
            total_person_tv.setText(model.getData().getRecommend_user() + "人");
        }
    }
}
