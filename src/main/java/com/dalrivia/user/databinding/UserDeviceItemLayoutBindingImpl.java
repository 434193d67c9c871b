/*
 * Generated implementation that renders one DeviceBoundRecordBean into the row's text views.
 * setItem and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits under the instance lock, derives the display strings and pushes them
 * to the views. Bit 0x1 means the item changed and 0x2 means a full refresh; any bit in 0x3 causes
 * every field to be rewritten.
 */
package com.dalrivia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class UserDeviceItemLayoutBindingImpl extends UserDeviceItemLayoutBinding  {

    /**
     * No included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are found by ID rather than by binding tag to their slot in the bindings
     * array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // ll_content takes slot 6, which the constructor casts to LinearLayout for llContent.
        // Slots 0 to 5 are filled from binding tags on the other views.
        sViewsWithIds.put(R.id.ll_content, 6);
    }
    /**
     * The ConstraintLayout root from slot 0, kept so its binding tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Requests 7 slots from mapBindings: slots 0 to 5 for the tagged views and slot 6 for the
     * ID-mapped content layout.
     */
    public UserDeviceItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * Slots map as 4 to reasonEt, 5 to reviewReasonEt, 3 to tvDeviceName, 1 to tvStatus and 2 to
     * tvTime. The order must match the parent constructor's parameters.
     */
    private UserDeviceItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the temporary binding tags left by inflation. llContent is skipped because it was
        // found by ID and carries none.
        this.mboundView0.setTag(null);
        this.reasonEt.setTag(null);
        this.reviewReasonEt.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvStatus.setTag(null);
        this.tvTime.setTag(null);
        setRootTag(root);
        // Sets flag 0x2 so the first pass renders every view even before any item is set.
        invalidateAll();
    }

    /**
     * Replaces all pending flags with 0x2, the full-refresh bit, then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains set, including bits set during a pass that
     * is currently running.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only BR.item. Any other ID returns false so the generic caller knows the variable
     * does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mitetix.framework.bean.DeviceBoundRecordBean) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    /**
     * Writes mItem before setting bit 0x1, so the scheduled pass reads the new item.
     */
    @Override
    public void setItem(@Nullable com.mitetix.framework.bean.DeviceBoundRecordBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    /**
     * Returns false because no observable fields are registered, matching the local field count of
     * 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Rewrites all five views whenever bit 0x1 or 0x2 is set. A null item leaves every getter
     * result null.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and resets them in one locked step. A setItem that arrives during the
        // pass sets fresh bits and triggers another rebind rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemCreateTime = null;
        java.lang.String itemApplyReason = null;
        boolean itemApplyReasonIsEmpty = false;
        java.lang.String itemReviewReason = null;
        com.mitetix.framework.bean.DeviceBoundRecordBean Item = mItem;
        java.lang.String itemDeviceName = null;
        java.lang.String itemReviewReasonJavaLangStringReviewReason = null;
        java.lang.String itemApplyReasonJavaLangStringApplyReason = null;
        boolean itemReviewReasonIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // The getters are skipped when no item is set. Both reasons then count as empty
                // and display the placeholder "无", while the name and time are set to null.
                if (Item != null) {
                    // read item.deviceName
                    itemDeviceName = Item.getDeviceName();
                    // read item.applyReason
                    itemApplyReason = Item.getApplyReason();
                    // read item.createTime
                    itemCreateTime = Item.getCreateTime();
                    // read item.reviewReason
                    itemReviewReason = Item.getReviewReason();
                }


                // read TextUtils(item.applyReason).isEmpty()
                itemApplyReasonIsEmpty = android.text.TextUtils.isEmpty(itemApplyReason);
                // read TextUtils(item.reviewReason).isEmpty()
                itemReviewReasonIsEmpty = android.text.TextUtils.isEmpty(itemReviewReason);
            if((dirtyFlags & 0x3L) != 0) {
                if(itemApplyReasonIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemReviewReasonIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read TextUtils(item.applyReason).isEmpty() ? "无":item.applyReason
                itemApplyReasonJavaLangStringApplyReason = ((itemApplyReasonIsEmpty) ? ("无") : (itemApplyReason));
                // read TextUtils(item.reviewReason).isEmpty() ? "无":item.reviewReason
                itemReviewReasonJavaLangStringReviewReason = ((itemReviewReasonIsEmpty) ? ("无") : (itemReviewReason));
        }
        // For example, an item with an empty applyReason and a reviewReason of "late" shows "无" in
        // reasonEt and "late" in reviewReasonEt.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reasonEt, itemApplyReasonJavaLangStringApplyReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.reviewReasonEt, itemReviewReasonJavaLangStringReviewReason);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, itemDeviceName);
            // The status text comes from a custom adapter that receives the whole item, possibly
            // null, rather than a single string.
            com.dalrivia.user.adapter.DeviceStatus.deviceStatus(this.tvStatus, Item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemCreateTime);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
