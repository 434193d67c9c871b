/*
 * Gives typed access to the views in R.layout.activity_pay_parking. Callers either call inflate,
 * which builds the tree and hands its root to bind, or call bind on a tree they already inflated.
 * bind looks up each required child by id in a fixed order and stops at the first one it cannot
 * find, throwing a NullPointerException that names that id. The pay_success_include child is
 * wrapped in ActivityPaySuccessBinding, so that layout's own required children must be present as
 * well. The root must be a ConstraintLayout.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.RmbBoldTextView;

/**
 * Every field is final and set once in the private constructor, so an instance always reflects the
 * tree that bind checked.
 */
public final class ActivityPayParkingBinding implements ViewBinding {
  /**
   * Root of the bound tree and the view under which bind searched; getRoot returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RmbBoldTextView amountTv;

  @NonNull
  public final TextView carNumberLableTv;

  @NonNull
  public final TextView carNumberValueTv;

  @NonNull
  public final TextView cardTypeLableTv;

  @NonNull
  public final TextView cardTypeValueTv;

  @NonNull
  public final TextView doPayTv;

  @NonNull
  public final TextView endTimeLableTv;

  @NonNull
  public final TextView endTimeValueTv;

  @NonNull
  public final TextView moneyLableTv;

  @NonNull
  public final RmbBoldTextView moneyValueTv;

  @NonNull
  public final ImageView payAppIv;

  @NonNull
  public final TextView payAppTv;

  /**
   * Typed as a plain View, so bind checks only that the id exists, not its class.
   */
  @NonNull
  public final View payPayMaskView;

  /**
   * A nested binding rather than a view; reach the included layout's root through
   * paySuccessInclude.getRoot().
   */
  @NonNull
  public final ActivityPaySuccessBinding paySuccessInclude;

  @NonNull
  public final ConstraintLayout payTypeCl;

  @NonNull
  public final ImageView payWechatIv;

  @NonNull
  public final TextView payWechatTv;

  @NonNull
  public final ImageView payZfbIv;

  @NonNull
  public final TextView payZfbTv;

  @NonNull
  public final TextView promptTv;

  @NonNull
  public final RmbBoldTextView rmbUnitTv;

  @NonNull
  public final TextView startTimeLableTv;

  @NonNull
  public final TextView startTimeValueTv;

