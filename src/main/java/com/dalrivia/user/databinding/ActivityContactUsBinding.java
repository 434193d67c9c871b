/*
 * Binds the activity_contact_us layout to typed fields. inflate creates the tree and passes its
 * root to bind, which resolves seven required children by id in order and builds the instance.
 * Only final view references are held. A missing id aborts binding with a NullPointerException
 * naming that id.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.FocusTextView;

public final class ActivityContactUsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contactAddressTitleTv;

  /**
   * Typed as FocusTextView, so the view with this id must be of that class or a subclass.
   * Otherwise the assignment from findChildViewById in bind fails with ClassCastException.
   */
  @NonNull
  public final FocusTextView contactAddressValueTv;

  @NonNull
  public final TextView contactUsUrlTitleTv;

  @NonNull
  public final TextView contactUsUrlValueTv;

  @NonNull
  public final TitleRelative titleBarInclude;

  @NonNull
  public final TextView wechatPublicNumTitleTv;

  @NonNull
  public final TextView wechatPublicNumValueTv;

  private ActivityContactUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView contactAddressTitleTv, @NonNull FocusTextView contactAddressValueTv,
      @NonNull TextView contactUsUrlTitleTv, @NonNull TextView contactUsUrlValueTv,
      @NonNull TitleRelative titleBarInclude, @NonNull TextView wechatPublicNumTitleTv,
      @NonNull TextView wechatPublicNumValueTv) {
    this.rootView = rootView;
    this.contactAddressTitleTv = contactAddressTitleTv;
    this.contactAddressValueTv = contactAddressValueTv;
    this.contactUsUrlTitleTv = contactUsUrlTitleTv;
    this.contactUsUrlValueTv = contactUsUrlValueTv;
    this.titleBarInclude = titleBarInclude;
    this.wechatPublicNumTitleTv = wechatPublicNumTitleTv;
    this.wechatPublicNumValueTv = wechatPublicNumValueTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller is responsible for placing the
    // returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by addView, so the value passed to
    // bind is always the layout root.
    View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactUsBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which goes into the error message.
    int id;
    // The block exits by break on the first missing view, leaving that view's id in id. It cannot
    // fall through, because it ends in a return.
    missingId: {
      id = R.id.contact_address_title_tv;
      TextView contactAddressTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_address_value_tv;
      FocusTextView contactAddressValueTv = ViewBindings.findChildViewById(rootView, id);
      if (contactAddressValueTv == null) {
        break missingId;
      }

      id = R.id.contact_us_url_title_tv;
      TextView contactUsUrlTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsUrlTitleTv == null) {
        break missingId;
      }

      id = R.id.contact_us_url_value_tv;
      TextView contactUsUrlValueTv = ViewBindings.findChildViewById(rootView, id);
      if (contactUsUrlValueTv == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      // Uses the same generic lookup as the TextViews; the declared type of the local decides
      // which class the found view must be.
      TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }

      id = R.id.wechat_public_num_title_tv;
      TextView wechatPublicNumTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPublicNumTitleTv == null) {
        break missingId;
      }

      id = R.id.wechat_public_num_value_tv;
      TextView wechatPublicNumValueTv = ViewBindings.findChildViewById(rootView, id);
      if (wechatPublicNumValueTv == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order exactly, since several
      // parameters share the TextView type and a swap would still compile.
      return new ActivityContactUsBinding((ConstraintLayout) rootView, contactAddressTitleTv,
          contactAddressValueTv, contactUsUrlTitleTv, contactUsUrlValueTv, titleBarInclude,
          wechatPublicNumTitleTv, wechatPublicNumValueTv);
    }
    // Turns the numeric id into its resource name, such as one ending in
    // id/contact_us_url_value_tv, so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
