/*
 * Binds the activity_debug layout. inflate creates the view tree, and bind resolves by id, in
 * order, the three radio buttons, their radio group, the title bar and three text views. The
 * private constructor stores them as final fields. Nothing else is held, and a missing id ends
 * bind with a NullPointerException naming it.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivityDebugBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton rbDebug;

  @NonNull
  public final RadioButton rbLocal;

  @NonNull
  public final RadioButton rbRelease;

  /**
   * Filled from the view with id rg, so the field name and the layout id differ.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * Reached only from bind, after each argument has been null-checked.
   */
  private ActivityDebugBinding(@NonNull ConstraintLayout rootView, @NonNull RadioButton rbDebug,
      @NonNull RadioButton rbLocal, @NonNull RadioButton rbRelease,
      @NonNull RadioGroup radioGroup, @NonNull TitleRelative titleBarInclude,
      @NonNull TextView tvRemark, @NonNull TextView tvSubmit, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rbDebug = rbDebug;
    this.rbLocal = rbLocal;
    this.rbRelease = rbRelease;
    this.radioGroup = radioGroup;
    this.titleBarInclude = titleBarInclude;
    this.tvRemark = tvRemark;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachment keeps the inflater's return value as the layout root; the
    // optional attach happens next.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // The lookup order decides which id is reported when several are absent. For example, with
    // both rbLocal and tv_tips missing, rbLocal is named, because its check comes first.
    missingId: {
      id = R.id.rbDebug;
      RadioButton rbDebug = ViewBindings.findChildViewById(rootView, id);
      if (rbDebug == null) {
        break missingId;
      }

      id = R.id.rbLocal;
      RadioButton rbLocal = ViewBindings.findChildViewById(rootView, id);
      if (rbLocal == null) {
        break missingId;
      }

      id = R.id.rbRelease;
      RadioButton rbRelease = ViewBindings.findChildViewById(rootView, id);
      if (rbRelease == null) {
        break missingId;
      }

      // The lookup is typed by the local variable, so the view with id rg must be a RadioGroup or
      // a ClassCastException follows.
      id = R.id.rg;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; a root of any other type fails this cast.
      return new ActivityDebugBinding((ConstraintLayout) rootView, rbDebug, rbLocal, rbRelease,
          radioGroup, titleBarInclude, tvRemark, tvSubmit, tvTips);
    }
    // The resource name is looked up only on the failure path, so a successful bind does no string
    // work.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
