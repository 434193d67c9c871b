/*
 * Maps layout resource ids and layout tags to the generated data binding classes of this module.
 * getDataBinder turns a layout id into a private index, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId does the reverse
 * lookup from tag to resource id, and convertBrIdToString names bindable property ids. Layouts not
 * known here yield null or 0; collectDependencies lists the mappers of other modules that the data
 * binding library can consult for those.
 */
package com.mitetix.merchant;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.mitetix.merchant.databinding.ChatFunItemLayoutBindingImpl;
import com.mitetix.merchant.databinding.ChatQuickItemLayoutBindingImpl;
import com.mitetix.merchant.databinding.FragmentRankHomeBindingImpl;
import com.mitetix.merchant.databinding.FragmentStatisticsHomeBindingImpl;
import com.mitetix.merchant.databinding.FragmentUserHomeBindingImpl;
import com.mitetix.merchant.databinding.HomeFunItemLayoutBindingImpl;
import com.mitetix.merchant.databinding.NewFragmentMainHomeBindingImpl;
import com.mitetix.merchant.databinding.RankItemLayoutBindingImpl;
import com.mitetix.merchant.databinding.UserFunItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private indexes start at 1 because SparseIntArray.get returns 0 for a missing key, and the
   * lookups below treat 0 as an unknown layout.
   */
  private static final int LAYOUT_CHATFUNITEMLAYOUT = 1;

  private static final int LAYOUT_CHATQUICKITEMLAYOUT = 2;

  private static final int LAYOUT_FRAGMENTRANKHOME = 3;

  private static final int LAYOUT_FRAGMENTSTATISTICSHOME = 4;

  private static final int LAYOUT_FRAGMENTUSERHOME = 5;

  private static final int LAYOUT_HOMEFUNITEMLAYOUT = 6;

  private static final int LAYOUT_NEWFRAGMENTMAINHOME = 7;

  private static final int LAYOUT_RANKITEMLAYOUT = 8;

  private static final int LAYOUT_USERFUNITEMLAYOUT = 9;

  /**
   * Capacity 9 matches the nine layouts registered in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_fun_item_layout, LAYOUT_CHATFUNITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_quick_item_layout, LAYOUT_CHATQUICKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rank_home, LAYOUT_FRAGMENTRANKHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_statistics_home, LAYOUT_FRAGMENTSTATISTICSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_home, LAYOUT_FRAGMENTUSERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_fun_item_layout, LAYOUT_HOMEFUNITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_fragment_main_home, LAYOUT_NEWFRAGMENTMAINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rank_item_layout, LAYOUT_RANKITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_fun_item_layout, LAYOUT_USERFUNITEMLAYOUT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // An unknown layout id reads back as 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      // The generated tag on the layout root selects and validates the binding, so a root without
      // a tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_CHATFUNITEMLAYOUT: {
          // Only the "_0" variant of each layout is accepted; any other tag value throws
          // IllegalArgumentException that includes the received tag.
          if ("layout/chat_fun_item_layout_0".equals(tag)) {
            return new ChatFunItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_fun_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_CHATQUICKITEMLAYOUT: {
          if ("layout/chat_quick_item_layout_0".equals(tag)) {
            return new ChatQuickItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_quick_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKHOME: {
          if ("layout/fragment_rank_home_0".equals(tag)) {
            return new FragmentRankHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTATISTICSHOME: {
          if ("layout/fragment_statistics_home_0".equals(tag)) {
            return new FragmentStatisticsHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_statistics_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERHOME: {
          if ("layout/fragment_user_home_0".equals(tag)) {
            return new FragmentUserHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_home is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEFUNITEMLAYOUT: {
          if ("layout/home_fun_item_layout_0".equals(tag)) {
            return new HomeFunItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_fun_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWFRAGMENTMAINHOME: {
          if ("layout/new_fragment_main_home_0".equals(tag)) {
            return new NewFragmentMainHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_fragment_main_home is invalid. Received: " + tag);
        }
        case  LAYOUT_RANKITEMLAYOUT: {
          if ("layout/rank_item_layout_0".equals(tag)) {
            return new RankItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for rank_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_USERFUNITEMLAYOUT: {
          if ("layout/user_fun_item_layout_0".equals(tag)) {
            return new UserFunItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for user_fun_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Null signals that this mapper does not own the layout, so another mapper can handle it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // None of this module's layouts has a multi-root binding, so for a known layout only the first
    // view's tag is checked, and the method still returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value returned for an unknown tag.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/rank_item_layout_0" returns R.layout.rank_item_layout; any unregistered
    // string returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for ids outside 0 to 29.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 7 matches the seven mappers added below: one for the androidx base adapters and six
    // from other library modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mitetix.framework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrivia.home.DataBinderMapperImpl());
    result.add(new com.dalrivia.register.DataBinderMapperImpl());
    result.add(new com.dalrivia.user.DataBinderMapperImpl());
    result.add(new com.dalrivia.weight.DataBinderMapperImpl());
    return result;
  }

  /**
   * Bindable property ids 0 to 29; id 0, "_all", stands for every property at once.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(30);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "amountDate");
      sKeys.put(2, "amountTitle");
      sKeys.put(3, "amountTotal");
      sKeys.put(4, "amountUnion");
      sKeys.put(5, "bean");
      sKeys.put(6, "comprehensiveScore");
      sKeys.put(7, "comprehensiveScoreRankNum");
      sKeys.put(8, "dotVisible");
      sKeys.put(9, "evaluationRankNum");
      sKeys.put(10, "fragment");
      sKeys.put(11, "item");
      sKeys.put(12, "marketName");
      sKeys.put(13, "monthHint");
      sKeys.put(14, "orderDate");
      sKeys.put(15, "orderTitle");
      sKeys.put(16, "orderTotal");
      sKeys.put(17, "orderUnion");
      sKeys.put(18, "powerDate");
      sKeys.put(19, "powerStallName");
      sKeys.put(20, "powerTitle");
      sKeys.put(21, "powerUnion");
      sKeys.put(22, "rankMonthSelect");
      sKeys.put(23, "rankScore");
      sKeys.put(24, "salesRankNum");
      sKeys.put(25, "showBottom");
      sKeys.put(26, "showLine");
      sKeys.put(27, "showLineView");
      sKeys.put(28, "totalAmount");
      sKeys.put(29, "userName");
    }
  }

  /**
   * Inverse of the layout-id lookup, going from the root tag string to the layout resource id,
   * with one entry per layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/chat_fun_item_layout_0", R.layout.chat_fun_item_layout);
      sKeys.put("layout/chat_quick_item_layout_0", R.layout.chat_quick_item_layout);
      sKeys.put("layout/fragment_rank_home_0", R.layout.fragment_rank_home);
      sKeys.put("layout/fragment_statistics_home_0", R.layout.fragment_statistics_home);
      sKeys.put("layout/fragment_user_home_0", R.layout.fragment_user_home);
      sKeys.put("layout/home_fun_item_layout_0", R.layout.home_fun_item_layout);
      sKeys.put("layout/new_fragment_main_home_0", R.layout.new_fragment_main_home);
      sKeys.put("layout/rank_item_layout_0", R.layout.rank_item_layout);
      sKeys.put("layout/user_fun_item_layout_0", R.layout.user_fun_item_layout);
    }
  }
}
