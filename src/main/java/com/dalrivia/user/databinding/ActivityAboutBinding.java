/*
 * Binds the activity_about layout: a ConstraintLayout root with one ImageView, five TextViews and
 * a TitleRelative title bar. inflate creates the views and defers to bind. bind finds the seven
 * children by id in field order and builds the binding through the private constructor, throwing a
 * NullPointerException that names the first id it cannot find.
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

public final class ActivityAboutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aboutIv;

  @NonNull
  public final TextView aboutRulesTv;

  @NonNull
  public final TextView aboutRulesTv2;

  @NonNull
  public final TextView aboutVersionTitleTv;

  @NonNull
  public final TextView aboutVersionValueTv;

  @NonNull
  public final TextView copyRight;

  /**
   * Typed as TitleRelative, so callers get that class's own methods on the title bar.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView aboutIv,
      @NonNull TextView aboutRulesTv, @NonNull TextView aboutRulesTv2,
      @NonNull TextView aboutVersionTitleTv, @NonNull TextView aboutVersionValueTv,
      @NonNull TextView copyRight, @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.aboutIv = aboutIv;
    this.aboutRulesTv = aboutRulesTv;
    this.aboutRulesTv2 = aboutRulesTv2;
    this.aboutVersionTitleTv = aboutVersionTitleTv;
    this.aboutVersionValueTv = aboutVersionValueTv;
    this.copyRight = copyRight;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, the parent must be non-null, because the root is added by addView
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first absent child; id then still holds that child's id for the message below.
   */
  @NonNull
  public static ActivityAboutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.about_iv;
      ImageView aboutIv = ViewBindings.findChildViewById(rootView, id);
      if (aboutIv == null) {
        break missingId;
      }

      id = R.id.about_rules_tv;
      TextView aboutRulesTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutRulesTv == null) {
        break missingId;
      }

      id = R.id.about_rules_tv2;
      TextView aboutRulesTv2 = ViewBindings.findChildViewById(rootView, id);
      if (aboutRulesTv2 == null) {
        break missingId;
      }

      id = R.id.about_version_title_tv;
      TextView aboutVersionTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionTitleTv == null) {
        break missingId;
      }

      id = R.id.about_version_value_tv;
      TextView aboutVersionValueTv = ViewBindings.findChildViewById(rootView, id);
      if (aboutVersionValueTv == null) {
        break missingId;
      }

      id = R.id.copy_right;
      TextView copyRight = ViewBindings.findChildViewById(rootView, id);
      if (copyRight == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityAboutBinding((ConstraintLayout) rootView, aboutIv, aboutRulesTv,
          aboutRulesTv2, aboutVersionTitleTv, aboutVersionValueTv, copyRight, titleBarInclude);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception shows
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
