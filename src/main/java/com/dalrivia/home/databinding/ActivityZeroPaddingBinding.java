/*
 * Gives typed access to the zero-padding screen's views. bind looks up fifteen child views by id
 * in a fixed order and stops at the first absent one with an error naming it. Otherwise it wraps
 * them and the ConstraintLayout root in an instance. Callers then use the public fields directly,
 * and all of them are non-null by construction.
 */
package com.dalrivia.home.databinding;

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
import com.dalrivia.home.R;
import com.dalrivia.weight.MoneyEditText;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.RmbBoldTextView;

public final class ActivityZeroPaddingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView hintTipContentTv;

  @NonNull
  public final TextView hintTipTv;

  @NonNull
  public final TextView hintTv;

  @NonNull
  public final MoneyEditText inputMoneyEt;

  @NonNull
  public final TextView labelTv;

  @NonNull
  public final View lineView;

  /**
   * The declared types decide what each id must resolve to: moneyIconIv is an RmbBoldTextView and
   * userIconTv an ImageView.
   */
  @NonNull
  public final RmbBoldTextView moneyIconIv;

  @NonNull
  public final RelativeLayout moneyLayout;

  @NonNull
  public final NoPaddingTextView payMoneyTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView userBalanceTv;

  @NonNull
  public final ImageView userIconTv;

  @NonNull
  public final View userInfoBgView;

  @NonNull
  public final TextView userNameTv;

  /**
   * Private, so instances come only from bind, which has null-checked every argument; the
   * parameter order must match the call at the end of bind.
   */
  private ActivityZeroPaddingBinding(@NonNull ConstraintLayout root, @NonNull TextView confirmTv,
      @NonNull TextView hintTipContentTv, @NonNull TextView hintTipTv, @NonNull TextView hintTv,
      @NonNull MoneyEditText inputMoneyEt, @NonNull TextView labelTv, @NonNull View lineView,
      @NonNull RmbBoldTextView moneyIconIv, @NonNull RelativeLayout moneyLayout,
      @NonNull NoPaddingTextView payMoneyTv, @NonNull TitleRelative titleBarInclude,
      @NonNull TextView userBalanceTv, @NonNull ImageView userIconTv, @NonNull View userInfoBgView,
      @NonNull TextView userNameTv) {
    this.root = root;
    this.confirmTv = confirmTv;
    this.hintTipContentTv = hintTipContentTv;
    this.hintTipTv = hintTipTv;
    this.hintTv = hintTv;
    this.inputMoneyEt = inputMoneyEt;
    this.labelTv = labelTv;
    this.lineView = lineView;
    this.moneyIconIv = moneyIconIv;
    this.moneyLayout = moneyLayout;
    this.payMoneyTv = payMoneyTv;
    this.titleBarInclude = titleBarInclude;
    this.userBalanceTv = userBalanceTv;
    this.userIconTv = userIconTv;
    this.userInfoBgView = userInfoBgView;
    this.userNameTv = userNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActivityZeroPaddingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached with no parent, so the root has no layout params derived from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZeroPaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches inside the inflater, because it would then return the parent rather than this
    // layout's root; the parent is passed only for layout params.
    View root = inflater.inflate(R.layout.activity_zero_padding, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZeroPaddingBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the error below can name the missing view.
    int id;
    // Each lookup writes id before searching, and any null breaks out here; e.g. if confirm_tv is
    // present but hint_tip_content_tv is absent, id is hint_tip_content_tv when the block exits
    // and no later lookup runs.
    missingId: {
      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.hint_tip_content_tv;
      TextView hintTipContentTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTipContentTv == null) {
        break missingId;
      }

      id = R.id.hint_tip_tv;
      TextView hintTipTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTipTv == null) {
        break missingId;
      }

      id = R.id.hint_tv;
      TextView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.input_money_et;
      // The generic lookup result is taken as MoneyEditText, so a view of another type at this id
      // throws ClassCastException here.
      MoneyEditText inputMoneyEt = ViewBindings.findChildViewById(rootView, id);
      if (inputMoneyEt == null) {
        break missingId;
      }

      id = R.id.label_tv;
      TextView labelTv = ViewBindings.findChildViewById(rootView, id);
      if (labelTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.money_icon_iv;
      RmbBoldTextView moneyIconIv = ViewBindings.findChildViewById(rootView, id);
      if (moneyIconIv == null) {
        break missingId;
      }

      // moneyLayout is the one camel-case id in this lookup list; a rename in the layout must keep
      // this id in step or binding fails here.
      id = R.id.moneyLayout;
      RelativeLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.pay_money_tv;
      NoPaddingTextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.user_balance_tv;
      TextView userBalanceTv = ViewBindings.findChildViewById(rootView, id);
      if (userBalanceTv == null) {
        break missingId;
      }

      id = R.id.user_icon_tv;
      ImageView userIconTv = ViewBindings.findChildViewById(rootView, id);
      if (userIconTv == null) {
        break missingId;
      }

      id = R.id.user_info_bg_view;
      View userInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (userInfoBgView == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      // Reached only when all fifteen views were found; the root must be a ConstraintLayout or
      // this cast throws ClassCastException.
      return new ActivityZeroPaddingBinding((ConstraintLayout) rootView, confirmTv, hintTipContentTv,
          hintTipTv, hintTv, inputMoneyEt, labelTv, lineView, moneyIconIv, moneyLayout,
          payMoneyTv, titleBarInclude, userBalanceTv, userIconTv, userInfoBgView, userNameTv);
    }
    // Turns the id that failed into its resource name, such as hint_tip_content_tv in the case
    // traced above, and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
