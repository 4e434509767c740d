/*
 * Shows a company's rooms under three rental-type tabs, with a drawer list of buildings to filter
 * by, and loads more rooms in pages as the user scrolls. The activity asks HousingRentalPresenter
 * for data, and the presenter answers through onLoupanLoaded, showStatistics and showHouseList.
 * The fields rentalType, loupanId and page are shared state: tab clicks, the drawer confirm
 * button, onResume and onLoadMore set them and then call loadCompanyHouses with the intent's "c"
 * extra. A reply for page 1 replaces the adapter and a reply for a later page appends to it, so
 * page must be set before each request.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.CompanyHouseAdapter;
import com.brivarel.adapter.LouPanAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.CompanyHouseInfo;
import com.brivarel.model.CompanyTongJi;
import com.brivarel.model.LoupanInfo;
import com.brivarel.base.BasePresenter;
import com.brivarel.presenter.HousingRentalPresenter;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.ShareDialog;

import java.util.List;

/**
 * Implements the load-more listener for the room list and the click listeners of both the room
 * adapter and the building adapter, so every adapter callback lands in this activity.
 */
public class HousingRentalActivity extends BaseActivity implements OnLoadMoreListener
        , CompanyHouseAdapter.OnItemClickListener, LouPanAdapter.LouPanItemListener {
    /**
     * Building filter sent with every room request; the empty string means no filter, and
     * onItemClick maps the leading entry to it.
     */
    private String loupanId = "";
    /**
     * Building list exactly as the drawer shows it, including the leading entry added by
     * onLoupanLoaded, so drawer positions index straight into it.
     */
    private List<LoupanInfo.DataBean> loupanList;
    private LouPanAdapter loupanAdapter;
    /**
     * Selected tab, 1 to 3, the same indices highlightTab takes; it starts at 1, is sent with each
     * room request and is handed to the adapter as a string.
     */
    private int rentalType = 1;
    private CompanyHouseAdapter houseAdapter;
    /**
     * Page-1 reply whose inner list was given to the current adapter; row click handlers read the
     * tapped row from it by position, and it stays null until a non-empty first page arrives.
     */
    private CompanyHouseInfo houseInfo;
    /**
     * Number of the page last requested: reset to 1 before a fresh load and raised by onLoadMore,
     * and showHouseList reads it to choose between replacing and appending.
     */
    private int page = 1;
    @BindView(R.id.iv__empty)
    LinearLayout iv__empty;
    @BindView(R.id.kuaifang_num_tv)
    TextView kuaifang_num_tv;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.erciinum_tv)
    TextView erciinum_tv;
    @BindView(R.id.kuaifangimage)
    ImageView kuaifangimage;
    @BindView(R.id.manfangimage)
    ImageView manfangimage;
    @BindView(R.id.manfang_rl)
    RelativeLayout manfang_rl;
    @BindView(R.id.manfang_num_tv)
    TextView manfang_num_tv;
    @BindView(R.id.erci_rl)
    RelativeLayout erci_rl;
    @BindView(R.id.erciimage)
    ImageView erciimage;
    @BindView(R.id.kuaifang_rl)
    RelativeLayout kuaifang_rl;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.house_list)
    RecyclerView house_list;
    @BindView(R.id.loupan_list)
    RecyclerView loupan_list;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.rl_seach)
    RelativeLayout rl_seach;
    @BindView(R.id.activity_main)
    DrawerLayout activity_main;

    public CompanyHouseInfo getHouseInfo() {
        return houseInfo;
    }

    public void setHouseInfo(CompanyHouseInfo houseInfo) {
        this.houseInfo = houseInfo;
    }

    public int getRentalType() {
        return rentalType;
    }

    public void setRentalType(int rentalType) {
        this.rentalType = rentalType;
    }

    public String getLoupanId() {
        return loupanId;
    }

    public void setLoupanId(String loupanId) {
        this.loupanId = loupanId;
    }

    public List<LoupanInfo.DataBean> getLoupanList() {
        return loupanList;
    }

    public void setLoupanList(List<LoupanInfo.DataBean> loupanList) {
        this.loupanList = loupanList;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.housing_rental_layout;
    }

    public Context getContext() {
        return this;
    }


    @OnClick({R.id.manfang_rl, R.id.btn_back, R.id.btn, R.id.erci_rl, R.id.kuaifang_rl, R.id.rl_seach})
    public void onClick(View view) {
        switch (view.getId()) {
            // Each tab case highlights its tab, records its rental type, restarts at page 1,
            // empties the rows already shown so the previous type's rooms vanish at once, then
            // requests page 1; the null check skips the clearing when no non-empty first page has
            // arrived and so no adapter exists.
            case R.id.manfang_rl:
                highlightTab(2);
                setRentalType(2);
                page = 1;
                if (getHouseInfo() != null) {
                    getHouseInfo().getData().getData().clear();
                    houseAdapter.notifyDataSetChanged();
                }
                ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), page);
                break;
            case R.id.erci_rl:
                highlightTab(3);
                setRentalType(3);
                page = 1;
                if (getHouseInfo() != null) {
                    getHouseInfo().getData().getData().clear();
                    houseAdapter.notifyDataSetChanged();
                }
                ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), page);
                break;
            case R.id.kuaifang_rl:
                highlightTab(1);
                setRentalType(1);
                page = 1;
                if (getHouseInfo() != null) {
                    getHouseInfo().getData().getData().clear();
                    houseAdapter.notifyDataSetChanged();
                }
                ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), page);
                break;
            case R.id.btn_back:
                finish();
                break;
            // The search screen receives the same "c" extra this screen was opened with.
            case R.id.rl_seach:
                Intent intent = new Intent(this, SeachHouseActivity.class);
                intent.putExtra("c", getIntent().getStringExtra("c"));
                startActivity(intent);
                break;
            // Confirm button of the drawer. It applies the loupanId chosen by onItemClick, which
            // only records the choice and does not load by itself.
            case R.id.btn:
                activity_main.closeDrawers();
                page = 1;
                if (getHouseInfo() != null) {
                    getHouseInfo().getData().getData().clear();
                    houseAdapter.notifyDataSetChanged();
                }
                ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), page);

                break;
        }
    }


    @Override
    protected BasePresenter createPresenter() {
        // Delegates to newPresenter, whose return type guarantees the HousingRentalPresenter that
        // every cast of presenter in this class relies on.
        return newPresenter();
    }

    protected HousingRentalPresenter newPresenter() {
        return new HousingRentalPresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Requests the statistics and the building list, passing the "p" and "c" extras and "1" to
        // the building list; room loading is left to onResume.
        immersionBar.statusBarDarkFont(true).init();
        ((HousingRentalPresenter) presenter).loadCompanyStats(getIntent().getStringExtra("c"));
        ((HousingRentalPresenter) presenter).loadLoupanList(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), "1");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        loupan_list.setLayoutManager(linearLayoutManager);
        LinearLayoutManager houseLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        house_list.setLayoutManager(houseLayoutManager);
        // Reaching the end of the room list calls onLoadMore, which asks for the next page.
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * The reload starts again from page 1, so returning here replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // rentalType and loupanId are kept, so a return shows the same tab and the same filter.
        page = 1;
        ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), page);
    }

    public void onLoupanLoaded(LoupanInfo loupanInfo) {
        // A null list shows the no-data text; an empty list changes nothing.
        if (loupanInfo.getData() != null) {
            if (loupanInfo.getData().size() > 0) {
                // Leading "all" entry with id 0 clears the filter
                LoupanInfo.DataBean allLouPan = new LoupanInfo.DataBean();
                allLouPan.setTitle("全部楼盘");
                allLouPan.setLoupan_id("0");
                // The "all" entry starts marked, so the drawer opens with no filter visibly
                // chosen, matching loupanId "".
                allLouPan.setB(true);
                // Inserting at index 0 shifts the server entries down by one, so drawer position 0
                // is the leading entry and position n is server entry n-1; the same list is stored
                // for onItemClick.
                loupanInfo.getData().add(0, allLouPan);
                loupanAdapter = new LouPanAdapter(this, loupanInfo.getData());
                loupan_list.setAdapter(loupanAdapter);
                loupanAdapter.setOnItemClickListener(this);
                setLoupanList(loupanInfo.getData());
            }
        } else {
            tv_data.setVisibility(View.VISIBLE);
        }
    }

    public void showStatistics(CompanyTongJi companyTongJi) {
        // Appending "" turns each count into text, because passing an int to setText would be
        // taken as a string resource id.
        kuaifang_num_tv.setText(companyTongJi.getData().getKuai() + "");
        manfang_num_tv.setText(companyTongJi.getData().getMan() + "");
        erciinum_tv.setText(companyTongJi.getData().getSecond() + "");
    }


    public void showHouseList(CompanyHouseInfo companyHouseInfo) {
        // A page above 1 means this reply answers onLoadMore, so the load-more animation is
        // stopped before the rows are appended or the end is reported.
        if (page > 1) {
            refreshLayout.finishLoadMore();
            // End test, for example curPage 3, totalPages 2, pageSize 10 gives 30 > 20, so only
            // the toast appears; curPage 2 gives 20, not above 20, so those rows are appended.
            if (companyHouseInfo.getData().getPage().getCurPage() * 10 > ((companyHouseInfo.getData().getPage().getTotalPages() * companyHouseInfo.getData().getPage().getPageSize()))) {
                Toast.makeText(this, "数据全部加载完毕", Toast.LENGTH_SHORT).show();
            } else {
                houseAdapter.addData(companyHouseInfo);
            }
        } else {
            // For page 1, a non-empty reply replaces houseInfo and gets a new adapter built on its
            // list; an empty reply only shows the empty view and leaves houseInfo and the adapter
            // as they were.
            if (companyHouseInfo.getData().getData().size() > 0) {
                setHouseInfo(companyHouseInfo);
                iv__empty.setVisibility(View.GONE);
                houseAdapter = new CompanyHouseAdapter(this, companyHouseInfo.getData().getData(), rentalType + "");
                house_list.setAdapter(houseAdapter);
                houseAdapter.setOnItemClickListener(this);
            } else {
                iv__empty.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Records the choice without loading anything; id "0" becomes "" for no filter, and an id
        // that does not parse as an int makes parseInt throw NumberFormatException.
        setLoupanId(Integer.parseInt(getLoupanList().get(postion).getLoupan_id()) == 0 ? "" : getLoupanList().get(postion).getLoupan_id());
    }

    /**
     * The pre-increment sends the next page and leaves page at that value, e.g. 1 becomes 2, so
     * showHouseList takes its append branch.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        ((HousingRentalPresenter) presenter).loadCompanyHouses(getIntent().getStringExtra("c"), getRentalType(), getLoupanId(), ++page);
    }

    @Override
    public void onHouseItemClick(View view, int postion) {
        // Only rows whose is_audit parses to a non-zero int toggle their B flag; the adapter is
        // refreshed either way.
        if (Integer.parseInt(getHouseInfo().getData().getData().get(postion).getIs_audit()) != 0) {
            if (getHouseInfo().getData().getData().get(postion).isB()) {
                getHouseInfo().getData().getData().get(postion).setB(false);
            } else {
                getHouseInfo().getData().getData().get(postion).setB(true);
            }
        }
        houseAdapter.notifyDataSetChanged();
    }

    @Override
    public void onInfoClick(View view, int postion) {
        // Both ids are passed to HouseInfoActivity as strings by appending "".
        Intent intent = new Intent(getContext(), HouseInfoActivity.class);
        intent.putExtra("houseId", getHouseInfo().getData().getData().get(postion).getApartment_id() + "");
        intent.putExtra("room_id", getHouseInfo().getData().getData().get(postion).getRoom_id() + "");
        startActivity(intent);
    }

    @Override
    public void onQrClick(View view, int postion) {
        // Builds text of the form {"id":"12","roomId":"5","recommendCode":"..."} from the row's
        // apartment and room ids and the logged-in user's recommend code, logs it and hands it to
        // ShareDialog.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("\"id\":");
        stringBuilder.append("\"" + getHouseInfo().getData().getData().get(postion).getApartment_id() + "\"");
        stringBuilder.append(",\"roomId\":");
        stringBuilder.append("\"" + getHouseInfo().getData().getData().get(postion).getRoom_id() + "\"");
        stringBuilder.append(",\"recommendCode\":");
        // Reads the user from SessionManager's login info, so a login session must exist when a
        // share is tapped.
        stringBuilder.append("\"" + SessionManager.getInstance().getLoginInfo().getUser().getRecommend_code() + "\"");
        stringBuilder.append("}");
        Logger.d(stringBuilder.toString());
        new ShareDialog(getContext(), stringBuilder.toString(), 2).showDialog();
    }

    /**
     * Index 1, 2 or 3 gives that tab its highlighted image and the man colour and resets the other
     * two tabs to their plain image and the text_ colour; any other index changes nothing.
     */
    public void highlightTab(int index) {
        switch (index) {
            case 1:
                kuaifangimage.setImageResource(R.mipmap.kuai_image_one);
                kuaifang_num_tv.setTextColor(getResources().getColor(R.color.man));
                manfangimage.setImageResource(R.mipmap.manfangimage);
                manfang_num_tv.setTextColor(getResources().getColor(R.color.text_));
                erciimage.setImageResource(R.mipmap.erciimage);
                erciinum_tv.setTextColor(getResources().getColor(R.color.text_));
                break;
            case 2:
                kuaifangimage.setImageResource(R.mipmap.kuaifangimage);
                kuaifang_num_tv.setTextColor(getResources().getColor(R.color.text_));
                manfangimage.setImageResource(R.mipmap.man_image_one);
                manfang_num_tv.setTextColor(getResources().getColor(R.color.man));
                erciimage.setImageResource(R.mipmap.erciimage);
                erciinum_tv.setTextColor(getResources().getColor(R.color.text_));
                break;
            case 3:
                kuaifangimage.setImageResource(R.mipmap.kuaifangimage);
                kuaifang_num_tv.setTextColor(getResources().getColor(R.color.text_));
                manfangimage.setImageResource(R.mipmap.manfangimage);
                manfang_num_tv.setTextColor(getResources().getColor(R.color.text_));
                erciimage.setImageResource(R.mipmap.er_image_one);
                erciinum_tv.setTextColor(getResources().getColor(R.color.man));
        }
    }
}
