/*
 * Declares every backend endpoint as a Retrofit method; Retrofit builds the implementation, and
 * the model classes reach it through RequestBodyBuilder.getService. Each method takes a ready
 * RequestBody sent as the raw POST body and returns a cold Observable of LibBaseResponse typed by
 * the data it carries. The paths have no leading slash, so Retrofit resolves them against the base
 * URL of the Retrofit instance. The calls fall into user, recipe, onboarding, member, plan, food,
 * sport and exercise groups by path.
 */
package service;

import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.bean.FastingPlanBean;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDescBean;
import com.soltano.lightfasting.ui.record.bean.FoodListData;
import com.soltano.lightfasting.ui.record.bean.SportListData;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

/** The app's backend calls: each a JSON POST answering LibBaseResponse. */
public interface FastingService {

    /**
     * The user calls: login, profile, SMS code, phone binding and change, feedback and customer
     * contact.
     */
    @POST("api/user/login")
    Observable<LibBaseResponse<PersonInfo>> loginApp(@Body RequestBody body);

    @POST("api/user/info")
    Observable<LibBaseResponse<PersonInfo>> getUserInfo(@Body RequestBody body);

    /**
     * The raw LibBaseResponse type marks calls whose reply carries no typed data; the same holds
     * for feedback, refund and eat record.
     */
    @POST("api/user/sendSmsCode")
    Observable<LibBaseResponse> sendSmsCode(@Body RequestBody body);

    @POST("api/user/bindPhone")
    Observable<LibBaseResponse<PersonInfo>> bindPhone(@Body RequestBody body);

    @POST("api/user/changePhone")
    Observable<LibBaseResponse<PersonInfo>> changePhone(@Body RequestBody body);

    @POST("api/user/feedback")
    Observable<LibBaseResponse> submitFeedback(@Body RequestBody body);

    @POST("api/user/customClient")
    Observable<LibBaseResponse<String>> getCustomClient(@Body RequestBody body);

    /**
     * The recipe calls; list, detail and collect are used by CookBookModel.
     */
    @POST("api/cook/collectList")
    Observable<LibBaseResponse<CollectCookBean>> getCookCollect(@Body RequestBody body);

    @POST("api/cook/list")
    Observable<LibBaseResponse<CBookDataBean>> getCookBookData(@Body RequestBody body);

    @POST("api/cook/detail")
    Observable<LibBaseResponse<CBookDescBean>> getCookDesc(@Body RequestBody body);

    @POST("api/cook/collect")
    Observable<LibBaseResponse<Integer>> updateCookStatus(@Body RequestBody body);

    /**
     * The onboarding calls used by InformationModel; the first two answer lists.
     */
    @POST("api/info/questions")
    Observable<LibBaseResponse<List<InitInformationBean>>> getInitInfo(@Body RequestBody body);

    @POST("api/info/exclusivePlans")
    Observable<LibBaseResponse<List<ExclusivePlanBean>>> getExclusivePlans(@Body RequestBody body);

    @POST("api/info/upload")
    Observable<LibBaseResponse<PersonSlimBean>> uploadPersonInfo(@Body RequestBody body);

    /**
     * The membership calls: plans, payment, history, comments, refund reasons, customer service
     * and refund.
     */
    @POST("api/member/list")
    Observable<LibBaseResponse<List<MemberInfo>>> getMemberList(@Body RequestBody body);

    @POST("api/member/pay")
    Observable<LibBaseResponse<String>> payVip(@Body RequestBody body);

    @POST("api/member/history")
    Observable<LibBaseResponse<MemberHistoryBean>> getMemberHistory(@Body RequestBody body);

    @POST("api/member/comment")
    Observable<LibBaseResponse<MemberCommentBean>> getComment(@Body RequestBody body);

    @POST("api/member/refundReasons")
    Observable<LibBaseResponse<List<String>>> getRefundReasons(@Body RequestBody body);

    @POST("api/member/customerService")
    Observable<LibBaseResponse<String>> getCustomerService(@Body RequestBody body);

    @POST("api/member/refund")
    Observable<LibBaseResponse> submitRefund(@Body RequestBody body);

    /**
     * The fasting plan calls: detail, list, recommendation and recording a meal.
     */
    @POST("api/plan/detail")
    Observable<LibBaseResponse<PlanDetailBean>> getPlanDetail(@Body RequestBody body);

    @POST("api/plan/list")
    Observable<LibBaseResponse<FastingPlanBean>> getPlanList(@Body RequestBody body);

    @POST("api/plan/recommend")
    Observable<LibBaseResponse<PlanRecommendBean>> getRecommend(@Body RequestBody body);

    @POST("api/plan/eatRecord")
    Observable<LibBaseResponse> submitEatRecord(@Body RequestBody body);

    /**
     * The food and sport lists used by RecordModel.
     */
    @POST("api/food/list")
    Observable<LibBaseResponse<FoodListData>> fetchFoodList(@Body RequestBody body);

    @POST("api/sport/list")
    Observable<LibBaseResponse<SportListData>> fetchSportList(@Body RequestBody body);

    /**
     * The exercise courses used by ExerciseModel.
     */
    @POST("api/exercise/list")
    Observable<LibBaseResponse<ExerciseDataBean>> getExerciseData(@Body RequestBody body);
}
