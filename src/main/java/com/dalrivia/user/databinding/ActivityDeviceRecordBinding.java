/*
 * Holds typed references to the 26 views of the activity_device_record layout, filled once by bind
 * and never reassigned. Both inflate overloads build the view tree and pass its root to bind. bind
 * resolves every child by ID in alphabetical order of ID name and either returns a complete
 * instance or throws naming the first absent view. The screen mixes a list, a refresh container,
 * several action views and seventeen text views, twelve of which form six value and title pairs,
 * and all of them are required.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mitetix.framework.weight.TitleRelative;
import com.dalrivia.user.R;
import com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout;

/**
 * 设备记录
 */
public final class ActivityDeviceRecordBinding implements ViewBinding {
    /**
     * The same object bind received, after a cast to ConstraintLayout; it is the outer container
     * and is distinct from llContent, which is a ConstraintLayout found by ID inside it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView assetsRv;

    /**
     * Typed as CardView, so the view with ID iv_add must be a CardView or bind throws
     * ClassCastException, and callers reach it only through CardView methods.
     */
    @NonNull
    public final CardView ivAdd;

    @NonNull
    public final ImageView ivCopy;

    @NonNull
    public final ImageView ivRefresh;

    @NonNull
    public final LinearLayout llButtons;

    /**
     * Typed as ConstraintLayout; the view with ID ll_content must be one, or bind throws
     * ClassCastException.
     */
    @NonNull
    public final ConstraintLayout llContent;

    @NonNull
    public final LinearLayout llEmptyUsing;

    /**
     * This is com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout, not the VpSwipeRefreshLayout
     * used by the detection record screen. The view declared for refresh_layout must match this
     * class.
     */
    @NonNull
    public final SwipeRefreshLayout refreshLayout;

    /**
     * A TitleRelative taken directly as a view by its ID, with no nested binding around it.
     */
    @NonNull
    public final TitleRelative titleBarInclude;

    @NonNull
    public final TextView tvChargeDevice;

    @NonNull
    public final TextView tvChoseDevice;

    /**
     * Each value field such as this one has a matching Title field; both halves are separate
     * required views, so removing only the title view from the layout still makes bind throw.
     */
    @NonNull
    public final TextView tvDeviceExpireTime;

    @NonNull
    public final TextView tvDeviceExpireTimeTitle;

    @NonNull
    public final TextView tvDeviceIccid;

    @NonNull
    public final TextView tvDeviceIccidTitle;

    @NonNull
    public final TextView tvDeviceName;

    @NonNull
    public final TextView tvDeviceNameTitle;

    @NonNull
    public final TextView tvDeviceStatus;

    @NonNull
    public final TextView tvDeviceStatusTitle;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantNameTitle;

    @NonNull
    public final TextView tvRecordTitle;

    @NonNull
    public final TextView tvSwitchDevice;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTimeTitle;

    @NonNull
    public final TextView tvUnbindDevice;

