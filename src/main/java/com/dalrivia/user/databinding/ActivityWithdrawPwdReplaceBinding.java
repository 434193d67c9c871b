/*
 * Holds typed references to the views of the activity_withdraw_pwd_replace layout, whose root is a
 * ConstraintLayout. The inflate overloads inflate that layout and pass its root to bind. bind
 * finds eight views by id in order and throws, naming the first one absent, before the private
 * constructor runs, so each field is non-null. The title bar is handled differently from the other
 * views: its container is found by id and then wrapped by TitleBarBinding.bind, so callers reach
 * it through a nested binding.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.framework.weight.CustomGetCode;
import com.dalrivia.user.R;

public final class ActivityWithdrawPwdReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomGetCode againCode;

  @NonNull
  public final View cardHolderInfoBgView;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final EditText newPwdAgainEt;

  @NonNull
  public final EditText newPwdEt;

  @NonNull
  public final EditText phoneCodeEt;

  /**
   * Declared as a TextView although its id is phone_num_et, so the view in the layout only needs
   * to be a TextView; an EditText also satisfies this.
   */
  @NonNull
  public final TextView phoneNumEt;

  /**
   * A nested binding built from the view with id title_bar_include, rather than that view itself.
   */
  @NonNull
  public final TitleBarBinding titleBar;

  private ActivityWithdrawPwdReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomGetCode againCode, @NonNull View cardHolderInfoBgView,
      @NonNull TextView confirmTv, @NonNull EditText newPwdAgainEt, @NonNull EditText newPwdEt,
      @NonNull EditText phoneCodeEt, @NonNull TextView phoneNumEt, @NonNull TitleBarBinding titleBar) {
    this.rootView = rootView;
    this.againCode = againCode;
    this.cardHolderInfoBgView = cardHolderInfoBgView;
    this.confirmTv = confirmTv;
    this.newPwdAgainEt = newPwdAgainEt;
    this.newPwdEt = newPwdEt;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneNumEt = phoneNumEt;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawPwdReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawPwdReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; attaching is done by hand below, which
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_withdraw_pwd_replace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawPwdReplaceBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.again_code;
      CustomGetCode againCode = ViewBindings.findChildViewById(rootView, id);
      if (againCode == null) {
        break missingId;
      }

      id = R.id.card_holder_info_bg_view;
      View cardHolderInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderInfoBgView == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.new_pwd_again_et;
      EditText newPwdAgainEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdAgainEt == null) {
        break missingId;
      }

      id = R.id.new_pwd_et;
      EditText newPwdEt = ViewBindings.findChildViewById(rootView, id);
      if (newPwdEt == null) {
        break missingId;
      }

      id = R.id.phone_code_et;
      EditText phoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      TextView phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Looked up as a plain View because it is passed to TitleBarBinding.bind rather than stored
      // directly.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      // Runs only after the container is found, so TitleBarBinding.bind is never given null. Any
      // exception it throws leaves this method before an instance exists.
      TitleBarBinding binding$titleBar = TitleBarBinding.bind(titleBar);

      return new ActivityWithdrawPwdReplaceBinding((ConstraintLayout) rootView, againCode,
          cardHolderInfoBgView, confirmTv, newPwdAgainEt, newPwdEt, phoneCodeEt, phoneNumEt,
          binding$titleBar);
    }
    // id still holds the last id assigned, which is the one whose lookup returned null. For
    // example, if again_code and card_holder_info_bg_view exist but confirm_tv does not, the
    // message names confirm_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
