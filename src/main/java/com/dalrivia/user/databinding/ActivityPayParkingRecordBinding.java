/*
 * Binds the parking-record screen in the same way as the other bindings: inflate builds the tree
 * and calls bind, which requires parkingCard_rv, refresh_layout and title_bar_include below the
 * root. Lookups go in that order, and the exception names the first id not found. The root must be
 * a ConstraintLayout or the constructor call throws ClassCastException.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Binds R.layout.activity_pay_parking_record: the list, its refresh wrapper and the title bar. The
 * refresh layout is the SwipeRefreshLayout from com.dalrivia.weight, not the AndroidX class.
 */
public final class ActivityPayParkingRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView parkingCardRv;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityPayParkingRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView parkingCardRv, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.parkingCardRv = parkingCardRv;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayParkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayParkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate from returning the parent. A true attachToParent then adds the root by
    // hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_pay_parking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayParkingRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    missingId: {
      // The id is used exactly as R.id.parkingCard_rv, while the field name has no underscore, so
      // the layout must keep this spelling.
      id = R.id.parkingCard_rv;
      RecyclerView parkingCardRv = ViewBindings.findChildViewById(rootView, id);
      if (parkingCardRv == null) {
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

      // The root is cast only after all three lookups succeed.
      return new ActivityPayParkingRecordBinding((ConstraintLayout) rootView, parkingCardRv,
          refreshLayout, titleBarInclude);
    }
    // Names the first missing id in its full resource form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
