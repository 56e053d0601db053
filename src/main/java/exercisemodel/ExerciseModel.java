/*
 * Fetches exercise course data by handing the caller's RequestBody to
 * FastingService.getExerciseData, with the service from RequestBodyBuilder.getService.
 */
package exercisemodel;

import android.app.Application;

import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import model.BaseModel;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.SchedulerTransformers;

import okhttp3.RequestBody;

import service.FastingService;

/** The exercise screens' model: the course groups, answered on the main thread. */
public class ExerciseModel extends BaseModel {

    public ExerciseModel(Application application) {
        super(application);
    }

    public Observable<LibBaseResponse<ExerciseDataBean>> getExerciseData(RequestBody body) {
        // Nothing is sent until the Observable is subscribed; compose only fixes the threads.
        return RequestBodyBuilder.getService(FastingService.class).getExerciseData(body)
                .compose(SchedulerTransformers.applyIoMainSchedulers());
    }
}
