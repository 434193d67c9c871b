/*
 * Connects the eleven data binding layouts of this module to their binding classes and answers the
 * reverse lookups the data binding runtime asks for. A static SparseIntArray turns each R.layout
 * id into a local constant from 1 to 11. getDataBinder switches on that constant, checks that the
 * root view's tag is the expected "layout/<name>_0" string, and builds the matching binding.
 * getLayoutId maps such a tag back to its R.layout id, convertBrIdToString names binding variable
 * ids, and collectDependencies lists four mappers from other packages that the library merges with
 * this one.
 */
package com.dalrivia.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalrivia.user.databinding.ActivityMyCarBindingImpl;
import com.dalrivia.user.databinding.ActivityUserInfoBindingImpl;
import com.dalrivia.user.databinding.DetectionRecordItemBindingImpl;
import com.dalrivia.user.databinding.HydropowerItemLayoutNewBindingImpl;
import com.dalrivia.user.databinding.MessageItemLayoutBindingImpl;
import com.dalrivia.user.databinding.MyAssessmentItemLayoutBindingImpl;
import com.dalrivia.user.databinding.NoticeItemLayoutBindingImpl;
import com.dalrivia.user.databinding.StockAllCountItemBindingImpl;
import com.dalrivia.user.databinding.UserDeviceItemLayoutBindingImpl;
import com.dalrivia.user.databinding.VideoRecordItemBindingImpl;
import com.dalrivia.user.databinding.WarnMessageItemLayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because getDataBinder treats 0 as a layout this module does
   * not own; 0 is the value SparseIntArray.get gives for an absent key, so a constant of 0 would
   * never be matched.
   */
  private static final int LAYOUT_ACTIVITYMYCAR = 1;

  private static final int LAYOUT_ACTIVITYUSERINFO = 2;

  private static final int LAYOUT_DETECTIONRECORDITEM = 3;

  private static final int LAYOUT_HYDROPOWERITEMLAYOUTNEW = 4;

  private static final int LAYOUT_MESSAGEITEMLAYOUT = 5;

  private static final int LAYOUT_MYASSESSMENTITEMLAYOUT = 6;

  private static final int LAYOUT_NOTICEITEMLAYOUT = 7;

  private static final int LAYOUT_STOCKALLCOUNTITEM = 8;

  private static final int LAYOUT_USERDEVICEITEMLAYOUT = 9;

  private static final int LAYOUT_VIDEORECORDITEM = 10;

  private static final int LAYOUT_WARNMESSAGEITEMLAYOUT = 11;

  /**
   * Keyed by R.layout id, with the constants above as values, and sized for its eleven entries.
   * Example: looking up R.layout.activity_my_car yields 1, which selects the LAYOUT_ACTIVITYMYCAR
   * case.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_car, LAYOUT_ACTIVITYMYCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.detection_record_item, LAYOUT_DETECTIONRECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hydropower_item_layout_new, LAYOUT_HYDROPOWERITEMLAYOUTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.message_item_layout, LAYOUT_MESSAGEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_assessment_item_layout, LAYOUT_MYASSESSMENTITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notice_item_layout, LAYOUT_NOTICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.stock_all_count_item, LAYOUT_STOCKALLCOUNTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_device_item_layout, LAYOUT_USERDEVICEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_record_item, LAYOUT_VIDEORECORDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.warn_message_item_layout, LAYOUT_WARNMESSAGEITEMLAYOUT);
  }

  /**
   * Builds fresh mapper instances on every call; the list capacity of 4 equals the number of
   * entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.mitetix.framework.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.dalrivia.weight.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reads the holder table; SparseArray.get yields null for ids other than 0 to 4, so, for
   * example, 1 gives "bean" and 7 gives null.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    String localizedName = InnerBrLookup.sKeys.get(localizedId);
    return localizedName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An id missing from the table comes back as 0, which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag is a hard failure rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMYCAR: {
          // Calling equals on the string constant means a tag of another type or value does not
          // throw here. It falls through to the IllegalArgumentException instead, whose message
          // names the layout and the tag received.
          if ("layout/activity_my_car_0".equals(tag)) {
            return new ActivityMyCarBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_car is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFO: {
          if ("layout/activity_user_info_0".equals(tag)) {
            return new ActivityUserInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info is invalid. Received: " + tag);
        }
        case  LAYOUT_DETECTIONRECORDITEM: {
          if ("layout/detection_record_item_0".equals(tag)) {
            return new DetectionRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for detection_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_HYDROPOWERITEMLAYOUTNEW: {
          if ("layout/hydropower_item_layout_new_0".equals(tag)) {
            return new HydropowerItemLayoutNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for hydropower_item_layout_new is invalid. Received: " + tag);
        }
        case  LAYOUT_MESSAGEITEMLAYOUT: {
          if ("layout/message_item_layout_0".equals(tag)) {
            return new MessageItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for message_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_MYASSESSMENTITEMLAYOUT: {
          if ("layout/my_assessment_item_layout_0".equals(tag)) {
            return new MyAssessmentItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for my_assessment_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_NOTICEITEMLAYOUT: {
          if ("layout/notice_item_layout_0".equals(tag)) {
            return new NoticeItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for notice_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_STOCKALLCOUNTITEM: {
          if ("layout/stock_all_count_item_0".equals(tag)) {
            return new StockAllCountItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for stock_all_count_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USERDEVICEITEMLAYOUT: {
          if ("layout/user_device_item_layout_0".equals(tag)) {
            return new UserDeviceItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_device_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEORECORDITEM: {
          if ("layout/video_record_item_0".equals(tag)) {
            return new VideoRecordItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for video_record_item is invalid. Received: " + tag);
        }
        case  LAYOUT_WARNMESSAGEITEMLAYOUT: {
          if ("layout/warn_message_item_layout_0".equals(tag)) {
            return new WarnMessageItemLayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for warn_message_item_layout is invalid. Received: " + tag);
        }
      }
    }
    // Only layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP reach this line, since every known
    // case either returns or throws.
    return null;
  }

  /**
   * Returns 0 for a null or unknown tag, and tmpVal is checked for null before unboxing so an
   * unknown tag cannot throw. Example: "layout/notice_item_layout_0" yields
   * R.layout.notice_item_layout.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty input returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout the first view must carry a tag. No case builds a binding from several
    // views, so whenever this method does not throw, it returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Nested holder, so its table is filled only when convertBrIdToString first touches it; ids 0 to
   * 4 map to binding variable names.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(5);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "bean");
      sKeys.put(2, "item");
      sKeys.put(3, "showBottom");
      sKeys.put(4, "showLine");
    }
  }

  /**
   * Inverse of the tags checked in getDataBinder. Each key must be the exact string that method
   * compares against, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_my_car_0", R.layout.activity_my_car);
      sKeys.put("layout/activity_user_info_0", R.layout.activity_user_info);
      sKeys.put("layout/detection_record_item_0", R.layout.detection_record_item);
      sKeys.put("layout/hydropower_item_layout_new_0", R.layout.hydropower_item_layout_new);
      sKeys.put("layout/message_item_layout_0", R.layout.message_item_layout);
      sKeys.put("layout/my_assessment_item_layout_0", R.layout.my_assessment_item_layout);
      sKeys.put("layout/notice_item_layout_0", R.layout.notice_item_layout);
      sKeys.put("layout/stock_all_count_item_0", R.layout.stock_all_count_item);
      sKeys.put("layout/user_device_item_layout_0", R.layout.user_device_item_layout);
      sKeys.put("layout/video_record_item_0", R.layout.video_record_item);
      sKeys.put("layout/warn_message_item_layout_0", R.layout.warn_message_item_layout);
    }
  }
}
