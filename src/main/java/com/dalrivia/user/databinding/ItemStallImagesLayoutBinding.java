/*
 * Gives typed access to the four required children of the stall image item: delete icon, loading
 * spinner, loading overlay and the rounded image. bind looks each child up by id inside a labelled
 * block and builds the binding only if all four are found. Otherwise it names the first missing id
 * in a NullPointerException. inflate creates the layout and passes it through bind.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;
import com.dalrivia.weight.RadiusImageView;

public final class ItemStallImagesLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivDel;

    @NonNull
    public final ProgressBar ivRotateLoading;

    @NonNull
    public final RelativeLayout loadingLayout;

    @NonNull
    public final RadiusImageView userStallIv;

    @NonNull
    public static ItemStallImagesLayoutBinding bind(@NonNull View view) {
        int id;
        // Each break leaves the block early with id still holding the view that was just looked
        // up. This lets the single throw below report exactly which view is missing.
        missingId: {
            id = R.id.iv_del;
            ImageView ivDel = ViewBindings.findChildViewById(view, id);
            if (ivDel == null) {
                break missingId;
            }

            id = R.id.iv_rotate_loading;
            ProgressBar ivRotateLoading = ViewBindings.findChildViewById(view, id);
            if (ivRotateLoading == null) {
                break missingId;
            }

            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(view, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = R.id.user_stall_iv;
            RadiusImageView userStallIv = ViewBindings.findChildViewById(view, id);
            if (userStallIv == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The root is cast to ConstraintLayout,
            // so a root of another type throws ClassCastException here.
            return new ItemStallImagesLayoutBinding((ConstraintLayout) view, ivDel, ivRotateLoading,
                    loadingLayout, userStallIv);
        }
        // Turns the numeric id into its full resource name so the error message is readable.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemStallImagesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemStallImagesLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false on purpose, and the manual addView follows only when attachToParent is
        // true. A null parent with true would fail there.
        View root = inflater.inflate(R.layout.item_stall_images_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Private, so instances come only from bind, which has already checked every view for null.
     */
    private ItemStallImagesLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivDel,
            @NonNull ProgressBar ivRotateLoading, @NonNull RelativeLayout loadingLayout,
            @NonNull RadiusImageView userStallIv) {
        this.rootView = rootView;
        this.ivDel = ivDel;
        this.ivRotateLoading = ivRotateLoading;
        this.loadingLayout = loadingLayout;
        this.userStallIv = userStallIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
