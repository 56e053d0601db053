/*
 * Gives the plan screens one entry per FastingService plan endpoint. Each method passes the
 * caller's RequestBody through unchanged and returns the endpoint's Observable with
 * applyIoMainSchedulers composed on. Nothing is cached, and the service is fetched anew on every
 * call.
 */
package api;

import android.app.Application;

import com.soltano.lightfasting.bean.FastingPlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The plan calls; each call goes to FastingService and answers on the main thread.
 */
public class PlanApi extends BaseModel {

    /**
     * The Application is only handed to BaseModel; no method here reads it.
     */
    public PlanApi(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<PlanDetailBean>> getPlanDetail(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getPlanDetail(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<FastingPlanBean>> getPlanList(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getPlanList(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<PlanRecommendBean>> getRecommend(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getRecommend(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Raw LibBaseResponse, unlike the three reads: only the envelope is typed, so a caller can
     * check the reply but gets no typed payload.
     */
    public Observable<LibBaseResponse> submitEatRecord(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).submitEatRecord(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
