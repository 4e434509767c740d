/*
 * Robolectric tests of the sales-data screen, the sales-ranking screen and the ranking adapter.
 * Each test starts from AppDriver.reset(). The two screen tests share the path in openSalesData:
 * log in, choose a company, open sales data from home and wait for its data. points and rows turn
 * chart and list content into strings, so each check is one comparison against fixed values from
 * the backend data. The last test builds a SellRankingAdapter directly from JSON, without any
 * screen.
 */
package com.brivarel;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brivarel.adapter.SellRankingAdapter;
import com.brivarel.model.SellRankingInfo;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

/** Sales data (XiaoShouDataActivity) and the sales ranking with its two tabs (SellRankingActivity). */
@RunWith(RobolectricTestRunner.class)
public class SalesTest {

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so no test starts from what an earlier one left behind.
        AppDriver.reset();
    }

    /**
     * The code first waits for home to show a company name, and only then clicks the sales entry.
     * It returns once sf_num_tv has text and s_chart has data. z_chart is not waited on, so
     * callers may rely on s_chart and the totals only.
     */
    private static XiaoShouDataActivity openSalesData() {
        MainActivity main = AppDriver.loginAndChooseCompany();
        AppDriver.waitFor(() -> main.companyname_tv.getText().length() > 0);
        main.sell_data_rl.performClick();
        XiaoShouDataActivity sales = AppDriver.next(main, XiaoShouDataActivity.class);
        AppDriver.waitFor(() -> sales.sf_num_tv.getText().length() > 0 && sales.s_chart.getData() != null);
        return sales;
    }

    /** "month=value" for each point of the chart, the month from the x-axis label. */
    private static List<String> points(LineChart chart) {
        // Reads only data set 0 of the chart. The x value goes through the x-axis formatter to get
        // the month label.
        List<String> points = new ArrayList<>();
        for (Entry e : chart.getData().getDataSetByIndex(0).getValues()) {
            // The cast truncates the y value: an entry at y 1.0 whose x label is "7" gives "7=1",
            // and a y of 1.9 would also give "=1".
            points.add(chart.getXAxis().getFormattedLabel(e.getX()) + "=" + (int) e.getY());
        }
        return points;
    }

    @Test
    public void salesDataShowsBothChartsAndTheTotals() {
        XiaoShouDataActivity sales = openSalesData();
        // Branch 11: houses sold 2026-07..11 and rooms rented from its five orders, the six months
        // up to the latest one.
        assertEquals("[6=0, 7=1, 8=1, 9=2, 10=1, 11=1]", points(sales.s_chart).toString());
        // The second chart uses the same six month labels as s_chart, but with its own counts.
        assertEquals("[6=0, 7=1, 8=0, 9=1, 10=1, 11=0]", points(sales.z_chart).toString());
        // The 6 equals the sum of the s_chart points: 0+1+1+2+1+1.
        assertEquals("6", sales.sf_num_tv.getText().toString());
        assertEquals("5", sales.cf_num_tv.getText().toString());
        assertEquals("3人", sales.total_person_tv.getText().toString());
    }

    /**
     * findViewHolderForAdapterPosition gives null for a position that is not laid out, so this
     * needs a layout pass first. rows does that by idling the main looper.
     */
    private static String row(RecyclerView list, int position, int id) {
        View item = list.findViewHolderForAdapterPosition(position).itemView;
        return ((TextView) item.findViewById(id)).getText().toString();
    }

    /**
     * Reads only the first two positions, even though the list is waited to four children. Each
     * row is name, then number, then unit, then a space: "李明" + "4" + "套" + " " gives "李明4套 ".
     */
    private static String rows(SellRankingActivity ranking) {
        // Runs pending main-thread work, including layout, so the view holders exist before row
        // reads them.
        ShadowLooper.idleMainLooper();
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 2; i++) {
            text.append(row(ranking.ranling_list, i, R.id.user_name_tv)).append(row(ranking.ranling_list, i, R.id.total_num_tv))
                    .append(row(ranking.ranling_list, i, R.id.unit_tv)).append(' ');
        }
        return text.toString();
    }

    @Test
    public void rankingTabsLoadSalesAndRentRankings() {
        XiaoShouDataActivity sales = openSalesData();
        sales.sell_data_tv.performClick();
        SellRankingActivity ranking = AppDriver.next(sales, SellRankingActivity.class);
        assertEquals("安居长租(北京)", ranking.compant_tv.getText().toString());
        // The adapter is set and four rows are shown, so the first two rows can be read.
        AppDriver.waitFor(() -> ranking.ranling_list.getAdapter() != null && ranking.ranling_list.getChildCount() == 4);
        // Company 1's staff by houses sold, then by rooms rented.
        assertEquals("李明4套 王芳2套 ", rows(ranking));

        // Switching to the rent tab empties the adapter at once, before the new answer arrives.
        // The check on the next line runs with no wait.
        ranking.c_ranking_rl.performClick();
        assertEquals(0, ranking.ranling_list.getAdapter().getItemCount());
        AppDriver.waitFor(() -> ranking.ranling_list.getAdapter().getItemCount() == 4);
        // The rent ranking uses the unit 间, and the sales ranking uses 套.
        assertEquals("李明4间 王芳1间 ", rows(ranking));
        assertEquals(View.VISIBLE, ranking.rl_two.getVisibility());

        // Going back to the sales tab loads the sales ranking again, with the same rows as the
        // first load.
        ranking.s_ranking_rl.performClick();
        AppDriver.waitFor(() -> ranking.ranling_list.getAdapter().getItemCount() == 4);
        assertEquals("李明4套 王芳2套 ", rows(ranking));
    }

    /** A row's view reused below the top five shows no medal. */
    @Test
    @SuppressWarnings("unchecked")
    public void onlyTheTopFiveRowsShowAMedal() {
        // Gson fills six items whose fields are all left at their defaults. Only the position
        // matters for the medal.
        String six = "{\"data\":[{},{},{},{},{},{}]}";
        RecyclerView.Adapter adapter = new SellRankingAdapter(RuntimeEnvironment.getApplication(),
                new Gson().fromJson(six, SellRankingInfo.class).getData(), "partner/s_ranking");
        // A FrameLayout serves as the parent and 0 as the view type. The same holder is then bound
        // twice, at position 0 and then at position 5.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(new FrameLayout(RuntimeEnvironment.getApplication()), 0);
        adapter.bindViewHolder(holder, 0);
        assertNotNull(holder.itemView.findViewById(R.id.iv_one).getBackground());
        adapter.bindViewHolder(holder, 5);
        assertNull(holder.itemView.findViewById(R.id.iv_one).getBackground());
    }
}