  /**
   * Held as the TitleRelative view itself, unlike ActivityQrcodeBinding, which wraps its
   * title_bar_include in a TitleBarBinding.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final ConstraintLayout topRl;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityPayParkingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RmbBoldTextView amountTv, @NonNull TextView carNumberLableTv,
      @NonNull TextView carNumberValueTv, @NonNull TextView cardTypeLableTv,
      @NonNull TextView cardTypeValueTv, @NonNull TextView doPayTv,
      @NonNull TextView endTimeLableTv, @NonNull TextView endTimeValueTv,
      @NonNull TextView moneyLableTv, @NonNull RmbBoldTextView moneyValueTv,
      @NonNull ImageView payAppIv, @NonNull TextView payAppTv, @NonNull View payPayMaskView,
      @NonNull ActivityPaySuccessBinding paySuccessInclude, @NonNull ConstraintLayout payTypeCl,
      @NonNull ImageView payWechatIv, @NonNull TextView payWechatTv, @NonNull ImageView payZfbIv,
      @NonNull TextView payZfbTv, @NonNull TextView promptTv, @NonNull RmbBoldTextView rmbUnitTv,
      @NonNull TextView startTimeLableTv, @NonNull TextView startTimeValueTv,
      @NonNull TitleRelative titleBarInclude, @NonNull ConstraintLayout topRl) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.carNumberLableTv = carNumberLableTv;
    this.carNumberValueTv = carNumberValueTv;
    this.cardTypeLableTv = cardTypeLableTv;
    this.cardTypeValueTv = cardTypeValueTv;
    this.doPayTv = doPayTv;
    this.endTimeLableTv = endTimeLableTv;
    this.endTimeValueTv = endTimeValueTv;
    this.moneyLableTv = moneyLableTv;
    this.moneyValueTv = moneyValueTv;
    this.payAppIv = payAppIv;
    this.payAppTv = payAppTv;
    this.payPayMaskView = payPayMaskView;
    this.paySuccessInclude = paySuccessInclude;
    this.payTypeCl = payTypeCl;
    this.payWechatIv = payWechatIv;
    this.payWechatTv = payWechatTv;
    this.payZfbIv = payZfbIv;
    this.payZfbTv = payZfbTv;
    this.promptTv = promptTv;
    this.rmbUnitTv = rmbUnitTv;
    this.startTimeLableTv = startTimeLableTv;
    this.startTimeValueTv = startTimeValueTv;
    this.titleBarInclude = titleBarInclude;
    this.topRl = topRl;
  }

  /**
   * Narrows the return type to ConstraintLayout, which the ViewBinding override allows because it
   * is a subtype of View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayParkingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root's layout_ attributes
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayParkingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root rather than the parent; attaching
    // is done by hand below.
    View root = inflater.inflate(R.layout.activity_pay_parking, parent, false);
    // A true attachToParent requires a non-null parent, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing id throws only once the parent already holds the new
    // root.
    return bind(root);
  }

  @NonNull
  public static ActivityPayParkingBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups run in alphabetical order of id name, so only the first missing one is reported:
    // with both do_pay_tv and top_rl absent, the message names do_pay_tv.
    missingId: {
      id = R.id.amount_tv;
      // findChildViewById searches the descendants of rootView, never rootView itself. The result
      // is cast to the local variable's type, so a view of another class under this id throws
      // ClassCastException here, not the NullPointerException at the end.
      RmbBoldTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.car_number_lable_tv;
      TextView carNumberLableTv = ViewBindings.findChildViewById(rootView, id);
      if (carNumberLableTv == null) {
        break missingId;
      }

      id = R.id.car_number_value_tv;
      TextView carNumberValueTv = ViewBindings.findChildViewById(rootView, id);
      if (carNumberValueTv == null) {
        break missingId;
      }

      id = R.id.card_type_lable_tv;
      TextView cardTypeLableTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLableTv == null) {
        break missingId;
      }

      id = R.id.card_type_value_tv;
      TextView cardTypeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeValueTv == null) {
        break missingId;
      }

      id = R.id.do_pay_tv;
      TextView doPayTv = ViewBindings.findChildViewById(rootView, id);
      if (doPayTv == null) {
        break missingId;
      }

      id = R.id.end_time_lable_tv;
      TextView endTimeLableTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeLableTv == null) {
        break missingId;
      }

      id = R.id.end_time_value_tv;
      TextView endTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (endTimeValueTv == null) {
        break missingId;
      }

      id = R.id.money_lable_tv;
      TextView moneyLableTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyLableTv == null) {
        break missingId;
      }

      id = R.id.money_value_tv;
      RmbBoldTextView moneyValueTv = ViewBindings.findChildViewById(rootView, id);
      if (moneyValueTv == null) {
        break missingId;
      }

      id = R.id.pay_app_iv;
      ImageView payAppIv = ViewBindings.findChildViewById(rootView, id);
      if (payAppIv == null) {
        break missingId;
      }

      id = R.id.pay_app_tv;
      TextView payAppTv = ViewBindings.findChildViewById(rootView, id);
      if (payAppTv == null) {
        break missingId;
      }

      id = R.id.pay_pay_mask_view;
      View payPayMaskView = ViewBindings.findChildViewById(rootView, id);
      if (payPayMaskView == null) {
        break missingId;
      }

      id = R.id.pay_success_include;
      // Taken as a plain View because only the nested binding knows its layout; the bind call
      // below throws for any of that layout's missing children and names the inner id.
      View paySuccessInclude = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessInclude == null) {
        break missingId;
      }
      ActivityPaySuccessBinding binding_paySuccessInclude = ActivityPaySuccessBinding.bind(paySuccessInclude);

      id = R.id.pay_type_cl;
      ConstraintLayout payTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeCl == null) {
        break missingId;
      }

      id = R.id.pay_wechat_iv;
      ImageView payWechatIv = ViewBindings.findChildViewById(rootView, id);
      if (payWechatIv == null) {
        break missingId;
      }

      id = R.id.pay_wechat_tv;
      TextView payWechatTv = ViewBindings.findChildViewById(rootView, id);
      if (payWechatTv == null) {
        break missingId;
      }

      id = R.id.pay_zfb_iv;
      ImageView payZfbIv = ViewBindings.findChildViewById(rootView, id);
      if (payZfbIv == null) {
        break missingId;
      }

      id = R.id.pay_zfb_tv;
      TextView payZfbTv = ViewBindings.findChildViewById(rootView, id);
      if (payZfbTv == null) {
        break missingId;
      }

      id = R.id.prompt_tv;
      TextView promptTv = ViewBindings.findChildViewById(rootView, id);
      if (promptTv == null) {
        break missingId;
      }

      id = R.id.rmb_unit_tv;
      RmbBoldTextView rmbUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbUnitTv == null) {
        break missingId;
      }

      id = R.id.start_time_lable_tv;
      TextView startTimeLableTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeLableTv == null) {
        break missingId;
      }

      id = R.id.start_time_value_tv;
      TextView startTimeValueTv = ViewBindings.findChildViewById(rootView, id);
      if (startTimeValueTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.top_rl;
      ConstraintLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // rootView is only cast here, so a root that is not a ConstraintLayout passes every lookup
      // and then fails with ClassCastException.
      return new ActivityPayParkingBinding((ConstraintLayout) rootView, amountTv, carNumberLableTv,
          carNumberValueTv, cardTypeLableTv, cardTypeValueTv, doPayTv, endTimeLableTv,
          endTimeValueTv, moneyLableTv, moneyValueTv, payAppIv, payAppTv, payPayMaskView,
          binding_paySuccessInclude, payTypeCl, payWechatIv, payWechatTv, payZfbIv, payZfbTv,
          promptTv, rmbUnitTv, startTimeLableTv, startTimeValueTv, titleBarInclude, topRl);
    }
    // getResourceName turns the int id into its package:type/entry form, so the message shows the
    // layout id name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
