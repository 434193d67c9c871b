/*
 * Binds the login layout, whose root is a NestedScrollView. It holds phone and code inputs, a
 * code-resend control, a next button made of a CardView and a TextView, and a row for agreeing to
 * the rules. bind looks up all twelve required child ids in turn. On success the private
 * constructor stores them as public final fields; the first absent id aborts with a
 * NullPointerException naming it.
 */
package com.dalrivia.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.CustomGetCode;
import com.dalrivia.register.R;
import com.dalrivia.weight.BoldTextView;
import com.dalrivia.weight.MediumBoldTextView;
import com.dalrivia.weight.PhoneEditText;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as NestedScrollView, so callers get the scrolling container
   * without a cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CustomGetCode againCode;

  @NonNull
  public final EditText codeEt;

  @NonNull
  public final TextView codeTv;

  @NonNull
  public final BoldTextView hiTv;

  /**
   * Both the CardView and the TextView inside the next button are bound, so callers can style or
   * disable either one separately.
   */
  @NonNull
  public final CardView nextCv;

  @NonNull
  public final TextView nextTv;

  @NonNull
  public final PhoneEditText phoneEt;

  @NonNull
  public final MediumBoldTextView phoneTitleTv;

  @NonNull
  public final TextView phoneTv;

  /**
   * This is an ImageView, not a CheckBox, so it holds no checked state; whether the rules are
   * accepted has to be tracked outside this binding.
   */
  @NonNull
  public final ImageView registerRuleSelectCb;

  @NonNull
  public final CardView registerRuleSelectRl;

  @NonNull
  public final TextView registerRuleTv;

  private ActivityLoginBinding(@NonNull NestedScrollView rootView,
      @NonNull CustomGetCode againCode, @NonNull EditText codeEt, @NonNull TextView codeTv,
      @NonNull BoldTextView hiTv, @NonNull CardView nextCv, @NonNull TextView nextTv,
      @NonNull PhoneEditText phoneEt, @NonNull MediumBoldTextView phoneTitleTv,
      @NonNull TextView phoneTv, @NonNull ImageView registerRuleSelectCb,
      @NonNull CardView registerRuleSelectRl, @NonNull TextView registerRuleTv) {
    this.rootView = rootView;
    this.againCode = againCode;
    this.codeEt = codeEt;
    this.codeTv = codeTv;
    this.hiTv = hiTv;
    this.nextCv = nextCv;
    this.nextTv = nextTv;
    this.phoneEt = phoneEt;
    this.phoneTitleTv = phoneTitleTv;
    this.phoneTv = phoneTv;
    this.registerRuleSelectCb = registerRuleSelectCb;
    this.registerRuleSelectRl = registerRuleSelectRl;
    this.registerRuleTv = registerRuleTv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params; when attachToParent is true it must be
    // non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so breaking out leaves it on the first absent view. If
    // phone_et and register_rule_tv are both absent, only phone_et is reported.
    missingId: {
      id = R.id.again_code;
      CustomGetCode againCode = ViewBindings.findChildViewById(rootView, id);
      if (againCode == null) {
        break missingId;
      }

      id = R.id.code_et;
      EditText codeEt = ViewBindings.findChildViewById(rootView, id);
      if (codeEt == null) {
        break missingId;
      }

      id = R.id.code_tv;
      TextView codeTv = ViewBindings.findChildViewById(rootView, id);
      if (codeTv == null) {
        break missingId;
      }

      // Ids can repeat across layouts. Here hi_tv must be a BoldTextView, while the merchant-type
      // layout expects a HeavyBoldTextView under the same id.
      id = R.id.hi_tv;
      BoldTextView hiTv = ViewBindings.findChildViewById(rootView, id);
      if (hiTv == null) {
        break missingId;
      }

      id = R.id.next_cv;
      CardView nextCv = ViewBindings.findChildViewById(rootView, id);
      if (nextCv == null) {
        break missingId;
      }

      id = R.id.next_tv;
      TextView nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.phone_et;
      PhoneEditText phoneEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.phone_title_tv;
      MediumBoldTextView phoneTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTitleTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      TextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.register_rule_select_cb;
      ImageView registerRuleSelectCb = ViewBindings.findChildViewById(rootView, id);
      if (registerRuleSelectCb == null) {
        break missingId;
      }

      id = R.id.register_rule_select_rl;
      CardView registerRuleSelectRl = ViewBindings.findChildViewById(rootView, id);
      if (registerRuleSelectRl == null) {
        break missingId;
      }

      id = R.id.register_rule_tv;
      TextView registerRuleTv = ViewBindings.findChildViewById(rootView, id);
      if (registerRuleTv == null) {
        break missingId;
      }

      // The cast requires the login layout's root element to be a NestedScrollView.
      return new ActivityLoginBinding((NestedScrollView) rootView, againCode, codeEt, codeTv, hiTv,
          nextCv, nextTv, phoneEt, phoneTitleTv, phoneTv, registerRuleSelectCb, registerRuleSelectRl,
          registerRuleTv);
    }
    // The message uses the full resource name, for example "com.dalrivia.register:id/phone_et" when
    // phone_et is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
