/*
 * Gives typed access to the views of the activity_user_assets layout: a history text view, the
 * assets list, a refresh layout, the title bar, a tool text view and a background view. The
 * inflate overloads create the tree and delegate to bind. bind checks each id in turn and builds
 * the holder only when all of them are present; otherwise it throws with the name of the first
 * view it could not find.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

/**
 * Holders are only created by bind after every lookup succeeds, so none of the public fields is
 * ever null.
 */
public final class ActivityUserAssetsBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView assetsHistoryTv;

  @NonNull
  public final RecyclerView assetsRv;

  /**
   * This refresh layout is the SwipeRefreshLayout class from the app's own weight package, not the
   * AndroidX class, so its id in the layout must resolve to that type.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView toolUsingTextTv;

  /**
   * Declared as a plain View, so any widget with the white_bg id satisfies the lookup.
   */
  @NonNull
  public final View whiteBg;

  private ActivityUserAssetsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView assetsHistoryTv, @NonNull RecyclerView assetsRv,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull TitleRelative titleBarInclude,
      @NonNull TextView toolUsingTextTv, @NonNull View whiteBg) {
    this.rootView = rootView;
    this.assetsHistoryTv = assetsHistoryTv;
    this.assetsRv = assetsRv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
    this.toolUsingTextTv = toolUsingTextTv;
    this.whiteBg = whiteBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAssetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent false; the
    // returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAssetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while the inflater is told not to attach; a true
    // attachToParent then adds the root itself and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_assets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAssetsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the message after the labeled block names the view that
    // broke out.
    int id;
    // Each failed lookup jumps past the constructor call to the throw below. For example, a
    // missing tool_using_text_tv leaves id at that value, and white_bg is never searched.
    missingId: {
      id = R.id.assets_history_tv;
      TextView assetsHistoryTv = ViewBindings.findChildViewById(rootView, id);
      if (assetsHistoryTv == null) {
        break missingId;
      }

      id = R.id.assets_rv;
      RecyclerView assetsRv = ViewBindings.findChildViewById(rootView, id);
      if (assetsRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.tool_using_text_tv;
      TextView toolUsingTextTv = ViewBindings.findChildViewById(rootView, id);
      if (toolUsingTextTv == null) {
        break missingId;
      }

      id = R.id.white_bg;
      View whiteBg = ViewBindings.findChildViewById(rootView, id);
      if (whiteBg == null) {
        break missingId;
      }

      // Assumes the layout's root is a ConstraintLayout; the cast throws ClassCastException for
      // any other root.
      return new ActivityUserAssetsBinding((ConstraintLayout) rootView, assetsHistoryTv, assetsRv,
          refreshLayout, titleBarInclude, toolUsingTextTv, whiteBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view by its resource name, so a layout that lacks one of the six ids
    // fails during binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
