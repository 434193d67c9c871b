/*
 * Maps this module's four data-bound item layouts to their binding classes for the data binding
 * runtime. A view's layout resource id is first turned into a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The view's tag string is then checked against the one tag that layout
 * must carry before the matching binding is built. getLayoutId runs the reverse path, from tag
 * string to resource id, and convertBrIdToString turns a BR variable id into its name. Layouts
 * from other modules are left to the mappers returned by collectDependencies.
 */
package com.dalrivia.home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.home.databinding.AccountItemLayoutBindingImpl;
import com.dalrivia.home.databinding.BillItemLayoutBindingImpl;
import com.dalrivia.home.databinding.NewOrderItemLayoutBindingImpl;
import com.dalrivia.home.databinding.OrderEvaluationItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACCOUNTITEMLAYOUT = 1;

  private static final int LAYOUT_BILLITEMLAYOUT = 2;

  private static final int LAYOUT_NEWORDERITEMLAYOUT = 3;

  private static final int LAYOUT_ORDEREVALUATIONITEMLAYOUT = 4;

  /**
   * Keys are R.layout ids and values are the local constants 1 to 4. SparseIntArray.get returns 0
   * for an absent key, so 0 is kept free to mean that a layout does not belong to this module.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.account_item_layout, LAYOUT_ACCOUNTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bill_item_layout, LAYOUT_BILLITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_order_item_layout, LAYOUT_NEWORDERITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_evaluation_item_layout, LAYOUT_ORDEREVALUATIONITEMLAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers are also consulted, so layouts defined in those modules can still be
    // bound by their own mapper. The capacity of 4 matches the four entries added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mitetix.framework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrivia.weight.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids 0 to 3 resolve to names. Any other id gives null, since SparseArray.get returns null for
    // an absent key.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Example: a layoutId from another module is not in the lookup, so it gives 0, skips this
    // block and falls through to return null.
    if(localizedLayoutId > 0) {
      // The root of the inflated layout must carry a tag equal to the exact string for that
      // layout. A missing tag raises RuntimeException, and any other non-null tag raises
      // IllegalArgumentException naming the tag received.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACCOUNTITEMLAYOUT: {
          if ("layout/account_item_layout_0".equals(tag)) {
            return new AccountItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for account_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_BILLITEMLAYOUT: {
          if ("layout/bill_item_layout_0".equals(tag)) {
            return new BillItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for bill_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWORDERITEMLAYOUT: {
          if ("layout/new_order_item_layout_0".equals(tag)) {
            return new NewOrderItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for new_order_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ORDEREVALUATIONITEMLAYOUT: {
          if ("layout/order_evaluation_item_layout_0".equals(tag)) {
            return new OrderEvaluationItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for order_evaluation_item_layout is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and a tag not in InnerLayoutIdLookup both give 0, the same value that
    // getDataBinder treats as a layout of another module.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Only views[0] is checked for a tag. For any of the four layouts the method returns null once
    // the tag is present, so no binding is built here from a view array.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "showLine");
      sKeys.put(3, "showLineView");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/account_item_layout_0", com.dalrivia.home.R.layout.account_item_layout);
      sKeys.put("layout/bill_item_layout_0", com.dalrivia.home.R.layout.bill_item_layout);
      sKeys.put("layout/new_order_item_layout_0", com.dalrivia.home.R.layout.new_order_item_layout);
      sKeys.put("layout/order_evaluation_item_layout_0", com.dalrivia.home.R.layout.order_evaluation_item_layout);
    }
  }
}
