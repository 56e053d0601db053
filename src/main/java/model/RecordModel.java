/*
 * Wraps the food and sport list calls of FastingService. Each method gets the service from
 * RequestBodyBuilder.getService, passes the caller's RequestBody through unchanged and returns the
 * Observable.
 */
package model;

import android.app.Application;

import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.ui.record.bean.FoodListData;
import com.soltano.lightfasting.ui.record.bean.SportListData;

import io.reactivex.rxjava3.core.Observable;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/**
 * The food and sport list calls; each call goes to FastingService and answers on the main thread.
 */
public class RecordModel extends BaseModel {

    public RecordModel(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<FoodListData>> fetchFoodList(RequestBody body) {
        // Answers FoodListData; nothing is sent until it is subscribed.
        return RequestBodyBuilder.getService(FastingService.class).fetchFoodList(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }

    public Observable<LibBaseResponse<SportListData>> fetchSportList(RequestBody body) {
        // Answers SportListData, the same way as the food list.
        return RequestBodyBuilder.getService(FastingService.class).fetchSportList(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
