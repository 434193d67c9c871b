/*
 * Binds the replace_history_item_layout tree, a CardView root holding date, status and title text
 * views, so a caller can fill one history row directly. inflate builds the tree unattached,
 * attaches it if asked, and hands it to bind. bind finds the three views by id and either returns
 * a fully populated instance or throws for the first one missing.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class ReplaceHistoryItemLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView replaceDateTv;

  @NonNull
  public final TextView replaceStatusTv;

  @NonNull
  public final TextView replaceTitleTv;

  private ReplaceHistoryItemLayoutBinding(@NonNull CardView rootView,
      @NonNull TextView replaceDateTv, @NonNull TextView replaceStatusTv,
      @NonNull TextView replaceTitleTv) {
    this.rootView = rootView;
    this.replaceDateTv = replaceDateTv;
    this.replaceStatusTv = replaceStatusTv;
    this.replaceTitleTv = replaceTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReplaceHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReplaceHistoryItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated card is returned; with attachToParent true, a null
    // parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.replace_history_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReplaceHistoryItemLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in the order date, status, title; if status and title are both missing, the
    // message names replace_status_tv.
    missingId: {
      id = R.id.replace_date_tv;
      TextView replaceDateTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceDateTv == null) {
        break missingId;
      }

      id = R.id.replace_status_tv;
      TextView replaceStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceStatusTv == null) {
        break missingId;
      }

      id = R.id.replace_title_tv;
      TextView replaceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (replaceTitleTv == null) {
        break missingId;
      }

      // The cast requires a CardView root; another root type throws ClassCastException after all
      // three lookups have succeeded.
      return new ReplaceHistoryItemLayoutBinding((CardView) rootView, replaceDateTv,
          replaceStatusTv, replaceTitleTv);
    }
    // The numeric id is turned into its resource name, so the exception text identifies the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
