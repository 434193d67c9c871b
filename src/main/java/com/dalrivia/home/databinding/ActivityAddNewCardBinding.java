/*
 * Keeps typed references to the views of the add-new-card layout, so callers reach its card,
 * holder and phone-code fields without doing their own lookups. An instance comes only from bind,
 * either called directly with an already inflated view or reached through one of the inflate
 * overloads, which inflate the layout first. bind resolves each required child id in a fixed order
 * and wraps the included title bar in its own TitleBarBinding. It stops with an exception naming
 * the first id it cannot find. getRoot hands back the ConstraintLayout that all the references
 * were taken from.
 */
package com.dalrivia.home.databinding;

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

import com.mitetix.framework.databinding.TitleBarBinding;
import com.mitetix.framework.weight.CustomGetCode;
import com.dalrivia.home.R;
import com.dalrivia.weight.PhoneEditText;

/**
 * Every field is final and is set once by the private constructor, so one binding never mixes
 * views from two different inflations.
 */
public final class ActivityAddNewCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bankCardNameEt;

  @NonNull
  public final EditText bankCardNumEt;

  @NonNull
  public final TextView bankInfoTitleTv;

  @NonNull
  public final View bankMessageBgView;

  @NonNull
  public final TextView bindTv;

  @NonNull
  public final View cardHolderInfoBgView;

  @NonNull
  public final TextView cardHolderTitleTv;

  @NonNull
  public final EditText cardNameEt;

  @NonNull
  public final CustomGetCode getTelCodeTv;

  @NonNull
  public final EditText idCardNumEt;

  @NonNull
  public final EditText phoneCodeEt;

  @NonNull
  public final PhoneEditText phoneNumEt;

  /**
   * This is a nested binding built from the included view, not the raw view, so the title bar's
   * own children are reached through this field.
   */
  @NonNull
  public final TitleBarBinding titleBarInclude;

  /**
   * The constructor is private, so bind is the only way to build a binding, and bind passes only
   * views it has already checked for null.
   */
  private ActivityAddNewCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bankCardNameEt, @NonNull EditText bankCardNumEt,
      @NonNull TextView bankInfoTitleTv, @NonNull View bankMessageBgView, @NonNull TextView bindTv,
      @NonNull View cardHolderInfoBgView, @NonNull TextView cardHolderTitleTv,
      @NonNull EditText cardNameEt, @NonNull CustomGetCode getTelCodeTv,
      @NonNull EditText idCardNumEt, @NonNull EditText phoneCodeEt,
      @NonNull PhoneEditText phoneNumEt, @NonNull TitleBarBinding titleBarInclude) {
    this.rootView = rootView;
    this.bankCardNameEt = bankCardNameEt;
    this.bankCardNumEt = bankCardNumEt;
    this.bankInfoTitleTv = bankInfoTitleTv;
    this.bankMessageBgView = bankMessageBgView;
    this.bindTv = bindTv;
    this.cardHolderInfoBgView = cardHolderInfoBgView;
    this.cardHolderTitleTv = cardHolderTitleTv;
    this.cardNameEt = cardNameEt;
    this.getTelCodeTv = getTelCodeTv;
    this.idCardNumEt = idCardNumEt;
    this.phoneCodeEt = phoneCodeEt;
    this.phoneNumEt = phoneNumEt;
    this.titleBarInclude = titleBarInclude;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater) {
    // This behaves like the three-argument form with no parent and no attaching, so the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attachToParent false, even when the caller asks to
    // attach, so the value passed on is the layout's own root rather than the parent; a non-null
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_add_new_card, parent, false);
    // Attaching is done here by hand, so attachToParent true with a null parent fails on this call
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id whose lookup failed.
    int id;
    // Each lookup sets id before it searches and breaks out of this block on the first null, so
    // later ids are never checked. For example, if bank_card_name_et is found but bank_card_num_et
    // is not, the exception names bank_card_num_et.
    missingId: {
      id = R.id.bank_card_name_et;
      TextView bankCardNameEt = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNameEt == null) {
        break missingId;
      }

      id = R.id.bank_card_num_et;
      EditText bankCardNumEt = ViewBindings.findChildViewById(rootView, id);
      if (bankCardNumEt == null) {
        break missingId;
      }

      id = R.id.bank_info_title_tv;
      TextView bankInfoTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (bankInfoTitleTv == null) {
        break missingId;
      }

      id = R.id.bank_message_bg_view;
      View bankMessageBgView = ViewBindings.findChildViewById(rootView, id);
      if (bankMessageBgView == null) {
        break missingId;
      }

      id = R.id.bind_tv;
      TextView bindTv = ViewBindings.findChildViewById(rootView, id);
      if (bindTv == null) {
        break missingId;
      }

      id = R.id.card_holder_info_bg_view;
      View cardHolderInfoBgView = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderInfoBgView == null) {
        break missingId;
      }

      id = R.id.card_holder_title_tv;
      TextView cardHolderTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (cardHolderTitleTv == null) {
        break missingId;
      }

      id = R.id.card_name_et;
      EditText cardNameEt = ViewBindings.findChildViewById(rootView, id);
      if (cardNameEt == null) {
        break missingId;
      }

      id = R.id.get_tel_code_tv;
      CustomGetCode getTelCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (getTelCodeTv == null) {
        break missingId;
      }

      id = R.id.id_card_num_et;
      EditText idCardNumEt = ViewBindings.findChildViewById(rootView, id);
      if (idCardNumEt == null) {
        break missingId;
      }

      id = R.id.phone_code_et;
      EditText phoneCodeEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeEt == null) {
        break missingId;
      }

      id = R.id.phone_num_et;
      PhoneEditText phoneNumEt = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumEt == null) {
        break missingId;
      }

      id = R.id.title_bar_include;
      View titleBarInclude = ViewBindings.findChildViewById(rootView, id);
      if (titleBarInclude == null) {
        break missingId;
      }
      // This binds the title bar's own children, and that nested bind can throw for a view missing
      // inside the title bar before this method finishes.
      TitleBarBinding binding_titleBarInclude = TitleBarBinding.bind(titleBarInclude);

      // The cast needs the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityAddNewCardBinding((ConstraintLayout) rootView, bankCardNameEt,
          bankCardNumEt, bankInfoTitleTv, bankMessageBgView, bindTv, cardHolderInfoBgView,
          cardHolderTitleTv, cardNameEt, getTelCodeTv, idCardNumEt, phoneCodeEt, phoneNumEt,
          binding_titleBarInclude);
    }
    // The numeric id is turned into its resource name, so the message shows a readable id instead
    // of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
