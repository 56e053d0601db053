/*
 * Turns cookbook screen actions into signed backend requests and hands the decoded replies to
 * LiveData observers. Every request method fills a map with the same channel, version, timestamp
 * and device fields plus its own parameters. It then signs the map, wraps it with
 * RequestBodyBuilder and subscribes to the matching CookBookModel call. Each subscription is added
 * to the inherited disposables, and a successful reply is pushed with setValue into the
 * SingleLiveData that the method targets. loadLatestBooks and loadBookList call the same model
 * method and differ only in which holder receives the page.
 */
package com.soltano.lightfasting.ui.cookbook.viewmodel;

import cookbookmodel.CookBookModel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDataBean;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDescBean;
import com.soltano.lightfasting.util.SignUtils;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.AppConfig;
import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import tools.DeviceIdProvider;

/**
 * ViewModel for the cookbook screens. Each load method builds a signed request map, sends it
 * through the CookBookModel model and publishes the result to one of the SingleLiveData fields below.
 * Observers should get those fields through the getters, which create them on first use.
 */
public class CookBookViewModel extends BaseViewModel<CookBookModel> {

    /**
     * Sends cookStatus under the "type" key along with cookId. Only a reply whose isSuccess() is
     * true reaches operationResult; a failure is only logged, so an observer of operationResult
     * gets no event when the call fails.
     */
    public void updateCookStatus(String cookId, int cookStatus) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        hashMap.put("cookId", cookId);
        hashMap.put("type", cookStatus);
        hashMap.put("timestamp", System.currentTimeMillis());
        // The device id is fetched lazily and kept in the static AppConfig.deviceId. The provider
        // is queried only while that field is empty, and every later request reuses the cached
        // value.
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        // The sign must be computed last because it is derived from the map as filled so far. Any
        // key added after this line would not be covered, and the "sign" entry is not in the map
        // it is computed from.
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.updateCookStatus(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Registering the Disposable with the base class's disposables keeps this
                // in-flight request tracked together with the view model's other subscriptions.
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<Integer> result) {
                AppLogger.log("TAG", "请求的结果：" + result.toString());
                if (result.isSuccess()) {
                    getOperationResult().setValue(result.data);
                }
            }
        });
    }

    /**
     * Fetches the detail record for one cookId and publishes it to bookDesc. As with
     * updateCookStatus, neither a failure nor an unsuccessful reply produces a value for
     * observers.
     */
    public void loadCookDesc(String cookId) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        hashMap.put("timestamp", System.currentTimeMillis());
        hashMap.put("cookId", cookId);
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.getCookDesc(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<CBookDescBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<CBookDescBean> result) {
                AppLogger.log("TAG", "请求的结果：" + result.toString());
                if (result.isSuccess()) {
                    getBookDesc().setValue(result.data);
                }
            }
        });
    }

    /**
     * Requests one page of a book type, sending page as pageNo and count as pageSize. It always
     * publishes to latestBookList: the cookBookData of a successful reply, otherwise null.
     */
    public void loadLatestBooks(String bookType, int page, int count) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        hashMap.put("pageNo", page);
        hashMap.put("pageSize", count);
        hashMap.put("timestamp", System.currentTimeMillis());
        hashMap.put("type", bookType);
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.getCookBookData(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<CBookDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                // Posting null on failure still emits an event, so observers of latestBookList
                // must accept null as a finished load with no data.
                getLatestBookList().setValue(null);
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<CBookDataBean> result) {
                AppLogger.log("TAG", "请求的结果：" + result.toString());
                if (result.isSuccess()) {
                    // Only the cookBookData part of the reply is forwarded; the typeList in the
                    // same CBookDataBean is ignored here.
                    getLatestBookList().setValue(result.data.cookBookData);
                } else {
                    getLatestBookList().setValue(null);
                }
            }
        });
    }

    /**
     * Handles the request and reply the same way as loadLatestBooks, but every result goes to
     * bookList, including null on failure or an unsuccessful reply. The two lists can therefore
     * load different types without overwriting each other.
     */
    public void loadBookList(String bookType, int page, int count) {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        hashMap.put("pageNo", page);
        hashMap.put("pageSize", count);
        hashMap.put("timestamp", System.currentTimeMillis());
        hashMap.put("type", bookType);
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.getCookBookData(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<CBookDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                getBookList().setValue(null);
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<CBookDataBean> result) {
                AppLogger.log("TAG", "请求的结果：" + result.toString());
                if (result.isSuccess()) {
                    getBookList().setValue(result.data.cookBookData);
                } else {
                    getBookList().setValue(null);
                }
            }
        });
    }

    /**
     * Fetches the category list with fixed paging (pageNo 1, pageSize 9) and no type key, then
     * publishes only the typeList part of the reply. Failures and unsuccessful replies leave
     * typeList untouched.
     */
    public void loadTypeList() {
        Map<String, Object> hashMap = new HashMap<>();
        hashMap.put("appChannel", "slimfit");
        hashMap.put("appVersion", "1.0.0");
        int pageNo = 1;
        int pageSize = 9;
        hashMap.put("pageNo", pageNo);
        hashMap.put("pageSize", pageSize);
        hashMap.put("timestamp", System.currentTimeMillis());
        if(TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        hashMap.put("deviceId", AppConfig.deviceId);
        hashMap.put("sign", SignUtils.sign(hashMap));

        model.getCookBookData(RequestBodyBuilder.build(hashMap)).subscribe(new ResponseObserver<LibBaseResponse<CBookDataBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                disposables.add(d);
            }

            @Override
            public void onFailure(String message) {
                AppLogger.log("-main-", "loginApp onFailure==>" + message.toString());
            }

            @Override
            public void onSuccess(LibBaseResponse<CBookDataBean> result) {
                AppLogger.log("TAG", "请求的结果：" + result.toString());
                if (result.isSuccess()) {
                    getTypeList().setValue(result.data.typeList);
                }
            }
        });
    }

    /**
     * These holders are public but stay null until their getter runs, whether from a caller or
     * from a load callback writing to them.
     */
    public SingleLiveData<List<CBookBean>> typeList;
    public SingleLiveData<BookData> latestBookList;
    public SingleLiveData<BookData> bookList;
    public SingleLiveData<CBookDescBean> bookDesc;
    public SingleLiveData<Integer> operationResult;

    public CookBookViewModel(@NonNull Application application, CookBookModel model) {
        super(application, model);
    }

    public SingleLiveData<Integer> getOperationResult() {
        // Assigning the result back to the field keeps the instance from ensureSingleLiveData.
        // Later calls and direct reads of the field then see the same holder an observer
        // subscribed to.
        return operationResult = this.ensureSingleLiveData(operationResult);
    }

    public SingleLiveData<CBookDescBean> getBookDesc() {
        return bookDesc = this.ensureSingleLiveData(bookDesc);
    }

    public SingleLiveData<List<CBookBean>> getTypeList() {
        return typeList = this.ensureSingleLiveData(typeList);
    }

    public SingleLiveData<BookData> getLatestBookList() {
        return latestBookList = this.ensureSingleLiveData(latestBookList);
    }

    public SingleLiveData<BookData> getBookList() {
        return bookList = this.ensureSingleLiveData(bookList);
    }
}
