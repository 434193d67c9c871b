/*
 * Inflates the activity_replace_car_history_info layout and exposes twelve of its child views as
 * final public fields. These are text and image views, three plain View instances, an
 * AlignTextView, two NoPaddingTextView instances and a title bar. Both inflate overloads route
 * through bind, which finds each view by id in a fixed order and constructs the binding only once
 * all twelve are found. The root is cast to ConstraintLayout, which getRoot returns.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

import me.codeboy.android.aligntextview.AlignTextView;

public final class ActivityReplaceCarHistoryInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView changeTv;

  @NonNull
  public final AlignTextView contentTv;

  @NonNull
  public final NoPaddingTextView dateTimeTv;

  @NonNull
  public final View infoBg;

  @NonNull
  public final TextView newCarNumTv;

  @NonNull
  public final ImageView newTraCardIv;

  @NonNull
  public final TextView oldCarNumTv;

  @NonNull
  public final ImageView oldTraCardIv;

  @NonNull
  public final View splineLineV;

  @NonNull
  public final NoPaddingTextView statusTv;

  @NonNull
  public final TitleRelative titleBar;

  /**
   * The constructor is private, so bind is the only way to get an instance, and each field is
   * non-null once set.
   */
  private ActivityReplaceCarHistoryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bottomView, @NonNull ImageView changeTv, @NonNull AlignTextView contentTv,
      @NonNull NoPaddingTextView dateTimeTv, @NonNull View infoBg, @NonNull TextView newCarNumTv,
      @NonNull ImageView newTraCardIv, @NonNull TextView oldCarNumTv,
      @NonNull ImageView oldTraCardIv, @NonNull View splineLineV, @NonNull NoPaddingTextView statusTv,
      @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.changeTv = changeTv;
    this.contentTv = contentTv;
    this.dateTimeTv = dateTimeTv;
    this.infoBg = infoBg;
    this.newCarNumTv = newCarNumTv;
    this.newTraCardIv = newTraCardIv;
    this.oldCarNumTv = oldCarNumTv;
    this.oldTraCardIv = oldTraCardIv;
    this.splineLineV = splineLineV;
    this.statusTv = statusTv;
    this.titleBar = titleBar;
  }

  /**
   * Returns the root as a ConstraintLayout, narrowing the View that the ViewBinding interface
   * requires.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReplaceCarHistoryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceCarHistoryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout params. Attaching is done separately below, so the
    // returned view is the layout's own root, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_replace_car_history_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceCarHistoryInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, so the error can name it.
    int id;
    // Lookups stop at the first missing id, and later ids are not checked. For example, if
    // bottom_view and change_tv are found but content_tv is not, id holds content_tv's id when the
    // block is left, and the message ends with id/content_tv.
    missingId: {
      id = R.id.bottom_view;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.change_tv;
      // The result is cast to ImageView on assignment. A view of another class at change_tv throws
      // ClassCastException instead of taking the missing-id path.
      ImageView changeTv = ViewBindings.findChildViewById(rootView, id);
      if (changeTv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      AlignTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.date_time_tv;
      NoPaddingTextView dateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTimeTv == null) {
        break missingId;
      }

      id = R.id.info_bg;
      View infoBg = ViewBindings.findChildViewById(rootView, id);
      if (infoBg == null) {
        break missingId;
      }

      id = R.id.new_car_num_tv;
      TextView newCarNumTv = ViewBindings.findChildViewById(rootView, id);
      if (newCarNumTv == null) {
        break missingId;
      }

      id = R.id.new_tra_card_iv;
      ImageView newTraCardIv = ViewBindings.findChildViewById(rootView, id);
      if (newTraCardIv == null) {
        break missingId;
      }

      id = R.id.old_car_num_tv;
      TextView oldCarNumTv = ViewBindings.findChildViewById(rootView, id);
      if (oldCarNumTv == null) {
        break missingId;
      }

      id = R.id.old_tra_card_iv;
      ImageView oldTraCardIv = ViewBindings.findChildViewById(rootView, id);
      if (oldTraCardIv == null) {
        break missingId;
      }

      id = R.id.spline_line_v;
      View splineLineV = ViewBindings.findChildViewById(rootView, id);
      if (splineLineV == null) {
        break missingId;
      }

      id = R.id.status_tv;
      NoPaddingTextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityReplaceCarHistoryInfoBinding((ConstraintLayout) rootView, bottomView,
          changeTv, contentTv, dateTimeTv, infoBg, newCarNumTv, newTraCardIv, oldCarNumTv,
          oldTraCardIv, splineLineV, statusTv, titleBar);
    }
    // getResourceName gives the full package:type/entry form, so the message names the id even
    // though only its integer value was tracked.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying that name, not as a null
    // return. Callers get either a complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
