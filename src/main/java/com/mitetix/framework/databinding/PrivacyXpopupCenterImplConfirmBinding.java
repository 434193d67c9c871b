/*
 * Holds typed references to the views of the privacy_xpopup_center_impl_confirm layout. Under its
 * LinearLayout root are a checkbox card and image, an input field, title, content, cancel and
 * confirm texts, and two divider views. Callers get an instance from inflate, which inflates the
 * layout and hands the root to bind, or from bind directly on a view already inflated from that
 * layout. bind looks up every child once before the private constructor runs, so the public fields
 * are set for the binding's whole life and are never null.
 */
package com.mitetix.framework.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.R;

public final class PrivacyXpopupCenterImplConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvCheckbox;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final ImageView ivCheckbox;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View xpopupDivider1;

  @NonNull
  public final View xpopupDivider2;

  private PrivacyXpopupCenterImplConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvCheckbox, @NonNull EditText etInput, @NonNull ImageView ivCheckbox,
      @NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvContent,
      @NonNull TextView tvTitle, @NonNull View xpopupDivider1, @NonNull View xpopupDivider2) {
    this.rootView = rootView;
    this.cvCheckbox = cvCheckbox;
    this.etInput = etInput;
    this.ivCheckbox = ivCheckbox;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.xpopupDivider1 = xpopupDivider1;
    this.xpopupDivider2 = xpopupDivider2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivacyXpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the XML root yield no layout params, so the caller
    // supplies them when it later adds the view to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivacyXpopupCenterImplConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so inflate returns the layout's own root rather than
    // parent. A non-null parent still supplies matching layout params, and attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.privacy_xpopup_center_impl_confirm, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true. If parent is null at that point, this call
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivacyXpopupCenterImplConfirmBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    // Lookups run in field order and stop at the first miss. If et_input and tv_title are both
    // absent, id is left as et_input and only that name is reported.
    missingId: {
      id = R.id.cv_checkbox;
      CardView cvCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (cvCheckbox == null) {
        break missingId;
      }

      id = R.id.et_input;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_checkbox;
      ImageView ivCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckbox == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.xpopup_divider1;
      View xpopupDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider1 == null) {
        break missingId;
      }

      id = R.id.xpopup_divider2;
      View xpopupDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (xpopupDivider2 == null) {
        break missingId;
      }

      // The cast needs the layout's top element to be a LinearLayout. Any other root type throws
      // ClassCastException, even after every child was found.
      return new PrivacyXpopupCenterImplConfirmBinding((LinearLayout) rootView, cvCheckbox, etInput,
          ivCheckbox, tvCancel, tvConfirm, tvContent, tvTitle, xpopupDivider1, xpopupDivider2);
    }
    // id still holds the id whose lookup failed, because each assignment comes before its null
    // check. getResourceName turns it into the package:id/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
