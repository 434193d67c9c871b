/*
 * Holds typed references to the guide layout's ConstraintLayout root and four of its children.
 * Both inflate overloads end in bind, which looks up each child by id in a fixed order. It either
 * builds the holder or throws naming the first id it could not find, so a built instance has no
 * null fields.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.banner.view.BannerView;
import com.dalrivia.banner.view.IndicatorLayout;
import com.dalrivia.weight.MediumTextView;

public final class ActivityGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final IndicatorLayout guideDot;

  @NonNull
  public final CardView guideStartCv;

  @NonNull
  public final MediumTextView guideStartTv;

  @NonNull
  public final BannerView guideViewPager;

  private ActivityGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull IndicatorLayout guideDot, @NonNull CardView guideStartCv,
      @NonNull MediumTextView guideStartTv, @NonNull BannerView guideViewPager) {
    this.rootView = rootView;
    this.guideDot = guideDot;
    this.guideStartCv = guideStartCv;
    this.guideStartTv = guideStartTv;
    this.guideViewPager = guideViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and detached, so the caller must place getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a non-null parent still supply layout parameters while the view is added
    // by hand, and only when asked. With a null parent the root gets no parent-derived parameters.
    View root = inflater.inflate(R.layout.activity_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks to the error path below with id still holding the id that failed.
    // The return inside is reached only when all four views were found.
    missingId: {
      id = R.id.guide_dot;
      IndicatorLayout guideDot = ViewBindings.findChildViewById(rootView, id);
      if (guideDot == null) {
        break missingId;
      }

      id = R.id.guide_start_cv;
      CardView guideStartCv = ViewBindings.findChildViewById(rootView, id);
      if (guideStartCv == null) {
        break missingId;
      }

      id = R.id.guide_start_tv;
      MediumTextView guideStartTv = ViewBindings.findChildViewById(rootView, id);
      if (guideStartTv == null) {
        break missingId;
      }

      id = R.id.guide_ViewPager;
      BannerView guideViewPager = ViewBindings.findChildViewById(rootView, id);
      if (guideViewPager == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type fails with ClassCastException
      // rather than through the missing-id path.
      return new ActivityGuideBinding((ConstraintLayout) rootView, guideDot, guideStartCv,
          guideStartTv, guideViewPager);
    }
    // Turns the failing numeric id into its resource name, so the message names the view instead
    // of printing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
