/*
 * Binds the housekeeper_question_quick_item_layout layout, whose CardView root holds one
 * RadiusTextView with id rtv. inflate builds the tree and passes its root to bind. With a single
 * view to find, bind throws straight from the failed check instead of breaking out of a labeled
 * block.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusTextView;

public final class HousekeeperQuestionQuickItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RadiusTextView radiusTextView;

  private HousekeeperQuestionQuickItemLayoutBinding(@NonNull CardView rootView,
      @NonNull RadiusTextView radiusTextView) {
    this.rootView = rootView;
    this.radiusTextView = radiusTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperQuestionQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperQuestionQuickItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the addView call below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.housekeeper_question_quick_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperQuestionQuickItemLayoutBinding bind(@NonNull View rootView) {
    int id = R.id.rtv;
    // The search covers descendants of the root, not the root itself, so rtv must sit inside the
    // CardView. If the root is not a ViewGroup, the lookup returns null and the exception names
    // rtv.
    RadiusTextView radiusTextView = ViewBindings.findChildViewById(rootView, id);
    if (radiusTextView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast comes after the lookup, so a root of another type fails with ClassCastException
    // rather than the missing-view message.
    return new HousekeeperQuestionQuickItemLayoutBinding((CardView) rootView, radiusTextView);
  }
}
