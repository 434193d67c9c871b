/*
 * Holds typed references to the nine views of the finish_promotion_item_layout layout, whose root
 * is a LinearLayout. Callers either inflate the layout through one of the two inflate methods,
 * which both end in bind, or call bind on a view they already inflated. bind looks up each
 * required child by ID in a fixed order. It builds the binding only when every child is present;
 * otherwise it throws with the resource name of the first missing ID. The fields are final, so one
 * binding stays tied to one view tree.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.home.R;

public final class FinishPromotionItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView rewardIconTv;

  @NonNull
  public final TextView rightStatusTv;

  @NonNull
  public final TextView ruleTv;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private FinishPromotionItemLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView desTv,
      @NonNull TextView numTv, @NonNull ProgressBar progressBar, @NonNull TextView rewardIconTv,
      @NonNull TextView rightStatusTv, @NonNull TextView ruleTv, @NonNull TextView statusTv,
      @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.desTv = desTv;
    this.numTv = numTv;
    this.progressBar = progressBar;
    this.rewardIconTv = rewardIconTv;
    this.rightStatusTv = rightStatusTv;
    this.ruleTv = ruleTv;
    this.statusTv = statusTv;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FinishPromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FinishPromotionItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachToRoot, so the returned view is the inflated root
    // itself rather than the parent. A non-null parent still supplies layout params, and attaching
    // happens separately below.
    View root = inflater.inflate(R.layout.finish_promotion_item_layout, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FinishPromotionItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so breaking out of this block leaves id holding the
    // first ID that was not found. For example, if des_tv exists but num_tv does not, the
    // exception names num_tv and the later IDs are never searched.
    missingId: {
      id = R.id.des_tv;
      // findChildViewById searches the descendants of rootView and returns null instead of
      // throwing when no view has the ID.
      TextView desTv = ViewBindings.findChildViewById(rootView, id);
      if (desTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.reward_icon_tv;
      TextView rewardIconTv = ViewBindings.findChildViewById(rootView, id);
      if (rewardIconTv == null) {
        break missingId;
      }

      id = R.id.right_status_tv;
      TextView rightStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (rightStatusTv == null) {
        break missingId;
      }

      id = R.id.rule_tv;
      TextView ruleTv = ViewBindings.findChildViewById(rootView, id);
      if (ruleTv == null) {
        break missingId;
      }

      id = R.id.status_tv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here, even after every child was found.
      return new FinishPromotionItemLayoutBinding((LinearLayout) rootView, desTv, numTv,
          progressBar, rewardIconTv, rightStatusTv, ruleTv, statusTv, timeTv, titleTv);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
