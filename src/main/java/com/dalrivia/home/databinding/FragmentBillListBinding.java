/*
 * Binds the fragment_bill_list layout, whose root is a VpSwipeRefreshLayout holding a
 * RecyclerView. The inflate methods inflate the layout and delegate to bind. bind finds the list
 * by ID and throws NullPointerException naming that ID when it is absent.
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

public final class FragmentBillListBinding implements ViewBinding {
  @NonNull
  private final VpSwipeRefreshLayout rootView;

  @NonNull
  public final RecyclerView billListRv;

  @NonNull
  public final VpSwipeRefreshLayout swipeRefreshLayout;

  private FragmentBillListBinding(@NonNull VpSwipeRefreshLayout rootView,
      @NonNull RecyclerView billListRv, @NonNull VpSwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.billListRv = billListRv;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public VpSwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBillListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView separately returns the inflated root itself. A null
    // parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_bill_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBillListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.bill_list_rv;
      RecyclerView billListRv = ViewBindings.findChildViewById(rootView, id);
      if (billListRv == null) {
        break missingId;
      }

      // The swipe-refresh field is the root itself, so getRoot and swipeRefreshLayout return the
      // same object; only the list needs an ID lookup.
      VpSwipeRefreshLayout swipeRefreshLayout = (VpSwipeRefreshLayout) rootView;

      return new FragmentBillListBinding((VpSwipeRefreshLayout) rootView, billListRv,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
