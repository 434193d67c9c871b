/*
 * Binds the dialog_select layout, rooted in a LinearLayout, to typed fields. inflate loads the
 * resource and passes the root to bind. bind looks up four children by id in the order cancel_tv,
 * day_tv, line_view, month_tv. It builds an instance only when every lookup succeeds, and
 * otherwise throws a NullPointerException naming the first id that returned null. Fields are final
 * and assigned once in the private constructor.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class DialogSelectBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final TextView dayTv;

  /**
   * Typed as plain View, so any widget with the line_view id satisfies bind.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView monthTv;

  private DialogSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelTv,
      @NonNull TextView dayTv, @NonNull View lineView, @NonNull TextView monthTv) {
    this.rootView = rootView;
    this.cancelTv = cancelTv;
    this.dayTv = dayTv;
    this.lineView = lineView;
    this.monthTv = monthTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach here; the addView below attaches only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup lets the shared error path report exactly the view that
    // failed. For example, if day_tv is absent, line_view and month_tv are not searched and the
    // message names day_tv.
    missingId: {
      id = R.id.cancel_tv;
      TextView cancelTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.day_tv;
      TextView dayTv = ViewBindings.findChildViewById(rootView, id);
      if (dayTv == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.month_tv;
      TextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all four views have been found.
      return new DialogSelectBinding((LinearLayout) rootView, cancelTv, dayTv, lineView, monthTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
