/*
 * Tests of HouseManagementActivity, with its ten category tiles and their room counts, and of
 * KuaiHouseActivity, the paged list for one category. Tests seed extra rooms with
 * TestData.addRooms before logging in. openList then logs in and opens a list with the same p, c
 * and s extras a tile sends, and waits until both the room list and the loupan drawer have
 * adapters. rows reads the room count. filter picks a drawer entry, confirms it, and waits for the
 * expected count. The tests cover tile counts and intents, paging and the reload on return, loupan
 * filtering, row expansion, and the rented and move-out rows.
 */
package com.brivarel;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.brivarel.utils.ShareDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** House management (HouseManagementActivity) and its category lists (KuaiHouseActivity). */
@RunWith(RobolectricTestRunner.class)
public class HouseManagementTest {

    /**
     * Kind codes in tile order: index i matches counts[i] and tiles[i] in the first test, and each
     * code is the s extra of a list.
     */
    private static final String[] KINDS = {"K", "M", "ER", "DAIJIAO", "YUQI", "YIJIAO", "TENGDUI", "ZHUANG", "CHAOQI", "ZHUNBEI"};

    @Before
    public void setUp() throws Exception {
        // Only a reset here; each test seeds its rooms before openList or loginAndChooseCompany
        // logs in.
        AppDriver.reset();
    }

    /** Logs in and opens the list of kind s for branch 11 of company 1, as a tile does. */
    private static KuaiHouseActivity openList(String s) {
        // Login happens here, after any seeding the test has already done.
        AppDriver.loginAndChooseCompany();
        // The application serves as context because no activity is at hand before the list opens.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), KuaiHouseActivity.class);
        intent.putExtra("p", "11").putExtra("c", "1").putExtra("s", s);
        KuaiHouseActivity list = AppDriver.open(KuaiHouseActivity.class, intent);
        // Waiting for both adapters lets callers read rows and drawer entries right away.
        AppDriver.waitFor(() -> list.house_list.getAdapter() != null && list.loupan_list.getAdapter() != null);
        return list;
    }

    private static int rows(KuaiHouseActivity list) {
        // An unset adapter counts as zero rows instead of throwing.
        return list.house_list.getAdapter() == null ? 0 : list.house_list.getAdapter().getItemCount();
    }

    /** Picks a loupan in the drawer and confirms; the list reloads from its first page. */
    private static void filter(KuaiHouseActivity list, int loupan, int expectedRows) {
        // The looper is idled first so the drawer click is not dropped after an earlier click.
        ShadowLooper.idleMainLooper();
        list.loupan_list.findViewHolderForAdapterPosition(loupan).itemView.performClick();
        list.btn.performClick();
        // With zero rows expected, the empty image must also show, so the wait does not pass on a
        // list that merely has not filled yet.
        AppDriver.waitFor(() -> rows(list) == expectedRows && (expectedRows > 0 || list.iv__empty.getVisibility() == View.VISIBLE));
    }

