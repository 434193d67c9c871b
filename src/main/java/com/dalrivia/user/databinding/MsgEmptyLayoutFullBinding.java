/*
 * Wraps the root LinearLayout of msg_empty_layout_full so callers can inflate or adopt that view
 * and reach it through getRoot. Both inflate overloads inflate the view detached, attach it
 * afterwards when asked, and pass it to bind. bind only checks for null and casts, because no
 * child views are exposed.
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

public final class MsgEmptyLayoutFullBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  private MsgEmptyLayoutFullBinding(@NonNull LinearLayout rootLayout) {
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static MsgEmptyLayoutFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgEmptyLayoutFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the inflated root rather than the parent, which is
    // the view bind needs. A non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.msg_empty_layout_full, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgEmptyLayoutFullBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if rootView is not a LinearLayout.
    return new MsgEmptyLayoutFullBinding((LinearLayout) rootView);
  }
}
