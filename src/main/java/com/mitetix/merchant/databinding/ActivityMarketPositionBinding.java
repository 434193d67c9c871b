/*
 * Binds the market position layout: a RecyclerView, a SideBar and an included title bar under a
 * ConstraintLayout root. bind resolves the three ids in order and throws naming the first missing
 * one. For the title bar it finds the included root view and wraps it in its own TitleBarBinding,
 * so titleBarInclude gives typed access to the title bar's children rather than a bare view.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;
import com.dalrivia.weight.SideBar;

public final class ActivityMarketPositionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityRv;

  @NonNull
  public final SideBar citySideBar;

  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityMarketPositionBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityRv, @NonNull SideBar citySideBar,
      @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.cityRv = cityRv;
    this.citySideBar = citySideBar;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMarketPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with no parent; the caller adds getRoot() to a window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMarketPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the parent only for layout parameters and attaches it by hand when asked, so addView
    // runs at most once.
    View root = inflater.inflate(R.layout.activity_market_position, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMarketPositionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order; the first null breaks out with id naming that view.
    missingId: {
      id = R.id.city_rv;
      RecyclerView cityRv = ViewBindings.findChildViewById(rootView, id);
      if (cityRv == null) {
        break missingId;
      }

      id = R.id.city_side_bar;
      SideBar citySideBar = ViewBindings.findChildViewById(rootView, id);
      if (citySideBar == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Found as a plain View because only its children are needed; TitleBarBinding.bind then
      // resolves them from this view.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The root is cast rather than looked up, so it must be a ConstraintLayout.
      return new ActivityMarketPositionBinding((ConstraintLayout) rootView, cityRv, citySideBar,
          binding_titleBarInclude);
    }
    // Converts the id of the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
