package com.brivarel;

import android.widget.TextView;

import butterknife.BindView;

import com.brivarel.base.BaseActivity;
import com.brivarel.presenter.Presenter;
import com.liyi.viewer.widget.ImageViewer;

/**
 * Shows the photos of the "showphotolist" extra full screen, starting at the "showphoto" position.
 */
public class PhotoViewActivity extends BaseActivity {

    @BindView(R.id.imagePreivew)
    ImageViewer imagePreivew;
    @BindView(R.id.title)
    TextView title;

    @Override
    protected int getLayoutId() {
        return R.layout.photoview_layout;
    }

    @Override
    protected Presenter createPresenter() {
        // No presenter; the photos come from the intent.
        return null;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // getStringArrayListExtra returns null when the "showphotolist" extra is missing. In that
        // case null is passed straight to the viewer.
        imagePreivew.setImageData(getIntent().getStringArrayListExtra("showphotolist"));
        // Without a "showphoto" extra the viewer starts at position 0, the first photo.
        imagePreivew.setStartPosition(getIntent().getIntExtra("showphoto", 0));
        // Called last, once the photo list and the start position are both set.
        imagePreivew.watch();
    }
}
