/*
 * Holds typed references to the views of the activity_order_evaluation layout so that callers need
 * no findViewById calls. The inflate overloads read the layout and pass the resulting root to
 * bind. bind looks up nine required views beneath that root in a fixed order. It either builds an
 * instance holding all of them or throws, naming the first view it could not find. Every field is
 * set once in the private constructor, so any instance that exists has every view present.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.home.R;
import com.dalrivia.weight.swiperefrehslayout.VpSwipeRefreshLayout;

public final class ActivityOrderEvaluationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView orderEvaluationRv;

  @NonNull
  public final RadioGroup radioGoup;

  @NonNull
  public final RadioButton rbBad;

  @NonNull
  public final RadioButton rbGood;

  @NonNull
  public final RadioButton rbMid;

  @NonNull
  public final RadioButton rbMultiple;

  @NonNull
  public final RadioButton rbNew;

  @NonNull
  public final VpSwipeRefreshLayout refreshLayout;

  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityOrderEvaluationBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView orderEvaluationRv, @NonNull RadioGroup radioGoup,
      @NonNull RadioButton rbBad, @NonNull RadioButton rbGood, @NonNull RadioButton rbMid,
      @NonNull RadioButton rbMultiple, @NonNull RadioButton rbNew,
      @NonNull VpSwipeRefreshLayout refreshLayout, @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.orderEvaluationRv = orderEvaluationRv;
    this.radioGoup = radioGoup;
    this.rbBad = rbBad;
    this.rbGood = rbGood;
    this.rbMid = rbMid;
    this.rbMultiple = rbMultiple;
    this.rbNew = rbNew;
    this.refreshLayout = refreshLayout;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater: with attach true it would return parent instead of
    // the layout's own root, and bind needs the layout's root.
    View root = inflater.inflate(R.layout.activity_order_evaluation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderEvaluationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed.
    int id;
    missingId: {
      id = R.id.order_evaluation_rv;
      // findChildViewById searches the children of rootView, not rootView itself. The result is
      // cast to the variable's type, so a view with this id but a different class fails with
      // ClassCastException instead of reaching the missing-view message.
      RecyclerView orderEvaluationRv = ViewBindings.findChildViewById(rootView, id);
      if (orderEvaluationRv == null) {
        break missingId;
      }

      id = R.id.radioGoup;
      RadioGroup radioGoup = ViewBindings.findChildViewById(rootView, id);
      if (radioGoup == null) {
        break missingId;
      }

      id = R.id.rb_bad;
      RadioButton rbBad = ViewBindings.findChildViewById(rootView, id);
      if (rbBad == null) {
        break missingId;
      }

      id = R.id.rb_good;
      RadioButton rbGood = ViewBindings.findChildViewById(rootView, id);
      if (rbGood == null) {
        break missingId;
      }

      id = R.id.rb_mid;
      RadioButton rbMid = ViewBindings.findChildViewById(rootView, id);
      if (rbMid == null) {
        break missingId;
      }

      id = R.id.rb_multiple;
      RadioButton rbMultiple = ViewBindings.findChildViewById(rootView, id);
      if (rbMultiple == null) {
        break missingId;
      }

      id = R.id.rb_new;
      RadioButton rbNew = ViewBindings.findChildViewById(rootView, id);
      if (rbNew == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      VpSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a ConstraintLayout, even when every
      // child was found.
      return new ActivityOrderEvaluationBinding((ConstraintLayout) rootView, orderEvaluationRv,
          radioGoup, rbBad, rbGood, rbMid, rbMultiple, rbNew, refreshLayout, titleBarInclude);
    }
    // getResourceName gives "package:type/entry", such as "com.dalrivia.home:id/rb_bad", so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
