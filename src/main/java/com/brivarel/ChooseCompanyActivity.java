/*
 * Lets the user pick one branch company from a list and then opens the main screen. initView asks
 * the presenter for the user's companies, and showCompanies stores the result and sets the
 * adapter. A row tap marks that one company and records its index. The confirm button turns the
 * index into the part and company ids saved in AccountManager's HomeParmInfo, starts MainActivity
 * and finishes. showMessageAndLogin shows a message and sends the user to LoginActivity instead.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.adapter.CompanyAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.CompanyInfo;
import com.brivarel.model.HomeParmInfo;
import com.brivarel.presenter.ChooseCompanyPresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.AccountManager;
import com.brivarel.utils.RecyclerViewDivider;
import com.brivarel.utils.ToastUtils;

public class ChooseCompanyActivity extends BaseActivity implements CompanyAdapter.CompanyItemClickListener {

    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.company_list)
    RecyclerView company_list;

    private CompanyAdapter companyAdapter;
    /**
     * -1 means no company picked yet; onItemClick sets it to the tapped position.
     */
    private int selectedIndex = -1;
    /**
     * Company list kept by showCompanies; read by onItemClick and onClick by index.
     */
    private CompanyInfo companies;

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    public CompanyInfo getCompanies() {
        return companies;
    }

    public void setCompanies(CompanyInfo companies) {
        this.companies = companies;
    }

    @Override
    protected Presenter createPresenter() {
        return createCompanyPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.choosecompany_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.btn)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn:
                // With no pick only a toast asking for a branch is shown.
                if (selectedIndex == -1) {
                    ToastUtils.show(this, "请选择分公司");
                } else {
                    HomeParmInfo homeParmInfo=new HomeParmInfo();
                    // Part and company ids are stored as strings by concatenating with "", e.g. 12
                    // becomes "12".
                    homeParmInfo.setP(""+getCompanies().getData().get(getSelectedIndex()).getPart_id());
                    homeParmInfo.setC(""+getCompanies().getData().get(getSelectedIndex()).getCompany_id());
                    AccountManager.getInstance().setHomeParmInfo(homeParmInfo);
                    // Finishing here keeps the back button from returning to this choice.
                    startActivity(new Intent(this, MainActivity.class));
                    finish();
                }
                break;
        }
    }

    protected ChooseCompanyPresenter createCompanyPresenter() {
        return new ChooseCompanyPresenter();
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ((ChooseCompanyPresenter) presenter).loadUserCompany();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        RecyclerViewDivider divider = new RecyclerViewDivider(getActivityContext(), LinearLayoutManager.HORIZONTAL, 34, getResources().getColor(R.color.baise));
        company_list.addItemDecoration(divider);
        company_list.setLayoutManager(layoutManager);
    }

    public void showCompanies(CompanyInfo companyInfo) {
        setCompanies(companyInfo);
        companyAdapter = new CompanyAdapter(getActivityContext(), companyInfo.getData());
        companyAdapter.setOnItemClickListener(this);
        company_list.setAdapter(companyAdapter);
    }

    /**
     * Shows the message, opens the login screen and closes this one.
     */
    public void showMessageAndLogin(String message) {
        ToastUtils.show(this, message);
        startActivity(new Intent(this, LoginActivity.class));
        finish();
    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Clearing every flag before setting one keeps the choice single; the adapter is then
        // redrawn to show it.
        for (CompanyInfo.DataBean dataBean : getCompanies().getData()) {
            dataBean.setB(false);
        }
        getCompanies().getData().get(position).setB(true);
        setSelectedIndex(position);
        companyAdapter.notifyDataSetChanged();
    }

}
