/*
 * Wraps the empty_center_layout root, a LinearLayout with no child views exposed. bind performs no
 * id lookups, so it checks only that the root is non-null and a LinearLayout.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivia.user.R;

public final class EmptyCenterLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private EmptyCenterLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyCenterLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyCenterLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached; a true attachToParent needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.empty_center_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyCenterLayoutBinding bind(@NonNull View rootView) {
    // There are no children to check, so a null root is the only way binding can fail before the
    // cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a LinearLayout.
    return new EmptyCenterLayoutBinding((LinearLayout) rootView);
  }
}
