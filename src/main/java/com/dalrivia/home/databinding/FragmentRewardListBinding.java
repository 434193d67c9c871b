/*
 * Binds the fragment_reward_list layout, a VpSwipeRefreshLayout root with one RecyclerView.
 * inflate hands the new root to bind. bind casts the root, looks up the list by ID, and throws
 * NullPointerException with the ID's resource name if the list is absent.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class FragmentRewardListBinding implements ViewBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final RecyclerView rewardListRv;

  private FragmentRewardListBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull VpSwipeRefreshLayout swipeRefreshLayout, @NonNull RecyclerView rewardListRv) {
    this.rootView = rootView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.rewardListRv = rewardListRv;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root. Attaching to the parent
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reward_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any ID lookup, so a root of another type throws ClassCastException
      // before the list is checked; the field is the same object as the root.
      VpSwipeRefreshLayout swipeRefreshLayout = (VpSwipeRefreshLayout) rootView;

      id = R.id.reward_list_rv;
      // findChildViewById returns null rather than throwing when the ID is absent, which leads to
      // the break below.
      RecyclerView rewardListRv = ViewBindings.findChildViewById(rootView, id);
      if (rewardListRv == null) {
        break missingId;
      }

      return new FragmentRewardListBinding((VpSwipeRefreshLayout) rootView, swipeRefreshLayout,
          rewardListRv);
    }
    // Only reward_list_rv can be missing here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
