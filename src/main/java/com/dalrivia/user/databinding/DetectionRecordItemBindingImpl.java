/*
 * Implements the detection row binding. The constructor maps the inflated tree into a seven-slot
 * array and passes the views to the parent. It then clears their tags and invalidates everything
 * so the first pass writes every view. setItem stores a record, sets dirty bit 0x1 and schedules a
 * rebind. executeBindings later snapshots and clears the flags under the instance lock. It reads
 * foodName, stallName and status, and reads checkTime only when status is non-zero, then writes
 * three texts and the icon. The flags are touched by both setters and the binding pass, so each
 * access is synchronized on this.
 */
package com.dalrivia.user.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class DetectionRecordItemBindingImpl extends DetectionRecordItemBinding {

    /**
     * Null because the layout includes no other layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists the two label views that have ids but no expressions, with their slots 5 and 6 in the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.merchant_name_label_tv, 5);
        sViewsWithIds.put(R.id.detection_time_label_tv, 6);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DetectionRecordItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a seven-element array. Slot 0 is the root, slots 1 to 4 hold the views
        // with expressions, and slots 5 and 6 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private DetectionRecordItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order: 6 detectionTimeLabelTv, 3
        // detectionTimeTv, 1 goodsNameTv, 4 iconIV, 5 merchantNameLabelTv and 2 stallTypeTv. Zero
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (com.dalrivia.weight.NoPaddingTextView) bindings[6]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[3]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[5]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[2]
            );
        // Resets the tags of the views with expressions and of the root once mapping is done; the
        // two label views found by id are left as they are.
        this.detectionTimeTv.setTag(null);
        this.goodsNameTv.setTag(null);
        this.iconIV.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.stallTypeTv.setTag(null);
        // Links the root view to this binding so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. It is assigned rather than OR-ed, and either bit
                // in 0x3 makes executeBindings rewrite all four bound views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a setItem or invalidateAll has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item belongs to this layout; any other id returns false. A value of the wrong
        // type throws ClassCastException in the cast.
        if (BR.item == variableId) {
            setItem((com.mitetix.framework.bean.DetectionRecordBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitetix.framework.bean.DetectionRecordBean Item) {
        // The field is written before the flag is set so the scheduled pass reads the new record.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners that the bindable item changed, then schedules the rebind.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step, so a setItem arriving mid-pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemFoodName = null;
        int itemStatus = 0;
        java.lang.String itemStallName = null;
        java.lang.String itemCheckTime = null;
        java.lang.String itemStatusZeroItemCheckTime = null;
        com.mitetix.framework.bean.DetectionRecordBean item = mItem;
        boolean itemStatusZero = false;

        // Bit 0x1 or 0x2 recomputes all values. A null item leaves the strings null and the status
        // at 0.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.foodName
                    itemFoodName = item.foodName;
                    // read item.stallName
                    itemStallName = item.stallName;
                    // read item.status
                    itemStatus = item.status;
                }


                // read item.status == 0
                itemStatusZero = itemStatus == 0;
            if ((dirtyFlags & 0x3L) != 0) {
                // Adds a branch bit to the local copy only: 0x8 when status is 0, 0x4 otherwise.
                // Only the 0x4 case reads checkTime.
                if (itemStatusZero) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // the check time is only read when the status is not 0
        if ((dirtyFlags & 0x4L) != 0) {
                if (item != null) {
                    itemCheckTime = item.checkTime;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // Example: status 0 shows "-". Status 2 shows checkTime, which is null if the item
                // is null. A null item has status 0 and so shows "-".
                itemStatusZeroItemCheckTime = itemStatusZero ? "-" : itemCheckTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detectionTimeTv, itemStatusZeroItemCheckTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goodsNameTv, itemFoodName);
            // The app's DetectionStatus adapter chooses the icon from the whole record and
            // receives null when no item is set.
            com.dalrivia.user.adapter.DetectionStatus.detectionImageStatus(this.iconIV, item);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.stallTypeTv, itemStallName);
        }
    }
    // dirty flags: 0x1 item, 0x2 invalidate all, 0x4 status not 0, 0x8 status 0
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
