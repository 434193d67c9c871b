/*
 * Implements the home_fun_item_layout binding. The constructor maps the layout's views into an
 * array, hands them to the base class and schedules a first bind. setItem stores a UserFuncBean
 * and marks it dirty. executeBindings later reads the bean's name, error text and error status and
 * writes them to the views. mDirtyFlags, read and written while synchronized on the instance,
 * records what changed between setItem or invalidateAll and the next executeBindings.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetix.merchant.R;

public class HomeFunItemLayoutBindingImpl extends HomeFunItemLayoutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no binding expression get fixed slots: cv at 4 and function_icon_iv
        // at 5, while the constructor reads slots 0 to 3 for the root and the three views it
        // writes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.function_icon_iv, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public HomeFunItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a six-slot array, one slot for each view the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private HomeFunItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order is 0 root, 1 name text, 2 error icon, 3 error text, 4 card, 5 icon; the local
        // field count of 0 matches onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[1]
            );
        // Clears the tags on the bound views and the root before setRootTag records this binding
        // on root.
        this.functionErrorIv.setTag(null);
        this.functionErrorTv.setTag(null);
        this.functionNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes the views even before any
        // item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit and setItem uses 0x1 for the item; executeBindings
                // tests both at once with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 11 is the id of the "item" variable
        if (11 == variableId) {
            setItem((com.mitetix.merchant.bean.UserFuncBean) variable);
        }
        else {
            // Any other id returns false, telling the caller this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitetix.merchant.bean.UserFuncBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses to read and clear the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property id 11, then requests a rebind instead of updating the
        // views immediately.
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setItem arriving during this pass
        // sets them again and schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.merchant.bean.UserFuncBean item = mItem;
        java.lang.String itemErrorMessage = null;
        java.lang.String itemDisplayName = null;
        boolean itemIsError = false;
        int functionErrorIvVisibleInt = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the name and error text stay null and the status false, so both
                // texts are cleared and the error icon is hidden.
                if (item != null) {
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorText();
                    // read item.DisplayName
                    itemDisplayName = item.getName();
                    // read item.isError()
                    itemIsError = item.isErrorStatus();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(itemIsError) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read item.isError() ? View.VISIBLE : View.GONE
                functionErrorIvVisibleInt = ((itemIsError) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Views are written only when the item changed or everything was invalidated, using the
        // values computed above.
        if ((dirtyFlags & 0x3L) != 0) {

            this.functionErrorIv.setVisibility(functionErrorIvVisibleInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionErrorTv, itemErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionNameTv, itemDisplayName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
