/*
 * Implements the quick-question binding by copying an ImQuickQuestionBean's title into the single
 * text view. setItem marks bit 0 and invalidateAll marks bit 1 of mDirtyFlags before scheduling a
 * rebind. executeBindings swaps the flags for zero under the lock and rewrites the text when
 * either bit was set.
 */
package com.mitetix.merchant.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.mitetix.framework.bean.ImQuickQuestionBean;
import com.dalrivia.weight.RadiusTextView;

public class ChatQuickItemLayoutBindingImpl extends ChatQuickItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Null because each view here is located through its binding tag: slot 0 is the CardView root
   * and slot 1 is the text, two slots in all.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final CardView mboundView0;

  public ChatQuickItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ChatQuickItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (RadiusTextView) bindings[1]
      );
    this.mboundView0 = (CardView) bindings[0];
    this.mboundView0.setTag(null);
    this.text.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces all pending bits with bit 1, which the 0x3 mask in executeBindings still treats
        // as a change.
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
    // The same ID that setItem passes to notifyPropertyChanged. Any other ID is left unhandled and
    // reported by returning false.
    if (11 == variableId) {
        setItem((ImQuickQuestionBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable ImQuickQuestionBean Item) {
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String ItemTitle = null;
    // Reading mItem once into a local keeps the null check and the title read on the same object.
    // Example: a null item leaves ItemTitle null, so the text is set to null.
    ImQuickQuestionBean Item = mItem;

    if ((dirtyFlags & 0x3L) != 0) {
        if (Item != null) {
            ItemTitle = Item.getTitle();
        }

        TextViewBindingAdapter.setText(this.text, ItemTitle);
    }
  }

  /**
   * Starts with every bit set, though the constructor's invalidateAll immediately narrows it to
   * 0x2.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): Item
      flag 1 (0x2L): null
    flag mapping end*/
}
