/*
 * Wraps the empty-message layout, whose root is a LinearLayout with no child views referenced.
 * inflate builds the view and then calls bind, which null-checks the view and casts it.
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

public final class MsgEmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public static MsgEmptyLayoutBinding bind(@NonNull View view) {
         // A null view fails at once with the name "rootView", so no binding holds a null root.
         if (view == null) {
             throw new NullPointerException("rootView");
         }

        return new MsgEmptyLayoutBinding((LinearLayout) view );
    }

    @NonNull
    public static MsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MsgEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Not attached during inflation so the parent's layout params apply. It is added only when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.msg_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private MsgEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
