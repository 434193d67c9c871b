/*
 * Binds R.layout.fragment_user_assets_history, exposing the VpSwipeRefreshLayout root as getRoot
 * and swipeRefresh and its RecyclerView with id rv as rv. Inflation always funnels through bind,
 * so every binding, whether inflated here or bound to an existing view, passes the same checks:
 * root type first, then presence of rv.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class FragmentUserAssetsHistoryBinding implements ViewBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefresh;

  @NonNull
  public final RecyclerView rv;

  private FragmentUserAssetsHistoryBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull VpSwipeRefreshLayout swipeRefresh, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.swipeRefresh = swipeRefresh;
    this.rv = rv;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserAssetsHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_user_assets_history, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null; the view is added only after inflation
      // so bind still receives the layout root.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserAssetsHistoryBinding bind(@NonNull View rootView) {
    VpSwipeRefreshLayout swipeRefresh = (VpSwipeRefreshLayout) rootView;

    RecyclerView rv = ViewBindings.findChildViewById(rootView, R.id.rv);
    if (rv == null) {
      // rv is required: its absence raises NullPointerException with the id's resource name
      // instead of yielding a binding with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.rv)));
    }

    return new FragmentUserAssetsHistoryBinding((VpSwipeRefreshLayout) rootView, swipeRefresh, rv);
  }
}
