/*
 * Turns a MerchantBean into the visibility of two view groups and the text of the parking-space
 * label on the my-car screen. setBean and invalidateAll set bits in mDirtyFlags and request a
 * rebind. executeBindings later takes and clears those bits under the object lock, reads the bean,
 * and writes the views only if bit 0x1 or 0x2 was set. The constructor maps the inflated tree into
 * slots, fills the parent's fields from them, and calls invalidateAll so the first pass runs even
 * before any bean is set.
 */
package com.dalrivia.user.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.BR;
import com.dalrivia.user.R;

public class ActivityMyCarBindingImpl extends ActivityMyCarBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with IDs go to slots 4 to 11. Slots 0 to 3 hold the root and the three views this
    // class writes to, which mapBindings finds by their binding tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.title_bar_include, 4);
    sViewsWithIds.put(R.id.refresh_layout, 5);
    sViewsWithIds.put(R.id.access_bg_cv, 6);
    sViewsWithIds.put(R.id.access_bg_iv, 7);
    sViewsWithIds.put(R.id.car_id_value_tv, 8);
    sViewsWithIds.put(R.id.prompt_tv, 9);
    sViewsWithIds.put(R.id.bind_car_bg_view, 10);
    sViewsWithIds.put(R.id.bind_car_tv, 11);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  public ActivityMyCarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the slot count: four tagged views plus eight views with IDs.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ActivityMyCarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.cardview.widget.CardView) bindings[6]
        , (android.widget.ImageView) bindings[7]
        , (androidx.cardview.widget.CardView) bindings[10]
        , (androidx.constraintlayout.widget.Group) bindings[3]
        , (android.widget.TextView) bindings[11]
        , (androidx.constraintlayout.widget.Group) bindings[1]
        , (com.dalrivia.weight.NoPaddingTextView) bindings[8]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[9]
        , (com.dalrivia.weight.swiperefrehslayout.SwipeRefreshLayout) bindings[5]
        , (com.mitetix.framework.weight.TitleRelative) bindings[4]
        );
    // Tags are cleared once mapBindings has used them to place each view.
    this.bindCarGroup.setTag(null);
    this.carIdGroup.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.parkingSpaceTv.setTag(null);
    // Links root to this binding, so DataBindingUtil can return this instance for that view later.
    setRootTag(root);
    // Replaces the all-ones starting flags with 0x2, so the views get bean-derived state (here a
    // null bean) on the first pass instead of keeping their layout values.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
          // Assigns rather than ORs, dropping earlier bits; 0x2 alone still passes the 0x3 mask
          // checks in executeBindings.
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
    // Only the bean variable is known. Any other ID returns false and changes nothing.
    if (BR.bean == variableId) {
      setBean((com.mitetix.framework.bean.MerchantBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBean(@Nullable com.mitetix.framework.bean.MerchantBean Bean) {
    // The field is written before the flag is set, so the pass scheduled by requestRebind reads
    // the new bean.
    this.mBean = Bean;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.bean);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so changes inside the bean never trigger a rebind; only
    // setBean or invalidateAll does.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags under the lock means a setBean arriving during this pass sets
    // a fresh bit and gets its own pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String beanParkingCode = null;
    java.lang.String bindCarStringTextAndBeanParkingCode = null;
    java.lang.String licensePlate = null;
    java.lang.String parkingSpaceText = null;


    int carIdGroupVisibility = 0;
    int bindCarGroupVisibility = 0;
    com.mitetix.framework.bean.MerchantBean bean = mBean;
    boolean beanParkingCodeEmpty = false;
    boolean beanLicensePlateEmpty = false;

    if ((dirtyFlags & 0x3L) != 0) {
      // A null bean leaves both strings null, which TextUtils.isEmpty treats as empty: the car id
      // is hidden, the bind prompt is shown and the label is blank.
      if (bean != null) {
        licensePlate = bean.getLicensePlate();
        beanParkingCode = bean.getParkingCode();
      }
      beanLicensePlateEmpty = TextUtils.isEmpty(licensePlate);
      beanParkingCodeEmpty = TextUtils.isEmpty(beanParkingCode);
      if ((dirtyFlags & 0x3L) != 0) {
        if ((beanLicensePlateEmpty)) {
          dirtyFlags |= 0x8L;
          dirtyFlags |= 0x20L;
        }
        else {
          dirtyFlags |= 0x4L;
          dirtyFlags |= 0x10L;
        }
      }
      if ((dirtyFlags & 0x3L) != 0) {
        if ((beanParkingCodeEmpty)) {
          dirtyFlags |= 0x80L;
        }
        else {
          dirtyFlags |= 0x40L;
        }
      }
      // without a licence plate the car id is hidden and the bind-car prompt is shown
      carIdGroupVisibility = (beanLicensePlateEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
      bindCarGroupVisibility = (beanLicensePlateEmpty) ? android.view.View.VISIBLE : android.view.View.GONE;
    }
    // Bit 0x40 is set above only for a non-empty parking code, so the prefix is joined only to a
    // real code. Example: code A12 gives the fixed prefix followed by A12.
    if ((dirtyFlags & 0x40L) != 0) {
          bindCarStringTextAndBeanParkingCode = ("位置"
          + beanParkingCode);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // An empty or null code yields an empty label rather than the prefix followed by the text
      // null.
      parkingSpaceText = (beanParkingCodeEmpty) ? "" : bindCarStringTextAndBeanParkingCode;

      this.bindCarGroup.setVisibility(bindCarGroupVisibility);
      this.carIdGroup.setVisibility(carIdGroupVisibility);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.parkingSpaceTv, parkingSpaceText);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
