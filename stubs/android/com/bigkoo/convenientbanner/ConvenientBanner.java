// Stand-in for ConvenientBanner (com.bigkoo.convenientbanner.ConvenientBanner): a page-turning
// image banner with a dot indicator.
package com.bigkoo.convenientbanner;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;

import java.util.List;

/**
 * A ViewPager whose pages come from holders made by the creator, a row of dots below it, turning
 * on a timer, and taps passed to a listener.
 */
public class ConvenientBanner extends FrameLayout {

    /** Where the indicator dots sit. */
    public enum PageIndicatorAlign {
        /**
         * This stub defines only centring; the library's enum also has left and right alignment.
         */
        CENTER_HORIZONTAL
    }

    private final ViewPager pager;
    private final LinearLayout indicator;
    private List<?> data;
    private int[] dotDrawables;
    private long turnInterval;
    private OnItemClickListener clickListener;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            if (pager.getAdapter() != null && pager.getAdapter().getCount() > 1) {
                pager.setCurrentItem((pager.getCurrentItem() + 1) % pager.getAdapter().getCount());
            }
            postDelayed(this, turnInterval);
        }
    };

    public ConvenientBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        indicator.setOrientation(LinearLayout.HORIZONTAL);
        int margin = (int) (10 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        params.bottomMargin = margin;
        addView(indicator, params);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                updateDots();
            }
        });
    }

    /** Sets the pages: one holder from creator per item of data. */
    public <T> void setPages(final CBViewHolderCreator creator, final List<T> data) {
        this.data = data;
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return data.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            @SuppressWarnings("unchecked")
            public Object instantiateItem(ViewGroup container, final int position) {
                Holder<T> holder = (Holder<T>) creator.createHolder();
                View page = holder.createView(getContext());
                holder.UpdateUI(getContext(), position, data.get(position));
                page.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (clickListener != null) {
                            clickListener.onItemClick(position);
                        }
                    }
                });
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        buildDots();
    }

    /** The dot drawables: [0] for other pages, [1] for the current one. */
    public void setPageIndicator(int[] drawables) {
        this.dotDrawables = drawables;
        buildDots();
    }

    /** Places the dots. */
    public void setPageIndicatorAlign(PageIndicatorAlign align) {
        LayoutParams params = (LayoutParams) indicator.getLayoutParams();
        // This stub ignores align and always centres the dots at the bottom, while the library
        // places them left, right or centre by it.
        params.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        indicator.setLayoutParams(params);
    }

    /** Turns to the next page every interval milliseconds. */
    public void startTurning(long interval) {
        this.turnInterval = interval;
        removeCallbacks(turn);
        postDelayed(turn, interval);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.clickListener = listener;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (turnInterval > 0) {
            removeCallbacks(turn);
            postDelayed(turn, turnInterval);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(turn);
        super.onDetachedFromWindow();
    }

    private void buildDots() {
        indicator.removeAllViews();
        if (data == null || dotDrawables == null) {
            return;
        }
        int gap = (int) (4 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < data.size(); i++) {
            ImageView dot = new ImageView(getContext());
            dot.setPadding(gap, 0, gap, 0);
            indicator.addView(dot);
        }
        updateDots();
    }

    private void updateDots() {
        if (dotDrawables == null) {
            return;
        }
        for (int i = 0; i < indicator.getChildCount(); i++) {
            ((ImageView) indicator.getChildAt(i)).setImageResource(
                    dotDrawables[i == pager.getCurrentItem() ? 1 : 0]);
        }
    }
}
