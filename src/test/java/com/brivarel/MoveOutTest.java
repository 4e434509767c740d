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

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static com.brivarel.AppDriver.row;
import static com.brivarel.RoomConfigTest.openFor;
import static com.brivarel.RoomConfigTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Job 15: move-out (quantities, cleaning / repair, photos, remark, submit; history, detail). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MoveOutTest {

    private File picture;

    @Before
    public void setUp() throws Exception {
        AppDriver.reset();
        AppDriver.loginAndChooseCompany();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "room.png");
        Bitmap bitmap = Bitmap.createBitmap(960, 600, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(90, 140, 200));
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @After
    public void tearDown() {
        ShadowLooper.idleMainLooper();
    }

    /** Taps the add cell (the last one) and answers the picker with the picture. */
    private void pick(TengTuiDisposeActivity dispose) {
        RecyclerView grid = dispose.phoneview_list;
        row(grid, grid.getAdapter().getItemCount() - 1).performClick();
        ShadowActivity.IntentForResult picker = shadowOf(dispose).getNextStartedActivityForResult();
        assertEquals(23, picker.requestCode);
        shadowOf(dispose).getNextStartedActivity();
        shadowOf(dispose).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    /** Types a quantity into each item row but the last leaveEmpty rows (titles have no field). */
    private static void fillQuantities(RecyclerView list, int leaveEmpty) {
        row(list, 0);
        for (int i = 0; i < list.getAdapter().getItemCount() - leaveEmpty; i++) {
            EditText quantity = row(list, i).findViewById(R.id.ed_num);
            if (quantity != null) {
                quantity.setText("1");
            }
        }
    }

    /** The history row with this title. */
    private static View titled(RecyclerView list, String title) {
        for (int i = 0; ; i++) {
            if (title.equals(text(row(list, i), R.id.tv_title))) {
                return row(list, i);
            }
        }
    }

    @Test
    public void enterQuantitiesDisposeAndSubmitThenSeeItInTheHistory() throws Exception {
        // Order 9005 (阳光小区 3号楼-0502 D室) is moving out; it has no saved config, so every
        // config type is listed for its quantity.
        TengTuiHouseStateActivity state = openFor(TengTuiHouseStateActivity.class, "9005");
        fillQuantities(state.config_list, 0);
        state.btn.performClick();

        TengTuiDisposeActivity dispose = AppDriver.next(state, TengTuiDisposeActivity.class);
        dispose.rl_b.performClick();
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        assertEquals("是", dispose.is_b_tv.getText().toString());

        // The photo is compressed to JPEG in place, uploaded, viewed full screen, then removed.
        pick(dispose);
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 2);
        byte[] head = new byte[2];
        try (FileInputStream in = new FileInputStream(picture)) {
            in.read(head);
        }
        assertEquals(0xFFD8, (head[0] & 0xFF) << 8 | head[1] & 0xFF);
        row(dispose.phoneview_list, 0).performClick();
        PhotoViewActivity photos = AppDriver.next(dispose, PhotoViewActivity.class);
        ViewPager pager = (ViewPager) photos.imagePreivew.getChildAt(0);
        assertEquals(1, pager.getAdapter().getCount());
        AppDriver.waitFor(() -> pager.getChildCount() > 0 && ((ImageView) pager.getChildAt(0)).getDrawable() != null);
        row(dispose.phoneview_list, 0).findViewById(R.id.back_pic).performClick();
        AppDriver.waitFor(() -> dispose.phoneview_list.getAdapter().getItemCount() == 1);

        dispose.yijian_ed.setText("钥匙两把已交回");
        dispose.btn.performClick();
        AppDriver.waitFor(() -> "腾退成功".equals(ShadowToast.getTextOfLatestToast()));

        // The history shows the new record awaiting review, and pages no further.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TengTuiHistoryActivity.class)
                .putExtra("p", AccountManager.getInstance().getCompanyInfo().getP())
                .putExtra("c", AccountManager.getInstance().getCompanyInfo().getC());
        TengTuiHistoryActivity history = AppDriver.open(TengTuiHistoryActivity.class, intent);
        row(history.house_list, 0);
        assertEquals(3, history.house_list.getAdapter().getItemCount());
        assertEquals("财务待审核", text(titled(history.house_list, "阳光小区 3号楼-0502 D室"), R.id.tv_caiw));
        View layout = (View) history.refreshLayout;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 100, 400, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 100, 100, 0));
        AppDriver.waitFor(() -> "数据全部加载完毕".equals(ShadowToast.getTextOfLatestToast()));

        // A reviewed record opens its settlement.
        titled(history.house_list, "望京花园 1号楼-1201 A室").performClick();
        TengTuiActivity detail = AppDriver.next(history, TengTuiActivity.class);
        AppDriver.waitForText(detail.remaining_deposit_tv, "2150.00元");
        assertEquals("50.00元", detail.deduct_deposit_tv.getText().toString());
        assertEquals("少还一把钥匙，按价扣除。", detail.yijian_ed.getText().toString());
    }

    /** Order 9004 has a saved config: its five items, each of which needs a quantity. */
    @Test
    public void everySavedItemNeedsAQuantity() {
        TengTuiHouseStateActivity state = openFor(TengTuiHouseStateActivity.class, "9004");
        RecyclerView list = state.config_list;
        View bed = row(list, 1);
        assertEquals("2026-05-21", text(bed, R.id.tv_time));
        assertEquals("(入住时2张)请输入现有数量", ((EditText) bed.findViewById(R.id.ed_num)).getHint().toString());
        fillQuantities(list, 1);
        state.btn.performClick();
        assertEquals("请输入改配置的实际数量，没有请输入0", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(state).getNextStartedActivity());
    }

    /** An upload that fails shows the error and closes its progress dialog; no photo is added. */
    @Test
    public void failedUploadShowsTheErrorAndAddsNoPhoto() {
        TengTuiDisposeActivity dispose = openFor(TengTuiDisposeActivity.class, "9005");
        String upload = System.getProperty("brivarel.uploadUrl");
        System.setProperty("brivarel.uploadUrl", upload.replace("/api/", "/gone/"));
        try {
            pick(dispose);
            AppDriver.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).contains("404"));
        } finally {
            System.setProperty("brivarel.uploadUrl", upload);
        }
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals(1, dispose.phoneview_list.getAdapter().getItemCount());
    }
}
