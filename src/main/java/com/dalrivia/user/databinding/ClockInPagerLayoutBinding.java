/*
 * Holds the LinearLayout root of clock_in_pager_layout and the RecyclerView with id pager_rv
 * inside it. inflate creates the tree, and bind checks that the RecyclerView exists before
 * building the binding, throwing with its resource name if it is absent.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class ClockInPagerLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single required view; if pager_rv is absent, bind throws, so this field is never null.
   */
  @NonNull
  public final RecyclerView pagerRv;

  private ClockInPagerLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView pagerRv) {
    this.rootView = rootView;
    this.pagerRv = pagerRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClockInPagerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClockInPagerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding by hand means this method always returns the
    // LinearLayout root, never the parent.
    View root = inflater.inflate(R.layout.clock_in_pager_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClockInPagerLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pager_rv;
      RecyclerView pagerRv = ViewBindings.findChildViewById(rootView, id);
      if (pagerRv == null) {
        break missingId;
      }

      // rootView must be a LinearLayout for this cast. pager_rv is searched for among the root's
      // descendants and is not matched against the root itself.
      return new ClockInPagerLayoutBinding((LinearLayout) rootView, pagerRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
