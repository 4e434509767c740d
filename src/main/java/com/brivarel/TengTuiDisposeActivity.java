/*
 * Collects the final TengTui form for an order: whether cleaning and repair are needed, a
 * free-text remark, and photos of the house. The photo grid's last cell requests storage,
 * phone-state and camera permissions and then opens a Matisse picker. The picked image is
 * downsampled into the cache folder and uploaded by TengTuiDisposePresenter, and addPhotoItem puts
 * the result into the grid. The submit button gathers the adapter's image URLs into
 * photoPathBuilder and calls submitFinal. submitForm reads that builder and sends the remark with
 * the URLs and the two yes/no flags, so it depends on a submit tap having filled the builder.
 * onRetireSuccess closes the whole tracked activity stack.
 */
package com.brivarel;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.brivarel.adapter.MyRepairsAdapter;
import com.brivarel.base.BaseActivity;
import com.brivarel.presenter.Presenter;
import com.brivarel.presenter.TengTuiDisposePresenter;
import com.brivarel.utils.ActivityStackManager;
import com.brivarel.utils.BitmapUtils;
import com.brivarel.utils.GifSizeFilter;
import com.brivarel.utils.GridDividerItemDecoration;
import com.brivarel.utils.ImageLoadEngine;
import com.brivarel.utils.MyRecyclerView;
import com.brivarel.utils.ScrollLinearLayoutManager;
import com.brivarel.utils.StatusBarUtils;
import com.brivarel.utils.ToastUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class TengTuiDisposeActivity extends BaseActivity implements MyRepairsAdapter.MyRepairsItemListener{

    @BindView(R.id.btn_back)
    ImageView btn_back;

    @BindView(R.id.btn)
    TextView btn;

    @BindView(R.id.yijian_ed)
    EditText yijian_ed;

    @BindView(R.id.rl_b)
    RelativeLayout rl_b;

    @BindView(R.id.rl_w)
    RelativeLayout rl_w;

    @BindView(R.id.is_b_tv)
    TextView is_b_tv;

    @BindView(R.id.is_w_tv)
    TextView is_w_tv;

    /**
     * Created in initView and used by onItemClick, so item clicks must not arrive before initView
     * has run.
     */
    private RxPermissions rxPermissions;

    /**
     * Holds the grid's images; onItemClick treats its last position as the add-photo cell and
     * every earlier position as an existing photo.
     */
    private MyRepairsAdapter adapter;

    @BindView(R.id.phoneview_list)
    MyRecyclerView phoneview_list;
    /**
     * Index 0 is 是 and index 1 is 否, matching the which values the two dialogs switch on;
     * submitForm maps the text 否 to "0" and any other text to "1".
     */
    private String[] options = {"是", "否"};
    /**
     * Comma-joined image URLs, filled on each submit tap; submitForm strips the trailing comma.
     */
    private StringBuilder photoPathBuilder = new StringBuilder();
    private List<String> photoList = new ArrayList<>();
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.tengtui_dispose_layout;
    }

    @OnClick({R.id.rl_b, R.id.rl_w, R.id.btn, R.id.btn_back})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn:
                // Photo URLs are collected anew on each tap, so photos added since an earlier tap
                // are sent too; with none, a hint shows. Submission goes ahead in both branches.
                photoPathBuilder.setLength(0);
                // getImageUrls is read again on each pass, and each URL is followed by a comma:
                // with URLs a and b the loop leaves "a,b,".
                if (adapter.getImageUrls().size() > 0) {
                    for (int i = 0; i < adapter.getImageUrls().size(); i++) {
                        photoPathBuilder.append(adapter.getImageUrls().get(i) + ",");
                    }
                } else {
                    ToastUtils.show(TengTuiDisposeActivity.this, "请添加房屋照片");
                }

                ((TengTuiDisposePresenter) presenter).submitFinal(getIntent().getStringExtra("order_form_id"), getIntent().getStringExtra("map"));
                break;
            case R.id.btn_back:
                finish();
                break;
            case R.id.rl_b:
                // Lets the user pick 是 or 否 for cleaning; the choice is only written into is_b_tv,
                // which submitForm reads, and cancelling leaves the text as it was.
                new AlertDialog.Builder(TengTuiDisposeActivity.this)
                        .setTitle("是否需要保洁")
                        .setCancelable(true)
                        .setItems(options, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        is_b_tv.setText(options[0]);
                                        break;
                                    case 1:
                                        is_b_tv.setText(options[1]);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
            case R.id.rl_w:
                // Same pick as for cleaning, written into is_w_tv for the repair flag.
                new AlertDialog.Builder(TengTuiDisposeActivity.this)
                        .setTitle("是否需要维修")
                        .setCancelable(true)
                        .setItems(options, new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                switch (which) {
                                    case 0:
                                        is_w_tv.setText(options[0]);

                                        break;
                                    case 1:
                                        is_w_tv.setText(options[1]);
                                        break;
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                break;
        }
    }

    protected TengTuiDisposePresenter newPresenter() {
        // Every presenter cast in this activity is to TengTuiDisposePresenter, so an override must
        // return one.
        return new TengTuiDisposePresenter();
    }

    @Override
    protected void initView() {
        // Builds the photo grid; the rxPermissions and adapter set here are what the click
        // handlers later use.
        immersionBar.statusBarDarkFont(true).init();
        StatusBarUtils.init(this);
        rxPermissions = new RxPermissions(TengTuiDisposeActivity.this);
        // A 3-column layout manager; setCanScroll(false) is applied to it before it is attached.
        ScrollLinearLayoutManager linearLayoutManager = new ScrollLinearLayoutManager(this, 3);
        linearLayoutManager.setCanScroll(false);
        phoneview_list.addItemDecoration(new GridDividerItemDecoration(10, getResources().getColor(R.color.baise)));
        phoneview_list.setLayoutManager(linearLayoutManager);
        // The adapter gets this activity and reports taps back to onItemClick.
        adapter = new MyRepairsAdapter(this);
        phoneview_list.setAdapter(adapter);
        adapter.setOnItemClickListener(this);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    public Context getActivityContext() {
        return this;
    }

    @Override
    public void onItemClick(View view, int position) {
        // The last position is the add-photo cell: with 3 items, position 2 opens the picker and
        // positions 0 and 1 open the viewer.
        if (adapter.getItemCount() == position + 1) {
            // RxPermissions emits a single true only when all four permissions are granted; on
            // false nothing happens.
            rxPermissions.request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            onPermissionResult(granted);
                        }

                        public void onPermissionResult(Boolean granted) throws Exception {
                            if (granted) {
                                // Matisse allows one image, countable, with camera capture saved
                                // through the "com.brivarel" authority; request code 23 is the one
                                // onActivityResult checks for.
                                Matisse.from(TengTuiDisposeActivity.this)
                                        .choose(MimeType.ofImage()) // 选择 mime 的类型
                                        .theme(R.style.Matisse_Dracula)
                                        .countable(true)
                                        .maxSelectable(1)
                                        .capture(true)
                                        .captureStrategy(new CaptureStrategy(true, "com.brivarel"))
                                        .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                        .restrictOrientation(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                                        .originalEnable(true)
                                        .maxOriginalSize(10)
                                        .thumbnailScale(0.85f) // 缩略图的比例
                                        .imageEngine(new ImageLoadEngine())
                                        .forResult(23); // 设置作为标记的请求码
                            }
                        }
                    });

        } else {
            // Opens the photo viewer at the tapped position with the full URL list; with no URLs
            // the tap does nothing.
            if (adapter.getImageUrls().size() > 0) {
                Intent intent = new Intent(TengTuiDisposeActivity.this, PhotoViewActivity.class);
                intent.putExtra("showphoto", position);
                intent.putStringArrayListExtra("showphotolist", adapter.getImageUrls());
                startActivity(intent);
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the picker request code set above. Only the first picked path is used: it is
        // decoded downsampled, written under its name to the app's cache folder, then uploaded;
        // the picked file stays as it was.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            Log.e("OnActivityResult ", String.valueOf(Matisse.obtainPathResult(data).get(0)));
            ((TengTuiDisposePresenter) presenter).uploadImage(BitmapUtils.saveBitmapToFile(BitmapUtils.decodeSampledBitmap(new File(Matisse.obtainPathResult(data).get(0)).getPath()), new File(getCacheDir(), new File(Matisse.obtainPathResult(data).get(0)).getName()).getPath()));

        }
    }

    /**
     * Adds an image path and its id to the adapter, whose URL list the submit button and the photo
     * viewer both read.
     */
    public void addPhotoItem(String filePath, String id) {
        adapter.addImage(filePath, id);
    }

    /**
     * Shows a success toast, finishes every activity that ActivityStackManager tracks, then
     * finishes this one as well.
     */
    public void onRetireSuccess() {
        ToastUtils.show(this, "腾退成功");
        ActivityStackManager.getInstance().finishAllActivities();
        finish();
    }

    /**
     * Example: builder "a,b,", cleaning 否 and repair 是 give photos "a,b" and flags "0" and "1",
     * plus the remark text. An empty builder sends "", and a flag text that was never chosen
     * counts as "1".
     */
    public void submitForm() {
        ((TengTuiDisposePresenter) presenter).submitRemark(getIntent().getStringExtra("order_form_id"), photoPathBuilder.length() > 0 ? photoPathBuilder.substring(0, photoPathBuilder.length() - 1) : "", is_b_tv.getText().toString().equals("否") ? "0":"1",is_w_tv.getText().toString().equals("否") ? "0":"1", yijian_ed.getText().toString());
    }
}
