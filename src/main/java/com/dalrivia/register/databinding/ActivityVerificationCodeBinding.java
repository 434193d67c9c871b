/*
 * Binds the verification-code layout: a ConstraintLayout holding a code-resend control, five
 * NoPaddingTextView labels and a VerificationCode2View input. inflate creates the tree and hands
 * it to bind. bind resolves seven child ids in a fixed order and returns a binding only when all
 * of them are found. Callers reach the views through public final fields and the root through
 * getRoot.
 */
package com.dalrivia.register.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.CustomGetCode;
import com.dalrivia.register.R;
import com.dalrivia.weight.NoPaddingTextView;
import com.dalrivia.weight.VerificationCode2View;

public final class ActivityVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGetCode againCode;

  @NonNull
  public final NoPaddingTextView getCodeTv;

  @NonNull
  public final NoPaddingTextView marketNameTv;

  @NonNull
  public final NoPaddingTextView phoneTv;

  @NonNull
  public final NoPaddingTextView sendCodeHintTv;

  @NonNull
  public final NoPaddingTextView sixCodeHintTv;

  @NonNull
  public final VerificationCode2View verificationCodeView;

  private ActivityVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGetCode againCode, @NonNull NoPaddingTextView getCodeTv,
      @NonNull NoPaddingTextView marketNameTv, @NonNull NoPaddingTextView phoneTv,
      @NonNull NoPaddingTextView sendCodeHintTv, @NonNull NoPaddingTextView sixCodeHintTv,
      @NonNull VerificationCode2View verificationCodeView) {
    this.rootView = rootView;
    this.againCode = againCode;
    this.getCodeTv = getCodeTv;
    this.marketNameTv = marketNameTv;
    this.phoneTv = phoneTv;
    this.sendCodeHintTv = sendCodeHintTv;
    this.sixCodeHintTv = sixCodeHintTv;
    this.verificationCodeView = verificationCodeView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent set to true requires a non-null parent, since the root is added to it through
    // addView rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_verification_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // The first absent id in this order breaks out with id still set to it. For example, if
    // get_code_tv and verificationCodeView are both absent, get_code_tv is named.
    missingId: {
      // again_code is also used in the login layout; in both layouts it must be a CustomGetCode.
      id = R.id.again_code;
      CustomGetCode againCode = ViewBindings.findChildViewById(rootView, id);
      if (againCode == null) {
        break missingId;
      }

      id = R.id.get_code_tv;
      NoPaddingTextView getCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getCodeTv == null) {
        break missingId;
      }

      id = R.id.market_name_tv;
      NoPaddingTextView marketNameTv = ViewBindings.findChildViewById(rootView, id);
      if (marketNameTv == null) {
        break missingId;
      }

      id = R.id.phone_tv;
      NoPaddingTextView phoneTv = ViewBindings.findChildViewById(rootView, id);
      if (phoneTv == null) {
        break missingId;
      }

      id = R.id.send_code_hint_tv;
      NoPaddingTextView sendCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (sendCodeHintTv == null) {
        break missingId;
      }

      id = R.id.six_code_hint_tv;
      NoPaddingTextView sixCodeHintTv = ViewBindings.findChildViewById(rootView, id);
      if (sixCodeHintTv == null) {
        break missingId;
      }

      // Unlike the other snake_case ids, this one is camel-case, so the XML id must be exactly
      // verificationCodeView for the lookup to succeed.
      id = R.id.verificationCodeView;
      VerificationCode2View verificationCodeView = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeView == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityVerificationCodeBinding((ConstraintLayout) rootView, againCode, getCodeTv,
          marketNameTv, phoneTv, sendCodeHintTv, sixCodeHintTv, verificationCodeView);
    }
    // A missing view becomes a NullPointerException naming the resource, for example
    // "com.dalrivia.register:id/six_code_hint_tv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
