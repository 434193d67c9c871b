/*
 * Wraps the evaluation-list empty layout, exposing only its LinearLayout root. inflate creates the
 * view and bind checks and casts it.
 */
package com.dalrivia.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dalrivia.home.R;

public final class OrderEvaluationListEmptyLayoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private OrderEvaluationListEmptyLayoutBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static OrderEvaluationListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OrderEvaluationListEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached, so a single addView does the attaching. parent must be non-null
        // when attachToParent is true, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.order_evaluation_list_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OrderEvaluationListEmptyLayoutBinding bind(@NonNull View rootView) {
        // The @NonNull annotation is not enforced at runtime, so a null still reaches this check
        // and fails with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of another type throws ClassCastException.
        return new OrderEvaluationListEmptyLayoutBinding((LinearLayout) rootView);
    }
}
