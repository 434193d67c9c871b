/*
 * Binds R.layout.fragment_message_list: the VpSwipeRefreshLayout root is exposed both as getRoot
 * and as swipeRefresh, and the RecyclerView with id list_rv as listRv. Each inflate overload
 * inflates without attaching, adds the root to parent only on request, and delegates to bind,
 * which resolves listRv and fails fast if it is absent.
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

public final class FragmentMessageListBinding implements ViewBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView listRv;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefresh;

  private FragmentMessageListBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull RecyclerView listRv, @NonNull VpSwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.listRv = listRv;
    this.swipeRefresh = swipeRefresh;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_message_list, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the single-argument inflate
      // passes null with false, so it never reaches this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageListBinding bind(@NonNull View rootView) {
    RecyclerView listRv = ViewBindings.findChildViewById(rootView, R.id.list_rv);
    // A missing list_rv throws NullPointerException naming the id's resource name, so the binding
    // never holds a null listRv.
    if (listRv == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(
              rootView.getResources().getResourceName(R.id.list_rv)));
    }
    VpSwipeRefreshLayout swipeRefresh = (VpSwipeRefreshLayout) rootView;
    return new FragmentMessageListBinding((VpSwipeRefreshLayout) rootView, listRv, swipeRefresh);
  }
}
