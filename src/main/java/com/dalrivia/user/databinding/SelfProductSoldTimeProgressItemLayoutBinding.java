/*
 * Binds the self_product_sold_time_progress_item_layout tree, a LinearLayout root holding a status
 * text and a time text. inflate builds the tree and passes it to bind, which requires both text
 * views by id. contentLayout is not a separate child but the root itself, so it and getRoot() are
 * the same view.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class SelfProductSoldTimeProgressItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  private SelfProductSoldTimeProgressItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView statusTv, @NonNull TextView timeTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelfProductSoldTimeProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelfProductSoldTimeProgressItemLayoutBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the item's root is returned; a true attachToParent requires a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.self_product_sold_time_progress_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelfProductSoldTimeProgressItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // contentLayout is the root cast to LinearLayout, not a child found by id, so a root of
      // another type fails here with ClassCastException before any missing-view check runs.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Status is looked up before time; when both are missing, the message names status_tv.
      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      // The root appears twice in the constructor call, once as rootView and once as
      // contentLayout.
      return new SelfProductSoldTimeProgressItemLayoutBinding((LinearLayout) rootView, contentLayout,
          statusTv, timeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
