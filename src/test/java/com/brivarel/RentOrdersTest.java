/*
 * Checks the renter's order list reached from the home screen: the rows in order, the screen each
 * row's buttons open and the extras they pass, and pull-to-load paging. openOrders logs in, taps
 * the home entry and returns the list once it has an adapter and visible rows. tap scrolls a row
 * into view, clicks one of its buttons and returns the next started intent. The paging test adds
 * rooms through TestData so that the rows span two pages.
 */
package com.brivarel;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

/** My rent orders (HouseOrderListActivity): the rows, where each opens, and the paging. */
@RunWith(RobolectricTestRunner.class)
public class RentOrdersTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
    }

    /**
     * The adapter is set asynchronously, so both it and laid-out rows are waited for.
     */
    private static HouseOrderListActivity openOrders() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        main.sell_ranking_rl.performClick();
        HouseOrderListActivity orders = AppDriver.next(main, HouseOrderListActivity.class);
        AppDriver.waitFor(() -> orders.rentOrder_list.getAdapter() != null
                && orders.rentOrder_list.getChildCount() > 0);
        return orders;
    }

    private static Intent tap(HouseOrderListActivity orders, int row, int button) {
        // Scrolling and idling lay the row out; findViewHolderForAdapterPosition returns null for
        // a row that is not laid out.
        orders.rentOrder_list.scrollToPosition(row);
        ShadowLooper.idleMainLooper();
        RecyclerView.ViewHolder holder = orders.rentOrder_list.findViewHolderForAdapterPosition(row);
        holder.itemView.findViewById(button).performClick();
        // Returns null when the click started nothing.
        return shadowOf(orders).getNextStartedActivity();
    }

    @Test
    public void eachOrderOpensItsConfigStepByNumOrTheHouse() {
        HouseOrderListActivity orders = openOrders();
        // User 1's orders, newest first: 9001 (no config chosen: num 0), 9002 (chosen: 1), 9004 (submitted: 2).
        assertEquals(4, orders.rentOrder_list.getAdapter().getItemCount());
        TextView title = orders.rentOrder_list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.long_rent_title);
        assertEquals("望京花园 1号楼-1201 B室", title.getText().toString());

        // The config button opens a different screen per order: the add-config screen for 9001,
        // the state screen for 9002 and the saved-config view for 9004.
        Intent add = tap(orders, 0, R.id.house_config_btn);
        assertEquals(AddConfigurationActivity.class.getName(), add.getComponent().getClassName());
        assertEquals("9001", add.getStringExtra("order_form_id"));
        Intent state = tap(orders, 1, R.id.house_config_btn);
        assertEquals(HouseStateActivity.class.getName(), state.getComponent().getClassName());
        assertEquals("9002", state.getStringExtra("order_form_id"));
        Intent saved = tap(orders, 2, R.id.house_config_btn);
        assertEquals(GetConfigActivity.class.getName(), saved.getComponent().getClassName());
        assertEquals("9004", saved.getStringExtra("order_form_id"));

        // The house button opens the house info screen with the row's house and room ids.
        Intent house = tap(orders, 0, R.id.house_info_btn);
        assertEquals(HouseInfoActivity.class.getName(), house.getComponent().getClassName());
        assertEquals("1", house.getStringExtra("houseId"));
        assertEquals("102", house.getStringExtra("room_id"));
    }

    @Test
    public void pullingPastTheEndLoadsTheNextPageUntilTheLast() throws Exception {
        // Eight more rooms make 12 rows: a full first page of 10 and a second page of 2.
        TestData.addRooms("DAIJIAO", 8, 1);
        HouseOrderListActivity orders = openOrders();
        RecyclerView.Adapter<?> rows = orders.rentOrder_list.getAdapter();
        assertEquals(10, rows.getItemCount());

        AppDriver.pullPastEnd((android.view.View) orders.refreshLayout, orders.rentOrder_list);
        AppDriver.waitFor(() -> rows.getItemCount() == 12);
        // The pull that brought page 2 showed no end-of-data toast.
        assertNotEquals("数据全部加载完毕", ShadowToast.getTextOfLatestToast());

        AppDriver.pullPastEnd((android.view.View) orders.refreshLayout, orders.rentOrder_list);
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows.getItemCount());

        // Back on the list, it starts again from the first page, and the next pull gives page 2.
        AppDriver.leaveAndReturn(orders);
        // Returning reloads the list with a new adapter, so the wait is for the adapter to change
        // rather than for a count.
        AppDriver.waitFor(() -> orders.rentOrder_list.getAdapter() != rows);
        assertEquals(10, orders.rentOrder_list.getAdapter().getItemCount());
        AppDriver.pullPastEnd((android.view.View) orders.refreshLayout, orders.rentOrder_list);
        AppDriver.waitFor(() -> orders.rentOrder_list.getAdapter().getItemCount() == 12);
    }
}
