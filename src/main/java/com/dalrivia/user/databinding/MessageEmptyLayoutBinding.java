/*
 * Wraps the empty-message layout: a ConstraintLayout root and one required ImageView. inflate
 * creates the view and then calls bind, and bind looks up the image by id. If the image is absent,
 * bind throws a NullPointerException naming that id instead of returning a partial binding.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dalrivia.user.R;

public final class MessageEmptyLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView messageEmptyIv;

    @NonNull
    public static MessageEmptyLayoutBinding bind(@NonNull View view) {
        int id;
        // The labelled block is left early when the image is missing, and id still names it for
        // the error below.
        missingId: {
            id = R.id.message_empty_iv;
            ImageView messageEmptyIv = ViewBindings.findChildViewById(view, id);
            if (messageEmptyIv == null) {
                break missingId;
            }

            return new MessageEmptyLayoutBinding((ConstraintLayout) view, messageEmptyIv);
        }
        // Resolves the id to its resource name for the message, so for example a missing image
        // reports its full name rather than a number.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MessageEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so layout params come from the parent. It is added manually
        // only when attachToParent is true.
        View root = inflater.inflate(R.layout.message_empty_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    private MessageEmptyLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView messageEmptyIv) {
        this.rootView = rootView;
        this.messageEmptyIv = messageEmptyIv;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
