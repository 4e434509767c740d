/*
 * Binds a HouseManagementActivity. The constructor looks up ten RelativeLayouts, each followed by
 * a TextView field, plus rl_seach and btn_back, and all twelve clickable views forward clicks to
 * the activity's onClick. The twelve views are also kept in this binding, so unbind can detach
 * their listeners after it has nulled all twenty-two target fields. Construction must succeed
 * before unbind is called, and unbind may run only once.
 */
package com.brivarel;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;

public class HouseManagementActivityBinding<T extends HouseManagementActivity> implements Unbinder {
  /**
   * Set by the constructor and nulled last in unbind; null here means the binding has already been
   * cleared.
   */
  protected T target;

  /**
   * kuai_rlView through btn_backView hold the twelve clickable views, in the order the constructor
   * binds them, so unbind can remove their listeners.
   */
  private View kuai_rlView;

  private View man_rlView;

  private View er_rlView;

  private View backlog_rlView;

  private View overdue_rlView;

  private View already_rlView;

  private View retreat_rlView;

  private View decorate_rlView;

  private View exceed_rlView;

  private View prepare_rlView;

  private View rl_seachView;

  private View btn_backView;

  /**
   * Lookups run one after another, and each throws if its id is missing or the view has the wrong
   * type; a failure partway leaves the earlier target fields assigned and their listeners
   * attached.
   */
  public HouseManagementActivityBinding(final T target, Finder finder, Object source) {
    this.target = target;

    View view;
    // Each clickable view is fetched untyped, cast for the target's field, kept in its held field
    // and then given a listener, so unbind needs no second lookup.
    view = finder.findRequiredView(source, R.id.kuai_rl, "field 'kuai_rl' and method 'onClick'");
    target.kuai_rl = finder.castView(view, R.id.kuai_rl, "field 'kuai_rl'", RelativeLayout.class);
    kuai_rlView = view;
    // DebouncingOnClickListener shares one enabled flag across every instance, so a tap on any of
    // these twelve views blocks other taps until the posted re-enable runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Every listener calls the same onClick, so the activity must tell the twelve views apart
        // by the view it receives.
        target.onClick(v);
      }
    });
    // kuan_num_tv gets only the typed lookup and no listener; the same holds for every _num_tv
    // field below.
    target.kuan_num_tv = finder.findRequiredViewAsType(source, R.id.kuan_num_tv, "field 'kuan_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.man_rl, "field 'man_rl' and method 'onClick'");
    target.man_rl = finder.castView(view, R.id.man_rl, "field 'man_rl'", RelativeLayout.class);
    man_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.man_num_tv = finder.findRequiredViewAsType(source, R.id.man_num_tv, "field 'man_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.er_rl, "field 'er_rl' and method 'onClick'");
    target.er_rl = finder.castView(view, R.id.er_rl, "field 'er_rl'", RelativeLayout.class);
    er_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.er_num_tv = finder.findRequiredViewAsType(source, R.id.er_num_tv, "field 'er_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.backlog_rl, "field 'backlog_rl' and method 'onClick'");
    target.backlog_rl = finder.castView(view, R.id.backlog_rl, "field 'backlog_rl'", RelativeLayout.class);
    backlog_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.backlog_num_tv = finder.findRequiredViewAsType(source, R.id.backlog_num_tv, "field 'backlog_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.overdue_rl, "field 'overdue_rl' and method 'onClick'");
    target.overdue_rl = finder.castView(view, R.id.overdue_rl, "field 'overdue_rl'", RelativeLayout.class);
    overdue_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.overdue_num_tv = finder.findRequiredViewAsType(source, R.id.overdue_num_tv, "field 'overdue_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.already_rl, "field 'already_rl' and method 'onClick'");
    target.already_rl = finder.castView(view, R.id.already_rl, "field 'already_rl'", RelativeLayout.class);
    already_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.already_num_tv = finder.findRequiredViewAsType(source, R.id.already_num_tv, "field 'already_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.retreat_rl, "field 'retreat_rl' and method 'onClick'");
    target.retreat_rl = finder.castView(view, R.id.retreat_rl, "field 'retreat_rl'", RelativeLayout.class);
    retreat_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.retreat_num_tv = finder.findRequiredViewAsType(source, R.id.retreat_num_tv, "field 'retreat_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.decorate_rl, "field 'decorate_rl' and method 'onClick'");
    target.decorate_rl = finder.castView(view, R.id.decorate_rl, "field 'decorate_rl'", RelativeLayout.class);
    decorate_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.decorate_num_tv = finder.findRequiredViewAsType(source, R.id.decorate_num_tv, "field 'decorate_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.exceed_rl, "field 'exceed_rl' and method 'onClick'");
    target.exceed_rl = finder.castView(view, R.id.exceed_rl, "field 'exceed_rl'", RelativeLayout.class);
    exceed_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.exceed_num_tv = finder.findRequiredViewAsType(source, R.id.exceed_num_tv, "field 'exceed_num_tv'", TextView.class);
    view = finder.findRequiredView(source, R.id.prepare_rl, "field 'prepare_rl' and method 'onClick'");
    target.prepare_rl = finder.castView(view, R.id.prepare_rl, "field 'prepare_rl'", RelativeLayout.class);
    prepare_rlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.prepare_num_tv = finder.findRequiredViewAsType(source, R.id.prepare_num_tv, "field 'prepare_num_tv'", TextView.class);
    // rl_seach is the only RelativeLayout here that has no TextView bound after it.
    view = finder.findRequiredView(source, R.id.rl_seach, "field 'rl_seach' and method 'onClick'");
    target.rl_seach = finder.castView(view, R.id.rl_seach, "field 'rl_seach'", RelativeLayout.class);
    rl_seachView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Unlike the others, btn_back is cast to ImageView, so the view at that id must be an
    // ImageView or a subclass.
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back' and method 'onClick'");
    target.btn_back = finder.castView(view, R.id.btn_back, "field 'btn_back'", ImageView.class);
    btn_backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is copied to a local first, so the rest of unbind works on one reference while
    // this.target is cleared at the end.
    T target = this.target;
    // A second unbind finds target null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // All twenty-two target fields are nulled before any listener is removed; the held views keep
    // the clickable ones reachable for that step.
    target.kuai_rl = null;
    target.kuan_num_tv = null;
    target.man_rl = null;
    target.man_num_tv = null;
    target.er_rl = null;
    target.er_num_tv = null;
    target.backlog_rl = null;
    target.backlog_num_tv = null;
    target.overdue_rl = null;
    target.overdue_num_tv = null;
    target.already_rl = null;
    target.already_num_tv = null;
    target.retreat_rl = null;
    target.retreat_num_tv = null;
    target.decorate_rl = null;
    target.decorate_num_tv = null;
    target.exceed_rl = null;
    target.exceed_num_tv = null;
    target.prepare_rl = null;
    target.prepare_num_tv = null;
    target.rl_seach = null;
    target.btn_back = null;

    // Each listener is set to null before its held view is dropped, releasing the anonymous class
    // that captured the activity.
    kuai_rlView.setOnClickListener(null);
    kuai_rlView = null;
    man_rlView.setOnClickListener(null);
    man_rlView = null;
    er_rlView.setOnClickListener(null);
    er_rlView = null;
    backlog_rlView.setOnClickListener(null);
    backlog_rlView = null;
    overdue_rlView.setOnClickListener(null);
    overdue_rlView = null;
    already_rlView.setOnClickListener(null);
    already_rlView = null;
    retreat_rlView.setOnClickListener(null);
    retreat_rlView = null;
    decorate_rlView.setOnClickListener(null);
    decorate_rlView = null;
    exceed_rlView.setOnClickListener(null);
    exceed_rlView = null;
    prepare_rlView.setOnClickListener(null);
    prepare_rlView = null;
    rl_seachView.setOnClickListener(null);
    rl_seachView = null;
    btn_backView.setOnClickListener(null);
    btn_backView = null;
    // Nulling target last marks the binding as cleared for the check at the top of unbind.
    this.target = null;
  }
}