    @Test
    public void tenCountsShowTheBackendsCountsAndEachTileOpensItsList() throws Exception {
        // One room of each kind is seeded; kind i gets i more, so a count shown under another
        // tile shows.
        for (int i = 0; i < KINDS.length; i++) {
            // With one seeded room plus i added, kind i shows i+1 rooms: K shows 1间 and ZHUNBEI
            // 10间.
            TestData.addRooms(KINDS[i], i, 1);
        }
        MainActivity main = AppDriver.loginAndChooseCompany();
        main.management_rl.performClick();
        HouseManagementActivity manage = AppDriver.next(main, HouseManagementActivity.class);
        TextView[] counts = {manage.kuan_num_tv, manage.man_num_tv, manage.er_num_tv, manage.backlog_num_tv,
                manage.overdue_num_tv, manage.already_num_tv, manage.retreat_num_tv, manage.decorate_num_tv,
                manage.exceed_num_tv, manage.prepare_num_tv};
        View[] tiles = {manage.kuai_rl, manage.man_rl, manage.er_rl, manage.backlog_rl, manage.overdue_rl,
                manage.already_rl, manage.retreat_rl, manage.decorate_rl, manage.exceed_rl, manage.prepare_rl};
        // Waits for the largest count, 10间 on the last tile, before checking each count.
        AppDriver.waitForText(counts[9], "10间");
        for (int i = 0; i < KINDS.length; i++) {
            // The kind code is the failure message, naming the tile whose count is off.
            assertEquals(KINDS[i], (i + 1) + "间", counts[i].getText().toString());
            tiles[i].performClick();
            // ButterKnife takes the next click only once the main looper has run.
            ShadowLooper.idleMainLooper();
            // Each click leaves one started intent, popped here so the next pass reads its own.
            Intent intent = shadowOf(manage).getNextStartedActivity();
            assertEquals(KuaiHouseActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(KINDS[i], intent.getStringExtra("s"));
            assertEquals("11", intent.getStringExtra("p"));
            assertEquals("1", intent.getStringExtra("c"));
        }
    }

    @Test
    public void quickRoomsPageExpandShareAndFilterByLoupan() throws Exception {
        // Eleven added plus the seeded K room makes twelve: a first page of ten and a second page
        // of two.
        TestData.addRooms("K", 11, 1);
        KuaiHouseActivity list = openList("K");
        assertEquals("快房房间", list.tv_title.getText().toString());
        assertEquals(10, rows(list));
        // 全部楼盘 first, then the two loupans of branch 11 with a vacant room.
        assertEquals(3, list.loupan_list.getAdapter().getItemCount());

        // Pulling past the end of the list loads the next page.
        AppDriver.pullPastEnd((View) list.refreshLayout, list.house_list);
        AppDriver.waitFor(() -> rows(list) == 12);
        // Back from another screen, the list starts again from its first page.
        AppDriver.leaveAndReturn(list);
        AppDriver.waitFor(() -> rows(list) == 10);
        AppDriver.pullPastEnd((View) list.refreshLayout, list.house_list);
        AppDriver.waitFor(() -> rows(list) == 12);
        AppDriver.pullPastEnd((View) list.refreshLayout, list.house_list);
        // A third pull finds no more rows; the end toast shows and the count stays at 12.
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, rows(list));

        // Tapping the row opens its bottom bar, where the share entry sits.
        AppDriver.row(list.house_list, 0).performClick();
        View bottom = AppDriver.row(list.house_list, 0).findViewById(R.id.bottom_ll);
        assertEquals(View.VISIBLE, bottom.getVisibility());
        bottom.findViewById(R.id.ewm_rl).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        // All twelve rooms lie in 望京花园, none in 阳光小区.
        filter(list, 2, 0);
        assertEquals(View.VISIBLE, list.iv__empty.getVisibility());
    }

    @Test
    public void loupanFilterNarrowsTheListAndAllLoupansRestoresIt() throws Exception {
        // Room 101 in 望京花园, the added one in 阳光小区.
        TestData.addRooms("K", 1, 3);
        KuaiHouseActivity list = openList("K");
        assertEquals(2, rows(list));
        // Entry 1, 望京花园, keeps only room 101.
        filter(list, 1, 1);
        assertEquals("望京花园 1号楼-1201 A室", ((TextView) AppDriver.row(list.house_list, 0).findViewById(R.id.title_tv)).getText().toString());
        // Entry 0, all loupans, brings back both rows.
        filter(list, 0, 2);
    }

    @Test
    public void rowExpandTogglesOnlyForAuditedRooms() throws Exception {
        TestData.addRooms("M", 1, 1);
        KuaiHouseActivity list = openList("M");
        // Room 103 is not audited (is_audit 0): it stays closed.
        AppDriver.row(list.house_list, 0).performClick();
        assertEquals(View.GONE, AppDriver.row(list.house_list, 0).findViewById(R.id.bottom_ll).getVisibility());
        // Row 1 is audited, so one tap opens its bar and a second tap closes it.
        AppDriver.row(list.house_list, 1).performClick();
        assertEquals(View.VISIBLE, AppDriver.row(list.house_list, 1).findViewById(R.id.bottom_ll).getVisibility());
        AppDriver.row(list.house_list, 1).performClick();
        assertEquals(View.GONE, AppDriver.row(list.house_list, 1).findViewById(R.id.bottom_ll).getVisibility());
    }

