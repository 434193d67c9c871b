/*
 * Binds the include_banner_layout layout, whose RelativeLayout root holds an ImageView and a
 * BannerView. bind looks up banner_bg_iv and banner_view below the root, then builds the object.
 * The container field is not looked up; it is the root itself, cast to RelativeLayout.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.banner.view.BannerView;

public final class IncludeBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerBackground;

  @NonNull
  public final BannerView bannerView;

  /**
   * Refers to the same RelativeLayout object as rootView and getRoot, so any change made through
   * container applies to the root.
   */
  @NonNull
  public final RelativeLayout container;

  private IncludeBannerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bannerBackground, @NonNull BannerView bannerView,
      @NonNull RelativeLayout container) {
    this.rootView = rootView;
    this.bannerBackground = bannerBackground;
    this.bannerView = bannerView;
    this.container = container;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching is done by addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeBannerLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If banner_bg_iv is found but banner_view is not, id holds banner_view at the break, so the
    // message names banner_view.
    missingId: {
      id = R.id.banner_bg_iv;
      ImageView bannerBackground = ViewBindings.findChildViewById(rootView, id);
      if (bannerBackground == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // container needs no lookup, so it cannot trigger the missing-view message. The cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout container = (RelativeLayout) rootView;

      // The root is passed twice, as rootView and as container, so both fields point to one view.
      return new IncludeBannerLayoutBinding((RelativeLayout) rootView, bannerBackground, bannerView,
          container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
