/*
 * Keeps typed references to the order layout: start and end date texts, reset and order-type
 * selectors, a top RelativeLayout, and a MagicIndicator with its ViewPager. The inflate overloads
 * inflate the layout and pass its root to bind. bind resolves eight ids in order and throws on the
 * first one that is absent. The title bar is held as a TitleRelative widget rather than as a
 * nested binding.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView endDateTv;

  @NonNull
  public final MagicIndicator orderMagicIndicator;

  @NonNull
  public final ViewPager orderViewPager;

  @NonNull
  public final TextView resetTv;

  @NonNull
  public final TextView selectOrderTypeTv;

  @NonNull
  public final TextView startDateTv;

  /**
   * This is the TitleRelative widget itself, so callers use its own methods and not a separate
   * binding.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final RelativeLayout topLl;

  /**
   * The constructor is private, and every argument comes from a lookup in bind that was already
   * checked for null.
   */
  private ActivityOrderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView endDateTv,
      @NonNull MagicIndicator orderMagicIndicator, @NonNull ViewPager orderViewPager,
      @NonNull TextView resetTv, @NonNull TextView selectOrderTypeTv,
      @NonNull TextView startDateTv, @NonNull TitleRelative titleBarInclude,
      @NonNull RelativeLayout topLl) {
    this.rootView = rootView;
    this.endDateTv = endDateTv;
    this.orderMagicIndicator = orderMagicIndicator;
    this.orderViewPager = orderViewPager;
    this.resetTv = resetTv;
    this.selectOrderTypeTv = selectOrderTypeTv;
    this.startDateTv = startDateTv;
    this.titleBarInclude = titleBarInclude;
    this.topLl = topLl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so bind always receives the layout root, whether or not the
    // caller asked to attach.
    View root = inflater.inflate(R.layout.activity_order, parent, false);
    // Attaching needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id whose lookup failed.
    int id;
    // Lookups run alphabetically by id and break out on the first null; for example, if
    // order_view_pager is missing, reset_tv and later ids are never searched, and the message
    // names order_view_pager.
    missingId: {
      id = R.id.end_date_tv;
      TextView endDateTv = ViewBindings.findChildViewById(rootView, id);
      if (endDateTv == null) {
        break missingId;
      }

      id = R.id.order_magic_indicator;
      MagicIndicator orderMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderMagicIndicator == null) {
        break missingId;
      }

      id = R.id.order_view_pager;
      ViewPager orderViewPager = ViewBindings.findChildViewById(rootView, id);
      if (orderViewPager == null) {
        break missingId;
      }

      id = R.id.reset_tv;
      TextView resetTv = ViewBindings.findChildViewById(rootView, id);
      if (resetTv == null) {
        break missingId;
      }

      id = R.id.select_order_type_tv;
      TextView selectOrderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (selectOrderTypeTv == null) {
        break missingId;
      }

      id = R.id.start_date_tv;
      TextView startDateTv = ViewBindings.findChildViewById(rootView, id);
      if (startDateTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Unlike the add-card and add-account bindings, no TitleBarBinding is built here, so the
      // title bar's children are not checked by this bind.
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.top_ll;
      RelativeLayout topLl = ViewBindings.findChildViewById(rootView, id);
      if (topLl == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root type throws ClassCastException at
      // this cast.
      return new ActivityOrderBinding((ConstraintLayout) rootView, endDateTv, orderMagicIndicator,
          orderViewPager, resetTv, selectOrderTypeTv, startDateTv, titleBarInclude, topLl);
    }
    // The numeric id is converted to its resource name, so the exception message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
