/*
 * Data-binding class for one warning-message row: setItem stores a WarnMessageInfoBean and marks
 * it dirty, and executeBindings later copies the bean's alarm name, alarm location and status into
 * the row's views. mDirtyFlags is the shared state, always touched under synchronized(this):
 * setItem and invalidateAll set bits, and executeBindings reads and clears them in one step before
 * it binds. The constructor finds the seven views through mapBindings, clears their tags and calls
 * invalidateAll, so the first binding pass runs even if no item is ever set.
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

/**
 * Binds a WarnMessageInfoBean into a row whose root is the ConstraintLayout messageLayout
 * (bindings[0]).
 */
public class WarnMessageItemLayoutBindingImpl extends WarnMessageItemLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps the ids of views that carry no binding expression to their slots in the bindings array
    // that the constructor casts by index.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.message_status_iv, 5);
    sViewsWithIds.put(R.id.message_date_tv, 6);
  }

  public WarnMessageItemLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: 0 root, 1 messageTitleTv, 2 hotIv, 3 messageInfoTv, 4 messageStatusTv, then 5
    // and 6 from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private WarnMessageItemLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts depend on the slot order from mapBindings, so a wrong index fails with
    // ClassCastException at inflation; the 0 means no observable fields are tracked, which is why
    // onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[1]
        );
    // Tags are reset to null once mapBindings has located the views, so none of them keeps a tag
    // from the layout.
    this.hotIv.setTag(null);
    this.messageInfoTv.setTag(null);
    this.messageLayout.setTag(null);
    this.messageStatusTv.setTag(null);
    this.messageTitleTv.setTag(null);
    // Links this binding to the root view, so a later lookup from that view returns this instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assigns rather than ORs; bit 0x2 alone passes the 0x3 test in executeBindings, so
        // every view is rebound even when no item has been set.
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
    // Only BR.item is handled; any other id changes nothing and returns false.
    if (BR.item == variableId) {
      setItem((com.mitetix.framework.bean.WarnMessageInfoBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItem(@Nullable com.mitetix.framework.bean.WarnMessageInfoBean Item) {
    // Bit 0x1 marks the item dirty; requestRebind schedules executeBindings rather than binding at
    // once, so several setItem calls before a frame cost one pass.
    this.mItem = Item;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.item);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so changing a field inside the bean does not rebind the
    // row; the row only updates when setItem is called again.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and cleared under the lock, so a setItem that arrives during binding sets
      // new bits and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemAlarmName = null;
    java.lang.String itemAlarmLocation = null;
    com.mitetix.framework.bean.WarnMessageInfoBean item = mItem;
    int itemStatus = 0;
    boolean itemPending = false;
    int hotIvVisibility = 0;

    // Either bit starts a pass: 0x1 from setItem or 0x2 from invalidateAll. With a null item both
    // strings stay null and itemStatus stays 0, and that 0 is still compared with
    // STATUS_UN_OPERATE.
    if ((dirtyFlags & 0x3L) != 0) {



        if (item != null) {
          // read item.alarmName
          itemAlarmName = item.getAlarmName();
          // read item.alarmLocation
          itemAlarmLocation = item.getAlarmLocation();
          // read item.status
          itemStatus = item.getStatus();
        }


        // read (item.status == WarnMessageInfoBean.STATUS_UN_OPERATE)
        itemPending = (itemStatus) == (com.mitetix.framework.bean.WarnMessageInfoBean.STATUS_UN_OPERATE);
      // The branch bit is written only to the local copy, after mDirtyFlags has already been
      // cleared.
      if((dirtyFlags & 0x3L) != 0) {
        if(itemPending) {
            dirtyFlags |= 0x8L;
        }
        else {
            dirtyFlags |= 0x4L;
        }
      }


        // read (item.status == WarnMessageInfoBean.STATUS_UN_OPERATE) ? View.VISIBLE : View.GONE
        hotIvVisibility = ((itemPending) ? (View.VISIBLE) : (View.GONE));
    }
    // All four views depend on the one item bit, so they are set together; for example, a status
    // equal to STATUS_UN_OPERATE shows hotIv, and any other status makes it GONE so it takes no
    // space.
    if ((dirtyFlags & 0x3L) != 0) {

      this.hotIv.setVisibility(hotIvVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageInfoTv, itemAlarmLocation);
      // warnStatus receives the whole bean, which may be null, and sets the status text itself.
      com.dalrivia.user.adapter.WarnStatus.warnStatus(this.messageStatusTv, item);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageTitleTv, itemAlarmName);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): item
      flag 1 (0x2L): null
      flag 2 (0x4L): item.status != STATUS_UN_OPERATE, hot icon gone
      flag 3 (0x8L): item.status == STATUS_UN_OPERATE, hot icon visible
    flag mapping end
  */
}
