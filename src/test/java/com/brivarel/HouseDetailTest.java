/*
 * Robolectric tests of HouseInfoActivity, the room detail screen, driven through AppDriver against
 * seeded data. setUp resets the driver and logs in to get a MainActivity. The open helper builds
 * the intent a list row would build, with houseId and room_id extras, then blocks until the title
 * shows. The first test checks the loaded fields and follows each tap to the screen, dialog or
 * intent it starts. The second test checks how a room's status decides the countdown and whether
 * the room can be shared. The lists and the QR code are read with the static helpers of
 * HousingRentalTest.
 */
package com.brivarel;

import android.content.Intent;
import android.os.CountDownTimer;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.brivarel.HousingRentalTest.qrText;
import static com.brivarel.HousingRentalTest.rowAt;
import static com.brivarel.HousingRentalTest.titles;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives bitmaps real pixel data, which qrText needs to decode the share dialog's
 * QR code.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseDetailTest {

    /**
     * The home screen from setUp; open uses it only as the context of the intent it builds.
     */
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        main = AppDriver.loginAndChooseCompany();
    }

    /** Opens the detail as the list rows do, and waits until it shows the room. */
    private HouseInfoActivity open(String houseId, String roomId, String title) {
        Intent intent = new Intent(main, HouseInfoActivity.class);
        intent.putExtra("houseId", houseId);
        intent.putExtra("room_id", roomId);
        HouseInfoActivity info = AppDriver.open(HouseInfoActivity.class, intent);
        // Waiting on the title lets later assertions see the loaded room rather than an empty
        // layout.
        AppDriver.waitForText(info.title_name, title);
        return info;
    }

    @Test
    @SuppressWarnings("unchecked")
    public void showsTheRoomAndOpensPayWaysTagsShareDialerAndOtherRooms() throws Exception {
        HouseInfoActivity info = open("1", "101", "望京花园 1号楼-1201 A室");
        // The banner's first child is its ViewPager; two pages are expected for room 101.
        assertEquals(2, ((ViewPager) info.banner.getChildAt(0)).getAdapter().getCount());
        assertEquals("朝阳区望京西路12号", info.adderss.getText().toString());
        assertEquals("3室1厅/89㎡/简约/12层", info.area_room_foot_orientation_tv.getText().toString());
        assertEquals("近地铁 精装修 随时看房", info.cx.getText() + " " + info.fg.getText() + " " + info.yt.getText());
        // Price and pay period are separate TextViews, joined with a space so they compare as one
        // line.
        assertEquals("2300元 /月(月付)", info.mony.getText() + " " + info.tv_day.getText());
        assertEquals("[朝南, 带阳台, 首次出租]", titles(info.gridview, 3));
        // Ten tiles, the last reading 更多, while the full facility screen opened below counts 14.
        assertEquals("[淋浴, 马桶, 洗手台, 空调, 洗衣机, 热水器, 床, 衣柜, 书桌, 更多]", titles(info.commonality_tag, 10));
        assertEquals("[A室, B室, C室]", titles(info.room_list, 3));
        assertEquals("[阳光小区 3号楼-0502 B室, 中关村公寓 2号楼-0803 A室]", titles(info.recommend_room_list, 2));
        // No countdown for this room, unlike the renovating room in
        // statusDecidesCountdownAndShare.
        assertEquals(View.GONE, info.count_down.getVisibility());

        info.pay_type_tv.performClick();
        RentDetailsPayWayActivity payWays = AppDriver.next(info, RentDetailsPayWayActivity.class);
        assertEquals("￥2300元", payWays.month_tv.getText().toString());
        assertEquals("￥2162元", payWays.year_tv.getText().toString());
        assertEquals("押金:￥2300 服务费:￥414", payWays.deposit_service_money_quarter_tv.getText().toString());

        // Row 9 is the 更多 tile, which opens the full facility list.
        rowAt(info.commonality_tag, 9).performClick();
        RentDetrailsTagActivity allFacilities = AppDriver.next(info, RentDetrailsTagActivity.class);
        assertEquals(14, allFacilities.gridview.getAdapter().getItemCount());
        // The room-tag grid's "more" tile needs ten tags; it passes the loaded details.
        Intent tags = new Intent(info, RentDetrailsTagActivity.class).putExtra("tag_list", info.getRentDetails());
        // Opened directly with the details as tag_list, the screen lists the room's three tags
        // instead of its facilities.
        assertEquals("[朝南, 带阳台, 首次出租]", titles(AppDriver.open(RentDetrailsTagActivity.class, tags).gridview, 3));

        info.ewm_house_tv.performClick();
        // qrText decodes the dialog's bitmap; the JSON holds the house id, the room id and a
        // recommend code.
        assertEquals("{\"id\":\"1\",\"roomId\":\"101\",\"recommendCode\":\"LM1001\"}", qrText(ShadowDialog.getLatestDialog()));

        ShadowLooper.idleMainLooper(); // ButterKnife takes one tap per main-loop turn
        info.kefu.performClick();
        // getNextStartedActivity pops the started intent, so each check consumes only what it
        // reads and the later null check sees nothing left over.
        Intent dial = shadowOf(info).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:000-00000000", dial.getDataString());

        // A row's view reused for the current room, or for a rented one, opens nothing.
        RecyclerView.Adapter rooms = info.room_list.getAdapter();
        // The holder at position 2 (C室) is borrowed so it can be rebound to rooms 0 and 1 without
        // scrolling.
        RecyclerView.ViewHolder reused = info.room_list.findViewHolderForAdapterPosition(2);
        for (int room : new int[]{0, 1}) {
            rooms.bindViewHolder(reused, room);
            reused.itemView.findViewById(R.id.room_value_tv).performClick();
        }
        assertNull(shadowOf(info).getNextStartedActivity());
        // Rebinding to 2 puts C室 back in the borrowed holder before the real rows are clicked.
        rooms.bindViewHolder(reused, 2);

        // Only a vacant room other than this one can be opened: C室, with its own price and pay way.
        rowAt(info.room_list, 1).findViewById(R.id.room_value_tv).performClick();
        rowAt(info.room_list, 2).findViewById(R.id.room_value_tv).performClick();
        HouseInfoActivity roomC = AppDriver.next(info, HouseInfoActivity.class);
        // Opening another room finishes the current detail screen, so it does not stay behind the
        // new one.
        assertTrue(info.isFinishing());
        AppDriver.waitForText(roomC.title_name, "望京花园 1号楼-1201 C室");
        assertEquals("1800元 /月(月付)", roomC.mony.getText() + " " + roomC.tv_day.getText());

        rowAt(roomC.recommend_room_list, 1).performClick();
        HouseInfoActivity recommended = AppDriver.next(roomC, HouseInfoActivity.class);
        AppDriver.waitForText(recommended.title_name, "中关村公寓 2号楼-0803 A室");
        // Only the amount field is compared for the recommended room.
        assertEquals("2600元", recommended.mony.getText().toString());
    }

    /**
     * A room under renovation counts down to the end of its days (started 10 days ago at 9:00,
     * 30 days); one past its days shows no countdown; a rented room cannot be shared.
     */
    @Test
    public void statusDecidesCountdownAndShare() throws Exception {
        HouseInfoActivity renovating = open("2", "201", "望京花园 5号楼-0302");
        // The countdown text is filled on a timer tick, so the test waits for it before matching.
        AppDriver.waitFor(() -> renovating.count_down.getText().length() > 0);
        assertEquals(View.VISIBLE, renovating.count_down.getVisibility());
        Matcher m = Pattern.compile("倒计时:(\\d+)天(\\d+)时(\\d+)分(\\d+)秒后可入住")
                .matcher(renovating.count_down.getText());
        assertTrue(renovating.count_down.getText().toString(), m.matches());
        // Days, hours, minutes and seconds are folded into seconds, e.g. 1天2时3分4秒 gives
        // ((1*24+2)*60+3)*60+4 = 93784.
        long shown = ((Long.parseLong(m.group(1)) * 24 + Long.parseLong(m.group(2))) * 60
                + Long.parseLong(m.group(3))) * 60 + Long.parseLong(m.group(4));
        // A start 10 days ago plus 30 days ends 20 days from today at 9:00; run at 15:00 today,
        // that is 19 days 18 hours, or 1706400 seconds.
        long expected = Duration.between(LocalDateTime.now(),
                LocalDate.now().plusDays(20).atTime(9, 0)).getSeconds();
        // A 30-second margin covers the time between the screen's tick and this reading of the
        // clock.
        assertTrue(shown + " vs " + expected, Math.abs(shown - expected) < 30);
        assertTrue(renovating.ewm_house_tv.isClickable());
        // Leaving the screen stops its countdown.
        Field timer = HouseInfoActivity.class.getDeclaredField("countDownTimer");
        timer.setAccessible(true);
        InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(renovating);
        assertTrue(shadowOf((CountDownTimer) timer.get(renovating)).isCancelled());

        HouseInfoActivity overdue = open("4", "401", "阳光小区 8号楼-1103");
        // House 4's room is past its days, so no countdown shows.
        assertEquals(View.GONE, overdue.count_down.getVisibility());

        HouseInfoActivity rented = open("1", "102", "望京花园 1号楼-1201 B室");
        // A rented room's share entry is not clickable, and the rented row in its room list shows
        // -- in place of a price.
        assertFalse(rented.ewm_house_tv.isClickable());
        assertEquals("--", ((TextView) rowAt(rented.room_list, 1).findViewById(R.id.room_money_tv)).getText().toString());
    }
}
