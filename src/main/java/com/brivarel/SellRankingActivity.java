/*
 * Shows one of two sales rankings for the company given by the "c" extra, switching between them
 * with two tab areas. Each tab swaps the visible labels, inner panels and background, clears the
 * current rows and asks SellRankingPresenter to load its endpoint, "partner/s_ranking" or
 * "partner/c_ranking". The initial load in initView uses the s ranking. showRanking receives each
 * response with the path it was requested for and builds a new adapter every time.
 */
package com.brivarel;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brivarel.adapter.SellRankingAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.SellRankingInfo;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.SellRankingPresenter;
import com.brivarel.utils.RecyclerViewDivider;

public class SellRankingActivity extends BaseActivity {

    @BindView(R.id.rl_bg)
    RelativeLayout rl_bg;
    @BindView(R.id.s_ranking_rl)
    RelativeLayout s_ranking_rl;
    @BindView(R.id.c_ranking_rl)
    RelativeLayout c_ranking_rl;
    @BindView(R.id.rl_one)
    RelativeLayout rl_one;
    @BindView(R.id.rl_two)
    RelativeLayout rl_two;
    @BindView(R.id.ranling_list)
    RecyclerView ranling_list;
    @BindView(R.id.compant_tv)
    TextView compant_tv;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.c_tv)
    TextView c_tv;
    @BindView(R.id.s_tv)
    TextView s_tv;
    @BindView(R.id.iv__empty)
    LinearLayout iv__empty;

    private SellRankingAdapter adapter;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @OnClick({R.id.s_ranking_rl,R.id.c_ranking_rl,R.id.btn_back})
    public void onClick(View v){
        switch (v.getId()){
            case R.id.s_ranking_rl:
                // Selecting s hides s_tv and shows c_tv; the c branch does the reverse, so exactly
                // one label of each pair is visible.
                s_tv.setVisibility(View.GONE);
                c_tv.setVisibility(View.VISIBLE);
                rl_one.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.GONE);
                rl_bg.setBackgroundResource(R.mipmap.pangdanone);
                if(adapter !=null){
                    // Rows are cleared first so the previous ranking does not stay on screen while
                    // the new one loads; adapter is null until the first response.
                    adapter.clearItems();
                }
                ((SellRankingPresenter)presenter).loadRanking(getIntent().getStringExtra("c"),"partner/s_ranking");
                break;
            case R.id.c_ranking_rl:
                c_tv.setVisibility(View.GONE);
                s_tv.setVisibility(View.VISIBLE);
                rl_two.setVisibility(View.VISIBLE);
                rl_one.setVisibility(View.GONE);
                rl_bg.setBackgroundResource(R.mipmap.pangdantwo);
                if(adapter !=null){
                    adapter.clearItems();
                }
                ((SellRankingPresenter)presenter).loadRanking(getIntent().getStringExtra("c"),"partner/c_ranking");
                break;
            case R.id.btn_back:
                finish();
                break;
        }
    }

    protected SellRankingPresenter newPresenter(){
        return new SellRankingPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.sellranking_layout;
    }

    /**
     * Requests the s ranking before the list's layout manager and divider are set. The rows appear
     * through showRanking, which attaches the adapter.
     */
    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        ((SellRankingPresenter)presenter).loadRanking(getIntent().getStringExtra("c"),"partner/s_ranking");
        // The heading comes from the "companyname" extra.
        compant_tv.setText(getIntent().getStringExtra("companyname"));
        LinearLayoutManager layoutManager = new LinearLayoutManager(SellRankingActivity.this, LinearLayoutManager.VERTICAL, false);
        ranling_list.addItemDecoration(new RecyclerViewDivider(getContext(),LinearLayoutManager.HORIZONTAL,20,getResources().getColor(R.color.baise)));
        ranling_list.setLayoutManager(layoutManager);
    }

    @Override
    protected void initData() {

    }

    public void showRanking(SellRankingInfo ranking, String path){
        // A null data list shows the empty view. After a tab switch, the cleared adapter stays
        // attached, so the list shows no rows.
        if(ranking.getData() !=null){
            // The request path is passed to the new adapter along with the rows.
            adapter = new SellRankingAdapter(SellRankingActivity.this,ranking.getData(),path);
            ranling_list.setAdapter(adapter);
            iv__empty.setVisibility(View.GONE);
        }else {
            iv__empty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void initListener() {

    }

    public Context getContext() {
        return this;
    }
}
