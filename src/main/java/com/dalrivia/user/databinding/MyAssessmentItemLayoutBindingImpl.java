/*
 * Binds a MerchantPointLogBean to the assessment row. setItem stores the bean, sets dirty flag 0x1
 * and requests a rebind; executeBindings later copies createTime into dateTimeTv and pointTypeName
 * into titleTv. The constructor maps the layout's views into a four-slot array, passes them to the
 * base class and calls invalidateAll. That call sets flag 0x2, so a first pass runs even with no
 * item. mDirtyFlags is read and cleared under the instance lock, and executeBindings does not
 * write scoreTv.
 */
package com.dalrivia.user.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class MyAssessmentItemLayoutBindingImpl extends MyAssessmentItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // score_tv is found by id only and goes to slot 3; slots 0 to 2 hold the root, title and date
    // views.
    sViewsWithIds.put(R.id.score_tv, 3);
  }
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public MyAssessmentItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 is the slot count: root at 0, title at 1, date at 2, score at 3.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MyAssessmentItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.dalrivia.weight.NoPaddingTextView) bindings[2]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[3]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[1]
        );
    // Tags are cleared only on the root and the expression-bound views, once they have been
    // resolved into fields.
    this.dateTimeTv.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleTv.setTag(null);
    setRootTag(root);
    // Forces a first binding pass before any item is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites rather than ORs, so a pending item bit collapses to 0x2, which still passes
        // the 0x3 test in executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Returns true between a setItem or invalidateAll and the next executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only BR.item is accepted and any other id returns false. A value that is not a
    // MerchantPointLogBean makes the cast throw ClassCastException.
    if (BR.item == variableId) {
      setItem((com.mitetix.framework.bean.MerchantPointLogBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mitetix.framework.bean.MerchantPointLogBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Observers of the bindable item are told of the change before the rebind is scheduled.
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing the flags together under the lock means a setItem during the pass sets
      // fresh bits and gets its own pass rather than being lost.
      mDirtyFlags = 0;
    }
    java.lang.String itemCreateTime = null;
    com.mitetix.framework.bean.MerchantPointLogBean item = mItem;
    java.lang.String itemPointTypeName = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // With a null item both strings stay null, so both text views are set to no text.
        if (item != null) {
          // read item.createTime
          itemCreateTime = item.getCreateTime();
          // read item.pointTypeName
          itemPointTypeName = item.getPointTypeName();
        }
    }
    // For example, after invalidateAll the flags are 0x2, and 0x2 & 0x3 = 2 is nonzero, so both
    // texts are written.
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeTv, itemCreateTime);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTv, itemPointTypeName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
    flag mapping end
  */
}
