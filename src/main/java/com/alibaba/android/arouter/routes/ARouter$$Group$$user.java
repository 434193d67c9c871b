/*
 * Registers every screen under the "user" route group so the router can turn a path string into an
 * activity class. The router calls loadInto once with its shared path-to-metadata map, and each
 * put adds one entry built by RouteMeta.build. Each entry carries the route type, target class, a
 * lowercased copy of the path, the group name, an optional map of extra names to type codes, and
 * two fixed integers. Nothing else reads or writes state here, so the map passed in is the only
 * thing changed.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalrivia.user.mvp.ui.InviteMembersActivity;
import com.dalrivia.user.mvp.ui.PayQrCodeActivity;
import com.dalrivia.user.mvp.ui.QrCodeActivity;
import com.dalrivia.user.mvp.ui.UserInfoActivity;
import com.dalrivia.user.mvp.ui.VideoUseListActivity;
import com.dalrivia.user.mvp.ui.access.AccessBindDeviceActivity;
import com.dalrivia.user.mvp.ui.access.AccessPermissionActivity;
import com.dalrivia.user.mvp.ui.access.AccessPermissionDetailActivity;
import com.dalrivia.user.mvp.ui.access.AccessPermissionResultActivity;
import com.dalrivia.user.mvp.ui.access.AccessReplaceActivity;
import com.dalrivia.user.mvp.ui.assessment.MyAssessmentActivity;
import com.dalrivia.user.mvp.ui.assets.UserAssetsActivity;
import com.dalrivia.user.mvp.ui.assets.UserAssetsHistoryActivity;
import com.dalrivia.user.mvp.ui.car.MyCarActivity;
import com.dalrivia.user.mvp.ui.car.ParkingCardTypeActivity;
import com.dalrivia.user.mvp.ui.car.PayParkingActivity;
import com.dalrivia.user.mvp.ui.car.PayParkingRecordActivity;
import com.dalrivia.user.mvp.ui.car.ReplaceCarNumActivity;
import com.dalrivia.user.mvp.ui.car.ReplaceHistoryActivity;
import com.dalrivia.user.mvp.ui.car.ReplaceHistoryInfoActivity;
import com.dalrivia.user.mvp.ui.deposit.DepositManagerActivity;
import com.dalrivia.user.mvp.ui.deposit.PayDepositActivity;
import com.dalrivia.user.mvp.ui.hydropower.HydroPowerActivity;
import com.dalrivia.user.mvp.ui.message.MessageActivity;
import com.dalrivia.user.mvp.ui.message.MessageInfoActivity;
import com.dalrivia.user.mvp.ui.message.NoticeInfoActivity;
import com.dalrivia.user.mvp.ui.record.DetectionRecordActivity;
import com.dalrivia.user.mvp.ui.record.DeviceChargeActivity;
import com.dalrivia.user.mvp.ui.record.DeviceRecordActivity;
import com.dalrivia.user.mvp.ui.record.NewStockRecordActivity;
import com.dalrivia.user.mvp.ui.record.TakePositionRecordActivity;
import com.dalrivia.user.mvp.ui.setting.DebugActivity;
import com.dalrivia.user.mvp.ui.setting.SettingActivity;
import com.dalrivia.user.mvp.ui.stallSelect.ChooseStallActivity;
import com.dalrivia.user.mvp.ui.stallSelect.ConfirmStallActivity;
import com.dalrivia.user.mvp.ui.warn.WarnMessageActivity;
import com.dalrivia.user.mvp.ui.warn.WarnMessageInfoActivity;
import com.dalrivia.user.mvp.ui.withdraw.WithdrawPwdReplaceActivity;
import com.dalrivia.user.mvp.ui.withdraw.WithdrawPwdSetActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds no fields, so one instance can fill any number of maps, and each call adds the same
 * entries again.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The first argument is the lookup key, matched exactly as written, while the third is the
    // same text in lower case, stored as the route's path. The map after "user" lists the extras
    // the activity takes, each name paired with a type code the router uses when filling those
    // fields. The last two arguments are -1 and -2147483648 (Integer.MIN_VALUE) in every entry of
    // this group.
    atlas.put("/user/accessDevice", RouteMeta.build(RouteType.ACTIVITY, AccessBindDeviceActivity.class, "/user/accessdevice", "user", new HashMap<String, Integer>() {{put("qrInfo", 8); }}, -1, -2147483648));
    // A null extras map means no typed parameters are declared for this activity, unlike the
    // empty-but-present maps used elsewhere.
    atlas.put("/user/accessPermission", RouteMeta.build(RouteType.ACTIVITY, AccessPermissionActivity.class, "/user/accesspermission", "user", null, -1, -2147483648));
    atlas.put("/user/accessPermissionDetail", RouteMeta.build(RouteType.ACTIVITY, AccessPermissionDetailActivity.class, "/user/accesspermissiondetail", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/accessPermissionResult", RouteMeta.build(RouteType.ACTIVITY, AccessPermissionResultActivity.class, "/user/accesspermissionresult", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/accessReplace", RouteMeta.build(RouteType.ACTIVITY, AccessReplaceActivity.class, "/user/accessreplace", "user", new HashMap<String, Integer>() {{put("status", 3); }}, -1, -2147483648));
    atlas.put("/user/chooseStall", RouteMeta.build(RouteType.ACTIVITY, ChooseStallActivity.class, "/user/choosestall", "user", new HashMap<String, Integer>() {{put("isRenewalStall", 0); }}, -1, -2147483648));
    // One route can declare several extras; here all four names share the same type code, so the
    // router handles them alike.
    atlas.put("/user/confirmStall", RouteMeta.build(RouteType.ACTIVITY, ConfirmStallActivity.class, "/user/confirmstall", "user", new HashMap<String, Integer>() {{put("grabId", 8); put("amount", 8); put("orderNo", 8); put("grabTime", 8); }}, -1, -2147483648));
    atlas.put("/user/debug", RouteMeta.build(RouteType.ACTIVITY, DebugActivity.class, "/user/debug", "user", null, -1, -2147483648));
    atlas.put("/user/depositManager", RouteMeta.build(RouteType.ACTIVITY, DepositManagerActivity.class, "/user/depositmanager", "user", null, -1, -2147483648));
    atlas.put("/user/detectionRecord", RouteMeta.build(RouteType.ACTIVITY, DetectionRecordActivity.class, "/user/detectionrecord", "user", null, -1, -2147483648));
    atlas.put("/user/hydroPower", RouteMeta.build(RouteType.ACTIVITY, HydroPowerActivity.class, "/user/hydropower", "user", null, -1, -2147483648));
    atlas.put("/user/info", RouteMeta.build(RouteType.ACTIVITY, UserInfoActivity.class, "/user/info", "user", null, -1, -2147483648));
    // The key is stored with the characters exactly as given, so navigation must pass this same
    // string for the lookup to find this entry.
    atlas.put("/user/inviteMembers ", RouteMeta.build(RouteType.ACTIVITY, InviteMembersActivity.class, "/user/invitemembers ", "user", null, -1, -2147483648));
    atlas.put("/user/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/user/message", "user", null, -1, -2147483648));
    atlas.put("/user/messageInfo", RouteMeta.build(RouteType.ACTIVITY, MessageInfoActivity.class, "/user/messageinfo", "user", new HashMap<String, Integer>() {{put("message", 9); }}, -1, -2147483648));
    atlas.put("/user/myAssessment ", RouteMeta.build(RouteType.ACTIVITY, MyAssessmentActivity.class, "/user/myassessment ", "user", null, -1, -2147483648));
    atlas.put("/user/myCar", RouteMeta.build(RouteType.ACTIVITY, MyCarActivity.class, "/user/mycar", "user", null, -1, -2147483648));
    atlas.put("/user/newStockRecord", RouteMeta.build(RouteType.ACTIVITY, NewStockRecordActivity.class, "/user/newstockrecord", "user", null, -1, -2147483648));
    atlas.put("/user/noticeInfo", RouteMeta.build(RouteType.ACTIVITY, NoticeInfoActivity.class, "/user/noticeinfo", "user", new HashMap<String, Integer>() {{put("notice", 9); }}, -1, -2147483648));
    atlas.put("/user/parkingCardType", RouteMeta.build(RouteType.ACTIVITY, ParkingCardTypeActivity.class, "/user/parkingcardtype", "user", null, -1, -2147483648));
    atlas.put("/user/payDeposit ", RouteMeta.build(RouteType.ACTIVITY, PayDepositActivity.class, "/user/paydeposit ", "user", null, -1, -2147483648));
    // Extras in one map may carry different codes, here 8 for the plate number and 4 for the card
    // type id, so each field is handled by its own type.
    atlas.put("/user/payParking", RouteMeta.build(RouteType.ACTIVITY, PayParkingActivity.class, "/user/payparking", "user", new HashMap<String, Integer>() {{put("carNo", 8); put("cardTypeId", 4); }}, -1, -2147483648));
    atlas.put("/user/payParkingRecord", RouteMeta.build(RouteType.ACTIVITY, PayParkingRecordActivity.class, "/user/payparkingrecord", "user", null, -1, -2147483648));
    atlas.put("/user/payQrCode ", RouteMeta.build(RouteType.ACTIVITY, PayQrCodeActivity.class, "/user/payqrcode ", "user", null, -1, -2147483648));
    atlas.put("/user/qrcode", RouteMeta.build(RouteType.ACTIVITY, QrCodeActivity.class, "/user/qrcode", "user", null, -1, -2147483648));
    atlas.put("/user/replaceCarHistory", RouteMeta.build(RouteType.ACTIVITY, ReplaceHistoryActivity.class, "/user/replacecarhistory", "user", null, -1, -2147483648));
    // Each double-brace HashMap is an anonymous subclass created fresh per entry, so no two routes
    // share a parameter map.
    atlas.put("/user/replaceCarHistoryInfo", RouteMeta.build(RouteType.ACTIVITY, ReplaceHistoryInfoActivity.class, "/user/replacecarhistoryinfo", "user", new HashMap<String, Integer>() {{put("bean", 9); }}, -1, -2147483648));
    atlas.put("/user/replaceCarNum", RouteMeta.build(RouteType.ACTIVITY, ReplaceCarNumActivity.class, "/user/replacecarnum", "user", new HashMap<String, Integer>() {{put("licensePlate", 8); }}, -1, -2147483648));
    atlas.put("/user/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/user/setting", "user", null, -1, -2147483648));
    atlas.put("/user/takePositionRecord", RouteMeta.build(RouteType.ACTIVITY, TakePositionRecordActivity.class, "/user/takepositionrecord", "user", null, -1, -2147483648));
    // Keys ending in "/" are distinct from the same path without it; callers must include the
    // final slash to reach these four activities.
    atlas.put("/user/userAssets/", RouteMeta.build(RouteType.ACTIVITY, UserAssetsActivity.class, "/user/userassets/", "user", null, -1, -2147483648));
    atlas.put("/user/userAssetsHistory/", RouteMeta.build(RouteType.ACTIVITY, UserAssetsHistoryActivity.class, "/user/userassetshistory/", "user", null, -1, -2147483648));
    // This path's lowercased form is also kept with its final slash, so the key and the stored
    // path stay aligned character for character.
    atlas.put("/user/userCharge/", RouteMeta.build(RouteType.ACTIVITY, DeviceChargeActivity.class, "/user/usercharge/", "user", new HashMap<String, Integer>() {{put("iccId", 8); }}, -1, -2147483648));
    atlas.put("/user/userSpeaker/", RouteMeta.build(RouteType.ACTIVITY, DeviceRecordActivity.class, "/user/userspeaker/", "user", null, -1, -2147483648));
    atlas.put("/user/video", RouteMeta.build(RouteType.ACTIVITY, VideoUseListActivity.class, "/user/video", "user", null, -1, -2147483648));
    atlas.put("/user/warnMessage", RouteMeta.build(RouteType.ACTIVITY, WarnMessageActivity.class, "/user/warnmessage", "user", null, -1, -2147483648));
    atlas.put("/user/warnMessageInfo", RouteMeta.build(RouteType.ACTIVITY, WarnMessageInfoActivity.class, "/user/warnmessageinfo", "user", new HashMap<String, Integer>() {{put("warnMessageInfoBean", 9); }}, -1, -2147483648));
    atlas.put("/user/withdrawPwdReplace", RouteMeta.build(RouteType.ACTIVITY, WithdrawPwdReplaceActivity.class, "/user/withdrawpwdreplace", "user", null, -1, -2147483648));
    atlas.put("/user/withdrawPwdSet", RouteMeta.build(RouteType.ACTIVITY, WithdrawPwdSetActivity.class, "/user/withdrawpwdset", "user", null, -1, -2147483648));
  }
}
