/*
 * Wraps the step_view_item_layout layout, whose only element is a StepView that serves as both the
 * root and the stepViewId field. bind only null-checks and casts, since no child lookup is needed
 * when the wanted view is the root itself.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.mitetix.framework.R;
import com.mitetix.framework.weight.StepView;

public final class StepViewItemLayoutBinding implements ViewBinding {
  @NonNull
  private final StepView rootView;

  @NonNull
  public final StepView stepViewId;

  private StepViewItemLayoutBinding(@NonNull StepView rootView, @NonNull StepView stepViewId) {
    this.rootView = rootView;
    this.stepViewId = stepViewId;
  }

  @Override
  @NonNull
  public StepView getRoot() {
    return rootView;
  }

  @NonNull
  public static StepViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepViewItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.step_view_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepViewItemLayoutBinding bind(@NonNull View rootView) {
    // The NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException whose message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // stepViewId and the root are one and the same object. A root of any other class throws
    // ClassCastException here.
    StepView stepViewId = (StepView) rootView;

    return new StepViewItemLayoutBinding((StepView) rootView, stepViewId);
  }
}
