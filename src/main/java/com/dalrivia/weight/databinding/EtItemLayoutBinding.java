/*
 * Finds the four views of an inflated et_item_layout and keeps them as fields of one object.
 * inflate merges the layout into the given parent and then hands that parent to bind, while bind
 * alone suits a parent that already holds the views. bind looks each view up by ID in a fixed
 * order and either returns a binding or throws an exception naming the first ID it could not find.
 */
package com.dalrivia.weight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.weight.CustomEditText;
import com.dalrivia.weight.R;

/**
 * Binds et_item_layout, a merge layout: its views are children of the parent it is inflated
 * into, and that parent is the root.
 */
public final class EtItemLayoutBinding implements ViewBinding {
  /**
   * Always the parent that inflate was given, or the view passed to bind; getRoot returns it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView errorTipTv;

  @NonNull
  public final TextView mustIcon;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final CustomEditText valueEt;

  private EtItemLayoutBinding(@NonNull View rootView, @NonNull TextView errorTipTv,
      @NonNull TextView mustIcon, @NonNull TextView titleTv, @NonNull CustomEditText valueEt) {
    this.rootView = rootView;
    this.errorTipTv = errorTipTv;
    this.mustIcon = mustIcon;
    this.titleTv = titleTv;
    this.valueEt = valueEt;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static EtItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A merge layout can only be inflated into a parent, and is always attached to it.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null root, the two-argument inflate attaches the new views to parent, so bind
    // then searches parent for them.
    inflater.inflate(R.layout.et_item_layout, parent);
    return bind(parent);
  }

  @NonNull
  public static EtItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so after a break id still names the view that was
    // missing. If only must_icon is absent, id stays R.id.must_icon, and getResourceName puts that
    // resource's full name into the message.
    int id;
    missingId: {
      id = R.id.error_tip_tv;
      TextView errorTipTv = ViewBindings.findChildViewById(rootView, id);
      if (errorTipTv == null) {
        break missingId;
      }

      id = R.id.must_icon;
      TextView mustIcon = ViewBindings.findChildViewById(rootView, id);
      if (mustIcon == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.value_et;
      CustomEditText valueEt = ViewBindings.findChildViewById(rootView, id);
      if (valueEt == null) {
        break missingId;
      }

      return new EtItemLayoutBinding(rootView, errorTipTv, mustIcon, titleTv, valueEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
