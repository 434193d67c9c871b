/*
 * Provides typed fields for the seven required views of the activity_access_replace layout,
 * including a FlexboxLayout container and an EditText. Inflation goes through inflate, which
 * always ends in bind. bind resolves each id under the ConstraintLayout root in a fixed order and
 * throws on the first one not found, so only complete bindings are returned.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.google.android.flexbox.FlexboxLayout;

/**
 * Instances exist only after bind has found every view; fields are final and set once.
 */
public final class ActivityAccessReplaceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View accessReplaceBgView;

  /**
   * FlexboxLayout from the Google flexbox library; it wraps its children onto new lines when a row
   * runs out of space.
   */
  @NonNull
  public final FlexboxLayout accessReplaceFlexbox;

  @NonNull
  public final TextView commitText;

  @NonNull
  public final TextView merchantNameText;

  @NonNull
  public final View paddingView;

  /**
   * Typed as EditText, so a view with reason_et of another class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final EditText reasonEditText;

  @NonNull
  public final TitleRelative titleBar;

  private ActivityAccessReplaceBinding(@NonNull ConstraintLayout rootView,
      @NonNull View accessReplaceBgView, @NonNull FlexboxLayout accessReplaceFlexbox,
      @NonNull TextView commitText, @NonNull TextView merchantNameText, @NonNull View paddingView,
      @NonNull EditText reasonEditText, @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.accessReplaceBgView = accessReplaceBgView;
    this.accessReplaceFlexbox = accessReplaceFlexbox;
    this.commitText = commitText;
    this.merchantNameText = merchantNameText;
    this.paddingView = paddingView;
    this.reasonEditText = reasonEditText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessReplaceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the result is a standalone tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessReplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while still
    // returning the layout's own root for bind.
    View root = inflater.inflate(R.layout.activity_access_replace, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessReplaceBinding bind(@NonNull View rootView) {
    int id;
    // Every missing view breaks out of this labeled block. Because id is assigned before each
    // lookup, the exception names the view that failed.
    missingId: {
      id = R.id.access_replace_bg_view;
      View accessReplaceBgView = ViewBindings.findChildViewById(rootView, id);
      if (accessReplaceBgView == null) {
        break missingId;
      }

      id = R.id.access_replace_fbl;
      FlexboxLayout accessReplaceFlexbox = ViewBindings.findChildViewById(rootView, id);
      if (accessReplaceFlexbox == null) {
        break missingId;
      }

      id = R.id.commit_tv;
      TextView commitText = ViewBindings.findChildViewById(rootView, id);
      if (commitText == null) {
        break missingId;
      }

      id = R.id.merchant_name_tv;
      TextView merchantNameText = ViewBindings.findChildViewById(rootView, id);
      if (merchantNameText == null) {
        break missingId;
      }

      id = R.id.padding_view;
      View paddingView = ViewBindings.findChildViewById(rootView, id);
      if (paddingView == null) {
        break missingId;
      }

      id = R.id.reason_et;
      EditText reasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reasonEditText == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout root; any other top element throws ClassCastException.
      return new ActivityAccessReplaceBinding((ConstraintLayout) rootView, accessReplaceBgView,
          accessReplaceFlexbox, commitText, merchantNameText, paddingView, reasonEditText,
          titleBar);
    }
    // Example: with padding_view missing, id is R.id.padding_view at the break and the message
    // ends in :id/padding_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
