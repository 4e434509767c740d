/*
 * Shows the user's messages as a paged list where each row can be swiped open and deleted.
 * initData asks the presenter for page 1, and every load-more asks for the next page. showMessages
 * either builds the adapter from the first page or appends later pages to it. A delete first
 * records the row's position and sends its id to the presenter; removeSelectedMessage then removes
 * that row from the stored MessageInfo and redraws the list.
 */
package com.brivarel;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.brivarel.adapter.MessageListAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.model.MessageInfo;
import com.brivarel.presenter.MessagePresenter;
import com.brivarel.utils.RecyclerViewDivider;
import com.brivarel.utils.ToastUtils;
import com.brivarel.widget.SlideRecyclerView;

public class MessageListActivity extends BaseActivity<MessagePresenter> implements OnLoadMoreListener, MessageListAdapter.MessageItemListener {
    @BindView(R.id.message_list)
    SlideRecyclerView message_list;
    @BindView(R.id.btn_back)
    ImageView btn_back;
    @BindView(R.id.iv_empty)
    LinearLayout iv_empty;
    @BindView(R.id.refreshLayout)
    RefreshLayout refreshLayout;
    /**
     * Starts at 1 and only ever grows; showMessages uses it to tell the first page, which creates
     * the adapter, from later pages, which append.
     */
    private int currentPage = 1;
    private MessageListAdapter adapter;
    private MessageInfo messageInfo;
    /**
     * Index into messageInfo's list of the row whose deletion was last requested;
     * removeSelectedMessage removes at this index, so it must still point at that row.
     */
    private int selectedPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.message_layout;
    }

    @Override
    protected MessagePresenter createPresenter() {
        return createMessagePresenter();
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public Context getContext() {
        return this;
    }

    @OnClick({
            R.id.btn_back
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_back:
                // When the screen was started with a non-null ZkjReceiver extra, back also opens
                // SplashActivity before finishing, so the user lands in the app instead of leaving
                // it.
                if (getIntent().getStringExtra("ZkjReceiver") != null) {
                    startActivity(new Intent(MessageListActivity.this, SplashActivity.class));
                }
                finish();
                break;
        }
    }

    public void setMessageInfo(MessageInfo messageInfo) {
        this.messageInfo = messageInfo;
    }

    protected MessagePresenter createMessagePresenter() {
        return new MessagePresenter();
    }

    @Override
    protected void initData() {
        presenter.loadMessages(String.valueOf(currentPage));
    }

    @Override
    protected void initView() {
        immersionBar.statusBarDarkFont(true).init();

        LinearLayoutManager manager = new LinearLayoutManager(this, OrientationHelper.VERTICAL, false);
        message_list.addItemDecoration(new RecyclerViewDivider(
                this, LinearLayoutManager.HORIZONTAL, 2, getResources().getColor(R.color.list_bg4)));
        message_list.setLayoutManager(manager);
        refreshLayout.setOnLoadMoreListener(this);
    }

    @Override
    protected void initListener() {

    }

    public void showMessages(MessageInfo messageinfo) {
        if (currentPage > 1) {
            refreshLayout.finishLoadMore();
            // Stops once curPage * 10 exceeds totalPages * pageSize. With pageSize 10 and 3 total
            // pages, page 3 gives 30 > 30, which is false, so it is appended; page 4 gives 40 >
            // 30, which shows the toast and adds nothing.
            if (messageinfo.getData().getPageinfo().getCurPage() * 10 > messageinfo.getData().getPageinfo().getTotalPages() * messageinfo.getData().getPageinfo().getPageSize()) {
                ToastUtils.show(getContext(), "数据全部加载完毕");
            } else {
                adapter.addData(messageinfo);
            }
        } else {
            // An empty first page shows the empty view and creates no adapter.
            if (messageinfo.getData().getData().size() > 0) {
                // The same MessageInfo object is handed to the adapter, and removeSelectedMessage
                // edits this object's list before calling notifyDataSetChanged.
                setMessageInfo(messageinfo);
                iv_empty.setVisibility(View.GONE);
                adapter = new MessageListAdapter(this, messageinfo);
                message_list.setAdapter(adapter);
                adapter.setListener(this);
            } else {
                iv_empty.setVisibility(View.VISIBLE);
            }
        }
    }

    public void removeSelectedMessage() {
        messageInfo.getData().getData().remove(getSelectedPosition());
        if (messageInfo.getData().getData().size() == 0) {
            iv_empty.setVisibility(View.VISIBLE);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemClick(View view, int position) {
        setSelectedPosition(position);
        // This only sends the delete request; the row stays in the list until
        // removeSelectedMessage removes it.
        presenter.deleteMessage(messageInfo.getData().getData().get(position).getId() + "");
        adapter.notifyDataSetChanged();
        message_list.closeMenu();
    }

    // Load-more callback: requests the next page
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // The pre-increment makes the first load-more request page 2 and leaves currentPage above
        // 1, so showMessages takes the append branch.
        presenter.loadMessages(String.valueOf(++currentPage));
    }
}
