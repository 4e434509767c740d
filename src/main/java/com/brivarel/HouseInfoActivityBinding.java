/*
 * Connects a HouseInfoActivity to its layout. The constructor looks up thirty views in source by
 * id and stores them in the activity's fields. Four of those views (pay_type_tv, btn_back, kefu
 * and ewm_house_tv) also get a click listener that forwards to the activity's single onClick. The
 * binding holds the target and those four views until unbind, which nulls all thirty fields,
 * removes the four listeners and drops the target, so unbind must follow construction and run only
 * once.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.brivarel.utils.MyRecyclerView;
import com.brivarel.utils.SpannableFoldTextView;
import com.brivarel.utils.TranslucentScrollView;

public class HouseInfoActivityBinding<T extends HouseInfoActivity> implements Unbinder {
  /**
   * The activity being bound; it is set in the constructor and nulled at the end of unbind, which
   * reads null as a sign that the binding was already cleared.
   */
  protected T target;

  /**
   * This and the next three fields hold the clickable views apart from the target's fields,
   * because unbind nulls the target's fields first and still needs these views to detach their
   * listeners.
   */
  private View pay_type_tvView;

  private View btnBackView;

  private View kefuView;

  private View ewm_house_tvView;

  /**
   * Every lookup is required: if source lacks an id or the view there has another type,
   * ButterKnife throws and construction stops, leaving earlier target fields assigned and later
   * ones unset.
   */
  public HouseInfoActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    // findRequiredViewAsType finds and casts in one call; the quoted string only names the field
    // in the error message.
    target.banner = finder.findRequiredViewAsType(source, R.id.banner, "field 'banner'", ConvenientBanner.class);
    target.desc = finder.findRequiredViewAsType(source, R.id.desc, "field 'desc'", SpannableFoldTextView.class);
    target.scrollView = finder.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", TranslucentScrollView.class);
    target.title_tv = finder.findRequiredViewAsType(source, R.id.title_tv, "field 'title_tv'", TextView.class);
    target.title = finder.findRequiredViewAsType(source, R.id.title, "field 'title'", RelativeLayout.class);
    target.adderss = finder.findRequiredViewAsType(source, R.id.adderss, "field 'adderss'", TextView.class);
    target.title_name = finder.findRequiredViewAsType(source, R.id.title_name, "field 'title_name'", TextView.class);
    target.mony = finder.findRequiredViewAsType(source, R.id.mony, "field 'mony'", TextView.class);
    target.money_tv = finder.findRequiredViewAsType(source, R.id.money_tv, "field 'money_tv'", TextView.class);
    target.tv_day = finder.findRequiredViewAsType(source, R.id.tv_day, "field 'tv_day'", TextView.class);
    target.count_down = finder.findRequiredViewAsType(source, R.id.count_down, "field 'count_down'", TextView.class);
    target.cx = finder.findRequiredViewAsType(source, R.id.cx, "field 'cx'", TextView.class);
    target.fg = finder.findRequiredViewAsType(source, R.id.fg, "field 'fg'", TextView.class);
    target.yt = finder.findRequiredViewAsType(source, R.id.yt, "field 'yt'", TextView.class);
    target.rl_tag = finder.findRequiredViewAsType(source, R.id.rl_tag, "field 'rl_tag'", RelativeLayout.class);
    View view;
    // Clickable views are fetched untyped and cast separately, because the plain View is needed
    // for setOnClickListener and the held field; the message names both the field and onClick.
    view = finder.findRequiredView(source, R.id.pay_type_tv, "field 'pay_type_tv' and method 'onClick'");
    target.pay_type_tv = finder.castView(view, R.id.pay_type_tv, "field 'pay_type_tv'", TextView.class);
    pay_type_tvView = view;
    // The anonymous listener captures the final target parameter, not this.target, so it keeps the
    // activity reachable until unbind removes it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All four clickable views call the same onClick, so the activity must tell them apart by
        // the view it receives, for example by its id.
        target.onClick(v);
      }
    });
    target.room_info_ll = finder.findRequiredViewAsType(source, R.id.room_info_ll, "field 'room_info_ll'", LinearLayout.class);
    target.area_room_foot_orientation_tv = finder.findRequiredViewAsType(source, R.id.area_room_foot_orientation_tv, "field 'area_room_foot_orientation_tv'", TextView.class);
    target.room_list = finder.findRequiredViewAsType(source, R.id.room_list, "field 'room_list'", MyRecyclerView.class);
    target.desc_rl = finder.findRequiredViewAsType(source, R.id.desc_rl, "field 'desc_rl'", RelativeLayout.class);
    target.gridview = finder.findRequiredViewAsType(source, R.id.gridview, "field 'gridview'", MyRecyclerView.class);
    target.commonality_tag = finder.findRequiredViewAsType(source, R.id.commonality_tag, "field 'commonality_tag'", MyRecyclerView.class);
    target.rl_list_ss = finder.findRequiredViewAsType(source, R.id.rl_list_ss, "field 'rl_list_ss'", LinearLayout.class);
    target.ll_list_commonality = finder.findRequiredViewAsType(source, R.id.ll_list_commonality, "field 'll_list_commonality'", LinearLayout.class);
    target.recommend_info_ll = finder.findRequiredViewAsType(source, R.id.recommend_info_ll, "field 'recommend_info_ll'", LinearLayout.class);
    // The local view variable is reused for each clickable view; each value is copied into its
    // held field before the variable is overwritten.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btnBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = finder.findRequiredView(source, R.id.kefu, "field 'kefu' and method 'onClick'");
    target.kefu = finder.castView(view, R.id.kefu, "field 'kefu'", ImageView.class);
    kefuView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.iv_type = finder.findRequiredViewAsType(source, R.id.iv_type, "field 'iv_type'", ImageView.class);
    view = finder.findRequiredView(source, R.id.ewm_house_tv, "field 'ewm_house_tv' and method 'onClick'");
    target.ewm_house_tv = finder.castView(view, R.id.ewm_house_tv, "field 'ewm_house_tv'", TextView.class);
    ewm_house_tvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // recommend_room_list, like room_list, gridview and commonality_tag, is cast to
    // MyRecyclerView, so the view at that id must be that class or a subclass.
    target.recommend_room_list = finder.findRequiredViewAsType(source, R.id.recommend_room_list, "field 'recommend_room_list'", MyRecyclerView.class);
  }

  @Override
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call finds null here and throws instead
    // of touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.banner = null;
    target.desc = null;
    target.scrollView = null;
    target.title_tv = null;
    target.title = null;
    target.adderss = null;
    target.title_name = null;
    target.mony = null;
    target.money_tv = null;
    target.tv_day = null;
    target.count_down = null;
    target.cx = null;
    target.fg = null;
    target.yt = null;
    target.rl_tag = null;
    target.pay_type_tv = null;
    target.room_info_ll = null;
    target.area_room_foot_orientation_tv = null;
    target.room_list = null;
    target.desc_rl = null;
    target.gridview = null;
    target.commonality_tag = null;
    target.rl_list_ss = null;
    target.ll_list_commonality = null;
    target.recommend_info_ll = null;
    target.btn_back = null;
    target.kefu = null;
    target.iv_type = null;
    target.ewm_house_tv = null;
    target.recommend_room_list = null;

    // Removing each listener releases the anonymous class and the activity it captured; each held
    // view is then nulled too.
    pay_type_tvView.setOnClickListener(null);
    pay_type_tvView = null;
    btnBackView.setOnClickListener(null);
    btnBackView = null;
    kefuView.setOnClickListener(null);
    kefuView = null;
    ewm_house_tvView.setOnClickListener(null);
    ewm_house_tvView = null;
    this.target = null;
  }
}
