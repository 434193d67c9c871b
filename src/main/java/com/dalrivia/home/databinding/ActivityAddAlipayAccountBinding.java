/*
 * View binding for activity_add_alipay_account. It gives typed access to the LinearLayout root,
 * the five input fields, the code-request view, the add and title texts, and the included title
 * bar. inflate creates the view tree and passes it to bind. bind resolves every required child by
 * id in a fixed order and throws on the first one that is absent.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.framework.weight.CustomGetCode;
import com.dalrivia.home.R;

public final class ActivityAddAlipayAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addTv;

  @NonNull
  public final CustomGetCode getTelCodeTv;

  @NonNull
  public final EditText idcardEt;

  @NonNull
  public final EditText loginNameEt;

  @NonNull
  public final EditText mobileEt;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final EditText phoneCodeEt;

  /**
   * Holds the included title bar's own binding rather than its root view.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  @NonNull
  public final TextView titleTv;

  private ActivityAddAlipayAccountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView addTv, @NonNull CustomGetCode getTelCodeTv, @NonNull EditText idcardEt,
      @NonNull EditText loginNameEt, @NonNull EditText mobileEt, @NonNull EditText nameEt,
      @NonNull EditText phoneCodeEt, @NonNull TitleBarBinding titleBarInclude,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.addTv = addTv;
    this.getTelCodeTv = getTelCodeTv;
    this.idcardEt = idcardEt;
    this.loginNameEt = loginNameEt;
    this.mobileEt = mobileEt;
    this.nameEt = nameEt;
    this.phoneCodeEt = phoneCodeEt;
    this.titleBarInclude = titleBarInclude;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlipayAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlipayAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout parameters here. Attaching is done separately so bind
    // receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_alipay_account, parent, false);
    // When attachToParent is true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlipayAccountBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in this order: add_tv, get_tel_code_tv, idcard_et, login_name_et, mobile_et,
    // name_et, phone_code_et, title_bar_include, title_tv. A break at any step leaves id set to
    // the id of the view that was not found.
    missingId: {
      id = R.id.add_tv;
      TextView addTv = ViewBindings.findChildViewById(rootView, id);
      if (addTv == null) {
        break missingId;
      }

      id = R.id.get_tel_code_tv;
      CustomGetCode getTelCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getTelCodeTv == null) {
        break missingId;
      }

      id = R.id.idcard_et;
      EditText idcardEt = ViewBindings.findChildViewById(rootView, id);
      if (idcardEt == null) {
        break missingId;
      }

      id = R.id.login_name_et;
      EditText loginNameEt = ViewBindings.findChildViewById(rootView, id);
      if (loginNameEt == null) {
        break missingId;
      }

      id = R.id.mobile_et;
      EditText mobileEt = ViewBindings.findChildViewById(rootView, id);
      if (mobileEt == null) {
        break missingId;
      }

      id = R.id.name_et;
      EditText nameEt = ViewBindings.findChildViewById(rootView, id);
      if (nameEt == null) {
        break missingId;
      }

      id = R.id.phone_code_et;
      EditText phoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // The include is bound here, before title_tv is looked up. If title_tv is missing, the
      // method still throws below and this binding is never returned.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast assumes the layout's top-level view is a LinearLayout. Any other root type throws
      // ClassCastException.
      return new ActivityAddAlipayAccountBinding((LinearLayout) rootView, addTv, getTelCodeTv,
          idcardEt, loginNameEt, mobileEt, nameEt, phoneCodeEt, binding_titleBarInclude, titleTv);
    }
    // getResourceName gives the full resource name, in the form package:id/name, so the message
    // shows which required view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
