/*
 * Keeps typed references to the bill layout: a MagicIndicator with its ViewPager, start and end
 * time texts, and an income block whose amount and unit are shown in NumberTextView widgets. Each
 * inflate overload inflates the layout and hands its root to bind. bind looks up ten required ids
 * in order and throws on the first one that is absent. Here the title bar is bound as the
 * TitleRelative widget itself rather than wrapped in a nested binding.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.NumberTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityBillBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The indicator and the pager are only referenced here; connecting the two is left to whoever
   * uses the binding.
   */
  @NonNull
  public final MagicIndicator billMagicIndicator;

  @NonNull
  public final ViewPager billViewPager;

  @NonNull
  public final TextView endTimeTv;

  @NonNull
  public final LinearLayout incomeLl;

  @NonNull
  public final TextView incomeTipTv;

  @NonNull
  public final NumberTextView incomeTv;

  @NonNull
  public final NumberTextView incomeUnitTv;

  @NonNull
  public final TextView startTimeTv;

  @NonNull
  public final TextView sumTv;

  /**
   * This field holds the TitleRelative widget itself, not a nested binding, so its inner parts are
   * reached only through that widget's own methods.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * The constructor is private, and bind passes only views that it found non-null.
   */
  private ActivityBillBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator billMagicIndicator, @NonNull ViewPager billViewPager,
      @NonNull TextView endTimeTv, @NonNull LinearLayout incomeLl, @NonNull TextView incomeTipTv,
      @NonNull NumberTextView incomeTv, @NonNull NumberTextView incomeUnitTv,
      @NonNull TextView startTimeTv, @NonNull TextView sumTv,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.billMagicIndicator = billMagicIndicator;
    this.billViewPager = billViewPager;
    this.endTimeTv = endTimeTv;
    this.incomeLl = incomeLl;
    this.incomeTipTv = incomeTipTv;
    this.incomeTv = incomeTv;
    this.incomeUnitTv = incomeUnitTv;
    this.startTimeTv = startTimeTv;
    this.sumTv = sumTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the layout root as the returned view, and a given parent still
    // shapes its layout params.
    View root = inflater.inflate(R.layout.activity_bill, parent, false);
    // Attaching needs a non-null parent; otherwise addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id whose lookup failed.
    int id;
    // The first lookup that returns null leaves this block with id still set to that resource, so
    // the code after the block names that id; for example, a missing income_tv is reported even
    // when income_unit_tv is missing too.
    missingId: {
      id = R.id.bill_magic_indicator;
      MagicIndicator billMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (billMagicIndicator == null) {
        break missingId;
      }

      id = R.id.bill_view_pager;
      ViewPager billViewPager = ViewBindings.findChildViewById(rootView, id);
      if (billViewPager == null) {
        break missingId;
      }

      id = R.id.end_time_tv;
      TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeTv == null) {
        break missingId;
      }

      id = R.id.income_ll;
      LinearLayout incomeLl = ViewBindings.findChildViewById(rootView, id);
      if (incomeLl == null) {
        break missingId;
      }

      id = R.id.income_tip_tv;
      TextView incomeTipTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTipTv == null) {
        break missingId;
      }

      id = R.id.income_tv;
      NumberTextView incomeTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeTv == null) {
        break missingId;
      }

      id = R.id.income_unit_tv;
      NumberTextView incomeUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (incomeUnitTv == null) {
        break missingId;
      }

      id = R.id.start_time_tv;
      TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeTv == null) {
        break missingId;
      }

      id = R.id.sum_tv;
      TextView sumTv = ViewBindings.findChildViewById(rootView, id);
      if (sumTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The cast needs the layout root to be a LinearLayout; any other root throws
      // ClassCastException.
      return new ActivityBillBinding((LinearLayout) rootView, billMagicIndicator, billViewPager,
          endTimeTv, incomeLl, incomeTipTv, incomeTv, incomeUnitTv, startTimeTv, sumTv,
          titleBarInclude);
    }
    // The resource name makes the message name the missing view instead of showing a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
