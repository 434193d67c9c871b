/*
 * Binds the item_user_stall layout: a FrameLayout root holding a CardView with id cv and a
 * NumberTextView with id tv. inflate builds the tree from the resource and passes its root to
 * bind, which finds the two views below that root. It then stores them, with the root, in final
 * fields.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NumberTextView;

public final class ItemUserStallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CardView card;

  /**
   * Bound to the id tv, just as card is bound to cv. The field names differ from the ids, so bind
   * shows which view each field holds.
   */
  @NonNull
  public final NumberTextView valueText;

  private ItemUserStallBinding(@NonNull FrameLayout rootView, @NonNull CardView card,
      @NonNull NumberTextView valueText) {
    this.rootView = rootView;
    this.card = card;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserStallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserStallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params. addView below attaches the root when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_user_stall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserStallBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // The lookup searches the root's children and their subtrees. If the root is not a
      // ViewGroup, it returns null and the message names cv.
      id = R.id.cv;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      // Reached only when cv was found. If tv is missing, id stays at tv and the message names tv.
      id = R.id.tv;
      NumberTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The FrameLayout cast runs after both lookups and throws ClassCastException if the root is
      // another type.
      return new ItemUserStallBinding((FrameLayout) rootView, card, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
