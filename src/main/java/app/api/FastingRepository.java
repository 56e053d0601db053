/*
 * Wraps each network call of the fasting service as an Rx source for its callers. Every method
 * takes a ready-made RequestBody and looks FastingService up through
 * RequestBodyBuilder.getService. It forwards the body unchanged to the service method of the same
 * name, then composes the shared applyIoMainSchedulers transformer onto the result before
 * returning it. The class keeps no state of its own, so calls can be made in any order and share
 * only what BaseModel and RequestBodyBuilder hold.
 */
package app.api;

import android.app.Application;

import model.BaseModel;

import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.ObservableSource;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

public class FastingRepository extends BaseModel {
    /**
     * The Application only goes up to BaseModel; no method here reads it.
     */
    public FastingRepository(Application application) {
        super(application);
    }

    /**
     * Like changePhone, getUserInfo and loginApp, the reply carries a PersonInfo payload.
     */
    public ObservableSource<LibBaseResponse<PersonInfo>> bindPhone(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).bindPhone(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getUserInfo(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Returns the untyped LibBaseResponse, so callers get no payload type, only the wrapper;
     * sendSmsCode does the same.
     */
    public ObservableSource<LibBaseResponse> submitFeedback(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).submitFeedback(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse<CollectCookBean>> getCookCollect(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getCookCollect(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse<String>> getCustomClient(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getCustomClient(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse> sendSmsCode(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).sendSmsCode(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse<PersonInfo>> changePhone(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).changePhone(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public ObservableSource<LibBaseResponse<PersonInfo>> loginApp(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).loginApp(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
