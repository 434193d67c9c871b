/*
 * Binds the withdraw password screen to a verification code view and the title bar include. Unlike
 * the other screens' bindings, the title bar is held as a nested TitleBarBinding built from the
 * included view, so its own children are reached through that object. bind checks the two ids in
 * order and throws a NullPointerException naming the first one absent.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.home.R;
import com.dalrivia.weight.VerificationCode2View;

public final class ActivityWithdrawPasswordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final VerificationCode2View codePwdView;

  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityWithdrawPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerificationCode2View codePwdView, @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.codePwdView = codePwdView;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWithdrawPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_withdraw_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWithdrawPasswordBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was looked up last for the error message.
    int id;
    missingId: {
      id = R.id.code_pwd_view;
      VerificationCode2View codePwdView = ViewBindings.findChildViewById(rootView, id);
      if (codePwdView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Looked up as a plain View because the field holds a binding, not the view itself.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // Wraps the found include root in its own binding; this runs only after the null check, so
      // it never receives null.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      return new ActivityWithdrawPasswordBinding((ConstraintLayout) rootView, codePwdView,
          binding_titleBarInclude);
    }
    // Example: if code_pwd_view resolves and title_bar_include does not, id holds
    // R.id.title_bar_include and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
