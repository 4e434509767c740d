/*
 * Tests of HousingRentalActivity, the vacant-room list with 快房, 慢房 and 二次出租 tabs, a loupan drawer
 * and paging, opened from home's rent tile in setUp. The class also holds static helpers that the
 * other tests import. titles lays a RecyclerView out at a fixed size until it shows the wanted
 * number of rows, then reads each row's first non-empty text. rowAt returns a row after that
 * layout, and qrText decodes the QR bitmap a share dialog shows. Because titles polls until the
 * rows match, its count argument also serves as the wait for an asynchronous load.
 */
package com.brivarel;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Native graphics gives the share dialog's QR bitmap real pixels for qrText.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HousingRentalTest {

    private HousingRentalActivity rental;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        MainActivity main = AppDriver.loginAndChooseCompany();
        main.findViewById(R.id.rent_rl).performClick();
        rental = AppDriver.next(main, HousingRentalActivity.class);
    }

    @Test
    public void listsVacantRoomsExpandsOpensDetailSharesAndPages() throws Exception {
        // The tab counts load with the list; 快房 reaching 2 marks the first load as done.
        AppDriver.waitForText(rental.kuaifang_num_tv, "2");
        assertEquals("1", rental.manfang_num_tv.getText().toString());
        assertEquals("1", rental.erciinum_tv.getText().toString());
        assertEquals("[望京花园 1号楼-1201 A室, 中关村公寓 2号楼-0803 A室]", titles(rental.house_list, 2));

        // Read before any click, the first row is still collapsed.
        View row = rental.house_list.getChildAt(0);
        View bottom = row.findViewById(R.id.bottom_ll);
        assertEquals(View.GONE, bottom.getVisibility());
        row.performClick();
        // After the click the row is fetched again through rowAt, which lays out the latest data
        // first.
        assertEquals(View.VISIBLE, rowAt(rental.house_list, 0).findViewById(R.id.bottom_ll).getVisibility());
        rowAt(rental.house_list, 0).performClick();
        assertEquals(View.GONE, rowAt(rental.house_list, 0).findViewById(R.id.bottom_ll).getVisibility());

        rowAt(rental.house_list, 1).findViewById(R.id.ewm_rl).performClick();
        assertEquals("{\"id\":\"5\",\"roomId\":\"501\",\"recommendCode\":\"LM1001\"}", qrText(ShadowDialog.getLatestDialog()));

        rowAt(rental.house_list, 0).findViewById(R.id.houseinfo_rl).performClick();
        HouseInfoActivity info = AppDriver.next(rental, HouseInfoActivity.class);
        assertEquals("1", info.getIntent().getStringExtra("houseId"));
        assertEquals("101", info.getIntent().getStringExtra("room_id"));
        AppDriver.waitForText(info.title_name, "望京花园 1号楼-1201 A室");

        // Both rows fit on one page, so pulling further only reports the end and adds nothing.
        AppDriver.pullPastEnd(rental.findViewById(R.id.refreshLayout), rental.house_list);
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(2, rental.house_list.getAdapter().getItemCount());
    }

    /** Back from another screen, the list starts again from its first page. */
    @Test
    public void returningReloadsTheFirstPage() throws Exception {
        // Nine added plus the two seeded 快房 rooms makes eleven: ten on the first page and one on
        // the second.
        TestData.addRooms("K", 9, 1);
        AppDriver.leaveAndReturn(rental);
        AppDriver.waitFor(() -> rental.house_list.getAdapter().getItemCount() == 10);
        AppDriver.pullPastEnd(rental.findViewById(R.id.refreshLayout), rental.house_list);
        AppDriver.waitFor(() -> rental.house_list.getAdapter().getItemCount() == 11);
        AppDriver.leaveAndReturn(rental);
        // titles with 10 waits until exactly ten rows show, so the second return must drop the
        // second page.
        titles(rental.house_list, 10);
    }

    /** Each tab reloads its own category, styled as such; a row not audited neither expands nor loses its mark. */
    @Test
    public void tabsReloadTheirCategory() {
        // Both 快房 rows must be laid out before a tab is switched.
        AppDriver.waitFor(() -> rental.house_list.getChildCount() == 2);
        rental.manfang_rl.performClick();
        assertEquals("[望京花园 1号楼-1201 C室]", titles(rental.house_list, 1));
        View row = rowAt(rental.house_list, 0);
        assertEquals("慢房", ((TextView) row.findViewById(R.id.stastu_tv)).getText().toString());
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_stastus).getVisibility());
        row.performClick();
        assertEquals(View.GONE, rowAt(rental.house_list, 0).findViewById(R.id.bottom_ll).getVisibility());

        rental.erci_rl.performClick();
        assertEquals("[阳光小区 3号楼-0502 B室]", titles(rental.house_list, 1));
        assertEquals("二次出租", ((TextView) rowAt(rental.house_list, 0).findViewById(R.id.stastu_tv)).getText().toString());

        rental.kuaifang_rl.performClick();
        assertEquals("[望京花园 1号楼-1201 A室, 中关村公寓 2号楼-0803 A室]", titles(rental.house_list, 2));
        assertEquals("快房", ((TextView) rowAt(rental.house_list, 0).findViewById(R.id.stastu_tv)).getText().toString());
    }

    /** The drawer lists "all" and the loupans with vacant rooms; confirming filters the tab, "all" clears it. */
    @Test
    public void loupanFilterNarrowsAndClears() {
        AppDriver.waitFor(() -> rental.house_list.getChildCount() == 2);
        assertEquals("[全部楼盘, 望京花园, 阳光小区]", titles(rental.loupan_list, 3));

        rowAt(rental.loupan_list, 1).performClick();
        rental.btn.performClick();
        assertEquals("[望京花园 1号楼-1201 A室]", titles(rental.house_list, 1));

        rowAt(rental.loupan_list, 2).performClick();
        rental.btn.performClick();
        // With no rows, the visible empty image is the sign that loading has finished.
        AppDriver.waitFor(() -> rental.iv__empty.getVisibility() == View.VISIBLE);
        assertEquals(0, rental.house_list.getAdapter().getItemCount());

        rowAt(rental.loupan_list, 0).performClick();
        rental.btn.performClick();
        assertEquals("[望京花园 1号楼-1201 A室, 中关村公寓 2号楼-0803 A室]", titles(rental.house_list, 2));
        assertEquals(View.GONE, rental.iv__empty.getVisibility());
    }

    /** Waits until the list shows count rows, and gives the first TextView's text of each. */
    static String titles(final RecyclerView list, final int count) {
        // Each poll measures and lays out at 720x4000, so the RecyclerView creates child views
        // without a window; the tall height lets every counted row be a child at once.
        AppDriver.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 720, 4000);
            // Item count and child count must both match: the data, and its laid-out views.
            return list.getAdapter() != null && list.getAdapter().getItemCount() == count
                    && list.getChildCount() == count;
        });
        StringBuilder sb = new StringBuilder("[");
        for (int i = 0; i < count; i++) {
            // Children are read in order, which at this layout matches adapter order from the top.
            sb.append(i > 0 ? ", " : "").append(firstText(list.getChildAt(i)));
        }
        return sb.append("]").toString();
    }

    /**
     * Depth-first search for the first TextView with text. Empty ones inside a group are skipped
     * so a blank label does not hide the title. A TextView passed in directly returns its text
     * even when empty, and null comes back when no text is found.
     */
    private static CharSequence firstText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CharSequence text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null && text.length() > 0) {
                    return text;
                }
            }
        }
        return null;
    }

    /** The row at position i once the list has laid out its latest data. */
    static View rowAt(RecyclerView list, int i) {
        // Laying out all current items first makes getChildAt(i) the row at adapter position i.
        titles(list, list.getAdapter().getItemCount());
        return list.getChildAt(i);
    }

    /** Reads the QR code the share dialog shows. */
    static String qrText(Dialog dialog) throws Exception {
        assertTrue(dialog.isShowing());
        // The dialog's content root holds the QR ImageView as its first child.
        ImageView image = (ImageView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();
        // getPixels fills ARGB ints row by row with a stride equal to the width, the layout
        // RGBLuminanceSource reads.
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
        // QRCodeReader throws when it finds no code, which fails the calling test.
        return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels)))).getText();
    }
}
