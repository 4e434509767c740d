/*
 * Searches houses by keyword within the region given by the "p" and "c" extras and shows the
 * results in a paged list. Each row can open a detail, tenant, bill or QR-share screen.
 * SearchPresenter performs the requests and hands results back through showSearchResult. pageNo
 * and keyword are shared by the search button, onResume and load-more: page 1 builds a fresh
 * adapter and keeps the result in searchInfo, while later pages are appended to the adapter. Row
 * callbacks index into searchInfo by adapter position.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.SeachHouseAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.SeachInfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.SearchPresenter;
import com.brivarel.utils.AppUtils;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.ShareDialog;

public class SeachHouseActivity extends BaseActivity implements OnLoadMoreListener, SeachHouseAdapter.HouseClickListener {


    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.ed_seach)
    EditText ed_seach;
    @BindView(R.id.tv_seach)
    TextView tv_seach;
    @BindView(R.id.house_list)
    RecyclerView house_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv__empty)
    LinearLayout iv__empty;


    /**
     * Starts empty, so the first request from onResume searches with no keyword.
     */
    private String keyword="";
    private SeachInfo searchInfo;
    private int pageNo=1;
    private SeachHouseAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return createSearchPresenter();
    }

    public SeachInfo getSearchInfo() {
        return searchInfo;
    }

    public void setSearchInfo(SeachInfo searchInfo) {
        this.searchInfo = searchInfo;
    }

    public String getKeyword() {
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @OnClick({R.id.btn_back,R.id.tv_seach})
    public void onClick(View v){
        AppUtils.hideSoftInput(this);
        switch (v.getId()){
            case R.id.btn_back:
                finish();
                break;
            case R.id.tv_seach:
                pageNo=1;
                if(getSearchInfo() !=null){
                    // The old rows are cleared and redrawn before the new request, so stale
                    // results disappear even if the new search finds nothing.
                    getSearchInfo().getData().getData().clear();
                    adapter.notifyDataSetChanged();
                }
                // The keyword is stored so that later load-more and onResume requests repeat the
                // same search.
                setKeyword(ed_seach.getText().toString().trim());
                ((SearchPresenter)presenter).search(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"),ed_seach.getText().toString().trim(),pageNo);
                break;
        }
    }
    protected SearchPresenter createSearchPresenter(){
        return new SearchPresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first one after creation, reloads page 1 with the stored
        // keyword, which also refreshes the list after returning from another screen.
        pageNo=1;
        ((SearchPresenter)presenter).search(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"),getKeyword(),pageNo);
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        house_list.setLayoutManager(layoutManager);
        refreshLayout.setOnLoadMoreListener(this);
    }

    public void showSearchResult(SeachInfo searchInfo){
        // Results for pages above 1 go to the end-of-data check and the append path; page 1
        // replaces the list.
        if(pageNo>1){
            refreshLayout.finishLoadMore();
            // For example, with curPage 3, totalPages 2 and pageSize 10, 30 > 20, so the toast
            // shows and nothing is appended. With curPage 2, 20 > 20 is false and the page is
            // appended.
            if((searchInfo.getData().getPage().getCurPage() *10) > searchInfo.getData().getPage().getTotalPages() * searchInfo.getData().getPage().getPageSize()){
                Toast.makeText(SeachHouseActivity.this, "数据全部加载完毕", Toast.LENGTH_SHORT).show();
            }else {
                adapter.appendData(searchInfo);
            }
        }else {
            // An empty first page shows the empty view and leaves searchInfo and the adapter as
            // they were.
            if(searchInfo.getData().getData().size() > 0){
                setSearchInfo(searchInfo);
                iv__empty.setVisibility(View.GONE);
                adapter = new SeachHouseAdapter(SeachHouseActivity.this,searchInfo.getData().getData());
                house_list.setAdapter(adapter);
                // The activity handles both row clicks and the per-row buttons declared by
                // HouseClickListener.
                adapter.setOnItemClickListener(SeachHouseActivity.this);
            }else {
                iv__empty.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.seach_home_layout;
    }

    public Context getContext() {
        return this;
    }

    /**
     * pageNo is incremented before the call, so the request asks for the next page and its result
     * takes the append branch in showSearchResult.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        ((SearchPresenter)presenter).search(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"),getKeyword(),++pageNo);
    }

    @Override
    public void onItemClick(View view, int position) {
        // is_audit must be a numeric string, or parseInt throws NumberFormatException. Rows whose
        // value parses to 0 are never toggled, but the list is redrawn either way.
        if(Integer.parseInt(getSearchInfo().getData().getData().get(position).getIs_audit()) !=0){
            if(getSearchInfo().getData().getData().get(position).isB()){
                getSearchInfo().getData().getData().get(position).setB(false);
            }else {
                getSearchInfo().getData().getData().get(position).setB(true);
            }
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onHouseInfoClick(View v, int position) {
        Intent intent = new Intent(getContext(),HouseInfoActivity.class);
        // Both ids are turned into strings before being put in the intent.
        intent.putExtra("houseId",getSearchInfo().getData().getData().get(position).getApartment_id()+"");
        intent.putExtra("room_id",getSearchInfo().getData().getData().get(position).getRoom_id()+"");
        startActivity(intent);
    }

    @Override
    public void onEwmClick(View v, int position) {
        // JSON payload shown as a QR code in the share dialog
        StringBuilder sb = new StringBuilder();
        sb.append("{");
        // Each value is wrapped in quotes, so apartment 5 and room 12 give "id":"5" and
        // "roomId":"12", followed by the logged-in user's recommend code.
        sb.append("\"id\":").append("\"" + getSearchInfo().getData().getData().get(position).getApartment_id() + "\"");
        sb.append(",\"roomId\":").append("\"" + getSearchInfo().getData().getData().get(position).getRoom_id() + "\"");
        sb.append(",\"recommendCode\":").append("\"" + SessionManager.getInstance().getLoginInfo().getUser().getRecommend_code() + "\"");
        sb.append("}");
        Logger.d(sb.toString());
        ShareDialog dialog = new ShareDialog(getContext(),sb.toString(),2);
        dialog.showDialog();
    }

    @Override
    public void onZkInfoClick(View v, int position) {
        Intent intent = new Intent(this,RenterInfoActivity.class);
        // The user id is sent as a string, the form RenterInfoActivity reads with getStringExtra.
        intent.putExtra("user_id",""+getSearchInfo().getData().getData().get(position).getUser_id());
        startActivity(intent);
    }

    @Override
    public void onZhangdanInfoClick(View v, int position) {
        Intent intent = new Intent(this,BillInfoActivity.class);
        intent.putExtra("order_form_id",getSearchInfo().getData().getData().get(position).getOrder_form_id());
        startActivity(intent);
    }
}
