/*
 * Inflates or wraps list_item and exposes its single TextView. Unlike the other bindings, bind
 * does no child lookup, so it cannot report a missing view, and both fields reference the same
 * object.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetix.framework.R;

/**
 * Binds list_item, whose root is the nam_tv TextView itself.
 */
public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView namTv;

  private ListItemBinding(@NonNull TextView rootView, @NonNull TextView namTv) {
    this.rootView = rootView;
    this.namTv = namTv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here, so the parent only supplies layout parameters, and addView below
    // attaches when asked.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * A root that is not a TextView fails the cast with ClassCastException instead of a missing-view
   * error.
   */
  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // The root is the nam_tv view itself.
    TextView namTv = (TextView) rootView;

    return new ListItemBinding((TextView) rootView, namTv);
  }
}
