/*
 * Holds typed references to the options picker layout: an included dialog title wrapped by
 * IncludeDialogTitleViewBinding, three wheel views and the layout that contains them. bind looks
 * up each view by id under the root in a fixed order and builds the binding only when all of them
 * are present. Both inflate overloads inflate picker_options_view and finish in bind. A missing
 * view stops the lookups and raises an exception that names its resource.
 */
package com.mitetix.merchant.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.IncludeDialogTitleViewBinding;
import com.mitetix.merchant.R;
import com.contrarywind.view.WheelView;

public final class PickerOptionsViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final IncludeDialogTitleViewBinding dialogTitleBinding;

  @NonNull
  public final WheelView wheelOptions1;

  @NonNull
  public final WheelView wheelOptions2;

  @NonNull
  public final WheelView wheelOptions3;

  /**
   * 选项选择器相关控件
   */
  @NonNull
  public final LinearLayout optionsPickerLayout;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private PickerOptionsViewBinding(@NonNull LinearLayout rootLayout,
      @NonNull IncludeDialogTitleViewBinding dialogTitleBinding, @NonNull WheelView wheelOptions1,
      @NonNull WheelView wheelOptions2, @NonNull WheelView wheelOptions3,
      @NonNull LinearLayout optionsPickerLayout) {
    this.rootLayout = rootLayout;
    this.dialogTitleBinding = dialogTitleBinding;
    this.wheelOptions1 = wheelOptions1;
    this.wheelOptions2 = wheelOptions2;
    this.wheelOptions3 = wheelOptions3;
    this.optionsPickerLayout = optionsPickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PickerOptionsViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so LayoutInflater does not apply the layout parameters declared
    // on the XML root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerOptionsViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so the returned view is the layout's own root,
    // then adds it by hand. Passing attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.picker_options_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerOptionsViewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, when the labeled block is left early, it still names
    // the view that was not found.
    int id;
    missingId: {
      id = R.id.dialogTitle;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The included title is wrapped in its own binding as soon as it is found, before the wheels
      // are checked.
      IncludeDialogTitleViewBinding binding_dialogTitle = IncludeDialogTitleViewBinding.bind(dialogTitle);

      id = R.id.options1;
      WheelView wheelOptions1 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions1 == null) {
        break missingId;
      }

      id = R.id.options2;
      WheelView wheelOptions2 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions2 == null) {
        break missingId;
      }

      id = R.id.options3;
      WheelView wheelOptions3 = ViewBindings.findChildViewById(rootView, id);
      if (wheelOptions3 == null) {
        break missingId;
      }

      id = R.id.optionspicker;
      LinearLayout optionsPickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsPickerLayout == null) {
        break missingId;
      }
      // The root is cast to LinearLayout, so a root of any other type fails with
      // ClassCastException.
      return new PickerOptionsViewBinding((LinearLayout) rootView, binding_dialogTitle,
              wheelOptions1, wheelOptions2, wheelOptions3, optionsPickerLayout);
    }
    // Reached only through a break. The message carries the resource name of the first missing id,
    // in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
