/*
 * Binds the dialog_self_produce_sold_rule layout: a ConstraintLayout holding an AlignTextView for
 * the content, a confirm Button and a title text. The inflate overloads create the tree and call
 * bind. bind finds the three children by id in order content, button, title. It throws at the
 * first missing one with that view's resource name.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

import me.codeboy.android.aligntextview.AlignTextView;

public final class DialogSelfProduceSoldRuleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AlignTextView contentTv;

  @NonNull
  public final Button sureBtn;

  @NonNull
  public final TextView titleTv;

  private DialogSelfProduceSoldRuleBinding(@NonNull ConstraintLayout rootView,
      @NonNull AlignTextView contentTv, @NonNull Button sureBtn, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.sureBtn = sureBtn;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelfProduceSoldRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelfProduceSoldRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attachment happens separately, and it requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_self_produce_sold_rule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelfProduceSoldRuleBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each lookup records its id before searching, so a break carries the id of the first view
      // not found.
      id = R.id.content_tv;
      // findChildViewById returns the view typed as AlignTextView, so a different widget under
      // content_tv fails with ClassCastException rather than returning null.
      AlignTextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.sure_btn;
      Button sureBtn = ViewBindings.findChildViewById(rootView, id);
      if (sureBtn == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogSelfProduceSoldRuleBinding((ConstraintLayout) rootView, contentTv, sureBtn,
          titleTv);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
