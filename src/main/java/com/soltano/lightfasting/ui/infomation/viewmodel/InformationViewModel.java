/*
 * Sends three signed requests through InformationModel: initial questionnaire data, exclusive
 * plans, and the user's form. Each successful payload is republished through its own lazily
 * created SingleLiveData. Every request builds the same map of channel, version, device id and
 * timestamp, and computes the signature last over the entries already in the map. A payload
 * reaches observers only when the response is non-null and reports success; failures are only
 * logged. The two calls that take a text view enable it again on failure. Every subscription is
 * added to the inherited disposables.
 */
package com.soltano.lightfasting.ui.infomation.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.soltano.lightfasting.bean.ExclusivePlanBean;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonModel;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.SignUtils;

import informationmodel.InformationModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.AppConfig;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import v4.SpUtils;
import tools.DeviceIdProvider;

public class InformationViewModel extends BaseViewModel<InformationModel> {
  /**
   * The constructor does not set these, so they stay null until one of the getters below creates
   * them; read them through the getters.
   */
  public SingleLiveData<List<InitInformationBean>> initInfoData;
  public SingleLiveData<PersonSlimBean> personInfoData;
  public SingleLiveData<List<ExclusivePlanBean>> exclusivePlanData;

  public InformationViewModel(@NonNull Application application, InformationModel model) {
    super(application, model);
  }

  /**
   * Created lazily; the field keeps whatever ensureSingleLiveData returns, so later calls reuse it.
   */
  public SingleLiveData<List<InitInformationBean>> getInitInfoData() {
    return initInfoData = ensureSingleLiveData(initInfoData);
  }

  public SingleLiveData<List<ExclusivePlanBean>> getExclusivePlanData() {
    return exclusivePlanData = ensureSingleLiveData(exclusivePlanData);
  }

  public SingleLiveData<PersonSlimBean> getPersonInfoData() {
    return personInfoData = ensureSingleLiveData(personInfoData);
  }

  public void loadInitInfo() {
    Map<String, Object> args = new HashMap<>();
    args.put("appChannel", "slimfit");
    args.put("appVersion", "1.0.0");
    // The id is looked up only while the cached value is empty, so later requests reuse the one
    // stored in AppConfig.
    if (TextUtils.isEmpty(AppConfig.deviceId)) {
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    args.put("deviceId", AppConfig.deviceId);
    args.put("timestamp", System.currentTimeMillis());
    // This must be the last put: the signature is computed from the map as it stands, so any entry
    // added after this line is not covered.
    args.put("sign", SignUtils.sign(args));
    model.getInitInfo(RequestBodyBuilder.build(args)).subscribe(new ResponseObserver<LibBaseResponse<List<InitInformationBean>>>() {

      @Override
      public void onSuccess(LibBaseResponse<List<InitInformationBean>> data) {
        // The whole response is logged as JSON before it is checked.
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + JsonUtils.toJson(data));
        // A null body or a failed flag publishes nothing, so observers receive no value at all for
        // this request.
        if (data != null && data.isSuccess()) {
          getInitInfoData().setValue(data.data);
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + errorMsg);
      }

      @Override
      public void onSubscribe(Disposable d) {
        // Kept with the view model's other subscriptions so this request can be disposed along
        // with them.
        disposables.add(d);
      }
    });
  }

  /**
   * The passed view is touched only in onFailure, where it is enabled again.
   */
  public void loadExclusivePlans(AppCompatTextView appCompatTextView) {
    Map<String, Object> args = new HashMap<>();
    args.put("appChannel", "slimfit");
    args.put("appVersion", "1.0.0");
    if (TextUtils.isEmpty(AppConfig.deviceId)) {
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    args.put("deviceId", AppConfig.deviceId);
    // The timestamp is a millisecond long taken just before signing, so it is included in the
    // signature.
    args.put("timestamp", System.currentTimeMillis());
    args.put("sign", SignUtils.sign(args));
    model.getExclusivePlans(RequestBodyBuilder.build(args)).subscribe(new ResponseObserver<LibBaseResponse<List<ExclusivePlanBean>>>() {

      @Override
      public void onSuccess(LibBaseResponse<List<ExclusivePlanBean>> data) {
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + JsonUtils.toJson(data));
        if (data != null && data.isSuccess()) {
          getExclusivePlanData().setValue(data.data);
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        // Enabled here only; a response that arrives but reports failure goes through onSuccess
        // and leaves the view as it is.
        appCompatTextView.setEnabled(true);
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + errorMsg);
      }

      @Override
      public void onSubscribe(Disposable d) {
        disposables.add(d);
      }
    });
  }

  public void submitPersonInfo(PersonModel personModel, AppCompatTextView appCompatTextView) {
    Map<String, Object> args = new HashMap<>();
    args.put("appChannel", "slimfit");
    args.put("appVersion", "1.0.0");
    AppLogger.log("-main-", "AppConstants.deviceId==>" + AppConfig.deviceId);
    if (TextUtils.isEmpty(AppConfig.deviceId)) {
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    args.put("deviceId", AppConfig.deviceId);
    // The form is serialised to JSON and added before the sign entry, so the server receives it as
    // part of the signed parameters.
    args.put("slimForm", JsonUtils.toJson(personModel));
    args.put("timestamp", System.currentTimeMillis());
    args.put("sign", SignUtils.sign(args));
    model.uploadPersonInfo(RequestBodyBuilder.build(args)).subscribe(new ResponseObserver<LibBaseResponse<PersonSlimBean>>() {
      @Override
      public void onSuccess(LibBaseResponse<PersonSlimBean> data) {
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + JsonUtils.toJson(data));
        if (data != null && data.isSuccess()) {
          // The "person_info" flag is stored as true before observers are told, so anything
          // reacting to the result already sees it set.
          SpUtils.put("person_info", true);
          getPersonInfoData().setValue(data.data);
        } else {
          // A response that arrives but is not successful enables the view again, just as a
          // transport failure does in onFailure.
          appCompatTextView.setEnabled(true);
        }
      }

      @Override
      public void onFailure(String errorMsg) {
        // The view is enabled first, then the error is logged; nothing is published to
        // personInfoData on this path.
        appCompatTextView.setEnabled(true);
        AppLogger.log("-main-", "getInitInfo onSuccess==>" + errorMsg);
      }

      @Override
      public void onSubscribe(Disposable d) {
        disposables.add(d);
      }
    });
  }
}
