/*
 * Exercises the move-out flow of an order through its screens: entering current quantities,
 * marking cleaning or repair, adding, viewing and removing photos, the remark and submit, then the
 * move-out history and a settled record's detail. setUp logs in, grants permissions and writes a
 * PNG that every photo pick returns from the image picker. pick answers the picker's result for
 * the dispose screen, fillQuantities types into the quantity rows, head reads a file's leading two
 * bytes, and titled finds a history row. Several tests rename an order in TestData so the backend
 * refuses a request, then restore it and retry.
 */
package com.brivarel;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.brivarel.utils.AccountManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Map;

import static com.brivarel.AppDriver.row;
import static com.brivarel.RoomConfigTest.openFor;
import static com.brivarel.RoomConfigTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Move-out (quantities, cleaning / repair, photos, remark, submit; history, detail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoveOutTest {

    /**
     * A 960×600 single-colour PNG written afresh before each test and used as the picked photo.
     */
    private File picture;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        AppDriver.loginAndChooseCompany();
        // Grants the storage, phone-state and camera permissions before any screen is opened.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "room.png");
        Bitmap bitmap = Bitmap.createBitmap(960, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // Written as PNG, so the file starts with the PNG signature that the upload test
            // checks is left unchanged.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        // Drains tasks the last click posted, so nothing is left pending when the test ends.
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add cell (the last one) and answers the picker with the picture. */
    private void pick(TengTuiDisposeActivity dispose) {
        pick(dispose, picture);
    }

    /**
     * Clicks the last grid cell, which must be the add cell, and expects a picker started for
     * result with request code 23.
     */
    private static void pick(TengTuiDisposeActivity dispose, File picture) {
        RecyclerView grid = dispose.phoneview_list;
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(dispose).getNextStartedActivityForResult();
        assertEquals(23, picker.requestCode);
        // Drops the same picker launch from the started-activity queue, so later checks of that
        // queue see only activities started after it.
        shadowOf(dispose).getNextStartedActivity();
        // Answers the picker with RESULT_OK and a file URI; a missing file is passed on the same
        // way.
        shadowOf(dispose).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Types a quantity into each item row but the last leaveEmpty rows (titles have no field). */
    private static void fillQuantities(RecyclerView list, int leaveEmpty) {
        // Row 0 is fetched first so the loop below reads the item count after the rows are there.
        row(list, 0);
        // leaveEmpty counts rows from the end; with 6 items and leaveEmpty 1, rows 0 to 4 are
        // filled and row 5 left blank.
        for (int i = 0; i < list.getAdapter().getItemCount() - leaveEmpty; i++) {
            EditText quantity = row(list, i).findViewById(R.id.ed_num);
            if (quantity != null) {
                quantity.setText("1");
            }
        }
    }

    /**
     * Joins the first two bytes big-endian: a PNG gives 0x8950, a JPEG 0xFFD8. The stream is
     * closed in every case; an empty stream gives -1.
     */
    private static int head(InputStream file) throws Exception {
        try (InputStream in = file) {
            return in.read() << 8 | in.read();
        }
    }

    /** The history row with this title. */
    private static View titled(RecyclerView list, String title) {
        // Scans rows from the top and returns only on a match.
        for (int i = 0; ; i++) {
            if (title.equals(text(row(list, i), R.id.tv_title))) {
                return row(list, i);
            }
        }
    }

    @Test
    @SuppressWarnings("unchecked")
    public void enterQuantitiesDisposeAndSubmitThenSeeItInTheHistory() throws Exception {
        // Order 9005 (阳光小区 3号楼-0502 D室) is moving out; it has no saved config, so every
        // config type is listed for its quantity.
        TengTuiHouseStateActivity state = openFor(TengTuiHouseStateActivity.class, "9005");
        // Every row gets a quantity, so submit moves on to the dispose screen.
        fillQuantities(state.config_list, 0);
        state.btn.performClick();

        TengTuiDisposeActivity dispose = AppDriver.next(state, TengTuiDisposeActivity.class);
        dispose.rl_b.performClick();
        // The first dialog item sets the field to the affirmative answer.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("是", dispose.is_b_tv.getText().toString());

        // A JPEG copy of the photo is uploaded, the picked PNG left as it was; the photo is viewed
        // full screen, then removed.
        pick(dispose);
        // Two cells: the uploaded photo plus the add cell.
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 2);
        assertEquals(0x8950, head(new FileInputStream(picture)));
        byte[] uploaded = null;
        // The backend's stored files are searched for the upload whose name ends with the picked
        // file's name; the last match wins.
        for (Map.Entry<String, byte[]> file : ((Map<String, byte[]>) TestData.backend("files")).entrySet()) {
            uploaded = file.getKey().endsWith("room.png") ? file.getValue() : uploaded;
        }
        assertEquals(0xFFD8, head(new ByteArrayInputStream(uploaded)));
        row(dispose.phoneview_list, 0).performClick();
        PhotoViewActivity photos = AppDriver.next(dispose, PhotoViewActivity.class);
        // The preview holds a pager with one page, for the single photo.
        ViewPager pager = (ViewPager) photos.imagePreivew.getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        // Waits until the page's image has been decoded and set.
        AppDriver.waitFor(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        // The photo cell's remove control takes it out, leaving only the add cell.
        row(dispose.phoneview_list, 0).findViewById(R.id.back_pic).performClick();
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 1);

        dispose.yijian_ed.setText("钥匙两把已交回");
        dispose.btn.performClick();
        // The success toast shows once the submit has gone through.
        AppDriver.waitFor(() -> "腾退成功".equals(ShadowToast.getTextOfLatestToast()));

        // The history shows the new record awaiting review, and pages no further.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TengTuiHistoryActivity.class)
                .putExtra("p", AccountManager.getInstance().getCompanyInfo().getP())
                .putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
        TengTuiHistoryActivity history = AppDriver.open(TengTuiHistoryActivity.class, intent);
        row(history.house_list, 0);
        // The new record plus the other records of this company.
        assertEquals(3, history.house_list.getAdapter().getItemCount());
        assertEquals("财务待审核", text(titled(history.house_list, "阳光小区 3号楼-0502 D室"), R.id.tv_caiw));
        View layout = (View) history.refreshLayout;
        // A raw drag up the refresh layout, from y = 400 to 100, asks for the next page; with all
        // records already shown, the list shows its end-of-data toast.
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));

        // A reviewed record opens its settlement.
        titled(history.house_list, "望京花园 1号楼-1201 A室").performClick();
        TengTuiActivity detail = AppDriver.next(history, TengTuiActivity.class);
        // The detail waits for the remaining deposit, then checks the deduction and the remark as
        // the backend holds them.
        AppDriver.waitForText(detail.remaining_deposit_tv, "2150.00元");
        assertEquals("50.00元", detail.deduct_deposit_tv.getText().toString());
        assertEquals("少还一把钥匙，按价扣除。", detail.yijian_ed.getText().toString());
    }

    /** Photos added after a submit the backend refused are sent with the next submit. */
    @Test
    public void photosAddedAfterARefusedSubmitAreSentToo() throws Exception {
        // Opens the dispose screen directly, with an empty item map, as the state screen would for
        // order 9005.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TengTuiDisposeActivity.class)
                .putExtra("order_form_id", "9005").putExtra("map", "{}");
        TengTuiDisposeActivity dispose = AppDriver.open(TengTuiDisposeActivity.class, intent);
        pick(dispose);
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 2);
        // Renaming the order makes the backend answer the submit with its order-missing toast; the
        // name is restored right after.
        TestData.find("orders", "order_form_id", "9005").addProperty("order_form_id", "gone");
        dispose.btn.performClick();
        AppDriver.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        TestData.find("orders", "order_form_id", "gone").addProperty("order_form_id", "9005");

        pick(dispose);
        // Three cells: the first photo, kept after the refused submit, the new one and the add
        // cell.
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 3);
        dispose.btn.performClick();
        AppDriver.waitFor(() -> "腾退成功".equals(ShadowToast.getTextOfLatestToast()));
        // The saved record's images field is comma-separated, and holds both photos.
        assertEquals(2, TestData.find("move_outs", "order_form_id", "9005").get("images").getAsString().split(",").length);
    }

    /** Eleven records: the history pages, and back on it starts again from the first page. */
    @Test
    public void historyPagesAndStartsAgainFromTheFirstPageOnReturn() throws Exception {
        // Nine more records make eleven, one more than a full page.
        TestData.addMoveOuts(9);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TengTuiHistoryActivity.class)
                .putExtra("p", "11").putExtra("c", "1");
        TengTuiHistoryActivity history = AppDriver.open(TengTuiHistoryActivity.class, intent);
        // Row 9, the tenth, is fetched so the first page is known to be fully shown before the
        // pull.
        row(history.house_list, 9);
        AppDriver.pullPastEnd((View) history.refreshLayout, history.house_list);
        AppDriver.waitFor(() -> history.house_list.getAdapter().getItemCount() == 11);
        AppDriver.leaveAndReturn(history);
        // Returning reloads from the first page, so only 10 rows remain until the next pull.
        AppDriver.waitFor(() -> history.house_list.getAdapter().getItemCount() == 10);
        AppDriver.pullPastEnd((View) history.refreshLayout, history.house_list);
        AppDriver.waitFor(() -> history.house_list.getAdapter().getItemCount() == 11);
    }

    /** Order 9004 has a saved config: its five items, each of which needs a quantity. */
    @Test
    public void everySavedItemNeedsAQuantity() {
        TengTuiHouseStateActivity state = openFor(TengTuiHouseStateActivity.class, "9004");
        RecyclerView list = state.config_list;
        // Row 1 is the bed row, under the title row at 0.
        View bed = row(list, 1);
        assertEquals("2026-05-21", text(bed, R.id.tv_time));
        // The hint includes the count at move-in for this item.
        assertEquals("(入住时2张)请输入现有数量", ((EditText) bed.findViewById(R.id.ed_num)).getHint().toString());
        // The last item row stays empty, so submit is refused with a toast and no next screen
        // starts.
        fillQuantities(list, 1);
        state.btn.performClick();
        assertEquals("请输入改配置的实际数量，没有请输入0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(state).getNextStartedActivity());

        // A row whose view is reused for the row left empty shows the hint, not the other quantity.
        RecyclerView.ViewHolder reused = list.findViewHolderForAdapterPosition(1);
        // Rebinding the holder of a filled row to the empty last row must clear the text it
        // carried.
        list.getAdapter().bindViewHolder(reused, list.getAdapter().getItemCount() - 1);
        assertEquals("", ((EditText) reused.itemView.findViewById(R.id.ed_num)).getText().toString());
    }

    /** Submit tapped before the list has come (the backend refused the order) does nothing. */
    @Test
    public void submitBeforeTheListHasComeDoesNothing() throws Exception {
        // Renamed before opening, so the list load itself is refused and the screen has no rows.
        TestData.find("orders", "order_form_id", "9005").addProperty("order_form_id", "gone");
        TengTuiHouseStateActivity state = openFor(TengTuiHouseStateActivity.class, "9005");
        AppDriver.waitFor(() -> "订单不存在".equals(ShadowToast.getTextOfLatestToast()));
        state.btn.performClick();
        assertNull(shadowOf(state).getNextStartedActivity());
    }

    /** An upload that fails shows the error and closes its progress dialog; no photo is added. */
    @Test
    public void failedUploadShowsTheErrorAndAddsNoPhoto() {
        TengTuiDisposeActivity dispose = openFor(TengTuiDisposeActivity.class, "9005");
        String upload = System.getProperty("brivarel.uploadUrl");
        // Points uploads at a path the test server does not serve, so the upload fails with 404;
        // finally restores the URL even if the wait times out.
        System.setProperty("brivarel.uploadUrl", upload.replace("/api/", "/gone/"));
        try {
            pick(dispose);
            AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        } finally {
            System.setProperty("brivarel.uploadUrl", upload);
        }
        // The progress dialog opened for the upload has been closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, dispose.phoneview_list.getAdapter().getItemCount());

        // A picked file that cannot be read adds no photo either.
        pick(dispose, new File(picture.getParent(), "missing.png"));
        // Runs whatever the unreadable pick posted before the cell count is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(1, dispose.phoneview_list.getAdapter().getItemCount());
    }
}
