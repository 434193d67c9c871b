/*
 * Turns an inflated review_second_view layout into one object whose final fields point straight at
 * its buttons, images, texts and section layouts, so callers skip repeated lookups. Callers either
 * call inflate, which inflates the layout and passes its root to bind, or call bind on a root they
 * already have. bind looks up every required child under that root and either builds the object or
 * throws. The root is a ScrollView and is shared by two fields.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.merchant.R;
import com.dalrivia.weight.NoPaddingTextView;

public final class ReviewSecondViewBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed back by getRoot; the scrollView field refers to this same
   * view.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final ConstraintLayout fourLayout;

  @NonNull
  public final ImageView idCardBackPhotoIv;

  @NonNull
  public final ImageView idCardFrontPhotoIv;

  @NonNull
  public final NoPaddingTextView idCardTitleTv;

  @NonNull
  public final TextView lastTv2;

  @NonNull
  public final ImageView licenseFrontPv;

  @NonNull
  public final NoPaddingTextView licenseHot;

  @NonNull
  public final TextView licenseTv;

  /**
   * Not found by id: bind assigns the root view itself here, so scrollView and getRoot return the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final NoPaddingTextView stallTv;

  @NonNull
  public final ConstraintLayout thirdLayout;

  private ReviewSecondViewBinding(@NonNull ScrollView rootView, @NonNull TextView commitTv,
      @NonNull ConstraintLayout fourLayout, @NonNull ImageView idCardBackPhotoIv,
      @NonNull ImageView idCardFrontPhotoIv, @NonNull NoPaddingTextView idCardTitleTv,
      @NonNull TextView lastTv2, @NonNull ImageView licenseFrontPv,
      @NonNull NoPaddingTextView licenseHot, @NonNull TextView licenseTv,
      @NonNull ScrollView scrollView, @NonNull NoPaddingTextView stallTv,
      @NonNull ConstraintLayout thirdLayout) {
    this.rootView = rootView;
    this.commitTv = commitTv;
    this.fourLayout = fourLayout;
    this.idCardBackPhotoIv = idCardBackPhotoIv;
    this.idCardFrontPhotoIv = idCardFrontPhotoIv;
    this.idCardTitleTv = idCardTitleTv;
    this.lastTv2 = lastTv2;
    this.licenseFrontPv = licenseFrontPv;
    this.licenseHot = licenseHot;
    this.licenseTv = licenseTv;
    this.scrollView = scrollView;
    this.stallTv = stallTv;
    this.thirdLayout = thirdLayout;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewSecondViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewSecondViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so LayoutInflater returns the layout root rather
    // than the parent, then attaches by hand. When attachToParent is true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.review_second_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewSecondViewBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // Lookups run in this fixed order and stop at the first miss, so only one id is reported even
    // when several are absent; e.g. if commit_tv exists but fourLayout and stall_tv do not, the
    // error names fourLayout.
    missingId: {
      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.fourLayout;
      ConstraintLayout fourLayout = ViewBindings.findChildViewById(rootView, id);
      if (fourLayout == null) {
        break missingId;
      }

      id = R.id.id_card_back_photo_iv;
      ImageView idCardBackPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardBackPhotoIv == null) {
        break missingId;
      }

      id = R.id.id_card_front_photo_iv;
      ImageView idCardFrontPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (idCardFrontPhotoIv == null) {
        break missingId;
      }

      id = R.id.id_card_title_tv;
      NoPaddingTextView idCardTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (idCardTitleTv == null) {
        break missingId;
      }

      id = R.id.last_tv2;
      TextView lastTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lastTv2 == null) {
        break missingId;
      }

      id = R.id.license_front_pv;
      ImageView licenseFrontPv = ViewBindings.findChildViewById(rootView, id);
      if (licenseFrontPv == null) {
        break missingId;
      }

      id = R.id.licenseHot;
      NoPaddingTextView licenseHot = ViewBindings.findChildViewById(rootView, id);
      if (licenseHot == null) {
        break missingId;
      }

      id = R.id.license_tv;
      TextView licenseTv = ViewBindings.findChildViewById(rootView, id);
      if (licenseTv == null) {
        break missingId;
      }

      // The root doubles as the scrollView field; this cast, like the one in the constructor call,
      // throws ClassCastException if the view given to bind is not a ScrollView.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.stall_tv;
      NoPaddingTextView stallTv = ViewBindings.findChildViewById(rootView, id);
      if (stallTv == null) {
        break missingId;
      }

      id = R.id.thirdLayout;
      ConstraintLayout thirdLayout = ViewBindings.findChildViewById(rootView, id);
      if (thirdLayout == null) {
        break missingId;
      }

      // Reached only when all eleven id lookups found their view.
      return new ReviewSecondViewBinding((ScrollView) rootView, commitTv, fourLayout,
          idCardBackPhotoIv, idCardFrontPhotoIv, idCardTitleTv, lastTv2, licenseFrontPv, licenseHot,
          licenseTv, scrollView, stallTv, thirdLayout);
    }
    // getResourceName turns the int id into a readable package:type/entry name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
