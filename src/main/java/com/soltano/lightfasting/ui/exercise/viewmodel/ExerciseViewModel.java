/*
 * ViewModel that loads the exercise course groups. loadExerciseData builds a parameter map, fills
 * in the device id if needed, signs the map, and subscribes to the model's request. The
 * subscription is kept in the inherited disposables, and the result is published to the lazily
 * created exerciseData, with null meaning no usable data.
 */
package com.soltano.lightfasting.ui.exercise.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.SignUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.prefs.AppConfig;
import exercisemodel.ExerciseModel;
import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import tools.DeviceIdProvider;

/** The exercise screens' ViewModel, as ViewModelFactory makes it: loads the course groups. */
public class ExerciseViewModel extends BaseViewModel<ExerciseModel> {

    /**
     * The field may be null until getExerciseData first runs, so callers should use the getter
     * rather than the field.
     */
    public MutableLiveData<ExerciseDataBean> exerciseData;

    public ExerciseViewModel(@NonNull Application application, ExerciseModel model) {
        super(application, model);
    }

    /** Fetches the course groups into exerciseData; a failure publishes null. */
    public void loadExerciseData() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        hashMap.put("timestamp", System.currentTimeMillis());
        // The device id is cached in a static AppConfig field and fetched from DeviceIdProvider
        // only while that field is empty.
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        // The signature is computed over the map as it stands with the four earlier entries, so
        // this put must come after all other entries and before the body is built.
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.getExerciseData(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<ExerciseDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The subscription is kept with the ViewModel's other disposables.
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                getExerciseData().setValue(null);
                AppLogger.log("-main-", "getExerciseData onFailure==>" + message);
            }

            @Override
            public void onSuccess(LibBaseResponse<ExerciseDataBean> result) {
                // A response whose code is not 200 publishes null, just like a transport failure,
                // so observers see both cases the same way.
                getExerciseData().setValue(result.isSuccess() ? result.data : null);
            }
        });
    }

    public MutableLiveData<ExerciseDataBean> getExerciseData() {
        // ensureLiveData is handed the current field and its result is stored back, so every call
        // returns the same LiveData once it exists.
        return exerciseData = ensureLiveData(exerciseData);
    }
}
