/*
 * Keeps the app's shared string constants and its process-wide mutable state as static fields,
 * with no instances. The final Strings and request codes never change; the non-final fields are
 * read and written directly by any code, so they hold whatever was last assigned for the life of
 * the process. testMode and host are worked out once from ServerConfig, when the class is first
 * initialized, and a later change in that setting does not reach them unless they are reassigned.
 * setVipStatus is the one writer that keeps two of these fields in step.
 */
package app.prefs;

import com.soltano.lightfasting.bean.PersonInfo;

import net.ellazo.RequestBodyBuilder;

import v4.ServerConfig;

public class AppConfig {

    public static final String planId = "plan_id";
    public static final String position = "position";
    public static final String personSlim = "person_slim";
    public static final String dateString = "date_string";
    public static final String cbookIndex = "cbook_index";
    public static final String foodIndex = "food_index";
    public static final String currentDate = "current_date";
    public static final String controlEnter = "control_enter";
    public static final String foodPosition = "food_position";
    public static final String foodList = "food_list";
    public static final String dietList = "diet_list";
    public static final String dietType = "diet_type";
    public static final String agreement = "agreement";
    public static final String orderNum = "order_num";
    public static final String orderPrice = "order_price";
    public static final String reasonList = "reason_list";
    public static final String channelName = "channel_name";
    public static final String vipDownTimeLast = "vipdowntimelast";
    public static final String vipDownTime = "vipdowntime";
    public static final String vipShowNum = "vipShowNum";
    public static final String vipLastShowTime = "vipLastShowTime";
    public static final String tipType = "tiptype";
    public static final String waterRemindOpen = "water_remind_open";
    public static final String waterRemindStart = "water_remind_start";
    public static final String waterRemindEnd = "water_remind_end";
    public static final String waterRemindInterval = "water_remind_interval";
    /**
     * Starts empty and, like pendingValue, can be overwritten by any code at any time.
     */
    public static String pendingTag = "";
    public static final String fastingRemind = "fasting_remind";
    public static String pendingValue = "";
    public static final String dietRemind = "diet_remind";
    /**
     * Null until some code assigns it, so readers have to handle null.
     */
    public static PersonInfo personInfo;
    public static final String firstRisk = "first_risk";
    /**
     * Starts at 1 before any status has been set through setVipStatus.
     */
    public static int defaultMode = 1;
    /**
     * The session of the logged-in device: its token, its id and its VIP flag (2 = member), set by
     * the login and profile calls.
     */
    public static String token = "";
    public static String deviceId = "";
    /**
     * Starts at 0, the int default, so a fresh process counts as non-member until a status is set.
     */
    public static int vipStatus;
    /**
     * Switches the screens read; nothing sets them, so each keeps its default. The member icon and
     * the VIP promo are on.
     */
    public static int vipMode;
    public static int userState;
    public static int memberSwitch = 1;
    public static int splashMode;
    public static int vipPopupSwitch = 1;
    /**
     * The test-server switch: on when the server setting names an address, which then serves
     * every call.
     */
    public static int testMode = ServerConfig.getInstance().getHost() == null ? 0 : 1;
    /**
     * Reads testMode, so it must stay declared below it, as Java initializes static fields in
     * source order. Example: with no configured host, testMode is 0 and host becomes
     * RequestBodyBuilder.BASE_URL.
     */
    public static String host = testMode == 1 ? ServerConfig.getInstance().getHost() : RequestBodyBuilder.BASE_URL;
    public static final int requestCodeFirst = 256;
    public static final int requestCodeSecond = 257;
    public static final int requestCodeThird = 258;
    public static final String userToken = "user_token";
    public static final String appPrivacy = "app_privacy";
    public static final String personInfoKey = "person_info";
    public static final String startDefault = "start_default";
    public static final String startTime = "start_time";
    public static final String startTimeSave = "start_time_save";
    public static final String currentPlan = "current_plan";
    public static final String currentCapacity = "current_capacity";
    public static final String collectType = "collect_type";
    public static final String fastEat = "fast_eat";
    public static final String personAge = "person_age";
    public static final String personSex = "person_sex";
    public static final String totalCapacity = "total_capacity";
    public static final String targetWeight = "target_weight";
    public static final String initWeight = "init_weight";
    public static final String userHeight = "user_height";
    public static final String firstFast = "first_fast";
    public static final String information = "information";
    public static final String planDetail = "plan_detail";

    /** The session takes the VIP flag, and the plan screens' mode follows it: 2 for a member, 1 otherwise. */
    public static void setVipStatus(int status) {
        // Writing vipStatus directly, rather than through here, leaves defaultMode at its old
        // value.
        vipStatus = status;
        defaultMode = status == 2 ? 2 : 1;
    }
}
