/*
 * Binds the title_bar layout, whose single element is a TitleRelative, and the same object backs
 * both getRoot and titleRelativeLayout. inflate inflates the layout and delegates to bind, which
 * only null-checks and casts.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetix.framework.R;
import com.mitetix.framework.weight.TitleRelative;

public final class TitleBarBinding implements ViewBinding {
  @NonNull
  private final TitleRelative rootView;

  @NonNull
  public final TitleRelative titleRelativeLayout;

  private TitleBarBinding(@NonNull TitleRelative rootView,
      @NonNull TitleRelative titleRelativeLayout) {
    this.rootView = rootView;
    this.titleRelativeLayout = titleRelativeLayout;
  }

  @Override
  @NonNull
  public TitleRelative getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, so passing true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleBarBinding bind(@NonNull View rootView) {
    // A null root is rejected explicitly because the annotation is not checked at run time. The
    // exception message names rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the view passed in is not a TitleRelative, for example
    // a view inflated from a different layout.
    TitleRelative titleRelativeLayout = (TitleRelative) rootView;

    return new TitleBarBinding((TitleRelative) rootView, titleRelativeLayout);
  }
}
