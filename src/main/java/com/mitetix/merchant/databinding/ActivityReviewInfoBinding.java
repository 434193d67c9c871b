/*
 * Binds the activity_review_info layout, a LinearLayout root made of three includes rather than
 * plain views. bind finds each include's root in turn, first_include, second_include and then
 * title_bar_include. It passes each root to that include's own bind, so the fields are nested
 * bindings through which callers reach the inner views. An absent include root stops the chain
 * with a NullPointerException naming it, and a fault inside an include is reported by that
 * include's bind.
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

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;

public final class ActivityReviewInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ReviewFirstViewBinding.bind from the first_include subtree.
   */
  @NonNull
  public final ReviewFirstViewBinding firstInclude;

  @NonNull
  public final ReviewSecondViewBinding secondInclude;

  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityReviewInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ReviewFirstViewBinding firstInclude,
      @NonNull ReviewSecondViewBinding secondInclude, @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.firstInclude = firstInclude;
    this.secondInclude = secondInclude;
    this.titleBarInclude = titleBarInclude;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params; attaching is manual and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_review_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewInfoBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.first_include;
      View firstInclude = ViewBindings.findChildViewById(rootView, id);
      if (firstInclude == null) {
        break missingId;
      }
      // The nested bind runs before second_include is looked up, so a problem inside the first
      // include is reported even if later includes are also absent.
      ReviewFirstViewBinding binding_firstInclude = ReviewFirstViewBinding.bind(firstInclude);

      id = R.id.second_include;
      View secondInclude = ViewBindings.findChildViewById(rootView, id);
      if (secondInclude == null) {
        break missingId;
      }
      ReviewSecondViewBinding binding_secondInclude = ReviewSecondViewBinding.bind(secondInclude);

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The root is cast to LinearLayout only here; a root of another type fails with
      // ClassCastException after all includes have been bound.
      return new ActivityReviewInfoBinding((LinearLayout) rootView, binding_firstInclude,
          binding_secondInclude, binding_titleBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
