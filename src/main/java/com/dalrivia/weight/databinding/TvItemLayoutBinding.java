/*
 * Collects the four views of tv_item_layout, one of them a plain divider View, into one object.
 * inflate merges the layout into the parent and binds that parent, and bind can be used alone on a
 * parent that already holds the views. The lookups run in one order and stop at the first missing
 * ID, which is reported in the exception.
 */
package com.dalrivia.weight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.weight.R;

/**
 * Binds tv_item_layout, a merge layout: its views are children of the parent it is inflated
 * into, and that parent is the root.
 */
public final class TvItemLayoutBinding implements ViewBinding {
  /**
   * The parent the views were merged into, never one of the item's own views.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView mustIconTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView valueTv;

  private TvItemLayoutBinding(@NonNull View rootView, @NonNull View lineView,
      @NonNull TextView mustIconTv, @NonNull TextView titleTv, @NonNull TextView valueTv) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.mustIconTv = mustIconTv;
    this.titleTv = titleTv;
    this.valueTv = valueTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static TvItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because parent is not null, the views are added to parent, and parent itself is what bind
    // receives.
    inflater.inflate(R.layout.tv_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static TvItemLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up. If only value_tv is missing, the break leaves id at
    // R.id.value_tv, and the message names that resource.
    int id;
    missingId: {
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.must_icon_tv;
      TextView mustIconTv = ViewBindings.findChildViewById(rootView, id);
      if (mustIconTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_tv;
      TextView valueTv = ViewBindings.findChildViewById(rootView, id);
      if (valueTv == null) {
        break missingId;
      }

      return new TvItemLayoutBinding(rootView, lineView, mustIconTv, titleTv, valueTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
