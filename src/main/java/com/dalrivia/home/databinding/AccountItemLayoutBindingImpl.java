/*
 * Concrete binding for account_item_layout. It maps the inflated views into an array, hands them
 * to the base class, and applies the showLine variable to the divider view's visibility. Setters
 * and invalidateAll record dirty bits in mDirtyFlags under the object's lock and then request a
 * rebind. executeBindings later takes and clears those bits and updates only the views they cover.
 */
package com.dalrivia.home.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.framework.bean.MerchantBankCardBean;
import com.dalrivia.home.BR;
import com.dalrivia.home.R;

public class AccountItemLayoutBindingImpl extends AccountItemLayoutBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slot 0 is the root and slot 1 is the line view,
   * which has no id here, giving the 9 slots passed to mapBindings.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.rl, 2);
    sViewsWithIds.put(R.id.bank_card_icon_iv, 3);
    sViewsWithIds.put(R.id.bank_card_name_tv, 4);
    sViewsWithIds.put(R.id.bank_card_tail_num_tv, 5);
    sViewsWithIds.put(R.id.is_select_iv, 6);
    sViewsWithIds.put(R.id.default_tv, 7);
    sViewsWithIds.put(R.id.delete_tv, 8);
  }

  @NonNull
  private final com.dalrivia.weight.SwipeItemLayout mboundView0;

  /**
   * Bit 0x2 marks showLine as changed and bit 0x4 marks everything as invalid. Starting at -1
   * keeps hasPendingBindings true until the first executeBindings clears the flags.
   */
  private long mDirtyFlags = -1L;

  public AccountItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private AccountItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[4]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[5]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.view.View) bindings[1]
        , (android.widget.RelativeLayout) bindings[2]
        );
    // Clears the tags that mapBindings used to locate the line view and the root. setRootTag then
    // stores this binding on the root.
    this.line.setTag(null);
    this.mboundView0 = (com.dalrivia.weight.SwipeItemLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs the flags. 0x4 alone already falls inside the 0x6 mask that
        // executeBindings tests, so every binding is applied on the next pass.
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
    boolean variableSet = true;
    if (BR.item == variableId) {
      setItem((MerchantBankCardBean) variable);
    }
    else if (BR.showLine == variableId) {
      setShowLine((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable MerchantBankCardBean Item) {
    this.mItem = Item;
  }

  @Override
  public void setShowLine(@Nullable Boolean ShowLine) {
    this.mShowLine = ShowLine;
    // Worked path: setShowLine(true) sets bit 0x2. At the next executeBindings, 0x2 & 0x6 is
    // nonzero, so line becomes VISIBLE.
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.showLine);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // The binding observes no fields (local field count 0), so no field change ever causes a
      // rebind.
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are taken and zeroed under the lock. A setter that runs during the bind then sets
    // fresh bits and requests another pass instead of having its bit cleared.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean ShowLine = mShowLine;
    int ShowLineViewGONE = 0;
    boolean ShowLineBoolean = false;

    if ((dirtyFlags & 0x6L) != 0) {



        if((dirtyFlags & 0x6L) != 0) {
          // read ShowLine
          ShowLineBoolean = androidx.databinding.ViewDataBinding.safeUnbox(ShowLine);
          if((dirtyFlags & 0x6L) != 0) {
            if(ShowLineBoolean) {
                dirtyFlags |= 0x10L;
            }
            else {
                dirtyFlags |= 0x8L;
            }
          }


          // read ShowLine ? View.VISIBLE : View.GONE
          ShowLineViewGONE = ((ShowLineBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
    }
    // The line view is touched only when showLine changed or all bindings were invalidated.
    if ((dirtyFlags & 0x6L) != 0) {

      this.line.setVisibility(ShowLineViewGONE);
    }
  }
}
