/*
 * Binds the housekeeper layout: a ConstraintLayout root holding three RecyclerViews, an edit
 * field, a progress bar, card and image views, a text view and a title bar widget. inflate builds
 * the view tree and hands it to bind. bind resolves twelve child ids in a fixed order and stops at
 * the first one missing, throwing with that id's resource name. Otherwise every public field is
 * non-null for the life of the instance.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.mitetix.merchant.R;
import com.dalrivia.weight.CustomEditText;

public final class ActivityHousekeeperBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView addCv;

  @NonNull
  public final RecyclerView addFuncRv;

  @NonNull
  public final ImageView addIv;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final RecyclerView chatRv;

  @NonNull
  public final CustomEditText inputChatEt;

  @NonNull
  public final ProgressBar ivRotateLoading;

  @NonNull
  public final CardView phoneCv;

  @NonNull
  public final ImageView phoneIv;

  @NonNull
  public final RecyclerView quickLabelRv;

  @NonNull
  public final TextView sendTv;

  /**
   * Stored as the TitleRelative widget itself, so no nested binding is built for the views inside
   * it.
   */
  @NonNull
  public final TitleRelative titleBarInclude;

  private ActivityHousekeeperBinding(@NonNull ConstraintLayout rootView, @NonNull CardView addCv,
      @NonNull RecyclerView addFuncRv, @NonNull ImageView addIv,
      @NonNull ConstraintLayout bottomLayout, @NonNull RecyclerView chatRv,
      @NonNull CustomEditText inputChatEt, @NonNull ProgressBar ivRotateLoading,
      @NonNull CardView phoneCv, @NonNull ImageView phoneIv,
      @NonNull RecyclerView quickLabelRv, @NonNull TextView sendTv,
      @NonNull TitleRelative titleBarInclude) {
    this.rootView = rootView;
    this.addCv = addCv;
    this.addFuncRv = addFuncRv;
    this.addIv = addIv;
    this.bottomLayout = bottomLayout;
    this.chatRv = chatRv;
    this.inputChatEt = inputChatEt;
    this.ivRotateLoading = ivRotateLoading;
    this.phoneCv = phoneCv;
    this.phoneIv = phoneIv;
    this.quickLabelRv = quickLabelRv;
    this.sendTv = sendTv;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHousekeeperBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the returned root is free-standing until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHousekeeperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then calling addView keeps the parent's layout parameters without
    // attaching twice. The attach step runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_housekeeper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHousekeeperBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The lookups run in this order, so when several ids are absent the exception names the
    // earliest one, e.g. add_cv before chat_rv.
    missingId: {
      id = R.id.add_cv;
      CardView addCv = ViewBindings.findChildViewById(rootView, id);
      if (addCv == null) {
        break missingId;
      }

      id = R.id.add_func_rv;
      RecyclerView addFuncRv = ViewBindings.findChildViewById(rootView, id);
      if (addFuncRv == null) {
        break missingId;
      }

      id = R.id.add_iv;
      ImageView addIv = ViewBindings.findChildViewById(rootView, id);
      if (addIv == null) {
        break missingId;
      }

      // A nested ConstraintLayout found by id like the others; only the outermost root is taken by
      // cast.
      id = R.id.bottomLayout;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.chat_rv;
      RecyclerView chatRv = ViewBindings.findChildViewById(rootView, id);
      if (chatRv == null) {
        break missingId;
      }

      id = R.id.input_chat_et;
      CustomEditText inputChatEt = ViewBindings.findChildViewById(rootView, id);
      if (inputChatEt == null) {
        break missingId;
      }

      id = R.id.iv_rotate_loading;
      ProgressBar ivRotateLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivRotateLoading == null) {
        break missingId;
      }

      id = R.id.phone_cv;
      CardView phoneCv = ViewBindings.findChildViewById(rootView, id);
      if (phoneCv == null) {
        break missingId;
      }

      id = R.id.phone_iv;
      ImageView phoneIv = ViewBindings.findChildViewById(rootView, id);
      if (phoneIv == null) {
        break missingId;
      }

      id = R.id.quick_label_rv;
      RecyclerView quickLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (quickLabelRv == null) {
        break missingId;
      }

      id = R.id.send_tv;
      TextView sendTv = ViewBindings.findChildViewById(rootView, id);
      if (sendTv == null) {
        break missingId;
      }

      // The result is assigned to a TitleRelative, so a view of another type at this id throws
      // ClassCastException here instead of breaking to the missing-id path.
      id = R.id.title_bar_include;
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded; the root cast requires the layout's
      // outermost view to be a ConstraintLayout.
      return new ActivityHousekeeperBinding((ConstraintLayout) rootView, addCv, addFuncRv, addIv,
          bottomLayout, chatRv, inputChatEt, ivRotateLoading, phoneCv, phoneIv, quickLabelRv,
          sendTv, titleBarInclude);
    }
    // Here id is the last value assigned before the break, so the name reported is the one view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
