/*
 * Shows one bill of an order form: room, address, period, order number, status, dates and each
 * charge. initView asks the presenter to load the bill for the "order_form_id" intent extra, and
 * showBillInfo fills the bound text views from the result. Most fields are shown as the server
 * sends them; only the rent subtotal is computed here, and an empty discount is shown as zero. The
 * back button closes the screen.
 */
package com.brivarel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.base.BaseActivity;
import com.brivarel.model.BillInfo;
import com.brivarel.presenter.BillInfoPresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.AppUtils;

public class BillInfoActivity extends BaseActivity {


    @BindView(R.id.tv_house_title)
    TextView tv_house_title;
    @BindView(R.id.tv_house_address)
    TextView tv_house_address;
    @BindView(R.id.tv_house_periods)
    TextView tv_house_periods;
    @BindView(R.id.tv_houseorder_number)
    TextView tv_houseorder_number;
    @BindView(R.id.tv_houseorder_stastus)
    TextView tv_houseorder_stastus;
    @BindView(R.id.tv_star_time)
    TextView tv_star_time;
    @BindView(R.id.tv_end_time)
    TextView tv_end_time;
    @BindView(R.id.total_price)
    TextView total_price;
    @BindView(R.id.price)
    TextView price;
    @BindView(R.id.month_num_tv)
    TextView month_num_tv;
    @BindView(R.id.rent_price)
    TextView rent_price;
    @BindView(R.id.service_fee_pice)
    TextView service_fee_pice;
    @BindView(R.id.deposit_pice)
    TextView deposit_pice;
    @BindView(R.id.wy_money)
    TextView wy_money;
    @BindView(R.id.discounts_price)
    TextView discounts_price;
    @BindView(R.id.we_deposit)
    TextView we_deposit;
    @BindView(R.id.btn_back)
    ImageView btn_back;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.billinfo_layout;
    }

    @Override
    protected void initData() {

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

    protected BillInfoPresenter newPresenter() {
        return new BillInfoPresenter();
    }

    @Override
    protected void initView() {
        // The bill is requested once, when the view is set up, not again on resume.
        immersionBar.statusBarDarkFont(true).init();
        ((BillInfoPresenter) presenter).loadBillInfo(getIntent().getStringExtra("order_form_id"));
    }

    public void showBillInfo(BillInfo billInfo) {

        tv_house_title.setText(billInfo.getData().getRoom_name());
        tv_house_address.setText(billInfo.getData().getAddress());
        // Period label such as "第3期" built from the times field.
        tv_house_periods.setText("第" + billInfo.getData().getTimes() + "期");
        tv_houseorder_number.setText(billInfo.getData().getOrder_no());
        tv_houseorder_stastus.setText(billInfo.getData().getRent_status());
        tv_star_time.setText(billInfo.getData().getStart_date());
        tv_end_time.setText(billInfo.getData().getEnd_date());
        // The total is the server's pay_money as given, not a sum of the lines below it.
        total_price.setText("￥" + billInfo.getData().getPay_money());

        // Monthly rent label, e.g. "租金（￥1500/月)", followed by the month count "X3月".
        price.setText("租金（￥" + billInfo.getData().getRental_price() + "/月)");
        month_num_tv.setText("X" + billInfo.getData().getHousing_numbers() + "月");

        // Rent subtotal is price times months with two decimals, e.g. "1500" and "3" give
        // "4500.00"; both strings must parse as doubles, and the format uses the default locale.
        String money = String.format("%.2f", Double.parseDouble(billInfo.getData().getRental_price()) * Double.parseDouble(billInfo.getData().getHousing_numbers()));
        rent_price.setText("￥" + money);

        service_fee_pice.setText("￥" + billInfo.getData().getService_fee());
        deposit_pice.setText("￥" + billInfo.getData().getRental_deposit());
        wy_money.setText("￥" + billInfo.getData().getPunish_fee());

        // An empty discount is shown as "-￥0.00" so the line is never blank.
        if (AppUtils.isEmpty(billInfo.getData().getActivity_money())) {
            discounts_price.setText("-￥0.00");
        } else {
            discounts_price.setText("-￥" + billInfo.getData().getActivity_money());
        }

        we_deposit.setText("￥" + billInfo.getData().getWe_deposit());
    }

    public Context getActivityContext() {
        return this;
    }
}
