/*
 * Wraps the recipe list, detail and collect calls of FastingService for callers holding a
 * BaseModel. Each method gets the service from RequestBodyBuilder.getService, passes the caller's
 * RequestBody through unchanged and returns the Observable.
 */
package cookbookmodel;

import android.app.Application;

import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDescBean;

import io.reactivex.rxjava3.core.Observable;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The recipe calls; each call goes to FastingService and answers on the main thread.
 */
public class CookBookModel extends BaseModel {

    public CookBookModel(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<CBookDataBean>> getCookBookData(RequestBody body) {
        // The request runs only when the returned Observable is subscribed; compose sets the
        // threads, not the timing.
        return RequestBodyBuilder.getService(FastingService.class).getCookBookData(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<CBookDescBean>> getCookDesc(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).getCookDesc(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    /**
     * The Integer is the server's answer to api/cook/collect, passed on untouched.
     */
    public Observable<LibBaseResponse<Integer>> updateCookStatus(RequestBody body) {
        return RequestBodyBuilder.getService(FastingService.class).updateCookStatus(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
