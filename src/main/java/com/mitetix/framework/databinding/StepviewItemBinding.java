/*
 * Gives typed access to the five children of the stepview_item layout, whose root is a
 * ConstraintLayout. They are an icon ImageView, two NoPaddingTextView fields for a request text
 * and a date, an AlignTextView hint, and a plain View. Either inflate overload inflates the layout
 * and delegates to bind, which resolves each child by id. A binding exists only when all five were
 * found, so its fields are set once and never null.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;
import com.dalrivia.weight.NoPaddingTextView;

import me.codeboy.android.aligntextview.AlignTextView;

public final class StepviewItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView initiateIconIv;

  @NonNull
  public final NoPaddingTextView initiateRequestDateTv;

  @NonNull
  public final AlignTextView initiateRequestHintTv;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View initiateRequestLineTv;

  @NonNull
  public final NoPaddingTextView initiateRequestTv;

  private StepviewItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView initiateIconIv,
      @NonNull NoPaddingTextView initiateRequestDateTv,
      @NonNull AlignTextView initiateRequestHintTv, @NonNull View initiateRequestLineTv,
      @NonNull NoPaddingTextView initiateRequestTv) {
    this.rootView = rootView;
    this.initiateIconIv = initiateIconIv;
    this.initiateRequestDateTv = initiateRequestDateTv;
    this.initiateRequestHintTv = initiateRequestHintTv;
    this.initiateRequestLineTv = initiateRequestLineTv;
    this.initiateRequestTv = initiateRequestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StepviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the XML root's layout_ attributes yield no layout params until the
    // view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StepviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that the root, not parent, is returned. A given parent only supplies
    // layout params, and the addView below is the only step that attaches.
    View root = inflater.inflate(R.layout.stepview_item, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true. A null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StepviewItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      // The five lookups run in this fixed order, and the first null stops them. For example, with
      // initiate_request_hint_tv and initiate_request_tv both missing, id ends as
      // initiate_request_hint_tv, and that is the name reported.
      id = R.id.initiate_icon_iv;
      ImageView initiateIconIv = ViewBindings.findChildViewById(rootView, id);
      if (initiateIconIv == null) {
        break missingId;
      }

      id = R.id.initiate_request_date_tv;
      NoPaddingTextView initiateRequestDateTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateRequestDateTv == null) {
        break missingId;
      }

      id = R.id.initiate_request_hint_tv;
      // findChildViewById returns a generic type, so the cast to AlignTextView happens at this
      // assignment. A view of another class at this id throws ClassCastException.
      AlignTextView initiateRequestHintTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateRequestHintTv == null) {
        break missingId;
      }

      id = R.id.initiate_request_line_tv;
      View initiateRequestLineTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateRequestLineTv == null) {
        break missingId;
      }

      id = R.id.initiate_request_tv;
      NoPaddingTextView initiateRequestTv = ViewBindings.findChildViewById(rootView, id);
      if (initiateRequestTv == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new StepviewItemBinding((ConstraintLayout) rootView, initiateIconIv,
          initiateRequestDateTv, initiateRequestHintTv, initiateRequestLineTv, initiateRequestTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
