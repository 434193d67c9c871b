/*
 * Binds the activity_pay_confirm layout to typed fields so callers reach its views without their
 * own lookups. Callers either inflate a fresh tree through an inflate overload or pass an existing
 * root to bind, and both paths end in bind. bind resolves every required id under the root and
 * builds the object only when all of them are found. The pay_success_include subtree is passed on
 * to ActivityPaySuccessBinding.bind, so its inner views are reachable through paySuccessInclude.
 * An instance holds only view references, each set once in the constructor.
 */
package com.mitetix.merchant.databinding;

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
import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ActivityPayConfirmBinding implements ViewBinding {
  /**
   * Root of the bound tree, returned by getRoot; bind casts the supplied view to ConstraintLayout,
   * so a layout with another root type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View lineWechat;

  @NonNull
  public final View lineZfb;

  @NonNull
  public final ImageView payAppIv;

  @NonNull
  public final TextView payAppTv;

  @NonNull
  public final NoPaddingTextView payMoneyTv;

  @NonNull
  public final NoPaddingTextView payNameTv;

  @NonNull
  public final View payNameView;

  @NonNull
  public final View payPayMaskView;

  /**
   * Holds a nested binding rather than a View: the included subtree is bound by
   * ActivityPaySuccessBinding, which exposes its confirmTv, rootLayout and successTv.
   */
  @NonNull
  public final ActivityPaySuccessBinding paySuccessInclude;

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

  /**
   * Unlike titleBarInclude in ActivityProblemBinding, this is the TitleRelative view itself, not a
   * nested binding, so no inner lookups are done for it.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private ActivityPayConfirmBinding(@NonNull ConstraintLayout rootView, @NonNull TextView confirmTv,
      @NonNull View lineWechat, @NonNull View lineZfb, @NonNull ImageView payAppIv,
      @NonNull TextView payAppTv, @NonNull NoPaddingTextView payMoneyTv,
      @NonNull NoPaddingTextView payNameTv, @NonNull View payNameView,
      @NonNull View payPayMaskView, @NonNull ActivityPaySuccessBinding paySuccessInclude,
      @NonNull View payTypeView, @NonNull ImageView payWechatIv, @NonNull TextView payWechatTv,
      @NonNull ImageView payZfbIv, @NonNull TextView payZfbTv,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.confirmTv = confirmTv;
    this.lineWechat = lineWechat;
    this.lineZfb = lineZfb;
    this.payAppIv = payAppIv;
    this.payAppTv = payAppTv;
    this.payMoneyTv = payMoneyTv;
    this.payNameTv = payNameTv;
    this.payNameView = payNameView;
    this.payPayMaskView = payPayMaskView;
    this.paySuccessInclude = paySuccessInclude;
    this.payTypeView = payTypeView;
    this.payWechatIv = payWechatIv;
    this.payWechatTv = payWechatTv;
    this.payZfbIv = payZfbIv;
    this.payZfbTv = payZfbTv;
    this.titleBarInclude = titleBarInclude;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-built layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the parent is used only to build layout params, and attaching is done
    // by hand below; when attachToParent is true, parent must be non-null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_pay_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so a missing id throws after the root has already been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityPayConfirmBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // Labeled block: any failed lookup breaks out to the throw below, while full success returns
    // from inside. Ids are checked in the order written, so when several are absent only the first
    // is reported, for example confirm_tv ahead of line_wechat.
    missingId: {
      id = R.id.confirm_tv;
      // Setting id before each lookup is what lets the error name the exact view that failed.
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.line_wechat;
      View lineWechat = ViewBindings.findChildViewById(rootView, id);
      if (lineWechat == null) {
        break missingId;
      }

      id = R.id.line_zfb;
      View lineZfb = ViewBindings.findChildViewById(rootView, id);
      if (lineZfb == null) {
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

      id = R.id.pay_money_tv;
      NoPaddingTextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.pay_name_tv;
      NoPaddingTextView payNameTv = ViewBindings.findChildViewById(rootView, id);
      if (payNameTv == null) {
        break missingId;
      }

      id = R.id.pay_name_view;
      View payNameView = ViewBindings.findChildViewById(rootView, id);
      if (payNameView == null) {
        break missingId;
      }

      id = R.id.pay_pay_mask_view;
      View payPayMaskView = ViewBindings.findChildViewById(rootView, id);
      if (payPayMaskView == null) {
        break missingId;
      }

      id = R.id.pay_success_include;
      View paySuccessInclude = ViewBindings.findChildViewById(rootView, id);
      if (paySuccessInclude == null) {
        break missingId;
      }
      // The nested bind runs its own checks inside the included view; if confirm_tv or success_tv
      // is missing there, that call throws with the inner id and the remaining outer lookups never
      // run.
      ActivityPaySuccessBinding binding_paySuccessInclude = ActivityPaySuccessBinding.bind(paySuccessInclude);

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

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // rootView is cast only here, after every lookup succeeded, so a non-ConstraintLayout root
      // shows up as ClassCastException rather than as a missing-id error.
      return new ActivityPayConfirmBinding((ConstraintLayout) rootView, confirmTv, lineWechat,
          lineZfb, payAppIv, payAppTv, payMoneyTv, payNameTv, payNameView, payPayMaskView,
          binding_paySuccessInclude, payTypeView, payWechatIv, payWechatTv, payZfbIv, payZfbTv,
          titleBarInclude);
    }
    // getResourceName turns the integer id into its full name in the package:type/entry form, so
    // the message names the view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind and both inflate overloads never hand back a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
