/*
 * View binding for activity_account_manage. It holds the ConstraintLayout root, the add text, the
 * bank list RecyclerView, the refresh layout and the binding of the included title bar. inflate
 * builds the view tree and hands it to bind. bind looks up each required child by id and fails on
 * the first one it cannot find.
 */
package com.dalrivia.home.databinding;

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

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.home.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityAccountManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final RecyclerView bankListRv;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  /**
   * Binding of the included title bar, built by TitleBarBinding.bind from the include's root view.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityAccountManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView addTv, @NonNull RecyclerView bankListRv,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.bankListRv = bankListRv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to inflate only for layout parameters, and attaching is done separately
    // so that bind receives the inflated root rather than the parent. attachToParent set to true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_account_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountManageBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so on the first null the break leaves the block with id naming
    // that view. The order of lookups below decides which id is reported when several views are
    // absent.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.bank_list_rv;
      RecyclerView bankListRv = ViewBindings.findChildViewById(rootView, id);
      if (bankListRv == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The cast assumes the layout's top-level view is a ConstraintLayout. Any other root type
      // throws ClassCastException.
      return new ActivityAccountManageBinding((ConstraintLayout) rootView, addTv, bankListRv,
          refreshLayout, binding_titleBarInclude);
    }
    // Example: with no bank_list_rv in the tree, id holds R.id.bank_list_rv and the message
    // carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
