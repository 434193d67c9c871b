/*
 * Implements the bill item binding by tracking changed inputs in a dirty-flag bitmask and applying
 * only those on rebind. setItem sets bit 0x1, setShowLineView sets 0x2, and each requests a
 * rebind; invalidateAll sets 0x4, which covers both. executeBindings takes and clears the mask
 * under the lock. It then copies time and record type name from the item into two text views and
 * shows or hides lineView from the boolean.
 */
package com.dalrivia.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.home.BR;
import com.dalrivia.home.R;

public class BillItemLayoutBindingImpl extends BillItemLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only iconIV and amount_tv are registered by id, at slots 4 and 5 of the six-slot array
        // mapBindings fills; slots 0 to 3 are the root and the three views whose tags the
        // constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconIV, 4);
        sViewsWithIds.put(R.id.amount_tv, 5);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BillItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private BillItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Tags on the root and bound views are cleared after mapping; root then gets the binding's
        // own tag via setRootTag.
        this.lineView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.timeTv.setTag(null);
        this.titleTv.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids other than item and showLineView; a value of the wrong type throws
        // ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.mitetix.framework.bean.BillListBean) variable);
        }
        else if (BR.showLineView == variableId) {
            setShowLineView((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitetix.framework.bean.BillListBean Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }
    @Override
    public void setShowLineView(@Nullable java.lang.Boolean ShowLineView) {
        this.mShowLineView = ShowLineView;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.showLineView);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked (zero local fields were passed to the superclass), so
        // no change is ever handled here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshotting and clearing under the lock means a setter running during binding sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.framework.bean.BillListBean item = mItem;
        java.lang.Boolean showLineView = mShowLineView;
        java.lang.String operateTimeItemRecordTypeName = null;
        java.lang.String operateTimeItemOperateTime = null;
        boolean ShowLineViewBoolean2ViewVISIBLEViewGONE = false;
        int ShowLineViewBoolean2ViewVISIBLEViewGONE1 = 0;

        // 0x5 is item or full invalidation; e.g. after only setItem the mask is 0x1, so the texts
        // update but 0x1 & 0x6 is 0 and visibility is left alone.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null item leaves both strings null, so both text views get null text.
                if (item != null) {
                    // read item.recordTypeName
                    operateTimeItemRecordTypeName = item.recordTypeName;
                    // read item.operateTime
                    operateTimeItemOperateTime = item.operateTime;
                }
        }
        // safeUnbox maps a null showLineView to false, so an unset flag hides lineView with GONE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(ShowLineView)
                ShowLineViewBoolean2ViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(showLineView);
            if((dirtyFlags & 0x6L) != 0) {
                if(ShowLineViewBoolean2ViewVISIBLEViewGONE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read ShowLineView ? View.VISIBLE : View.GONE
                ShowLineViewBoolean2ViewVISIBLEViewGONE1 = (ShowLineViewBoolean2ViewVISIBLEViewGONE) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.lineView.setVisibility(ShowLineViewBoolean2ViewVISIBLEViewGONE1);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeTv, operateTimeItemOperateTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, operateTimeItemRecordTypeName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
