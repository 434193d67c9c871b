/*
 * Gives typed access to the views of the activity_access_permission layout. Callers either inflate
 * the layout through one of the inflate overloads or pass an already inflated root to bind. Both
 * routes end in bind, which finds the ten required child views by id and hands them to the private
 * constructor. A missing id makes bind throw rather than return a partial object, so every public
 * field is non-null on any instance.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.NoPaddingTextView;

/**
 * Only bind can create an instance because the constructor is private, and the fields never change
 * afterwards, so one binding always refers to one inflated tree.
 */
public final class ActivityAccessPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView accessBgCard;

  @NonNull
  public final Group accessPassGroup;

  @NonNull
  public final ImageView accessPermissionIcon;

  @NonNull
  public final NoPaddingTextView accessPermissionText;

  @NonNull
  public final TextView accessPermissionValueText;

  @NonNull
  public final TextView accessStatusText;

  @NonNull
  public final Group bindAddAccessGroup;

  @NonNull
  public final CardView requestBgCard;

  @NonNull
  public final TextView requestText;

  @NonNull
  public final TitleRelative titleBar;

  private ActivityAccessPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView accessBgCard, @NonNull Group accessPassGroup,
      @NonNull ImageView accessPermissionIcon, @NonNull NoPaddingTextView accessPermissionText,
      @NonNull TextView accessPermissionValueText, @NonNull TextView accessStatusText,
      @NonNull Group bindAddAccessGroup, @NonNull CardView requestBgCard,
      @NonNull TextView requestText, @NonNull TitleRelative titleBar) {
    this.rootView = rootView;
    this.accessBgCard = accessBgCard;
    this.accessPassGroup = accessPassGroup;
    this.accessPermissionIcon = accessPermissionIcon;
    this.accessPermissionText = accessPermissionText;
    this.accessPermissionValueText = accessPermissionValueText;
    this.accessStatusText = accessStatusText;
    this.bindAddAccessGroup = bindAddAccessGroup;
    this.requestBgCard = requestBgCard;
    this.requestText = requestText;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccessPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccessPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root. Attaching stays
    // false here because inflate would otherwise return the parent, and bind must receive the
    // layout's own top view.
    View root = inflater.inflate(R.layout.activity_access_permission, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccessPermissionBinding bind(@NonNull View rootView) {
    int id;
    // Every failed lookup breaks out of this labeled block to the error code below. id still holds
    // the id that failed, so the first missing view in lookup order is the one reported.
    missingId: {
      id = R.id.access_bg_iv;
      // findChildViewById searches the views below rootView, not rootView itself, and gives null
      // when none carries the id.
      CardView accessBgCard = ViewBindings.findChildViewById(rootView, id);
      if (accessBgCard == null) {
        break missingId;
      }

      id = R.id.access_pass_group;
      Group accessPassGroup = ViewBindings.findChildViewById(rootView, id);
      if (accessPassGroup == null) {
        break missingId;
      }

      id = R.id.access_permission_iv;
      ImageView accessPermissionIcon = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionIcon == null) {
        break missingId;
      }

      id = R.id.access_permission_tv;
      NoPaddingTextView accessPermissionText = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionText == null) {
        break missingId;
      }

      id = R.id.access_permission_value_tv;
      TextView accessPermissionValueText = ViewBindings.findChildViewById(rootView, id);
      if (accessPermissionValueText == null) {
        break missingId;
      }

      id = R.id.access_status_tv;
      TextView accessStatusText = ViewBindings.findChildViewById(rootView, id);
      if (accessStatusText == null) {
        break missingId;
      }

      id = R.id.bind_add_access_group;
      Group bindAddAccessGroup = ViewBindings.findChildViewById(rootView, id);
      if (bindAddAccessGroup == null) {
        break missingId;
      }

      id = R.id.request_bg_view;
      CardView requestBgCard = ViewBindings.findChildViewById(rootView, id);
      if (requestBgCard == null) {
        break missingId;
      }

      id = R.id.request_tv;
      TextView requestText = ViewBindings.findChildViewById(rootView, id);
      if (requestText == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      TitleRelative titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new ActivityAccessPermissionBinding((ConstraintLayout) rootView, accessBgCard,
          accessPassGroup, accessPermissionIcon, accessPermissionText, accessPermissionValueText,
          accessStatusText, bindAddAccessGroup, requestBgCard, requestText, titleBar);
    }
    // Reached only through a break. Example: with request_tv absent, every check up to
    // request_bg_view passes, id equals R.id.request_tv, and the message ends in a name of the
    // form package:id/request_tv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
