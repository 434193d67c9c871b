/*
 * Binds the include_dialog_title_view layout, rooted in a RelativeLayout, to typed fields. inflate
 * loads the resource and passes the root to bind. bind resolves cancel_iv, confirm_tv and
 * dialog_title_tv, all typed as TextView. It returns an instance when all three exist, or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class IncludeDialogTitleViewBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as TextView; bind looks it up as TextView, so the view carrying cancel_iv must be one.
   */
  @NonNull
  public final TextView cancelIv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView dialogTitleTv;

  private IncludeDialogTitleViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancelIv, @NonNull TextView confirmTv, @NonNull TextView dialogTitleTv) {
    this.rootView = rootView;
    this.cancelIv = cancelIv;
    this.confirmTv = confirmTv;
    this.dialogTitleTv = dialogTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDialogTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent here only supplies layout params. The addView below attaches the root when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.include_dialog_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDialogTitleViewBinding bind(@NonNull View rootView) {
    int id;
    // Each id is recorded before its lookup, so a break leaves id on the first missing view. For
    // example, with confirm_tv absent, dialog_title_tv is skipped and confirm_tv is reported.
    missingId: {
      id = R.id.cancel_iv;
      TextView cancelIv = ViewBindings.findChildViewById(rootView, id);
      if (cancelIv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      id = R.id.dialog_title_tv;
      TextView dialogTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitleTv == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all three lookups succeed.
      return new IncludeDialogTitleViewBinding((RelativeLayout) rootView, cancelIv, confirmTv,
          dialogTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
