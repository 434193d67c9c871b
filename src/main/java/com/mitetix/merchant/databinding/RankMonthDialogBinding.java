/*
 * Holds the views of the month picker dialog layout: a LinearLayout root, a nested binding for the
 * included title view and a WheelView of options. inflate creates the layout and hands it to bind.
 * bind looks up each required child by id and either returns a complete binding or throws, naming
 * the first id it could not find.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.IncludeDialogTitleViewBinding;
import com.mitetix.merchant.R;
import com.contrarywind.view.WheelView;

public final class RankMonthDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final IncludeDialogTitleViewBinding dialogTitle;

  @NonNull
  public final WheelView options;

  private RankMonthDialogBinding(@NonNull LinearLayout rootView,
      @NonNull IncludeDialogTitleViewBinding dialogTitle, @NonNull WheelView options) {
    this.rootView = rootView;
    this.dialogTitle = dialogTitle;
    this.options = options;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RankMonthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RankMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so parent only supplies layout parameters; the view is
    // attached below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.rank_month_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RankMonthDialogBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block while id still holds the id being searched, and the
    // exception after the block names it.
    missingId: {
      id = R.id.dialogTitle;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The included title view is wrapped by its own binding class rather than stored as a plain
      // View.
      IncludeDialogTitleViewBinding binding_dialogTitle = IncludeDialogTitleViewBinding.bind(dialogTitle);

      id = R.id.options;
      WheelView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new RankMonthDialogBinding((LinearLayout) rootView, binding_dialogTitle, options);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
