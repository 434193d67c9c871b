/*
 * Binds the activity_user_assets_history layout to three typed fields: a MagicIndicator tab strip,
 * a ViewPager and the title bar. The inflate overloads build the tree and hand it to bind. bind
 * looks up the three ids in order and either returns a fully populated holder or throws a
 * NullPointerException that names the first missing view.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * The constructor is private and only reached from bind once all three lookups succeed, so the
 * fields are never null.
 */
public final class ActivityUserAssetsHistoryBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final ViewPager viewPager;

  private ActivityUserAssetsHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleRelative titleBarInclude,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.titleBarInclude = titleBarInclude;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the caller must add the returned root to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching goes through addView rather than the inflater; with attachToParent true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.activity_user_assets_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAssetsHistoryBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup, so the error after the block can name the view that was
    // not found.
    int id;
    // The order is magic_indicator, title_bar_include, view_pager; if the first two exist but
    // view_pager does not, id is R.id.view_pager when the block exits.
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityUserAssetsHistoryBinding((ConstraintLayout) rootView, magicIndicator,
          titleBarInclude, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
