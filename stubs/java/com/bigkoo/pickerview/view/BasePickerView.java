// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView), not the library.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;
import com.contrarywind.view.WheelView;

/**
 * Shows the picker's layout in a dialog along the bottom of the screen.
 */
public class BasePickerView {

    protected final PickerOptions mPickerOptions;
    protected final Context context;
    protected final ViewGroup contentContainer;
    private final Dialog dialog;
    private OnDismissListener onDismissListener;

    BasePickerView(Context context, PickerOptions options) {
        this.context = context;
        this.mPickerOptions = options;
        contentContainer = new FrameLayout(context);
        contentContainer.setBackgroundColor(Color.WHITE);
        // This stub always opens the picker in a Dialog, whereas the library by default adds the
        // picker to the activity's decor view with its own show and hide animations and uses a
        // dialog only when asked to.
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentContainer);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss(BasePickerView.this);
            }
        });
    }

    /**
     * Inflates the layout set on the builder into the dialog and hands it to its CustomListener.
     */
    protected View inflateLayout() {
        // This stub throws when no layout was set, whereas the library falls back to its own
        // built-in layout with confirm and cancel buttons.
        if (mPickerOptions.layoutRes == 0) {
            throw new IllegalStateException("this picker needs setLayoutRes(layout, listener)");
        }
        View view = LayoutInflater.from(context).inflate(mPickerOptions.layoutRes, contentContainer, false);
        contentContainer.addView(view);
        if (mPickerOptions.customListener != null) {
            mPickerOptions.customListener.customLayout(view);
        }
        return view;
    }

    /**
     * The wheel with the given id name in the layout, styled from the options; null if absent.
     */
    protected WheelView wheel(View layout, String idName) {
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        WheelView wheel = id == 0 ? null : layout.findViewById(id);
        if (wheel != null) {
            wheel.setTextSize(mPickerOptions.textSizeContent);
            wheel.setTextColorCenter(mPickerOptions.textColorCenter);
            wheel.setTextColorOut(mPickerOptions.textColorOut);
            wheel.setItemsVisibleCount(mPickerOptions.itemsVisibleCount);
            wheel.setLineSpacingMultiplier(mPickerOptions.lineSpacingMultiplier);
            wheel.isCenterLabel(mPickerOptions.isCenterLabel);
            wheel.setAlphaGradient(mPickerOptions.isAlphaGradient);
            wheel.setCyclic(mPickerOptions.cyclic);
        }
        return wheel;
    }

    public void show() {
        dialog.show();
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }
}
