/*
 * Shows the settlement figures of one TengTui record, whose id arrives as the "retiring_id" intent
 * extra. initData passes that id to TengTuiPresenter.loadDetail, and showInfo fills the text views
 * from the TengTuiInfo it is given. The back button finishes the screen.
 */
package com.brivarel;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.base.BaseActivity;
import com.brivarel.model.TengTuiInfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.TengTuiPresenter;

public class TengTuiActivity extends BaseActivity {

    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(R.id.remaining_deposit_tv)
    TextView remaining_deposit_tv;

    @BindView(R.id.remaining_rent_tv)
    TextView remaining_rent_tv;

    @BindView(R.id.remaining_we_tv)
    TextView remaining_we_tv;

    @BindView(R.id.deduct_deposit_tv)
    TextView deduct_deposit_tv;

    @BindView(R.id.deduct_rent_tv)
    TextView deduct_rent_tv;

    @BindView(R.id.wedeposit_tv)
    TextView wedeposit_tv;

    @BindView(R.id.backmoney_time_rl)
    RelativeLayout backmoney_time_rl;

    @BindView(R.id.backmoney_time_tv)
    TextView backmoney_time_tv;

    @BindView(R.id.yijian_ed)
    TextView yijian_ed;

    @BindView(R.id.znj_tv)
    TextView znj_tv;

    @Override
    protected Presenter createPresenter() {
        // Goes through newPresenter so a subclass can swap the presenter; initData casts it to
        // TengTuiPresenter, so any replacement must still be one.
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tengtui_layout;
    }

    @OnClick({R.id.btn_back,R.id.backmoney_time_rl})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;

        }
    }

    protected TengTuiPresenter newPresenter() {
        return new TengTuiPresenter();
    };
    /**
     * Reads "retiring_id" from the launching intent, which TengTuiHistoryActivity sets from the
     * tapped row; a missing extra is passed on as null.
     */
    @Override
    protected void initData() {
        ((TengTuiPresenter) presenter).loadDetail(getIntent().getStringExtra("retiring_id"));
    }

    @Override
    protected void initListener() {

    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();

    }



    /**
     * Each amount is turned into text by string concatenation and given a 元 suffix, so a null
     * amount shows as "null元"; the retiring date and the remark go in unchanged. info.getData() is
     * read for every field, so it must not be null.
     */
    public void showInfo(TengTuiInfo info) {
        remaining_deposit_tv.setText(info.getData().getBack_deposite()+"元");
        remaining_rent_tv.setText(info.getData().getBack_price()+"元");
        remaining_we_tv.setText(info.getData().getBack_we_deposit()+"元");
        deduct_deposit_tv.setText(info.getData().getDeduct_deposite()+"元");
        deduct_rent_tv.setText(info.getData().getDeduct_price()+"元");
        wedeposit_tv.setText(info.getData().getDeduct_wedeposit()+"元");
        backmoney_time_tv.setText(info.getData().getReal_retiring_date());
        yijian_ed.setText(info.getData().getAbout());
        znj_tv.setText(info.getData().getPunish_fee()+"元");
    }
}
