// Stand-in for the full-screen image viewer com.liyi.viewer.widget.ImageViewer: pages through a
// list of image addresses, starting at a given one.
package com.liyi.viewer.widget;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

/**
 * A ViewPager of images loaded with Glide. Set the images and the start position, then watch().
 */
public class ImageViewer extends FrameLayout {

    private final ViewPager pager;
    private final List<String> images = new ArrayList<>();
    private int startPosition;

    public ImageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /** The image addresses (URLs or file paths), one page each. */
    public void setImageData(List<String> images) {
        this.images.clear();
        this.images.addAll(images);
    }

    /** The page shown first. */
    public void setStartPosition(int position) {
        startPosition = position;
    }

    /** Shows the images, at the start position. */
    public void watch() {
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return images.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // A plain ImageView with no pinch zoom, unlike the library's viewer.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                container.addView(image, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
                Glide.with(container.getContext()).load(images.get(position)).into(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        pager.setCurrentItem(startPosition, false);
    }
}
