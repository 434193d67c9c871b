/*
 * Implements the function item binding by copying a UserFuncBean's name and icon into the cell's
 * views. Changes are tracked as bits in mDirtyFlags: setItem sets bit 0, invalidateAll sets bit 1,
 * and each change schedules a rebind. executeBindings later takes and clears the bits under the
 * object's lock, then updates the views if either bit was set.
 */
package com.mitetix.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.merchant.R;
import com.mitetix.merchant.bean.UserFuncBean;
import com.dalrivia.home.adapter.ImageRes;
import com.dalrivia.weight.NoPaddingTextView;

public class ChatFunItemLayoutBindingImpl extends ChatFunItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have IDs but no binding expression get fixed slots from this table. The content
   * container lands in slot 3 of the four-slot array built by mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cl_content, 3);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  public ChatFunItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ChatFunItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (ConstraintLayout) bindings[3]
      , (ImageView) bindings[1]
      , (NoPaddingTextView) bindings[2]
      );
    // Clearing the tags once the views are mapped leaves them free for other uses. Slot 0 is the
    // root, slot 1 the icon and slot 2 the name.
    this.functionIconIv.setTag(null);
    this.functionNameTv.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 1 alone forces a full rebind. It also discards any pending bit 0, which loses
        // nothing because the 0x3 mask in executeBindings covers both bits.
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
    // 11 is the same variable ID that setItem reports through notifyPropertyChanged. The cast
    // throws a ClassCastException if the value is not a UserFuncBean, and any other ID makes this
    // return false.
    if (11 == variableId) {
        setItem((UserFuncBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable UserFuncBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(11);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, since the local field count passed up is 0, so there is
    // never a field change to act on.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ItemDisplayName = null;
    int itemIconResId = 0;
    // A null item clears the label and passes icon ID 0 to ImageRes.imgRes. Example: after setItem
    // the flags are 0x1, and 0x1 & 0x3 is nonzero, so both views update.
    UserFuncBean Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
            ItemDisplayName = Item.getName();
            itemIconResId = Item.getIcon();
        }

        ImageRes.imgRes(this.functionIconIv, itemIconResId);
        TextViewBindingAdapter.setText(this.functionNameTv, ItemDisplayName);
    }
  }

  /**
   * The initializer runs before the constructor body, so the invalidateAll call there replaces
   * this all-ones value with 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
