/*
 * Each method passes the caller's RequestBody to FastingService unchanged and returns the
 * endpoint's Observable with applyIoMainSchedulers composed on; nothing is stored between calls.
 */
package b6;

import android.app.Application;

import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The splash screen's calls: device login and the profile; each call goes to FastingService and answers on the main thread.
 */
public class UserRepository extends BaseModel {

    /**
     * The Application is only handed to BaseModel.
     */
    public UserRepository(Application application) {
        super(application);
    }

    /**
     * Both calls yield PersonInfo, so login and profile reads share one result type.
     */
    public Observable<LibBaseResponse<PersonInfo>> loginApp(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).loginApp(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * Same endpoint and schedulers as MemberApiService.getUserInfo.
     */
    public Observable<LibBaseResponse<PersonInfo>> getUserInfo(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getUserInfo(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
