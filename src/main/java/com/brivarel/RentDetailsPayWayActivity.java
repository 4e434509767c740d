/*
 * Shows a rental listing's price for each payment period (monthly, quarterly, half-yearly and
 * yearly), together with the deposit and service fee for each period. The listing arrives as a
 * serialized RentDetails extra named "pay_way". initView binds the views and styles the status
 * bar, then initData fills the eight text views from the first data entry. No presenter or network
 * request is involved, and the back button closes the screen.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.RentDetails;
import com.brivarel.presenter.Presenter;

public class RentDetailsPayWayActivity extends BaseActivity {


    @BindView(R.id.month_tv)
    TextView month_tv;
    @BindView(R.id.quarter_tv)
    TextView quarter_tv;
    @BindView(R.id.half_year_tv)
    TextView half_year_tv;
    @BindView(R.id.year_tv)
    TextView year_tv;
    @BindView(R.id.deposit_service_money_tv)
    TextView deposit_service_money_tv;
    @BindView(R.id.deposit_service_money_quarter_tv)
    TextView deposit_service_money_quarter_tv;
    @BindView(R.id.deposit_service_money_half_yea_tv)
    TextView deposit_service_money_half_yea_tv;
    @BindView(R.id.deposit_service_money_yea_tv)
    TextView deposit_service_money_yea_tv;
    @BindView(R.id.btn_back)
    ImageView btn_back;

    @OnClick({R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
        }
    }


    @Override
    protected int getLayoutId() {
        return R.layout.rentdetails_payway_layout;
    }

    @Override
    protected void initView() {
        // Binding must happen here, before initData writes to the text views, or those fields
        // would still be null.
        ButterKnife.bind(this);
        immersionBar = ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter is created, because all data comes from the intent.
        return null;
    }

    @Override
    protected void initData() {
        // Without the "pay_way" extra, none of the text views is filled in.
        if(getIntent().getSerializableExtra("pay_way") !=null){
            RentDetails rentDetails = (RentDetails) getIntent().getSerializableExtra("pay_way");
            // Each price is wrapped as "￥" + value + "元", so a month price of 1500 shows as
            // ￥1500元.
            month_tv.setText("￥"+rentDetails.getData().get(0).getMonth_price()+"元");
            quarter_tv.setText("￥"+rentDetails.getData().get(0).getQuarter_price()+"元");
            half_year_tv.setText("￥"+rentDetails.getData().get(0).getHalf_year_price()+"元");
            year_tv.setText("￥"+rentDetails.getData().get(0).getYear_price()+"元");
            // The four p_type entries are matched to the rows by position: index 0 is month, 1 is
            // quarter, 2 is half year and 3 is year. A list with fewer than four entries throws
            // IndexOutOfBoundsException.
            deposit_service_money_tv.setText("押金:￥"+rentDetails.getData().get(0).getP_type().get(0).getPrice()
                    +" 服务费:￥"+rentDetails.getData().get(0).getP_type().get(0).getService_fee());
            deposit_service_money_quarter_tv.setText("押金:￥"+rentDetails.getData().get(0).getP_type().get(1).getPrice()
                    +" 服务费:￥"+rentDetails.getData().get(0).getP_type().get(1).getService_fee());
            deposit_service_money_half_yea_tv.setText("押金:￥"+rentDetails.getData().get(0).getP_type().get(2).getPrice()
                    +" 服务费:￥"+rentDetails.getData().get(0).getP_type().get(2).getService_fee());
            deposit_service_money_yea_tv.setText("押金:￥"+rentDetails.getData().get(0).getP_type().get(3).getPrice()
                    +" 服务费:￥"+rentDetails.getData().get(0).getP_type().get(3).getService_fee());
        }
    }

    @Override
    protected void initListener() {

    }
}
