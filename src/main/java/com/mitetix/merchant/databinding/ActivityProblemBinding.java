/*
 * Binds the activity_problem layout: a background image, a LinearLayout for content, a title text
 * and an included title bar. Callers inflate the tree, which then goes through bind, or call bind
 * directly on an existing root. bind checks bg_iv, content_layout, problem_title_tv and
 * title_bar_include in that order. The title bar include becomes a TitleBarBinding, so its own
 * views are checked and exposed through titleBarInclude.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.merchant.R;

public final class ActivityProblemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgIv;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView problemTitleTv;

  /**
   * Nested binding of the included title bar; its inner lookups are done by TitleBarBinding.bind,
   * not here.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  private ActivityProblemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgIv,
      @NonNull LinearLayout contentLayout, @NonNull TextView problemTitleTv,
      @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.bgIv = bgIv;
    this.contentLayout = contentLayout;
    this.problemTitleTv = problemTitleTv;
    this.titleBarInclude = titleBarInclude;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProblemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so parent only gives layout params; with attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.activity_problem, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProblemBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    // The order of checks decides which id is reported: if both bg_iv and problem_title_tv are
    // missing, the error names bg_iv.
    missingId: {
      id = R.id.bg_iv;
      ImageView bgIv = ViewBindings.findChildViewById(rootView, id);
      if (bgIv == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.problem_title_tv;
      TextView problemTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (problemTitleTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // Only the include's root is checked above; a failure inside it throws from
      // TitleBarBinding.bind with that binding's own id.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The root is cast to ConstraintLayout only after all lookups pass, so a root of another
      // type fails here with ClassCastException.
      return new ActivityProblemBinding((ConstraintLayout) rootView, bgIv, contentLayout,
          problemTitleTv, binding_titleBarInclude);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
