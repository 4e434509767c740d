/*
 * Shows room counts for the location given by the "p" and "c" intent extras, and opens a filtered
 * room list for whichever tile is tapped. Each onResume asks the presenter to load counts with
 * those two extras. showCounts writes the ten values from the response into their text views.
 * onClick forwards the same "p" and "c" to KuaiHouseActivity, adding an "s" code that differs per
 * tile, or to SeachHouseActivity for the search row. The overridden hooks supply the layout id and
 * a presenter, which onResume casts back to HouseManagementPresenter.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.base.BaseActivity;
import com.brivarel.model.HouseManagement;
import com.brivarel.presenter.HouseManagementPresenter;
import com.brivarel.presenter.Presenter;

public class HouseManagementActivity extends BaseActivity {


    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.rl_seach)
    RelativeLayout rl_seach;
    /**
     * Each *_rl row below is a click target handled in onClick, and the *_num_tv after it shows
     * the matching count set in showCounts. Keep the pairs in step with both methods when adding
     * or removing a tile.
     */
    @BindView(R.id.kuai_rl)
    RelativeLayout kuai_rl;
    @BindView(R.id.kuan_num_tv)
    TextView kuan_num_tv;
    @BindView(R.id.man_rl)
    RelativeLayout man_rl;
    @BindView(R.id.man_num_tv)
    TextView man_num_tv;
    @BindView(R.id.er_rl)
    RelativeLayout er_rl;
    @BindView(R.id.er_num_tv)
    TextView er_num_tv;
    @BindView(R.id.backlog_rl)
    RelativeLayout backlog_rl;
    @BindView(R.id.backlog_num_tv)
    TextView backlog_num_tv;
    @BindView(R.id.overdue_rl)
    RelativeLayout overdue_rl;
    @BindView(R.id.overdue_num_tv)
    TextView overdue_num_tv;
    @BindView(R.id.already_rl)
    RelativeLayout already_rl;
    @BindView(R.id.already_num_tv)
    TextView already_num_tv;
    @BindView(R.id.retreat_rl)
    RelativeLayout retreat_rl;
    @BindView(R.id.retreat_num_tv)
    TextView retreat_num_tv;
    @BindView(R.id.decorate_rl)
    RelativeLayout decorate_rl;
    @BindView(R.id.decorate_num_tv)
    TextView decorate_num_tv;
    @BindView(R.id.exceed_rl)
    RelativeLayout exceed_rl;
    @BindView(R.id.exceed_num_tv)
    TextView exceed_num_tv;
    @BindView(R.id.prepare_rl)
    RelativeLayout prepare_rl;
    @BindView(R.id.prepare_num_tv)
    TextView prepare_num_tv;


    /**
     * Returns the concrete type so createPresenter can hand it to the base class. onResume relies
     * on the presenter field really being a HouseManagementPresenter when it casts.
     */
    protected HouseManagementPresenter newPresenter() {
        return new HouseManagementPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }


    @Override
    protected void initView() {
        // Switches the status bar to dark icons through the inherited immersionBar field.
        immersionBar.statusBarDarkFont(true).init();
    }

    /**
     * No work here: the count request is issued in onResume instead, so it runs again whenever the
     * screen returns to the front, for example after a drill-down list is closed.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }




    @Override
    protected int getLayoutId() {
        // This layout must contain every view id bound above and listed in the @OnClick
        // annotation, or binding fails for the missing ones.
        return R.layout.house_management_layout;
    }

    @Override
    protected void onResume() {

        // The base onResume runs first, then the counts are re-requested. getStringExtra returns
        // null for an absent extra, and that null is passed to the presenter unchanged.
        super.onResume();
        ((HouseManagementPresenter) presenter).loadHouseManagement(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"));
    }

    /**
     * Every count is concatenated with the same fixed suffix. When getData() is null nothing is
     * written, so each view keeps its previous text, or the layout default on the first load.
     */
    public void showCounts(HouseManagement houseManagement) {
        if(houseManagement.getData() != null){
            kuan_num_tv.setText(houseManagement.getData().getKuai()+"间");
            man_num_tv.setText(houseManagement.getData().getMan()+"间");
            er_num_tv.setText(houseManagement.getData().getSecond()+"间");
            backlog_num_tv.setText(houseManagement.getData().getUrge_num()+"间");
            overdue_num_tv.setText(houseManagement.getData().getOverdue_num()+"间");
            already_num_tv.setText(houseManagement.getData().getYi_num()+"间");
            retreat_num_tv.setText(houseManagement.getData().getRetiring_num()+"间");
            decorate_num_tv.setText(houseManagement.getData().getZhuang()+"间");
            exceed_num_tv.setText(houseManagement.getData().getZhuang_chao()+"间");
            prepare_num_tv.setText(houseManagement.getData().getZhun()+"间");
        }

    }

    /**
     * Returns the activity itself, so callers get an Activity context rather than the application
     * context.
     */
    public Context getContext() {
        return this;
    }

    /**
     * One handler serves all twelve clickable views listed here. Each id must appear both in this
     * annotation and as a case below, or its click is either never delivered or silently ignored.
     */
    @OnClick({R.id.btn_back, R.id.rl_seach, R.id.kuai_rl, R.id.man_rl, R.id.er_rl, R.id.backlog_rl, R.id.overdue_rl, R.id.already_rl, R.id.retreat_rl, R.id.decorate_rl, R.id.exceed_rl, R.id.prepare_rl})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                finish();
                break;
            // The ten tile cases are identical apart from the "s" value. For example, kuai_rl
            // sends "K" and man_rl sends "M", so "s" is the only thing that tells the shared
            // KuaiHouseActivity which list to show.
            case R.id.kuai_rl:
                Intent intent2 = new Intent(this, KuaiHouseActivity.class);
                intent2.putExtra("p",getIntent().getStringExtra("p"));
                intent2.putExtra("c",getIntent().getStringExtra("c"));
                intent2.putExtra("s","K");
                startActivity(intent2);
                break;
            case R.id.man_rl:
                Intent intent3 = new Intent(this, KuaiHouseActivity.class);
                intent3.putExtra("p",getIntent().getStringExtra("p"));
                intent3.putExtra("c",getIntent().getStringExtra("c"));
                intent3.putExtra("s","M");
                startActivity(intent3);
                break;
            case R.id.er_rl:
                Intent intent4= new Intent(this, KuaiHouseActivity.class);
                intent4.putExtra("p",getIntent().getStringExtra("p"));
                intent4.putExtra("c",getIntent().getStringExtra("c"));
                intent4.putExtra("s","ER");
                startActivity(intent4);
                break;
            case R.id.backlog_rl:
                Intent intent5= new Intent(this, KuaiHouseActivity.class);
                intent5.putExtra("p",getIntent().getStringExtra("p"));
                intent5.putExtra("c",getIntent().getStringExtra("c"));
                intent5.putExtra("s","DAIJIAO");
                startActivity(intent5);
                break;
            case R.id.overdue_rl:
                Intent intent6= new Intent(this, KuaiHouseActivity.class);
                intent6.putExtra("p",getIntent().getStringExtra("p"));
                intent6.putExtra("c",getIntent().getStringExtra("c"));
                intent6.putExtra("s","YUQI");
                startActivity(intent6);
                break;
            case R.id.already_rl:
                Intent intent7= new Intent(this, KuaiHouseActivity.class);
                intent7.putExtra("p",getIntent().getStringExtra("p"));
                intent7.putExtra("c",getIntent().getStringExtra("c"));
                intent7.putExtra("s","YIJIAO");
                startActivity(intent7);
                break;
            case R.id.retreat_rl:
                Intent intent8= new Intent(this, KuaiHouseActivity.class);
                intent8.putExtra("p",getIntent().getStringExtra("p"));
                intent8.putExtra("c",getIntent().getStringExtra("c"));
                intent8.putExtra("s","TENGDUI");
                startActivity(intent8);
                break;
            case R.id.decorate_rl:
                Intent intent9= new Intent(this, KuaiHouseActivity.class);
                intent9.putExtra("p",getIntent().getStringExtra("p"));
                intent9.putExtra("c",getIntent().getStringExtra("c"));
                intent9.putExtra("s","ZHUANG");
                startActivity(intent9);
                break;
            case R.id.exceed_rl:
                Intent intent10= new Intent(this, KuaiHouseActivity.class);
                intent10.putExtra("p",getIntent().getStringExtra("p"));
                intent10.putExtra("c",getIntent().getStringExtra("c"));
                intent10.putExtra("s","CHAOQI");
                startActivity(intent10);
                break;
            case R.id.prepare_rl:
                Intent intent11= new Intent(this, KuaiHouseActivity.class);
                intent11.putExtra("p",getIntent().getStringExtra("p"));
                intent11.putExtra("c",getIntent().getStringExtra("c"));
                intent11.putExtra("s","ZHUNBEI");
                startActivity(intent11);
                break;
            // Search forwards only "p" and "c", with no "s" code.
            case R.id.rl_seach:
                Intent intent = new Intent(this, SeachHouseActivity.class);
                intent.putExtra("p",getIntent().getStringExtra("p"));
                intent.putExtra("c",getIntent().getStringExtra("c"));
                startActivity(intent);
                break;

        }
    }

}
