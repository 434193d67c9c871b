/*
 * Builds and holds typed references to the views of the activity_confirm_stall layout. Either
 * inflate overload creates the view tree and hands its root to bind. bind looks up each required
 * child by id in a fixed order, binds the included pay-success layout through
 * ActivityPaySuccessBinding, and passes everything to the private constructor. The instance keeps
 * no state beyond these final references, so callers read views from its fields and use getRoot as
 * the content view. If the layout lacks any of these ids, bind fails with a NullPointerException
 * naming the first absent id.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivityConfirmStallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView amountTv;

  @NonNull
  public final TextView doPayTv;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final ImageView payAppIv;

  @NonNull
  public final TextView payAppTv;

  @NonNull
  public final View payPayMaskView;

  @NonNull
  public final ActivityPaySuccessBinding paySuccessInclude;

  @NonNull
  public final ConstraintLayout payTypeCl;

  @NonNull
  public final View payTypeView;

  @NonNull
  public final ImageView payWechatIv;

  @NonNull
  public final TextView payWechatTv;

  @NonNull
  public final ImageView payZfbIv;

  @NonNull
  public final TextView payZfbTv;

  @NonNull
  public final TextView remainTimeTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView stallNumberTv;

  @NonNull
  public final TextView stallTimeTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final RelativeLayout topRl;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private ActivityConfirmStallBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView amountTv, @NonNull TextView doPayTv, @NonNull TextView labelTv,
      @NonNull ImageView payAppIv, @NonNull TextView payAppTv, @NonNull View payPayMaskView,
      @NonNull ActivityPaySuccessBinding paySuccessInclude,
      @NonNull ConstraintLayout payTypeCl, @NonNull View payTypeView, @NonNull ImageView payWechatIv,
      @NonNull TextView payWechatTv, @NonNull ImageView payZfbIv, @NonNull TextView payZfbTv,
      @NonNull TextView remainTimeTv, @NonNull TextView ruleTv, @NonNull TextView stallNumberTv,
      @NonNull TextView stallTimeTv, @NonNull TitleRelative titleBarInclude,
      @NonNull RelativeLayout topRl) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.doPayTv = doPayTv;
    this.labelTv = labelTv;
    this.payAppIv = payAppIv;
    this.payAppTv = payAppTv;
    this.payPayMaskView = payPayMaskView;
    this.paySuccessInclude = paySuccessInclude;
    this.payTypeCl = payTypeCl;
    this.payTypeView = payTypeView;
    this.payWechatIv = payWechatIv;
    this.payWechatTv = payWechatTv;
    this.payZfbIv = payZfbIv;
    this.payZfbTv = payZfbTv;
    this.remainTimeTv = remainTimeTv;
    this.ruleTv = ruleTv;
    this.stallNumberTv = stallNumberTv;
    this.stallTimeTv = stallTimeTv;
    this.titleBarInclude = titleBarInclude;
    this.topRl = topRl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmStallBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no layout params from a container
    // and the caller must place it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are generated from it. Attaching is
    // done separately below, so the view handed to bind is always the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.activity_confirm_stall, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmStallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // In this labelled block, each failed lookup breaks out with id still holding the id it was
    // searching for. Reaching the end of the block means every view was found and the method
    // returned.
    missingId: {
      id = R.id.amount_tv;
      // ViewBindings.findChildViewById searches the views under rootView and returns null when
      // none has this id.
      TextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.do_pay_tv;
      TextView doPayTv = ViewBindings.findChildViewById(rootView, id);
      if (doPayTv == null) {
        break missingId;
      }

      // The field labelTv is looked up under the id labeTv; only the resource id matters for the
      // lookup, not the field name.
      id = R.id.labeTv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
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
      View paySuccessView = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessView == null) {
        break missingId;
      }
      // Binding the include here means a missing view inside the included layout fails inside
      // ActivityPaySuccessBinding.bind, before any later id in this layout is checked.
      ActivityPaySuccessBinding paySuccessInclude = ActivityPaySuccessBinding.bind(paySuccessView);

      id = R.id.pay_type_cl;
      ConstraintLayout payTypeCl = ViewBindings.findChildViewById(rootView, id);
      if (payTypeCl == null) {
        break missingId;
      }

      id = R.id.pay_type_view;
      View payTypeView = ViewBindings.findChildViewById(rootView, id);
      if (payTypeView == null) {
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

      id = R.id.remain_time_tv;
      TextView remainTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (remainTimeTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.stall_number_tv;
      TextView stallNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (stallNumberTv == null) {
        break missingId;
      }

      id = R.id.stall_time_tv;
      TextView stallTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stallTimeTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
      if (topRl == null) {
        break missingId;
      }

      // The cast is unchecked. A root of another type throws ClassCastException, and only after
      // all lookups have succeeded.
      return new ActivityConfirmStallBinding((ConstraintLayout) rootView, amountTv, doPayTv,
          labelTv, payAppIv, payAppTv, payPayMaskView, paySuccessInclude, payTypeCl, payTypeView,
          payWechatIv, payWechatTv, payZfbIv, payZfbTv, remainTimeTv, ruleTv, stallNumberTv,
          stallTimeTv, titleBarInclude, topRl);
    }
    // getResourceName returns the package:type/entry form, so a missing amount_tv yields a message
    // ending in id/amount_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
