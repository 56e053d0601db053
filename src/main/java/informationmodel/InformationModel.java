/*
 * Wraps the onboarding calls of FastingService: the question list, the exclusive plans, and the
 * upload of the answers. Each method gets the service from RequestBodyBuilder.getService, passes
 * the caller's RequestBody through unchanged and returns the Observable.
 */
package informationmodel;

import android.app.Application;

import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import java.util.List;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The onboarding calls; each call goes to FastingService and answers on the main thread.
 */
public class InformationModel extends BaseModel {

    public InformationModel(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<List<InitInformationBean>>> getInitInfo(RequestBody body) {
        // Answers a list of questions, each an InitInformationBean.
        return RequestBodyBuilder.getService(FastingService.class).getInitInfo(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<List<ExclusivePlanBean>>> getExclusivePlans(RequestBody body) {
        // Answers a list of plans, each an ExclusivePlanBean.
        return RequestBodyBuilder.getService(FastingService.class).getExclusivePlans(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<PersonSlimBean>> uploadPersonInfo(RequestBody body) {
        // Sends the user's answers and answers a PersonSlimBean back; as with the others, nothing
        // is sent until it is subscribed.
        return RequestBodyBuilder.getService(FastingService.class).uploadPersonInfo(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