    @Test
    public void rentedRoomsOpenRenterInfoBillAndMoveOut() {
        // Nothing is added here; the seeded data alone gives a due-rent row with renter 张伟.
        KuaiHouseActivity due = openList("DAIJIAO");
        assertEquals("租客:张伟", ((TextView) AppDriver.row(due.house_list, 0).findViewById(R.id.putaway_tv)).getText().toString());
        // The row is expanded first so its renter and bill entries can be tapped.
        AppDriver.row(due.house_list, 0).performClick();
        AppDriver.row(due.house_list, 0).findViewById(R.id.zk_info_rl).performClick();
        // The renter screen gets user_id and the order id as o_id; the bill screen gets the same
        // order as order_form_id.
        Intent renter = shadowOf(due).getNextStartedActivity();
        assertEquals(RenterInfoActivity.class.getName(), renter.getComponent().getClassName());
        assertEquals("1", renter.getStringExtra("user_id"));
        assertEquals("9001", renter.getStringExtra("o_id"));
        AppDriver.row(due.house_list, 0).findViewById(R.id.zhangdan_info_rl).performClick();
        Intent bill = shadowOf(due).getNextStartedActivity();
        assertEquals(BillInfoActivity.class.getName(), bill.getComponent().getClassName());
        assertEquals("9001", bill.getStringExtra("order_form_id"));

        // Copying the due list's intent keeps the p and c extras and swaps only the kind.
        Intent intent = new Intent(due.getIntent()).putExtra("s", "TENGDUI");
        KuaiHouseActivity moving = AppDriver.open(KuaiHouseActivity.class, intent);
        AppDriver.waitFor(() -> rows(moving) == 1);
        assertEquals("腾退处理", ((TextView) AppDriver.row(moving.house_list, 0).findViewById(R.id.info_name_tv)).getText().toString());
        AppDriver.row(moving.house_list, 0).findViewById(R.id.zhangdan_info_rl).performClick();
        // On move-out rows, the bill entry starts TengTuiHouseStateActivity for a result, with
        // request code 0x1000 and the order as order_form_id.
        ShadowActivity.IntentForResult moveOut = shadowOf(moving).getNextStartedActivityForResult();
        assertEquals(TengTuiHouseStateActivity.class.getName(), moveOut.intent.getComponent().getClassName());
        assertEquals("9005", moveOut.intent.getStringExtra("order_form_id"));
        assertEquals(0x1000, moveOut.requestCode);
    }

    /** A move-out done after paging: back on the list, it shows the first page once. */
    @Test
    public void returnFromMoveOutReloadsTheFirstPage() throws Exception {
        // Ten added plus the seeded move-out room gives ten rows on the first page and one on the
        // second.
        TestData.addRooms("TENGDUI", 10, 1);
        KuaiHouseActivity moving = openList("TENGDUI");
        assertEquals(10, rows(moving));
        AppDriver.pullPastEnd((View) moving.refreshLayout, moving.house_list);
        AppDriver.waitFor(() -> rows(moving) == 11);
        AppDriver.row(moving.house_list, 0).findViewById(R.id.zhangdan_info_rl).performClick();
        ShadowActivity.IntentForResult moveOut = shadowOf(moving).getNextStartedActivityForResult();
        // The move-out screen is answered with RESULT_OK, as when a move-out completes.
        shadowOf(moving).receiveResult(moveOut.intent, Activity.RESULT_OK, null);
        AppDriver.leaveAndReturn(moving);
        // After the result and the return, the list holds only the first page again.
        AppDriver.waitFor(() -> rows(moving) == 10);
        // One more looper turn must neither add a page nor reload again, so the count stays at 10.
        ShadowLooper.idleMainLooper();
        assertEquals(10, rows(moving));
    }
}
