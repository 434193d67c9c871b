/*
 * Binds the add_account_dialog layout, whose root is a RelativeLayout, to typed fields. inflate
 * loads the resource and passes the root to bind. bind resolves five children by id: three
 * LinearLayouts (addBankLl, addWxLl, addZfbLl) and two plain Views (lineView, lineView2). It
 * checks them in declaration order and stops at the first missing one with a NullPointerException
 * naming it. Unlike the activity bindings, no public field mirrors the root; only getRoot exposes
 * it.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class AddAccountDialogBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addBankLl;

  @NonNull
  public final LinearLayout addWxLl;

  @NonNull
  public final LinearLayout addZfbLl;

  /**
   * Typed as plain View, so bind accepts any widget that carries the line_view id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView2;

  private AddAccountDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout addBankLl,
      @NonNull LinearLayout addWxLl, @NonNull LinearLayout addZfbLl, @NonNull View lineView,
      @NonNull View lineView2) {
    this.rootView = rootView;
    this.addBankLl = addBankLl;
    this.addWxLl = addWxLl;
    this.addZfbLl = addZfbLl;
    this.lineView = lineView;
    this.lineView2 = lineView2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root is returned detached and without parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddAccountDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.add_account_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddAccountDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each of the five lookups, so a break leaves it at the first one that
    // returned null. For example, if add_zfb_ll is missing, line_view and line_view2 are never
    // checked.
    missingId: {
      id = R.id.add_bank_ll;
      LinearLayout addBankLl = ViewBindings.findChildViewById(rootView, id);
      if (addBankLl == null) {
        break missingId;
      }

      id = R.id.add_wx_ll;
      LinearLayout addWxLl = ViewBindings.findChildViewById(rootView, id);
      if (addWxLl == null) {
        break missingId;
      }

      id = R.id.add_zfb_ll;
      LinearLayout addZfbLl = ViewBindings.findChildViewById(rootView, id);
      if (addZfbLl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      // The root is cast only here, after all five lookups succeed, so a non-RelativeLayout root
      // fails with ClassCastException rather than a missing-id error.
      return new AddAccountDialogBinding((RelativeLayout) rootView, addBankLl, addWxLl, addZfbLl,
          lineView, lineView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
