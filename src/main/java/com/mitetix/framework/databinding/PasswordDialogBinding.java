/*
 * Inflates or wraps password_dialog and exposes the cancel icon, the code view, the forgot link
 * and key_layout. bind finds the four children in a fixed order and either returns a complete
 * binding or throws for the first absent one.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.weight.VerificationCode2View;
import com.mitetix.framework.R;

/**
 * Binds password_dialog: a LinearLayout root with the cancel icon, the code boxes, the
 * forgot-password link and key_layout, which the dialog fills with keypad rows.
 */
public final class PasswordDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancelIv;

  /**
   * A custom view type; because findChildViewById is generic, a view with this ID but of another
   * class fails with ClassCastException on assignment, not with the missing-view error.
   */
  @NonNull
  public final VerificationCode2View codePwdView;

  @NonNull
  public final TextView forgotPwdTv;

  @NonNull
  public final LinearLayout keyLayout;

  private PasswordDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancelIv,
      @NonNull VerificationCode2View codePwdView, @NonNull TextView forgotPwdTv,
      @NonNull LinearLayout keyLayout) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.codePwdView = codePwdView;
    this.forgotPwdTv = forgotPwdTv;
    this.keyLayout = keyLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PasswordDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so only layout parameters come from the parent, and addView attaches when
    // asked.
    View root = inflater.inflate(R.layout.password_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasswordDialogBinding bind(@NonNull View rootView) {
    int id;
    // The order is cancel_iv, code_pwd_view, forgot_pwd_tv, key_layout, and id is set before each
    // lookup. For example, with cancel_iv present and code_pwd_view absent, the second break fires
    // and the message names code_pwd_view, whatever the state of the last two.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.code_pwd_view;
      VerificationCode2View codePwdView = ViewBindings.findChildViewById(rootView, id);
      if (codePwdView == null) {
        break missingId;
      }

      id = R.id.forgot_pwd_tv;
      TextView forgotPwdTv = ViewBindings.findChildViewById(rootView, id);
      if (forgotPwdTv == null) {
        break missingId;
      }

      id = R.id.key_layout;
      LinearLayout keyLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyLayout == null) {
        break missingId;
      }

      return new PasswordDialogBinding((LinearLayout) rootView, cancelIv, codePwdView, forgotPwdTv,
          keyLayout);
    }
    // Runs only after a break; getResourceName maps the stored ID to its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
