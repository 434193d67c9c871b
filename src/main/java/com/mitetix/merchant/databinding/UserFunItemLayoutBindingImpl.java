/*
 * Concrete binding for user_fun_item_layout that keeps the item's name, error text and error-icon
 * visibility in step with its UserFuncBean. setItem stores the item, marks it dirty and requests a
 * rebind. executeBindings later reads and clears the dirty flags and copies the item's values into
 * the views. Dirty flags are read and written under the object's lock, because setters and the
 * rebind may run at different times.
 */
package com.mitetix.merchant.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mitetix.merchant.R;

public class UserFunItemLayoutBindingImpl extends UserFunItemLayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only views with no binding expression are listed here, mapped to slots 4 and 5 of the
        // six-slot array from mapBindings; slots 0 to 3 hold the root and the three bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv, 4);
        sViewsWithIds.put(R.id.function_icon_iv, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UserFunItemLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private UserFunItemLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count is 0, so no observable fields are tracked; onFieldChange therefore has
        // nothing to react to.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (com.dalrivia.weight.NoPaddingTextView) bindings[1]
            );
        // The tags used to locate the bound views during mapBindings are cleared once the views
        // are held.
        this.functionErrorIv.setTag(null);
        this.functionErrorTv.setTag(null);
        this.functionNameTv.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: this replaces any pending flags with the
                // full-rebind flag, which executeBindings treats like an item change.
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
        // Only variable id 11 is accepted and routed to setItem; any other id returns false so the
        // caller knows nothing was set.
        if (11 == variableId) {
            setItem((com.mitetix.merchant.bean.UserFuncBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.mitetix.merchant.bean.UserFuncBean Item) {
        this.mItem = Item;
        synchronized(this) {
            // Marking 0x1 makes the next executeBindings push the new item's values, since it
            // checks the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners using the same id 11 that setVariable accepts.
        notifyPropertyChanged(11);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mitetix.merchant.bean.UserFuncBean item = mItem;
        // Defaults apply when item is null: error flag false, both texts null, giving an empty
        // name and error text with the error icon GONE.
        boolean itemIsError = false;
        java.lang.String itemErrorMessage = null;
        int itemErrorIvAndroidVis = 0;
        java.lang.String itemDisplayName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Example: an item with isErrorStatus true, name "Pay" and error text "Offline"
                // makes the icon VISIBLE and sets both texts.
                if (item != null) {
                    // read item.errorMessage
                    itemErrorMessage = item.getErrorText();
                    // read item.displayName
                    itemDisplayName = item.getName();
                    // read item.error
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
                // read item.error ? View.VISIBLE : View.GONE
                itemErrorIvAndroidVis = itemIsError ? View.VISIBLE : View.GONE;
        }
        // Views are written only when an item change or full rebind is pending; with flags 0 the
        // call leaves every view unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.functionErrorIv.setVisibility(itemErrorIvAndroidVis);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionErrorTv, itemErrorMessage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.functionNameTv, itemDisplayName);
        }
    }
    // 0x1L: item changed, 0x2L: full rebind, 0x4L/0x8L: error visibility GONE/VISIBLE
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
