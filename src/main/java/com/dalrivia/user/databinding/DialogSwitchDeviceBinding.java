/*
 * Binds the dialog_switch_device layout: a ConstraintLayout with a container around a
 * RecyclerView, a title, a confirm text and a divider. The inflate overloads create the tree and
 * pass it to bind. bind resolves the five children in a fixed order and stops at the first that is
 * absent. The field titleTv is looked up under R.id.tv_title.
 */
package com.dalrivia.user.databinding;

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

import com.dalrivia.user.R;

public final class DialogSwitchDeviceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clRv;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final View lineView;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView titleTv;

  private DialogSwitchDeviceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRv, @NonNull TextView confirmTv, @NonNull View lineView,
      @NonNull RecyclerView rv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.clRv = clRv;
    this.confirmTv = confirmTv;
    this.lineView = lineView;
    this.rv = rv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. Attaching happens only when attachToParent is true, and then parent must
    // be non-null or addView throws.
    View root = inflater.inflate(R.layout.dialog_switch_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchDeviceBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so a break leaves it naming exactly the view that
      // was not found. Example: if cl_rv exists but confirm_tv does not, the message names
      // confirm_tv.
      id = R.id.cl_rv;
      ConstraintLayout clRv = ViewBindings.findChildViewById(rootView, id);
      if (clRv == null) {
        break missingId;
      }

      id = R.id.confirm_tv;
      TextView confirmTv = ViewBindings.findChildViewById(rootView, id);
      if (confirmTv == null) {
        break missingId;
      }

      // lineView is a plain View, so any widget with line_view satisfies the lookup.
      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The lookup uses tv_title, not title_tv, so the layout must give the title that id.
      id = R.id.tv_title;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSwitchDeviceBinding((ConstraintLayout) rootView, clRv, confirmTv, lineView,
          rv, titleTv);
    }
    // Resolves the failing id to its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
