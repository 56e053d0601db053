/*
 * Retrofit endpoints for the app's backend. Each method sends a prebuilt JSON body by POST and
 * emits the server's LibBaseResponse, with a typed payload where one is declared.
 */
package net.ellazo;

import com.soltano.lightfasting.fk.bean.LibAppConfigBean;
import com.soltano.lightfasting.fk.bean.LibAppListBean;
import com.soltano.lightfasting.fk.bean.LibLoginBean;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;

import io.reactivex.rxjava3.core.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ApiService {
    @POST("")
    Observable<LibBaseResponse> reportLaunch(@Body RequestBody body);


    @POST("")
    Observable<LibBaseResponse<LibAppConfigBean>> getAppConfig(@Body RequestBody body);


    /**
     * The path is relative to the base URL given to Retrofit, and the response carries the app
     * list payload.
     */
    @POST("api/fkResult/lEptde/olkgyu")
    Observable<LibBaseResponse<LibAppListBean>> getAppList(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse> reportEvent(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse> reportPageView(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse> reportStatus(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse> reportDevice(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse> reportSession(@Body RequestBody body);

    @POST("")
    Observable<LibBaseResponse<LibLoginBean>> login(@Body RequestBody body);

    /**
     * Reports an alert and receives the same LibAppListBean payload type as the app list call.
     */
    @POST("api/alReport/BbEwgr/Bpoghr")
    Observable<LibBaseResponse<LibAppListBean>> reportAlert(@Body RequestBody body);

    /**
     * Reports a notification; the response has no typed payload.
     */
    @POST("api/notifyReport/iImsFr/hitwfy")
    Observable<LibBaseResponse> reportNotify(@Body RequestBody body);
}
