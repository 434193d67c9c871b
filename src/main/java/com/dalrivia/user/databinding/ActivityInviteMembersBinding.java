/*
 * Gives typed access to the views of the invite-members screen layout. Callers either use an
 * inflate overload, which inflates the layout and passes its root to bind, or call bind on a view
 * tree inflated elsewhere. bind looks up ten required child views by ID and throws a
 * NullPointerException naming the first one that is absent. Otherwise it hands them to the private
 * constructor, so every public field is set once and is never null afterwards.
 */
package com.dalrivia.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;

public final class ActivityInviteMembersBinding implements ViewBinding {

    /**
     * Holds the view bind received, kept private and exposed only through getRoot as the
     * ViewBinding interface requires.
     */
    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView inviteMembersBgIv;

    /**
     * Filled from the view with ID iv_add, so the field name and the layout ID differ; search the
     * layout by that ID when changing it.
     */
    @NonNull
    public final CardView addCard;

    @NonNull
    public final TextView personQuantityTv;

    @NonNull
    public final TextView scoreQuantityTv;

    /**
     * Filled from the view with ID share_cv, which also does not match the field name.
     */
    @NonNull
    public final CardView shareCard;

    @NonNull
    public final ImageView shareIconIv;

    @NonNull
    public final TextView shareTv;

    @NonNull
    public final View divideLineView;

    @NonNull
    public final TitleRelative titleBarInclude;

    @NonNull
    public final View inviteInfoBgView;

    /**
     * Parameters come in the order bind passes them, not in field declaration order. Several share
     * a type (View, ImageView, TextView, CardView), so any reordering here must be mirrored at the
     * call in bind, or views would land in the wrong fields without a compile error.
     */
    private ActivityInviteMembersBinding(
            @NonNull ConstraintLayout rootLayout,
            @NonNull View divideLineView,
            @NonNull View inviteInfoBgView,
            @NonNull ImageView inviteMembersBgIv,
            @NonNull CardView addCard,
            @NonNull TextView personQuantityTv,
            @NonNull TextView scoreQuantityTv,
            @NonNull CardView shareCard,
            @NonNull ImageView shareIconIv,
            @NonNull TextView shareTv,
            @NonNull TitleRelative titleBarInclude) {
        this.rootLayout = rootLayout;
        this.addCard = addCard;
        this.inviteMembersBgIv = inviteMembersBgIv;
        this.personQuantityTv = personQuantityTv;
        this.scoreQuantityTv = scoreQuantityTv;
        this.divideLineView = divideLineView;
        this.shareCard = shareCard;
        this.shareIconIv = shareIconIv;
        this.shareTv = shareTv;
        this.titleBarInclude = titleBarInclude;
        this.inviteInfoBgView = inviteInfoBgView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityInviteMembersBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container until the
        // caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInviteMembersBinding inflate(
            @NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params suited to
        // the parent without adding the view; attaching is done by hand below.
        View root = inflater.inflate(R.layout.activity_invite_members, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInviteMembersBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its resource name.
        int id;
        // A break out of this labeled block skips the return and falls through to the error path,
        // with id still holding the ID whose lookup failed.
        missingId:
        {
            id = R.id.divide_line_view;
            View divideLineView = ViewBindings.findChildViewById(rootView, id);
            if (divideLineView == null) {
                break missingId;
            }

            id = R.id.invite_info_bg_view;
            View inviteInfoBgView = ViewBindings.findChildViewById(rootView, id);
            if (inviteInfoBgView == null) {
                break missingId;
            }

            id = R.id.invite_members_bg_iv;
            ImageView inviteMembersBgIv = ViewBindings.findChildViewById(rootView, id);
            if (inviteMembersBgIv == null) {
                break missingId;
            }

            id = R.id.iv_add;
            CardView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.person_quantity_tv;
            TextView personQuantityTv = ViewBindings.findChildViewById(rootView, id);
            if (personQuantityTv == null) {
                break missingId;
            }

            id = R.id.score_quantity_tv;
            TextView scoreQuantityTv = ViewBindings.findChildViewById(rootView, id);
            if (scoreQuantityTv == null) {
                break missingId;
            }

            id = R.id.share_cv;
            CardView shareCv = ViewBindings.findChildViewById(rootView, id);
            if (shareCv == null) {
                break missingId;
            }

            id = R.id.share_icon_iv;
            ImageView shareIconIv = ViewBindings.findChildViewById(rootView, id);
            if (shareIconIv == null) {
                break missingId;
            }

            id = R.id.share_tv;
            TextView shareTv = ViewBindings.findChildViewById(rootView, id);
            if (shareTv == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (titleBarInclude == null) {
                break missingId;
            }

            // rootView is cast, so bind throws ClassCastException if the view it is given is not a
            // ConstraintLayout.
            return new ActivityInviteMembersBinding((ConstraintLayout) rootView, divideLineView,
                    inviteInfoBgView, inviteMembersBgIv, ivAdd, personQuantityTv, scoreQuantityTv,
                    shareCv, shareIconIv, shareTv, titleBarInclude);
        }
        // Example: if share_tv and title_bar_include are both absent, the lookups stop at share_tv
        // and only that name appears in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
