/*
 * Wraps the housekeeper_header layout, whose LinearLayout root is the only view the binding holds;
 * no children are looked up.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetix.merchant.R;

public final class HousekeeperHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private HousekeeperHeaderBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.housekeeper_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperHeaderBinding bind(@NonNull View rootView) {
    // Without child lookups nothing else rejects null, and the cast below would pass it through,
    // so this check is what keeps getRoot non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new HousekeeperHeaderBinding((LinearLayout) rootView);
  }
}
