/*
 * Binds the reward promotion screen layout to typed view fields. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up the indicator, pager
 * and title bar by id in that order. The result holds the three views plus the root in final
 * fields, and the first id not found aborts with a NullPointerException naming it.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityRewardPromotionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator rewardMagicIndicator;

  @NonNull
  public final ViewPager rewardViewPager;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityRewardPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator rewardMagicIndicator, @NonNull ViewPager rewardViewPager,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.rewardMagicIndicator = rewardMagicIndicator;
    this.rewardViewPager = rewardViewPager;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRewardPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRewardPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than the parent,
    // while a non-null parent still supplies its layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_reward_promotion, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent then throws NullPointerException
      // before any view is bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRewardPromotionBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the one that was looked up last for the error message.
    int id;
    missingId: {
      id = R.id.reward_magic_indicator;
      MagicIndicator rewardMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (rewardMagicIndicator == null) {
        break missingId;
      }

      id = R.id.reward_view_pager;
      ViewPager rewardViewPager = ViewBindings.findChildViewById(rootView, id);
      if (rewardViewPager == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other root class
      // throws ClassCastException here.
      return new ActivityRewardPromotionBinding((LinearLayout) rootView, rewardMagicIndicator,
          rewardViewPager, titleBarInclude);
    }
    // Example: with the indicator found but reward_view_pager absent, id still holds
    // R.id.reward_view_pager and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
