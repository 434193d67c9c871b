/*
 * Gives typed access to the views of R.layout.activity_qrcode, including a DecoratedBarcodeView
 * from the journeyapps barcode scanner library and two card, image, layout and text groups.
 * inflate builds the tree and calls bind, which looks up each child by id in alphabetical order
 * and throws a NullPointerException naming the first one it cannot find. title_bar_include is
 * wrapped in TitleBarBinding from com.mitetix.framework, so that layout's own children are checked
 * as well. The root must be a ConstraintLayout.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.user.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityQrcodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvChoseImg;

  @NonNull
  public final CardView cvToggleLight;

  @NonNull
  public final ImageView ivChoseImg;

  @NonNull
  public final ImageView ivToggleLight;

  @NonNull
  public final LinearLayout llChoseImg;

  @NonNull
  public final LinearLayout llToggleLight;

  /**
   * The scanner view is bound as found; starting or pausing it is left to the caller.
   */
  @NonNull
  public final DecoratedBarcodeView qrScanner;

  /**
   * A nested binding, not a view: reach the title bar's root with titleBarInclude.getRoot().
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final TextView tvChoseImg;

  @NonNull
  public final TextView tvToggleLight;

  /**
   * Private, so it is called only from bind, after every argument has been checked.
   */
  private ActivityQrcodeBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvChoseImg,
      @NonNull CardView cvToggleLight, @NonNull ImageView ivChoseImg,
      @NonNull ImageView ivToggleLight, @NonNull LinearLayout llChoseImg,
      @NonNull LinearLayout llToggleLight, @NonNull DecoratedBarcodeView qrScanner,
      @NonNull TitleBarBinding titleBarInclude, @NonNull TextView tvChoseImg,
      @NonNull TextView tvToggleLight) {
    this.rootView = rootView;
    this.cvChoseImg = cvChoseImg;
    this.cvToggleLight = cvToggleLight;
    this.ivChoseImg = ivChoseImg;
    this.ivToggleLight = ivToggleLight;
    this.llChoseImg = llChoseImg;
    this.llToggleLight = llToggleLight;
    this.qrScanner = qrScanner;
    this.titleBarInclude = titleBarInclude;
    this.tvChoseImg = tvChoseImg;
    this.tvToggleLight = tvToggleLight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from returning the parent; a true attachToParent then needs a
    // non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // If both ll_chose_img and qr_scanner were missing, the exception would name ll_chose_img,
    // since it is looked up first.
    missingId: {
      id = R.id.cv_chose_img;
      CardView cvChoseImg = ViewBindings.findChildViewById(rootView, id);
      if (cvChoseImg == null) {
        break missingId;
      }

      id = R.id.cv_toggle_light;
      CardView cvToggleLight = ViewBindings.findChildViewById(rootView, id);
      if (cvToggleLight == null) {
        break missingId;
      }

      id = R.id.iv_chose_img;
      ImageView ivChoseImg = ViewBindings.findChildViewById(rootView, id);
      if (ivChoseImg == null) {
        break missingId;
      }

      id = R.id.iv_toggle_light;
      ImageView ivToggleLight = ViewBindings.findChildViewById(rootView, id);
      if (ivToggleLight == null) {
        break missingId;
      }

      id = R.id.ll_chose_img;
      LinearLayout llChoseImg = ViewBindings.findChildViewById(rootView, id);
      if (llChoseImg == null) {
        break missingId;
      }

      id = R.id.ll_toggle_light;
      LinearLayout llToggleLight = ViewBindings.findChildViewById(rootView, id);
      if (llToggleLight == null) {
        break missingId;
      }

      id = R.id.qr_scanner;
      // The result is cast to DecoratedBarcodeView on assignment; any other class under this id
      // throws ClassCastException.
      DecoratedBarcodeView qrScanner = ViewBindings.findChildViewById(rootView, id);
      if (qrScanner == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Taken as a plain View because TitleBarBinding.bind, called next, does its own checks and
      // throws for missing children inside the included layout.
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.tv_chose_img;
      TextView tvChoseImg = ViewBindings.findChildViewById(rootView, id);
      if (tvChoseImg == null) {
        break missingId;
      }

      // The resource id is R.id.tv_toogle_light, spelled differently from the field tvToggleLight,
      // so a change to either name in the layout must be matched here.
      id = R.id.tv_toogle_light;
      TextView tvToggleLight = ViewBindings.findChildViewById(rootView, id);
      if (tvToggleLight == null) {
        break missingId;
      }

      // The root is cast only after all ten lookups pass; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityQrcodeBinding((ConstraintLayout) rootView, cvChoseImg, cvToggleLight,
          ivChoseImg, ivToggleLight, llChoseImg, llToggleLight, qrScanner, binding_titleBarInclude,
          tvChoseImg, tvToggleLight);
    }
    // The message gives the full resource name of the first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
