/*
 * Binds the housekeeper_chat_tag layout, a LinearLayout root with one child found under tag_tv,
 * through the usual inflate and bind entry points; bind throws naming tag_tv if that child is
 * absent.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusTextView;

public final class HousekeeperChatTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusTextView tagTv;

  private HousekeeperChatTagBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusTextView tagTv) {
    this.rootView = rootView;
    this.tagTv = tagTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperChatTagBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached; the caller must add it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperChatTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment, if wanted, happens through addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.housekeeper_chat_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperChatTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported.
    int id;
    // With one lookup, breaking out can only mean tag_tv is missing, and the throw below names it.
    missingId: {
      id = R.id.tag_tv;
      RadiusTextView tagTv = ViewBindings.findChildViewById(rootView, id);
      if (tagTv == null) {
        break missingId;
      }

      // ClassCastException results if the root is not a LinearLayout.
      return new HousekeeperChatTagBinding((LinearLayout) rootView, tagTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
