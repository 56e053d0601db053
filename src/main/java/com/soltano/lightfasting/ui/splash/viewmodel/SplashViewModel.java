/*
 * Issues the two startup requests for the splash screen: loginDevice registers by device id and
 * stores the returned token, and fetchUserInfo refreshes the profile of a user who already holds
 * one. Both build the same signed parameter map, subscribe through the repository and add the
 * subscription to disposables. A success fills AppConfig and fires navigateEvent, which the
 * activity turns into its countdown. Failures are only logged, so no event fires. A 400 from
 * fetchUserInfo clears the token and falls back to loginDevice.
 */
package com.soltano.lightfasting.ui.splash.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import b6.UserRepository;

import com.soltano.lightfasting.bean.PersonInfo;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.SignUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import app.prefs.AppConfig;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import v4.SpUtils;
import tools.DeviceIdProvider;

public class SplashViewModel extends BaseViewModel<UserRepository> {

    /**
     * One-shot event with no payload, fired only after a successful response.
     */
    public SingleLiveData<Void> navigateEvent;

    public SplashViewModel(@NonNull Application application, UserRepository model) {
        super(application, model);
    }

    public SingleLiveData<Void> getNavigateEvent() {
        // Whatever ensureSingleLiveData returns is written back to the field, so later calls reuse
        // that instance.
        return navigateEvent = ensureSingleLiveData(navigateEvent);
    }

    public void loginDevice() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "slimfit");
        map.put("appVersion", "1.0.0");

        // The device id is looked up once and cached in AppConfig for later requests.
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        map.put("deviceId", AppConfig.deviceId);

        map.put("timestamp", System.currentTimeMillis());
        // The sign is added last, so it is computed over channel, version, device id and timestamp
        // but not over itself; any field put in after this line falls outside it.
        map.put("sign", SignUtils.sign(map));

        model.loginApp(RequestBodyBuilder.build(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Tracked in disposables, which both requests share.
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        // 响应中含有token，只记录状态码
                        AppLogger.log("-main-", "loginApp onSuccess==>" + (response == null ? null : response.code));
                        if (response == null) {
                            return;
                        }
                        if (response.isSuccess()) {
                            // The token is kept in memory and in user_token, so the next launch
                            // takes the fetchUserInfo path.
                            AppConfig.token = response.data.getToken();
                            AppConfig.personInfo = response.data;
                            AppConfig.setVipStatus(response.data.getIsVip());

                            SpUtils.putString("user_token", response.data.getToken());

                            // Fired only when isSuccess holds; any other code leaves the splash
                            // waiting.
                            getNavigateEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        AppLogger.log("-main-", "loginApp onFailure==>" + error.toString());
                    }
                });
    }

    public void fetchUserInfo() {
        Map<String, Object> map = new HashMap<>();
        map.put("appChannel", "slimfit");
        map.put("appVersion", "1.0.0");
        if (TextUtils.isEmpty(AppConfig.deviceId)) {
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        map.put("deviceId", AppConfig.deviceId);
        map.put("timestamp", System.currentTimeMillis());
        map.put("sign", SignUtils.sign(map));

        model.getUserInfo(RequestBodyBuilder.build(map))
                .subscribe(new ResponseObserver<LibBaseResponse<PersonInfo>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<PersonInfo> response) {
                        // 用户信息中可能含有token，只记录状态码
                        AppLogger.log("-main-", "getUserInfo onSuccess==>" + (response == null ? null : response.code));
                        // Code 400 is handled as a bad stored token: it is cleared from memory and
                        // prefs, and a new device login replaces it, whose success then fires the
                        // event.
                        if (response.code == 400) {
                            AppConfig.token = "";
                            SpUtils.remove("user_token");
                            loginDevice();
                            return;
                        }
                        // Unlike loginDevice, this leaves the token untouched; a success without
                        // data fires nothing.
                        if (response.isSuccess() && response.data != null) {
                            AppConfig.personInfo = response.data;
                            AppConfig.setVipStatus(response.data.getIsVip());
                            getNavigateEvent().call();
                        }
                    }

                    @Override
                    public void onFailure(String error) {
                        AppLogger.log("-main-", "getUserInfo onFailure==>" + error.toString());
                    }
                });
    }
}
