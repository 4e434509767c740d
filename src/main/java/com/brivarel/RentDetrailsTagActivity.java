/*
 * Fills a tag grid from whichever of two intent extras is present. One is a RentDetails under
 * "tag_list", whose first data entry supplies the room tags; the other is a list of
 * CommonalityInfo under "tag_commonality". All setup happens in initView, which binds the views,
 * styles the status bar and attaches the layout manager before choosing the adapter.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.gyf.barlibrary.ImmersionBar;
import com.brivarel.adapter.CommonalityTagAdapter;
import com.brivarel.adapter.RentDetrailsTagAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.CommonalityInfo;
import com.brivarel.model.RentDetails;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.MyRecyclerView;
import com.brivarel.utils.ScrollLinearLayoutManager;

import java.util.ArrayList;

/**
 * Shows a non-scrolling grid of tags, either a room's tags or the shared facilities.
 */
public class RentDetrailsTagActivity extends BaseActivity {


    @BindView(R.id.gridview)
    MyRecyclerView gridview;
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
        return R.layout.rentdetails_tag_layout;
    }

    @Override
    protected void initView() {
        ButterKnife.bind(this);
        immersionBar =ImmersionBar.with(this);
        immersionBar.statusBarDarkFont(true).init();
        ScrollLinearLayoutManager scrollLinearLayoutManager =new ScrollLinearLayoutManager(this,5);
        scrollLinearLayoutManager.setCanScroll(false);
        gridview.setLayoutManager(scrollLinearLayoutManager);
        // "tag_list" is checked first, so if both extras are set the room tags win. With neither
        // extra, the grid gets no adapter and stays empty.
        if(getIntent().getSerializableExtra("tag_list") !=null){
            RentDetails rentDetails = (RentDetails) getIntent().getSerializableExtra("tag_list");
            RentDetrailsTagAdapter gridviewAdapter = new RentDetrailsTagAdapter(this,rentDetails.getData().get(0).getRoom_tag(),"tag_list");
            gridview.setAdapter(gridviewAdapter);
        }else if(getIntent().getSerializableExtra("tag_commonality") !=null){
            // The cast only checks that the extra is an ArrayList; because of erasure, its element
            // type is not verified here.
            ArrayList<CommonalityInfo> commonalityList = (ArrayList<CommonalityInfo>) getIntent().getSerializableExtra("tag_commonality");
            // Both adapters receive the same "tag_list" string as their third argument, even on
            // this branch.
            CommonalityTagAdapter commonalityTagAdapter = new CommonalityTagAdapter(this,commonalityList,"tag_list");
            gridview.setAdapter(commonalityTagAdapter);
        }

    }

    @Override
    protected Presenter createPresenter() {
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }
}
