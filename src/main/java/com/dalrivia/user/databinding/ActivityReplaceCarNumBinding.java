/*
 * Inflates the activity_replace_car_num layout and binds six of its children into final public
 * fields. Among them are a RadiusImageView, a CarKeyBoardView, two text views and a title bar.
 * inflate creates the view tree, bind looks up each child by id under the root, and the private
 * constructor stores the results, so a binding exists only with every field set. A missing id ends
 * bind with a NullPointerException naming it.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.CarKeyBoardView;
import com.dalrivia.weight.RadiusImageView;

public final class ActivityReplaceCarNumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadiusImageView addTravelCardIv;

  @NonNull
  public final View bindCarNumBgView;

  @NonNull
  public final CarKeyBoardView carInputKb;

  @NonNull
  public final TextView commitTv;

  @NonNull
  public final TitleRelative titleBar;

  @NonNull
  public final TextView travelCardTitleNameTv;

  private ActivityReplaceCarNumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadiusImageView addTravelCardIv, @NonNull View bindCarNumBgView,
      @NonNull CarKeyBoardView carInputKb, @NonNull TextView commitTv,
      @NonNull TitleRelative titleBar, @NonNull TextView travelCardTitleNameTv) {
    this.rootView = rootView;
    this.addTravelCardIv = addTravelCardIv;
    this.bindCarNumBgView = bindCarNumBgView;
    this.carInputKb = carInputKb;
    this.commitTv = commitTv;
    this.titleBar = titleBar;
    this.travelCardTitleNameTv = travelCardTitleNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceCarNumBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and attachToParent false: the
    // root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceCarNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_replace_car_num, parent, false);
    if (attachToParent) {
      // Attaching after inflation keeps root pointing at the inflated layout rather than at the
      // parent. attachToParent true with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceCarNumBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // The six ids are checked in declaration order. If add_travel_card_iv is found and
    // bind_car_num_bg_view is not, the thrown message names bind_car_num_bg_view, and car_input_kb
    // onward are never looked up.
    missingId: {
      id = R.id.add_travel_card_iv;
      RadiusImageView addTravelCardIv = ViewBindings.findChildViewById(rootView, id);
      if (addTravelCardIv == null) {
        break missingId;
      }

      id = R.id.bind_car_num_bg_view;
      View bindCarNumBgView = ViewBindings.findChildViewById(rootView, id);
      if (bindCarNumBgView == null) {
        break missingId;
      }

      id = R.id.car_input_kb;
      CarKeyBoardView carInputKb = ViewBindings.findChildViewById(rootView, id);
      if (carInputKb == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.travel_card_title_name_tv;
      TextView travelCardTitleNameTv = ViewBindings.findChildViewById(rootView, id);
      if (travelCardTitleNameTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root class throws
      // ClassCastException, even after all lookups succeed.
      return new ActivityReplaceCarNumBinding((ConstraintLayout) rootView, addTravelCardIv,
          bindCarNumBgView, carInputKb, commitTv, titleBar, travelCardTitleNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