    /**
     * Private, so instances come only from bind, which passes a non-null argument for every
     * parameter.
     */
    private ActivityDeviceRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView assetsRv, @NonNull CardView ivAdd,
            @NonNull ImageView ivCopy, @NonNull ImageView ivRefresh,
            @NonNull LinearLayout llButtons, @NonNull ConstraintLayout llContent,
            @NonNull LinearLayout llEmptyUsing, @NonNull SwipeRefreshLayout refreshLayout,
            @NonNull TitleRelative titleBarInclude, @NonNull TextView tvChargeDevice,
            @NonNull TextView tvChoseDevice, @NonNull TextView tvDeviceExpireTime,
            @NonNull TextView tvDeviceExpireTimeTitle, @NonNull TextView tvDeviceIccid,
            @NonNull TextView tvDeviceIccidTitle, @NonNull TextView tvDeviceName,
            @NonNull TextView tvDeviceNameTitle, @NonNull TextView tvDeviceStatus,
            @NonNull TextView tvDeviceStatusTitle, @NonNull TextView tvMerchantName,
            @NonNull TextView tvMerchantNameTitle, @NonNull TextView tvRecordTitle,
            @NonNull TextView tvSwitchDevice, @NonNull TextView tvTime, @NonNull TextView tvTimeTitle,
            @NonNull TextView tvUnbindDevice) {
        this.rootView = rootView;
        this.assetsRv = assetsRv;
        this.ivAdd = ivAdd;
        this.ivCopy = ivCopy;
        this.ivRefresh = ivRefresh;
        this.llButtons = llButtons;
        this.llContent = llContent;
        this.llEmptyUsing = llEmptyUsing;
        this.refreshLayout = refreshLayout;
        this.titleBarInclude = titleBarInclude;
        this.tvChargeDevice = tvChargeDevice;
        this.tvChoseDevice = tvChoseDevice;
        this.tvDeviceExpireTime = tvDeviceExpireTime;
        this.tvDeviceExpireTimeTitle = tvDeviceExpireTimeTitle;
        this.tvDeviceIccid = tvDeviceIccid;
        this.tvDeviceIccidTitle = tvDeviceIccidTitle;
        this.tvDeviceName = tvDeviceName;
        this.tvDeviceNameTitle = tvDeviceNameTitle;
        this.tvDeviceStatus = tvDeviceStatus;
        this.tvDeviceStatusTitle = tvDeviceStatusTitle;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantNameTitle = tvMerchantNameTitle;
        this.tvRecordTitle = tvRecordTitle;
        this.tvSwitchDevice = tvSwitchDevice;
        this.tvTime = tvTime;
        this.tvTimeTitle = tvTimeTitle;
        this.tvUnbindDevice = tvUnbindDevice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, leaving placement of the root to the
        // caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDeviceRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent lends layout parameters only; the addView below performs the attachment and
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_device_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDeviceRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Lookups run in alphabetical order of ID name, and id always holds the ID of the lookup
        // in progress, so the first null lookup breaks out with id naming the missing view; for
        // instance, a layout lacking both tv_device_iccid and tv_time reports tv_device_iccid.
        missingId: {
            id = R.id.assets_rv;
            RecyclerView assetsRv = ViewBindings.findChildViewById(rootView, id);
            if (assetsRv == null) {
                break missingId;
            }

            id = R.id.iv_add;
            // As with every lookup here, a null result jumps straight to the error, so the views
            // after it are never searched.
            CardView ivAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivAdd == null) {
                break missingId;
            }

            id = R.id.iv_copy;
            ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
            if (ivCopy == null) {
                break missingId;
            }

            id = R.id.iv_refresh;
            ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
            if (ivRefresh == null) {
                break missingId;
            }

            id = R.id.ll_buttons;
            LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
            if (llButtons == null) {
                break missingId;
            }

            id = R.id.ll_content;
            ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_empty_using;
            LinearLayout llEmptyUsing = ViewBindings.findChildViewById(rootView, id);
            if (llEmptyUsing == null) {
                break missingId;
            }

            id = R.id.refresh_layout;
            // The cast happens at this assignment, so a view of an unrelated class under
            // refresh_layout throws ClassCastException here rather than reaching the null check.
            SwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.title_bar_include;
            // Unlike the device charge screen, which wraps its title bar include in
            // TitleBarBinding, this screen finds the include as a TitleRelative view, so code
            // moved between the two must use the matching access style.
            TitleRelative titleBarInclude = ViewBindings.findChildViewById(rootView, id);
            if (titleBarInclude == null) {
                break missingId;
            }

            id = R.id.tv_charge_device;
            TextView tvChargeDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeDevice == null) {
                break missingId;
            }

            id = R.id.tv_chose_device;
            TextView tvChoseDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvChoseDevice == null) {
                break missingId;
            }

            id = R.id.tv_device_expire_time;
            TextView tvDeviceExpireTime = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceExpireTime == null) {
                break missingId;
            }

            id = R.id.tv_device_expire_time_title;
            TextView tvDeviceExpireTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceExpireTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_iccid;
            TextView tvDeviceIccid = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceIccid == null) {
                break missingId;
            }

            id = R.id.tv_device_iccid_title;
            TextView tvDeviceIccidTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceIccidTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_name;
            TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceName == null) {
                break missingId;
            }

            id = R.id.tv_device_name_title;
            TextView tvDeviceNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_device_status;
            TextView tvDeviceStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatus == null) {
                break missingId;
            }

            id = R.id.tv_device_status_title;
            TextView tvDeviceStatusTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvDeviceStatusTitle == null) {
                break missingId;
            }

            id = R.id.tv_merchant_name;
            TextView tvMerchantName = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantName == null) {
                break missingId;
            }

            id = R.id.tv_merchant_name_title;
            TextView tvMerchantNameTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvMerchantNameTitle == null) {
                break missingId;
            }

            id = R.id.tv_record_title;
            TextView tvRecordTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvRecordTitle == null) {
                break missingId;
            }

            id = R.id.tv_switch_device;
            TextView tvSwitchDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvSwitchDevice == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_time_title;
            TextView tvTimeTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeTitle == null) {
                break missingId;
            }

            id = R.id.tv_unbind_device;
            TextView tvUnbindDevice = ViewBindings.findChildViewById(rootView, id);
            if (tvUnbindDevice == null) {
                break missingId;
            }

            // Arguments must line up with the constructor's parameter order; because seventeen of
            // them are TextView, swapping two of those still compiles and puts each reference into
            // the wrong field.
            return new ActivityDeviceRecordBinding((ConstraintLayout) rootView, assetsRv,
                    ivAdd, ivCopy, ivRefresh, llButtons, llContent,
                    llEmptyUsing, refreshLayout, titleBarInclude, tvChargeDevice, tvChoseDevice,
                    tvDeviceExpireTime, tvDeviceExpireTimeTitle, tvDeviceIccid, tvDeviceIccidTitle,
                    tvDeviceName, tvDeviceNameTitle, tvDeviceStatus, tvDeviceStatusTitle,
                    tvMerchantName, tvMerchantNameTitle, tvRecordTitle, tvSwitchDevice, tvTime,
                    tvTimeTitle, tvUnbindDevice);
        }
        // Reached only by a break from the block above, never by falling through, since that block
        // ends in a return; the resource name is looked up only on failure, so a successful bind
        // does no extra work.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
