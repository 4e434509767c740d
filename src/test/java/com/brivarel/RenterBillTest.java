package com.brivarel;

import android.content.Intent;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.Period;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Renter info (RenterInfoActivity) and bill detail (BillInfoActivity), as a category list opens them. */
@RunWith(RobolectricTestRunner.class)
public class RenterBillTest {

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        AppDriver.loginAndChooseCompany();
    }

    /**
     * Joins the views' texts, each followed by '|'; two views showing a and b give "a|b|", and no
     * views give an empty string.
     */
    private static String text(TextView... views) {
        StringBuilder s = new StringBuilder();
        for (TextView view : views) {
            s.append(view.getText()).append('|');
        }
        return s.toString();
    }

    @Test
    public void renterInfoShowsTheRenterAndDialsThePhone() {
        // Opens renter info with a user id and order id, as a category list does.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RenterInfoActivity.class);
        RenterInfoActivity renter = AppDriver.open(RenterInfoActivity.class,
                intent.putExtra("user_id", "1").putExtra("o_id", "9001"));
        AppDriver.waitForText(renter.phone_tv, "13900000011");
        // The expected age is computed from the birth date in the id number, measured to today, so
        // the check holds whenever the test runs.
        int age = Period.between(LocalDate.of(1990, 3, 7), LocalDate.now()).getYears();
        assertEquals("张伟|110101199003071236|男|" + age + "|张建国|13900000012|", text(renter.user_name_tv,
                renter.idcard_tv, renter.sex_tv, renter.age_tv, renter.urgent_link_tv, renter.urgent_mobile_tv));

        // The button starts a dial intent with the renter's phone, not a direct call.
        renter.btn.performClick();
        Intent dial = shadowOf(renter).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000011", dial.getData().toString());
    }

    /**
     * Waits for the order number to show, as the sign that the bill has loaded.
     */
    private static BillInfoActivity openBill(String orderFormId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillInfoActivity.class);
        BillInfoActivity bill = AppDriver.open(BillInfoActivity.class, intent.putExtra("order_form_id", orderFormId));
        AppDriver.waitFor(() -> bill.tv_houseorder_number.getText().length() > 0);
        return bill;
    }

    @Test
    public void billShowsTheOrdersCurrentBill() {
        // Order 9001's second period: 2100/month for 3 months, service 378, no discount.
        BillInfoActivity bill = openBill("9001");
        assertEquals("望京花园 1号楼-1201 B室|朝阳区望京西路12号|第2期|ZK202609010001|待交租|2026-12-01|2027-02-28|",
                text(bill.tv_house_title, bill.tv_house_address, bill.tv_house_periods, bill.tv_houseorder_number,
                        bill.tv_houseorder_stastus, bill.tv_star_time, bill.tv_end_time));
        // The total is rent plus service fee: 2100 × 3 = 6300, and 6300 + 378 = 6678; the two
        // deposits are shown but not added.
        assertEquals("￥6678.00|租金（￥2100/月)|X3月|￥6300.00|￥378.00|￥2100.00|￥0.00|-￥0.00|￥500.00|",
                text(bill.total_price, bill.price, bill.month_num_tv, bill.rent_price, bill.service_fee_pice,
                        bill.deposit_pice, bill.wy_money, bill.discounts_price, bill.we_deposit));
        // A bill with a discount shows it.
        assertEquals("-￥500.00", openBill("9003").discounts_price.getText().toString());
    }
}
