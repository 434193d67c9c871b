/*
 * Wraps the inflated empty-list layout, whose root is a single LinearLayout with no child views
 * referenced. inflate creates the view and then calls bind, and bind wraps it after a null check.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivia.user.R;

public final class HydropowerListEmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static HydropowerListEmptyLayoutBinding bind(@NonNull View view) {
         // Fails fast with the name "rootView" instead of creating a binding that holds a null
         // root.
         if (view == null) {
             throw new NullPointerException("rootView");
         }

        return new HydropowerListEmptyLayoutBinding((LinearLayout) view );
    }

    @NonNull
    public static HydropowerListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HydropowerListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach set to false so that the parent still supplies layout params. The
        // view is then added by hand only when attachToParent is true, which needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.hydropower_list_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private HydropowerListEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
