/*
 * Lists TengTui history for the "p" and "c" intent extras, with load-more paging. onResume resets
 * to page 1 and asks TengTuiHistoryPresenter for it, and onLoadMore asks for the next page.
 * showHistoryInfo either builds a new adapter from a first page or shows the empty view, and it
 * appends later pages until the end is passed. Tapping a row opens TengTuiActivity for that record
 * only when its state and audit status match.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.TengTuiHistoryAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.TengTuiHistoryInfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.TengTuiHistoryPresenter;

public class TengTuiHistoryActivity extends BaseActivity implements OnLoadMoreListener, TengTuiHistoryAdapter.OnItemClickListener {

    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;

    @BindView(R.id.house_list)
    RecyclerView house_list;

    @BindView(R.id.iv_empty)
    LinearLayout iv_empty;

    /**
     * The stored first-page response; row clicks index into its list, and onResume clears that
     * list before reloading.
     */
    private TengTuiHistoryInfo info;

    /**
     * 1-based page number: reset to 1 in onResume, raised before each load-more request, and used
     * by showHistoryInfo to tell a first page from a later one.
     */
    private int page = 1;
    private TengTuiHistoryAdapter adapter;
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tengtui_history_layout;
    }

    @OnClick({R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_back:
                finish();
                break;
        }
    }


    public TengTuiHistoryInfo getInfo() {
        return info;
    };

    public void setInfo(TengTuiHistoryInfo info) {
        this.info = info;
    }

    protected TengTuiHistoryPresenter newPresenter() {
        return new TengTuiHistoryPresenter();
    };

    @Override
    protected void onResume() {
        super.onResume();
        // An adapter exists only after a non-empty first page was stored, so getInfo is set
        // whenever this clear runs; clearing drops the old rows while page 1 reloads.
        if (adapter != null) {
            getInfo().getData().getData().clear();
        }
        page = 1;
            ((TengTuiHistoryPresenter) presenter).loadHistory(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"), String.valueOf(1));
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        house_list.setLayoutManager(layoutManager);
        refreshLayout.setOnLoadMoreListener(this);


    }

    @Override
    protected void initListener() {

    }

    public Context getActivityContext() {
        return this;
    }

    public void showHistoryInfo(TengTuiHistoryInfo info) {
        if (page > 1) {
            refreshLayout.finishLoadMore();
            // Example: curPage 3, totalPages 2 and pageSize 10 give 30 > 20, so only the
            // all-loaded toast shows; curPage 2 gives 20 > 20, which is false, and the page is
            // appended.
            if (info.getData().getPageinfo().getCurPage() * 10 > info.getData().getPageinfo().getTotalPages() * info.getData().getPageinfo().getPageSize()) {
                Toast.makeText(getActivityContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();
            } else {
                adapter.addData(info);
            }
        } else {
            // An empty first page shows the empty view and builds no adapter.
            if (info.getData().getData().size() > 0) {
                setInfo(info);
                iv_empty.setVisibility(View.GONE);
                // A fresh adapter is built from this response, and it replaces the list's adapter
                // on each non-empty first page.
                adapter = new TengTuiHistoryAdapter(TengTuiHistoryActivity.this, info);
                house_list.setAdapter(adapter);
                adapter.setOnItemClickListener(this);
            } else {
                iv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    // loads the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((TengTuiHistoryPresenter) presenter).loadHistory(getIntent().getStringExtra("p"),getIntent().getStringExtra("c"),String.valueOf(++page));
    }

    @Override
    public void onItemClick(View view, int position) {
        // Only rows whose retiring state id is "1" and audit status id is "2" open the detail
        // screen; the row's reting id goes out as the "retiring_id" extra that TengTuiActivity
        // reads.
        if (info.getData().getData().get(position).getRetiring_state().getId().equals("1") && info.getData().getData().get(position).getAudted_status().getId().equals("2")) {
            Intent intent = new Intent(getActivityContext(), TengTuiActivity.class);
            intent.putExtra("retiring_id", info.getData().getData().get(position).getReting_id());
            startActivity(intent);
        }
    }
}
