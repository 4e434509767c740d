/*
 * Lists long-rent orders one page at a time. onResume resets page to 1 and requests the first
 * page. showOrders then either builds a fresh adapter from that page or, for later pages requested
 * through onLoadMore, appends the response to the existing adapter. orderInfo keeps the page-one
 * response the adapter was built from, and both row-click callbacks index into it by position to
 * choose what to open.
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

import com.orhanobut.logger.Logger;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.LongRentOrderAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.LongRentOrderInfo;
import com.brivarel.presenter.HouseOrderListPresenter;
import com.brivarel.presenter.Presenter;
import com.brivarel.utils.ConfigCache;
import com.brivarel.utils.RecyclerViewDivider;

/**
 * Paged list of long-rent orders; pull-to-load-more arrives through the onLoadMore callback,
 * and each row routes its own clicks back here.
 */
public class HouseOrderListActivity extends BaseActivity implements OnLoadMoreListener, LongRentOrderAdapter.LongRentOrderItemListener {


    @BindView(R.id.rentOrder_list)
    RecyclerView rentOrder_list;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    LinearLayout iv_empty;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    /**
     * Stays null until a non-empty first page arrives, so onResume uses it as the sign that
     * orderInfo has been set.
     */
    private LongRentOrderAdapter adapter;
    /**
     * The last page requested. It is 1-based, reset in onResume and pre-incremented in onLoadMore.
     */
    private int page = 1;

    public LongRentOrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(LongRentOrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    /**
     * Set only in showOrders, together with the adapter, from a non-empty first page.
     */
    private LongRentOrderInfo orderInfo;

    protected HouseOrderListPresenter createOrderPresenter() {
        return new HouseOrderListPresenter();
    }

    @Override
    protected Presenter createPresenter() {
        return createOrderPresenter();
    }


    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        // Adds a divider of size 10 in list_bg1 between the rows of the vertical list.
        rentOrder_list.addItemDecoration(new RecyclerViewDivider(this, LinearLayoutManager.HORIZONTAL, 10, this.getResources().getColor(R.color.list_bg1)));
        rentOrder_list.setLayoutManager(layoutManager);
        // Registers this activity so pull-to-load-more reaches onLoadMore.
        refreshLayout.setOnLoadMoreListener(this);

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }




    @Override
    protected int getLayoutId() {
        return R.layout.house_order_layout;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A non-null adapter implies orderInfo was set in the same branch of showOrders, so its
        // row list can be emptied before the first page is fetched again.
        if (adapter != null) {
            orderInfo.getData().getData().clear();

        }
        // Resetting page makes the coming showOrders call take the page-one branch and rebuild the
        // adapter.
        page = 1;
        ((HouseOrderListPresenter) presenter).loadOrderList(String.valueOf(1));
    }

    public Context getContext() {
        return this;
    }

    public void showOrders(LongRentOrderInfo longRentOrderInfo) {

        // page > 1 means this response answers an onLoadMore request.
        if (page > 1) {
            // Ends the load-more animation whether or not rows are appended.
            refreshLayout.finishLoadMore();

            // append only while the requested page lies within the total item count
            if (longRentOrderInfo.getData().getPageinfo().getCurPage() * 10 <= longRentOrderInfo.getData().getPageinfo().getTotalPages() * longRentOrderInfo.getData().getPageinfo().getPageSize()) {
                // For example, with pageSize 10 and totalPages 3, curPage 3 gives 30 <= 30, so the
                // page is appended. curPage 4 gives 40 > 30, so it falls through to the toast. The
                // left side uses a fixed 10 rather than getPageSize().
                adapter.addData(longRentOrderInfo);
            } else {
                // Only a fixed toast is shown, and the list stays as it was.
                Toast.makeText(getContext(), "数据全部加载完毕", Toast.LENGTH_SHORT).show();

            }

        } else {
            // First page: any rows replace the adapter with a new one, while an empty row list
            // only reveals the empty view.
            if (longRentOrderInfo.getData().getData().size() > 0) {
                setOrderInfo(longRentOrderInfo);

                iv_empty.setVisibility(View.GONE);
                adapter = new LongRentOrderAdapter(this, longRentOrderInfo);
                rentOrder_list.setAdapter(adapter);
                // Row clicks come back to onConfigClick and onInfoClick with the adapter position.
                adapter.setOnItemClickListener(this);
            } else {
                iv_empty.setVisibility(View.VISIBLE);
            }
        }


    }


    @OnClick(R.id.btn_back)
    public void onClick(View view) {
        if(view.getId() == R.id.btn_back) {
            finish();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        ((HouseOrderListPresenter) presenter).loadOrderList(String.valueOf(++page));
    }

    @Override
    public void onConfigClick(View v, int pos) {
        // Empties the shared static ConfigCache list so the next config screen starts from fresh
        // data. HouseStateActivity only adopts server data when this list is empty.
        if (ConfigCache.configList.size() > 0) {
            ConfigCache.configList.clear();
        }

        Logger.d(getOrderInfo().getData().getData().get(pos).getNum());
        // getNum() picks the target screen: 2 opens GetConfigActivity, 0 opens
        // AddConfigurationActivity, and any other value opens HouseStateActivity with an extra
        // "HouseState" flag. Every target receives the row's order_form_id.
        if (getOrderInfo().getData().getData().get(pos).getNum() == 2) {
            Intent intent = new Intent(this, GetConfigActivity.class);
            intent.putExtra("order_form_id", getOrderInfo().getData().getData().get(pos).getOrder_form_id());
            startActivity(intent);
        } else if (getOrderInfo().getData().getData().get(pos).getNum() == 0) {
            Intent intent = new Intent(this, AddConfigurationActivity.class);
            intent.putExtra("order_form_id", getOrderInfo().getData().getData().get(pos).getOrder_form_id());
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HouseStateActivity.class);
            intent.putExtra("HouseState", "HouseState");
            intent.putExtra("order_form_id", getOrderInfo().getData().getData().get(pos).getOrder_form_id());
            startActivity(intent);

        }
    }

    @Override
    public void onInfoClick(View v, int pos) {
        Intent intent = new Intent(getContext(), HouseInfoActivity.class);
        // Both ids are concatenated with "" so they travel as String extras.
        intent.putExtra("houseId", ("" + getOrderInfo().getData().getData().get(pos).getApartment_id()));
        intent.putExtra("room_id", "" + getOrderInfo().getData().getData().get(pos).getRoom_id());
        startActivity(intent);
    }
}
