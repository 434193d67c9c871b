/*
 * Binds the six required children of the activity_device_charge layout to typed fields under a
 * ConstraintLayout root. inflate creates the tree and passes it to bind. bind finds each child by
 * ID in alphabetical order of ID name, and for the title bar include it calls
 * TitleBarBinding.bind, so that included layout gets its own typed binding. Any missing view stops
 * bind with a NullPointerException naming it, so a returned instance has every field set.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.databinding.TitleBarBinding;
import com.dalrivia.user.R;

public final class ActivityDeviceChargeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivGzh;

    @NonNull
    public final LinearLayout llWay1;

    @NonNull
    public final LinearLayout llWay2;

    /**
     * A nested binding object, not a view, built by TitleBarBinding.bind from the view with ID
     * title_bar_include.
     */
    @NonNull
    public final TitleBarBinding titleBarInclude;

    @NonNull
    public final TextView tvPay;

    @NonNull
    public final TextView tvTips;

    private ActivityDeviceChargeBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView ivGzh, @NonNull LinearLayout llWay1,
            @NonNull LinearLayout llWay2, @NonNull TitleBarBinding titleBarInclude,
            @NonNull TextView tvPay, @NonNull TextView tvTips) {
        this.rootView = rootView;
        this.ivGzh = ivGzh;
        this.llWay1 = llWay1;
        this.llWay2 = llWay2;
        this.titleBarInclude = titleBarInclude;
        this.tvPay = tvPay;
        this.tvTips = tvTips;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceChargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceChargeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater give the root layout parameters from the parent, while
        // attachment is left to addView below, so a true attachToParent needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_device_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceChargeBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id is set before every lookup, so a null result breaks out with id pointing at the view
        // that was not found, and the message below can name it.
        missingId: {
            id = R.id.iv_gzh;
            ImageView ivGzh = ViewBindings.findChildViewById(rootView, id);
            if (ivGzh == null) {
                break missingId;
            }

            id = R.id.ll_way1;
            LinearLayout llWay1 = ViewBindings.findChildViewById(rootView, id);
            if (llWay1 == null) {
                break missingId;
            }

            id = R.id.ll_way2;
            LinearLayout llWay2 = ViewBindings.findChildViewById(rootView, id);
            if (llWay2 == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            View titleBarIncludeView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarIncludeView == null) {
                break missingId;
            }
            // Runs only after the include's root is found; anything TitleBarBinding.bind throws
            // propagates out of this method unchanged and bypasses the message at the end.
            TitleBarBinding titleBarInclude = TitleBarBinding.bind(titleBarIncludeView);

            id = R.id.tv_pay;
            TextView tvPay = ViewBindings.findChildViewById(rootView, id);
            if (tvPay == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            return new ActivityDeviceChargeBinding((ConstraintLayout) rootView, ivGzh,
                    llWay1, llWay2, titleBarInclude, tvPay, tvTips);
        }
        // A missing view is thrown as NullPointerException rather than returned as null, so a
        // caller that gets a binding back never needs to null-check it or its fields.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
