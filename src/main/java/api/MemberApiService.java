/*
 * Gives the membership screens one entry per FastingService endpoint. Every method takes a
 * RequestBody the caller has already built, passes it through unchanged, and returns the
 * endpoint's Observable with applyIoMainSchedulers composed on, so callers subscribe to it
 * directly. The class holds no state of its own, and the service is fetched from
 * RequestBodyBuilder.getService on each call.
 */
package api;

import android.app.Application;

import com.soltano.lightfasting.bean.MemberCommentBean;
import com.soltano.lightfasting.bean.MemberHistoryBean;
import com.soltano.lightfasting.bean.MemberInfo;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The membership calls; each call goes to FastingService and answers on the main thread.
 */
public class MemberApiService extends BaseModel {

    /**
     * The Application is only handed to BaseModel; no method here reads it.
     */
    public MemberApiService(Application application) {
        super(application);
    }

    /**
     * Each endpoint keeps its own payload type inside LibBaseResponse: a list here, a String for
     * payVip and getCustomerService, and a bean for history and comments.
     */
    public Observable<LibBaseResponse<List<MemberInfo>>> getMemberList(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getMemberList(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<String>> payVip(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).payVip(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<MemberHistoryBean>> getMemberHistory(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getMemberHistory(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * The payload nests its answers two lists deep, data and then each answerArr, so a reader
     * walks both levels.
     */
    public Observable<LibBaseResponse<MemberCommentBean>> getComment(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getComment(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<List<String>>> getRefundReasons(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getRefundReasons(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<String>> getCustomerService(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getCustomerService(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Raw LibBaseResponse: only the envelope is typed, so any payload reaches the caller untyped.
     */
    public Observable<LibBaseResponse> submitRefund(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).submitRefund(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Same endpoint and schedulers as UserRepository.getUserInfo, so both give an Observable of
     * the same PersonInfo response.
     */
    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getUserInfo(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
