/*
 * Lists rooms for one category chosen by the "s" extra, with a drawer of buildings to filter by,
 * loads more rooms in pages on scroll, and opens detail, renter, bill, state and share screens
 * from each row. initView maps the category code to a status, used to fetch the building list, and
 * to an API path, used for every room request to KuaiHousePresenter. loupanId, page and apiPath
 * are the shared state sent with each loadKuaiHouses call. The presenter answers through
 * onLoupanLoaded and showHouseList, where a page-1 reply replaces the adapter and a later page
 * appends to it.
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
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.KuaiHouseAdapter;
import com.brivarel.adapter.LouPanAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.KuaiHouseInfo;
import com.brivarel.model.LoupanInfo;
import com.brivarel.base.BasePresenter;
import com.brivarel.presenter.KuaiHousePresenter;
import com.brivarel.utils.SessionManager;
import com.brivarel.utils.ShareDialog;

import java.util.List;

/**
 * Receives load-more from the refresh layout and row clicks from both the room adapter and the
 * building adapter.
 */
public class KuaiHouseActivity extends BaseActivity implements OnLoadMoreListener, KuaiHouseAdapter.KuaiHouseItemListener,
        LouPanAdapter.LouPanItemListener {
    private KuaiHouseAdapter kuaiAdapter;
    private List<LoupanInfo.DataBean> loupanList;
    /**
     * Building filter sent with every room request; the empty string means all buildings.
     */
    private String loupanId = "";
    private LouPanAdapter loupanAdapter;
    /**
     * Page-1 reply whose inner list was given to kuaiAdapter; every row handler reads the tapped
     * row from it by position, and it is null until a non-empty first page arrives.
     */
    private KuaiHouseInfo kuaiInfo;
    /**
     * Page last requested; showHouseList appends when it is above 1 and replaces the list
     * otherwise.
     */
    private int page = 1;
    /**
     * Sent only with the building-list request; set from the category code in initView.
     */
    private String status;
    /**
     * Server path for room requests, set from the category code in initView and passed by every
     * loadKuaiHouses call.
     */
    private String apiPath;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.iv__empty)
    LinearLayout iv__empty;
    @BindView(R.id.btn)
    TextView btn;
    @BindView(R.id.loupan_list)
    RecyclerView loupan_list;
    @BindView(R.id.tv_data)
    TextView tv_data;
    @BindView(R.id.tengdui_data_tv)
    TextView tengdui_data_tv;
    @BindView(R.id.activity_main)
    DrawerLayout activity_main;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.house_list)
    RecyclerView house_list;

    public String getApiPath() {
        return apiPath;
    }

    public void setApiPath(String apiPath) {
        this.apiPath = apiPath;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public KuaiHouseInfo getKuaiInfo() {
        return kuaiInfo;
    }

    public void setKuaiInfo(KuaiHouseInfo kuaiInfo) {
        this.kuaiInfo = kuaiInfo;
    }

    public List<LoupanInfo.DataBean> getLoupanList() {
        return loupanList;
    }

    public void setLoupanList(List<LoupanInfo.DataBean> loupanList) {
        this.loupanList = loupanList;
    }

    public String getLoupanId() {
        return loupanId;
    }

    public void setLoupanId(String loupanId) {
        this.loupanId = loupanId;
    }

    @OnClick({R.id.btn_back, R.id.btn, R.id.tengdui_data_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Drawer confirm: closes the drawer, drops the rows shown and reloads page 1 with the
            // loupanId picked earlier in onItemClick, which does not load by itself.
            case R.id.btn:
                activity_main.closeDrawers();
                page = 1;
                if (kuaiInfo != null) {
                    kuaiInfo.getData().getData().clear();
                    kuaiAdapter.notifyDataSetChanged();
                }
                ((KuaiHousePresenter) presenter).loadKuaiHouses(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), getLoupanId(), page, getApiPath());
                break;
            case R.id.btn_back:
                finish();
                break;
            // TengTuiHistoryActivity receives the same "p" and "c" extras; the view that leads
            // here is made visible only for the TENGDUI category.
            case R.id.tengdui_data_tv:
                Intent intent = new Intent(getContext(), TengTuiHistoryActivity.class);
                intent.putExtra("p", getIntent().getStringExtra("p"));
                intent.putExtra("c", getIntent().getStringExtra("c"));
                startActivity(intent);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.kuaihouse_layout;
    }

    public Context getContext() {
        return this;
    }

    @Override
    protected BasePresenter createPresenter() {
        // newPresenter's return type guarantees the KuaiHousePresenter that every cast of
        // presenter in this class relies on.
        return newPresenter();
    }

    protected KuaiHousePresenter newPresenter() {
        return new KuaiHousePresenter();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        // Each recognised code sets status, title and apiPath; an unrecognised code leaves status
        // and apiPath null and the title as laid out, and a missing "s" extra makes this first
        // equals call throw NullPointerException.
        if (getIntent().getStringExtra("s").equals("K")) {
            setStatus("1");
            setApiPath("partner/apartment_kuai");
            tv_title.setText("快房房间");
        } else if (getIntent().getStringExtra("s").equals("M")) {
            setStatus("1");
            tv_title.setText("慢房房间");
            setApiPath("partner/apartment_man");
        } else if (getIntent().getStringExtra("s").equals("ER")) {
            setStatus("1");
            tv_title.setText("二次出租房间");
            setApiPath("partner/apartment_second");
        } else if (getIntent().getStringExtra("s").equals("DAIJIAO")) {
            setStatus("4");
            tv_title.setText("待交租房间");
            setApiPath("partner/get_dai");
        } else if (getIntent().getStringExtra("s").equals("YUQI")) {
            setStatus("4");
            tv_title.setText("逾期房间");
            setApiPath("partner/get_yu");
        } else if (getIntent().getStringExtra("s").equals("YIJIAO")) {
            setStatus("4");
            tv_title.setText("已交租房间");
            setApiPath("partner/get_yi");
        } else if (getIntent().getStringExtra("s").equals("TENGDUI")) {
            setStatus("4");
            tv_title.setText("腾退房间");
            // Only this category reveals the link to the history screen.
            tengdui_data_tv.setVisibility(View.VISIBLE);
            setApiPath("partner/get_teng");
        } else if (getIntent().getStringExtra("s").equals("ZHUANG")) {
            setStatus("3");
            tv_title.setText("装修房间");
            setApiPath("partner/apartment_zhuang");
        } else if (getIntent().getStringExtra("s").equals("CHAOQI")) {
            setStatus("3");
            tv_title.setText("装修超期房间");
            setApiPath("partner/apartment_zhuang_chao");
        } else if (getIntent().getStringExtra("s").equals("ZHUNBEI")) {
            setStatus("2");
            tv_title.setText("准备房间");
            setApiPath("partner/apartment_zhun");
        }
        ((KuaiHousePresenter) presenter).loadLoupanList(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), getStatus());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        house_list.setLayoutManager(linearLayoutManager);
        LinearLayoutManager loupanLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        loupan_list.setLayoutManager(loupanLayoutManager);
        // Reaching the end of the room list calls onLoadMore for the next page.
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Reloads on every return from page 1, so the reply replaces the list.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // apiPath and loupanId are kept, so a return shows the same category and the same filter.
        page = 1;
        ((KuaiHousePresenter) presenter).loadKuaiHouses(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), getLoupanId(), page, getApiPath());
        Logger.d(true);
    }

    public void onLoupanLoaded(LoupanInfo loupanInfo) {
        if (loupanInfo.getData() != null) {
            if (loupanInfo.getData().size() > 0) {
                // Leading "all" entry with id 0 clears the filter
                LoupanInfo.DataBean allLouPan = new LoupanInfo.DataBean();
                allLouPan.setTitle("全部楼盘");
                allLouPan.setLoupan_id("0");
                // The leading entry starts selected, matching the initial empty loupanId.
                allLouPan.setB(true);
                // Inserted at index 0, so drawer position n maps to server entry n-1 for n above
                // 0, and the stored list lines up with the adapter's positions.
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

    public void showHouseList(KuaiHouseInfo kuaiHouseInfo) {
        if (page > 1) {
            refreshLayout.finishLoadMore();
            // End test, for example curPage 4, totalPages 3, pageSize 10 gives 40 > 30, so only
            // the toast appears; curPage 3 gives 30, not above 30, so the rows are appended.
            if (kuaiHouseInfo.getData().getPage().getCurPage() * 10 > ((kuaiHouseInfo.getData().getPage().getTotalPages() * kuaiHouseInfo.getData().getPage().getPageSize()))) {
                Toast.makeText(this, "数据全部加载完毕", Toast.LENGTH_SHORT).show();
            } else {
                kuaiAdapter.addData(kuaiHouseInfo);
            }
        } else {
            // For page 1, a non-empty reply becomes kuaiInfo and gets a new adapter, which also
            // receives the "s" code; an empty reply only shows the empty view and keeps the
            // previous state.
            if (kuaiHouseInfo.getData().getData().size() > 0) {
                setKuaiInfo(kuaiHouseInfo);
                iv__empty.setVisibility(View.GONE);
                kuaiAdapter = new KuaiHouseAdapter(this, kuaiHouseInfo.getData().getData(), getIntent().getStringExtra("s"));
                house_list.setAdapter(kuaiAdapter);
                kuaiAdapter.setOnItemClickListener(this);
            } else {
                iv__empty.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * ++page requests the next page and leaves page at that value, so the reply takes the append
     * branch.
     */
    @Override
    public void onLoadMore(RefreshLayout layout) {
        ((KuaiHousePresenter) presenter).loadKuaiHouses(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), getLoupanId(), ++page, getApiPath());
    }

    @Override
    public void onItemClick(View view, int postion) {
        // Stores the choice without loading; "0" becomes "" for all buildings, and an id that is
        // not numeric makes parseInt throw NumberFormatException.
        setLoupanId(Integer.parseInt(getLoupanList().get(postion).getLoupan_id()) == 0 ? "" : getLoupanList().get(postion).getLoupan_id());
    }


    @Override
    public void onHouseItemClick(View view, int postion) {
        // Toggles the row's onclick flag only when is_audit parses to a non-zero int; the adapter
        // is refreshed in every case.
        if (Integer.parseInt(getKuaiInfo().getData().getData().get(postion).getIs_audit()) != 0) {
            if (getKuaiInfo().getData().getData().get(postion).isOnclick()) {
                getKuaiInfo().getData().getData().get(postion).setOnclick(false);
            } else {
                getKuaiInfo().getData().getData().get(postion).setOnclick(true);
            }
        }
        kuaiAdapter.notifyDataSetChanged();
    }


    @Override
    public void onHouseInfoClick(View view, int postion) {
        Intent intent = new Intent(getContext(), HouseInfoActivity.class);
        intent.putExtra("houseId", getKuaiInfo().getData().getData().get(postion).getApartment_id() + "");
        intent.putExtra("room_id", getKuaiInfo().getData().getData().get(postion).getRoom_id() + "");
        startActivity(intent);
    }


    @Override
    public void onQrClick(View view, int postion) {
        // Produces {"id":"...","roomId":"...","recommendCode":"..."} from the row's apartment and
        // room ids and the logged-in user's recommend code, with each value placed between the
        // quotes as it is, then logs it and hands it to ShareDialog.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("{");
        stringBuilder.append("\"id\":");
        stringBuilder.append("\"" + getKuaiInfo().getData().getData().get(postion).getApartment_id() + "\"");
        stringBuilder.append(",\"roomId\":");
        stringBuilder.append("\"" + getKuaiInfo().getData().getData().get(postion).getRoom_id() + "\"");
        stringBuilder.append(",\"recommendCode\":");
        stringBuilder.append("\"" + SessionManager.getInstance().getLoginInfo().getUser().getRecommend_code() + "\"");
        stringBuilder.append("}");
        Logger.d(stringBuilder.toString());
        new ShareDialog(getContext(), stringBuilder.toString(), 2).showDialog();
    }

    @Override
    public void onZkInfoClick(View view, int postion) {
        // The renter screen gets the row's user id and order id as strings.
        Intent intent = new Intent(this, RenterInfoActivity.class);
        intent.putExtra("user_id", getKuaiInfo().getData().getData().get(postion).getUser_id() + "");
        intent.putExtra("o_id", getKuaiInfo().getData().getData().get(postion).getOrder_form_id() + "");
        startActivity(intent);
    }

    @Override
    public void onZhangdanInfoClick(View view, int postion) {
        // TENGDUI rows open the state screen for a result with request 0x1000, which
        // onActivityResult answers by reloading; other categories open the bill screen. Both pass
        // order_form_id as getOrder_form_id returns it, not converted to a string.
        if (getIntent().getStringExtra("s").equals("TENGDUI")) {
            Logger.d(getKuaiInfo().getData().getData().get(postion).getRetiring_state());
            Intent intent = new Intent(this, TengTuiHouseStateActivity.class);
            intent.putExtra("order_form_id", getKuaiInfo().getData().getData().get(postion).getOrder_form_id());
            startActivityForResult(intent, 0x1000);
        } else {
            Intent intent = new Intent(this, BillInfoActivity.class);
            intent.putExtra("order_form_id", getKuaiInfo().getData().getData().get(postion).getOrder_form_id());
            startActivity(intent);
        }
    }

    /**
     * Only a successful return from the vacated-state screen, request 0x1000, clears the rows and
     * reloads from page 1.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0x1000) {
                if (kuaiInfo != null) {
                    kuaiInfo.getData().getData().clear();
                    kuaiAdapter.notifyDataSetChanged();
                }
                page = 1;
                ((KuaiHousePresenter) presenter).loadKuaiHouses(getIntent().getStringExtra("p"), getIntent().getStringExtra("c"), getLoupanId(), page, getApiPath());
            }
        }
        // super runs after any reload request, for every request code and result code.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
