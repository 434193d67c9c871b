/*
 * Gives typed access to the six required children of R.layout.activity_pay_qr_code: two image
 * views, a text view, two plain background views and the title bar. inflate builds the tree
 * without attaching it and then delegates to bind, unless attachToParent asks for it to be added
 * to parent. bind checks each id in turn and throws a NullPointerException naming the first one
 * absent. There are no nested bindings here, so only ids directly in this layout's tree are
 * checked.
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

/**
 * Fields are final and set once, so the binding never points at views from another tree.
 */
public final class ActivityPayQrCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView codeDefaultIv;

  @NonNull
  public final ImageView codeIv;

  @NonNull
  public final TextView noCodeTitleTv;

  /**
   * A plain View; bind checks only that the id exists, not its class.
   */
  @NonNull
  public final View payCodeBgView;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final View titleBgView;

  /**
   * Reached only through bind, which has checked every argument for null.
   */
  private ActivityPayQrCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView codeDefaultIv, @NonNull ImageView codeIv, @NonNull TextView noCodeTitleTv,
      @NonNull View payCodeBgView, @NonNull TitleRelative titleBarInclude,
      @NonNull View titleBgView) {
    this.rootView = rootView;
    this.codeDefaultIv = codeDefaultIv;
    this.codeIv = codeIv;
    this.noCodeTitleTv = noCodeTitleTv;
    this.payCodeBgView = payCodeBgView;
    this.titleBarInclude = titleBarInclude;
    this.titleBgView = titleBgView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater returning the layout root instead of the parent.
    View root = inflater.inflate(R.layout.activity_pay_qr_code, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayQrCodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Lookups are in alphabetical id order: if both code_iv and title_bg_view were missing, the
    // exception would name code_iv.
    missingId: {
      id = R.id.code_default_iv;
      // The found view is cast to ImageView on assignment, so a view of another class under this
      // id throws ClassCastException.
      ImageView codeDefaultIv = ViewBindings.findChildViewById(rootView, id);
      if (codeDefaultIv == null) {
        break missingId;
      }

      id = R.id.code_iv;
      ImageView codeIv = ViewBindings.findChildViewById(rootView, id);
      if (codeIv == null) {
        break missingId;
      }

      id = R.id.no_code_title_tv;
      TextView noCodeTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (noCodeTitleTv == null) {
        break missingId;
      }

      id = R.id.pay_code_bg_view;
      View payCodeBgView = ViewBindings.findChildViewById(rootView, id);
      if (payCodeBgView == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.title_bg_view;
      View titleBgView = ViewBindings.findChildViewById(rootView, id);
      if (titleBgView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all lookups pass.
      return new ActivityPayQrCodeBinding((ConstraintLayout) rootView, codeDefaultIv, codeIv,
          noCodeTitleTv, payCodeBgView, titleBarInclude, titleBgView);
    }
    // Builds the message from the resource name of the id left by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
