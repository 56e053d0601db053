package app.api;

import android.app.Application;

import model.BaseModel;

import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import i8.l0_2;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.d0_2;

import service.FastingService;

/**
 * Every method resolves FastingService through RequestBodyBuilder on each call, passes the body
 * through unchanged and applies the same scheduler transformer; nothing is cached or retried here.
 */
public class FastingRepository extends BaseModel {
    public FastingRepository(Application application) {
        super(application);
    }

    public l0_2<LibBaseResponse<PersonInfo>> submitProfile(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).submitProfile(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    public l0_2<LibBaseResponse<PersonInfo>> fetchPersonInfo(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).fetchPersonInfo(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Raw LibBaseResponse: no payload type is declared, unlike the PersonInfo calls.
     */
    public l0_2<LibBaseResponse> submitFeedback(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).submitFeedback(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    public l0_2<LibBaseResponse<CollectCookBean>> fetchCollectedCook(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).fetchCollectedCook(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * The payload here is a plain String, not a bean.
     */
    public l0_2<LibBaseResponse<String>> fetchToken(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).fetchToken(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    public l0_2<LibBaseResponse> uploadLog(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).uploadLog(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    public l0_2<LibBaseResponse<PersonInfo>> updatePersonDetail(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).updatePersonDetail(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }

    public l0_2<LibBaseResponse<PersonInfo>> fetchPersonSummary(d0_2 body) {
        return RequestBodyBuilder.getService(FastingService.class).fetchPersonSummary(body)
                .n0(SchedulerTransformers.applyIoMainSchedulers());
    }
}
