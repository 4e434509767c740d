/*
 * Robolectric tests of the house-search screen, reached through login, home and house rental in
 * setUp. They cover paging by pulling past the list's end, the reset to page one on return,
 * keyword search and opening a room's detail. A second test covers the empty view when nothing
 * matches. titles and rowAt come from HousingRentalTest: titles is called with the expected row
 * count, and its result is compared to the expected titles.
 */
package com.brivarel;

import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import static com.brivarel.HousingRentalTest.rowAt;
import static com.brivarel.HousingRentalTest.titles;
import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchTest {

    /**
     * Set again in setUp for every test, so each test starts on a fresh search screen.
     */
    private SeachHouseActivity search;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        MainActivity main = AppDriver.loginAndChooseCompany();
        main.findViewById(R.id.rent_rl).performClick();
        HousingRentalActivity rental = AppDriver.next(main, HousingRentalActivity.class);
        rental.rl_seach.performClick();
        search = AppDriver.next(rental, SeachHouseActivity.class);
    }

    @Test
    public void searchesByKeywordPagesAndOpensTheDetail() {
        // No keyword yet: all 12 rooms of the company, 10 a page.
        titles(search.house_list, 10);
        // Pulling past the end loads the next page: the list grows from 10 rows to all 12.
        AppDriver.pullPastEnd(search.findViewById(R.id.refreshLayout), search.house_list);
        titles(search.house_list, 12);
        // Back from another screen, the search starts again from its first page.
        AppDriver.leaveAndReturn(search);
        titles(search.house_list, 10);
        AppDriver.pullPastEnd(search.findViewById(R.id.refreshLayout), search.house_list);
        titles(search.house_list, 12);
        // A third pull finds nothing more. The app answers with the toast, and the count stays 12.
        AppDriver.pullPastEnd(search.findViewById(R.id.refreshLayout), search.house_list);
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(12, search.house_list.getAdapter().getItemCount());

        // The keyword is padded with spaces, and it must still match the four 望京花园 rooms listed
        // below.
        search.ed_seach.setText(" 望京 ");
        search.tv_seach.performClick();
        assertEquals("[望京花园 1号楼-1201 A室, 望京花园 1号楼-1201 B室, 望京花园 1号楼-1201 C室, 望京花园 5号楼-0302]",
                titles(search.house_list, 4));
        // Row 1 is the B room. It is rented, so it shows 已租 and its zk_info_rl.
        View rented = rowAt(search.house_list, 1);
        assertEquals("已租", ((TextView) rented.findViewById(R.id.stastu_tv)).getText().toString());
        assertEquals(View.VISIBLE, rented.findViewById(R.id.zk_info_rl).getVisibility());

        // Row 2 is the C room. Its detail gets houseId "1" and room_id "103", both as string
        // extras.
        rowAt(search.house_list, 2).findViewById(R.id.houseinfo_rl).performClick();
        HouseInfoActivity info = AppDriver.next(search, HouseInfoActivity.class);
        assertEquals("1", info.getIntent().getStringExtra("houseId"));
        assertEquals("103", info.getIntent().getStringExtra("room_id"));
        AppDriver.waitForText(info.title_name, "望京花园 1号楼-1201 C室");
    }

    /** A keyword nothing holds empties the list and shows the empty view; a later hit hides it. */
    @Test
    public void keywordWithoutMatchShowsEmptyView() {
        // The first page is waited for, so the search replaces a list that has already loaded.
        titles(search.house_list, 10);
        search.ed_seach.setText("不存在的小区");
        search.tv_seach.performClick();
        AppDriver.waitFor(() -> search.iv__empty.getVisibility() == View.VISIBLE);
        assertEquals(0, search.house_list.getAdapter().getItemCount());

        search.ed_seach.setText("中关村");
        search.tv_seach.performClick();
        titles(search.house_list, 3);
        assertEquals(View.GONE, search.iv__empty.getVisibility());
    }
}
