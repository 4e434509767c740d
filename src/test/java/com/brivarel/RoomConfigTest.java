package com.brivarel;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static com.brivarel.AppDriver.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Room configuration (pick types, enter prices, delete a row, submit, view). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoomConfigTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        AppDriver.loginAndChooseCompany();
    }

    /** ButterKnife keeps clicks disabled until the looper runs the task its last click posted. */
    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    /** The screen as the order list opens it for an order. */
    static <T extends android.app.Activity> T openFor(Class<T> cls, String orderFormId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), cls);
        return AppDriver.open(cls, intent.putExtra("order_form_id", orderFormId));
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** Types a price into a row of the price list: the row's field takes focus first. */
    static void typePrice(RecyclerView list, int pos, String price) {
        EditText edit = row(list, pos).findViewById(R.id.ed_num);
        edit.requestFocus();
        edit.setText(price);
    }

    @Test
    public void pickTypesEnterPricesDeleteSubmitAndView() {
        // Order 9001 has no config yet: the add-config screen; 床 (row 1) and 空调 (row 6).
        AddConfigurationActivity add = openFor(AddConfigurationActivity.class, "9001");
        row(add.config_list, 1).performClick();
        row(add.config_list, 6).performClick();
        add.btn.performClick();

        HouseStateActivity house = AppDriver.next(add, HouseStateActivity.class);
        assertEquals("床", text(row(house.config_list, 1), R.id.tv_name));
        typePrice(house.config_list, 1, "2");
        assertEquals("空调", text(row(house.config_list, 6), R.id.tv_name));
        // The row count before the delete, which the wait below expects to drop by one.
        int rows = house.config_list.getAdapter().getItemCount();
        row(house.config_list, 6).findViewById(R.id.tv_delete).performClick();
        AppDriver.waitFor(() -> house.config_list.getAdapter().getItemCount() == rows - 1);
        house.btn1.performClick();
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirming sends the save, and the screen finishes once the save has gone through.
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        AppDriver.waitFor(house::isFinishing);

        // The saved config, read back: 床 2 张, 空调 gone.
        GetConfigActivity view = openFor(GetConfigActivity.class, "9001");
        View bed = row(view.config_list, 1);
        // A title row and the 床 row, since 空调 was deleted.
        assertEquals(2, view.config_list.getAdapter().getItemCount());
        assertEquals("家具", text(row(view.config_list, 0), R.id.tv_one_title));
        // Name, quantity and unit read as one: 床, 2, 张.
        assertEquals("床2张", text(bed, R.id.tv_name) + text(bed, R.id.ed_num) + text(bed, R.id.tv_unit));
    }

    /** Nothing picked, or a price left empty: a message, and no request (no progress dialog). */
    @Test
    public void configScreensRefuseIncompleteInput() {
        // Order 9002 has 床, 衣柜, 空调 chosen; only 床 gets a price.
        HouseStateActivity house = openFor(HouseStateActivity.class, "9002");
        typePrice(house.config_list, 1, "1");
        // Dialogs shown so far. The refused tap must not add one.
        int dialogs = ShadowDialog.getShownDialogs().size();
        house.btn1.performClick();
        // 衣柜 and 空调 have no price, so the save is refused.
        assertEquals("配置信息为必填项，不能为0", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        AddConfigurationActivity add = openFor(AddConfigurationActivity.class, "9001");
        row(add.config_list, 1);
        dialogs = ShadowDialog.getShownDialogs().size();
        add.btn.performClick();
        assertEquals("请选择配置", ShadowToast.getTextOfLatestToast());
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    /**
     * A save the backend refuses leaves the picked list whole; one more type picked, the next save
     * sends both (床 11, 空调 21).
     */
    @Test
    public void saveAfterARefusedSaveKeepsTheListAndSendsWhatIsPickedNow() throws Exception {
        AddConfigurationActivity add = openFor(AddConfigurationActivity.class, "9001");
        row(add.config_list, 1).performClick();
        int rows = add.config_list.getAdapter().getItemCount();
        // Renaming the order makes the backend refuse the save. It is named back before the second
        // save.
        TestData.find("orders", "order_form_id", "9001").addProperty("order_form_id", "gone");
        add.btn.performClick();
        AppDriver.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        TestData.find("orders", "order_form_id", "gone").addProperty("order_form_id", "9001");

        row(add.config_list, 6).performClick();
        add.btn.performClick();
        // The refused save left every row in place.
        assertEquals(rows, add.config_list.getAdapter().getItemCount());
        AppDriver.next(add, HouseStateActivity.class);
        assertEquals("11,21", TestData.allocations("9001"));
    }

    /**
     * Prices typed on the price list survive a trip through the add-config screen, where the
     * newly picked type is merged in; leaving the price list drops them.
     */
    @Test
    public void priceListIsKeptThroughAddConfigAndDroppedOnLeaving() {
        HouseStateActivity house = openFor(HouseStateActivity.class, "9002");
        typePrice(house.config_list, 1, "1");
        // This button opens the add-config screen, and the typed prices are kept for the way back.
        house.btn.performClick();
        AddConfigurationActivity add = AppDriver.next(house, AddConfigurationActivity.class);
        assertEquals("书桌", text(row(add.config_list, 3), R.id.tv_two_name));
        row(add.config_list, 3).performClick();
        add.btn.performClick();

        HouseStateActivity back = AppDriver.next(add, HouseStateActivity.class);
        // The price typed before the trip is still there.
        assertEquals("1", text(row(back.config_list, 1), R.id.ed_num));
        assertEquals("书桌", text(row(back.config_list, 3), R.id.tv_name));
        // Leaving by back drops the typed prices.
        back.btn_back.performClick();

        HouseStateActivity again = openFor(HouseStateActivity.class, "9002");
        // Opened afresh, the price field is empty while 书桌 is still listed.
        assertEquals("", text(row(again.config_list, 1), R.id.ed_num));
        assertEquals("书桌", text(row(again.config_list, 3), R.id.tv_name));
    }
}
