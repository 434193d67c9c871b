/*
 * Binds picker_time_view: six WheelView fields for year, month, day, hour, minute and second, a
 * LinearLayout named timePicker, and an included dialog title. inflate builds the tree and passes
 * it to bind. bind finds each id below the root and stops at the first null, throwing with that
 * id's resource name. The title is stored not as a raw view but as the nested binding returned by
 * IncludeDialogTitleViewBinding.bind.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.IncludeDialogTitleViewBinding;
import com.contrarywind.view.WheelView;
import com.dalrivia.home.R;

public final class PickerTimeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final WheelView dayWheel;

  /**
   * This nested binding for the included title layout lets callers reach its views through this
   * object instead of doing their own lookups.
   */
  @NonNull
  public final IncludeDialogTitleViewBinding dialogTitle;

  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final WheelView minWheel;

  @NonNull
  public final WheelView monthWheel;

  @NonNull
  public final WheelView secondWheel;

  @NonNull
  public final LinearLayout timePicker;

  @NonNull
  public final WheelView yearWheel;

  /**
   * Six parameters are WheelView, so the argument order in bind's new call is the only thing tying
   * each wheel to its field. A swap still compiles.
   */
  private PickerTimeViewBinding(@NonNull LinearLayout rootView, @NonNull WheelView dayWheel,
      @NonNull IncludeDialogTitleViewBinding dialogTitle, @NonNull WheelView hourWheel,
      @NonNull WheelView minWheel, @NonNull WheelView monthWheel, @NonNull WheelView secondWheel,
      @NonNull LinearLayout timePicker, @NonNull WheelView yearWheel) {
    this.rootView = rootView;
    this.dayWheel = dayWheel;
    this.dialogTitle = dialogTitle;
    this.hourWheel = hourWheel;
    this.minWheel = minWheel;
    this.monthWheel = monthWheel;
    this.secondWheel = secondWheel;
    this.timePicker = timePicker;
    this.yearWheel = yearWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickerTimeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickerTimeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picker_time_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickerTimeViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Ids and field names differ: R.id.day feeds dayWheel, R.id.min feeds minWheel, and
      // R.id.timepicker feeds timePicker. Renaming a field does not change the id the layout must
      // provide.
      id = R.id.day;
      WheelView dayWheel = ViewBindings.findChildViewById(rootView, id);
      if (dayWheel == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      View dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }
      // The nested bind runs before the hour, min, month, second, timepicker and year checks, so
      // anything it throws surfaces before a missing wheel would be reported.
      IncludeDialogTitleViewBinding binding_dialogTitle = IncludeDialogTitleViewBinding.bind(dialogTitle);

      id = R.id.hour;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.min;
      WheelView minWheel = ViewBindings.findChildViewById(rootView, id);
      if (minWheel == null) {
        break missingId;
      }

      id = R.id.month;
      WheelView monthWheel = ViewBindings.findChildViewById(rootView, id);
      if (monthWheel == null) {
        break missingId;
      }

      id = R.id.second;
      WheelView secondWheel = ViewBindings.findChildViewById(rootView, id);
      if (secondWheel == null) {
        break missingId;
      }

      id = R.id.timepicker;
      LinearLayout timePicker = ViewBindings.findChildViewById(rootView, id);
      if (timePicker == null) {
        break missingId;
      }

      id = R.id.year;
      WheelView yearWheel = ViewBindings.findChildViewById(rootView, id);
      if (yearWheel == null) {
        break missingId;
      }

      return new PickerTimeViewBinding((LinearLayout) rootView, dayWheel, binding_dialogTitle,
          hourWheel, minWheel, monthWheel, secondWheel, timePicker, yearWheel);
    }
    // This is reached only through a break, and id still holds the failed lookup. For example, a
    // missing hour wheel puts R.id.hour's resource name in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
