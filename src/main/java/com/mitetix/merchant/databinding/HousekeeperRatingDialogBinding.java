/*
 * Binds the housekeeper_rating_dialog layout. inflate builds the view tree from that resource, and
 * bind finds twelve descendants by id and passes them, with the ConstraintLayout root, to the
 * private constructor. The fields cover a StarView, two FlexboxLayout containers, several TextView
 * and RadiusTextView labels, a cancel ImageView and a ConstraintLayout Group. Every field is final
 * and set once, so a caller works with the same view objects for the life of the instance.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.RadiusTextView;
import com.dalrivia.weight.StarView;
import com.google.android.flexbox.FlexboxLayout;

public final class HousekeeperRatingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView cancelIcon;

  @NonNull
  public final RadiusTextView closerText;

  /**
   * A ConstraintLayout Group is a helper, not a container: its visibility and elevation are
   * applied to the views it references. Setting its visibility therefore shows or hides those
   * referenced views together.
   */
  @NonNull
  public final Group evaluationContentGroup;

  /**
   * FlexboxLayout wraps its children onto further lines when a row runs out of width. This field
   * holds the question_quick_fbl view, and questionStatusFlex below holds question_status_fbl.
   */
  @NonNull
  public final FlexboxLayout questionQuickFlex;

  @NonNull
  public final FlexboxLayout questionStatusFlex;

  @NonNull
  public final StarView ratingStars;

  @NonNull
  public final TextView ratingTitle;

  @NonNull
  public final RadiusTextView resolvedText;

  @NonNull
  public final TextView satisfiedServiceText;

  @NonNull
  public final TextView starTextStatus;

  @NonNull
  public final TextView submitText;

  /**
   * Bound to unresolved_tv. resolvedText and closerText are the same RadiusTextView type, bound to
   * resolved_tv and closer_tv.
   */
  @NonNull
  public final RadiusTextView unresolvedText;

  private HousekeeperRatingDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView cancelIcon, @NonNull RadiusTextView closerText,
      @NonNull Group evaluationContentGroup, @NonNull FlexboxLayout questionQuickFlex,
      @NonNull FlexboxLayout questionStatusFlex, @NonNull StarView ratingStars,
      @NonNull TextView ratingTitle, @NonNull RadiusTextView resolvedText,
      @NonNull TextView satisfiedServiceText, @NonNull TextView starTextStatus,
      @NonNull TextView submitText, @NonNull RadiusTextView unresolvedText) {
    this.rootView = rootView;
    this.cancelIcon = cancelIcon;
    this.closerText = closerText;
    this.evaluationContentGroup = evaluationContentGroup;
    this.questionQuickFlex = questionQuickFlex;
    this.questionStatusFlex = questionStatusFlex;
    this.ratingStars = ratingStars;
    this.ratingTitle = ratingTitle;
    this.resolvedText = resolvedText;
    this.satisfiedServiceText = satisfiedServiceText;
    this.starTextStatus = starTextStatus;
    this.submitText = submitText;
    this.unresolvedText = unresolvedText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HousekeeperRatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HousekeeperRatingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed with attach false so it only shapes the root's layout params. The addView
    // below attaches when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.housekeeper_rating_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HousekeeperRatingDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow alphabetical id order, and id keeps the latest one. For example, if
    // cancel_iv, closer_tv and evaluation_content_group are found but question_quick_fbl is not,
    // the break leaves id at question_quick_fbl, so the message names it and the eight later ids
    // are never looked up.
    missingId: {
      id = R.id.cancel_iv;
      ImageView cancelIcon = ViewBindings.findChildViewById(rootView, id);
      if (cancelIcon == null) {
        break missingId;
      }

      id = R.id.closer_tv;
      RadiusTextView closerText = ViewBindings.findChildViewById(rootView, id);
      if (closerText == null) {
        break missingId;
      }

      id = R.id.evaluation_content_group;
      // The Group is found like any other view, by searching the root's children and their
      // subtrees. It must therefore be placed inside the root rather than be the root.
      Group evaluationContentGroup = ViewBindings.findChildViewById(rootView, id);
      if (evaluationContentGroup == null) {
        break missingId;
      }

      id = R.id.question_quick_fbl;
      FlexboxLayout questionQuickFlex = ViewBindings.findChildViewById(rootView, id);
      if (questionQuickFlex == null) {
        break missingId;
      }

      id = R.id.question_status_fbl;
      FlexboxLayout questionStatusFlex = ViewBindings.findChildViewById(rootView, id);
      if (questionStatusFlex == null) {
        break missingId;
      }

      id = R.id.rating_sv;
      // StarView is not a platform or AndroidX type. The lookup only checks that some descendant
      // has the rating_sv id, and the assignment relies on that view being a StarView.
      StarView ratingStars = ViewBindings.findChildViewById(rootView, id);
      if (ratingStars == null) {
        break missingId;
      }

      id = R.id.rating_title_tv;
      TextView ratingTitle = ViewBindings.findChildViewById(rootView, id);
      if (ratingTitle == null) {
        break missingId;
      }

      id = R.id.resolved_tv;
      RadiusTextView resolvedText = ViewBindings.findChildViewById(rootView, id);
      if (resolvedText == null) {
        break missingId;
      }

      id = R.id.satisfied_service_tv;
      TextView satisfiedServiceText = ViewBindings.findChildViewById(rootView, id);
      if (satisfiedServiceText == null) {
        break missingId;
      }

      id = R.id.star_text_status_tv;
      TextView starTextStatus = ViewBindings.findChildViewById(rootView, id);
      if (starTextStatus == null) {
        break missingId;
      }

      id = R.id.submit_tv;
      TextView submitText = ViewBindings.findChildViewById(rootView, id);
      if (submitText == null) {
        break missingId;
      }

      id = R.id.unresolved_tv;
      RadiusTextView unresolvedText = ViewBindings.findChildViewById(rootView, id);
      if (unresolvedText == null) {
        break missingId;
      }

      // This runs only after all twelve lookups succeed. The ConstraintLayout cast throws
      // ClassCastException if the layout's root is another type.
      return new HousekeeperRatingDialogBinding((ConstraintLayout) rootView, cancelIcon,
          closerText, evaluationContentGroup, questionQuickFlex, questionStatusFlex, ratingStars,
          ratingTitle, resolvedText, satisfiedServiceText, starTextStatus, submitText, unresolvedText);
    }
    // getResourceName yields the package:type/entry form, so a missing submit_tv gives a message
    // ending in id/submit_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
