/*
 * A view model for the record screens that serves two kinds of data. Two network requests build a
 * signed parameter map and push their results into single-event LiveData, created on first access
 * through the getters. Many repository-backed LiveData fields are derived with switchMap from
 * three triggers: searchDate, foodEntry and refreshTrigger. Calling setSearchDate,
 * setFoodEntryDate or refresh re-runs the matching FastingRepository queries for active observers.
 * Until a trigger holds a value, the LiveData derived from it emit nothing.
 */
package com.soltano.lightfasting.ui.record.viewmodel;

import app.dao.FastingRepository;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.database.entity.RecordEmojiBean;
import app.database.entity.RecordFoodBean;
import app.database.entity.RecordPersonBean;
import app.database.entity.RecordTimeBean;
import app.database.entity.WaterBean;
import app.database.entity.WeightRecord2;

import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.ui.record.bean.FoodEntryBean;
import com.soltano.lightfasting.ui.record.bean.FoodListData;
import com.soltano.lightfasting.ui.record.bean.SportListData;
import com.soltano.lightfasting.util.SignUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.AppConfig;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;

import tools.AppLogger;
import tools.DeviceIdProvider;

import model.RecordModel;

public class RecordViewModel extends BaseViewModel<RecordModel> {

    /**
     * These stay null until getSportList or getFoodList is first called, so reach them through
     * those getters rather than reading the fields directly.
     */
    public SingleLiveData<FoodListData> foodListLiveData;
    public SingleLiveData<SportListData> sportListLiveData;
    public RecordViewModel(@NonNull Application application, RecordModel model) {
        super(application, model);
    }

    /**
     * Field initializers run in source order after super(), so these trigger fields must stay
     * above the switchMap fields that read them; otherwise switchMap would receive null sources.
     */
    public MutableLiveData<String> searchDate = new MutableLiveData<>();
    public MutableLiveData<FoodEntryBean> foodEntry = new MutableLiveData<>();
    /**
     * The value itself is never read. Setting null still counts as a new value and re-runs the
     * switchMaps that depend on it.
     */
    public MutableLiveData<Void> refreshTrigger = new MutableLiveData<>();

    /**
     * Builds the parameter map for a paged sport query and posts the result, or null, to
     * getSportList.
     */
    public void requestSportList(int page,int pageSize,String sportName) {
        String channel = "slimfit";
        String appVersion = "1.0.0";
        Map<String, Object> requestData = new HashMap();
        requestData.put("appChannel", channel);
        requestData.put("appVersion", appVersion);
        if (TextUtils.isEmpty(AppConfig.deviceId)){
            // The device id is fetched once and cached in the shared AppConfig field, which the
            // food request reuses as well.
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        requestData.put("deviceId", AppConfig.deviceId);
        requestData.put("timestamp", System.currentTimeMillis());
        requestData.put("pageNo", page);
        requestData.put("pageSize", pageSize);
        // sportName is left out when it is null or empty, because TextUtils.isEmpty covers both
        // cases.
        if (!TextUtils.isEmpty(sportName)){
            requestData.put("sportName", sportName);
        }
        // SignUtils.sign receives the map as filled so far, so any key added after this line would
        // not be part of what it was given.
        requestData.put("sign", SignUtils.sign(requestData));

        model.fetchSportList(RequestBodyBuilder.build(requestData))
                .subscribe(new ResponseObserver<LibBaseResponse<SportListData>>() {
                    @Override
                    public void onFailure(String e) {
                        // Both a failure and a non-success response post null, so sport list
                        // observers always hear that the request has ended.
                        getSportList().setValue(null);
                        AppLogger.log("-main-", "loginApp onFailure==>" + e.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<SportListData> response) {
                        AppLogger.log("TAG", "请求的结果：" + response.toString());
                        if (response.isSuccess()) {
                            // 请求成功内容
                            getSportList().setValue(response.data);
                        } else {
                            getSportList().setValue(null);
                        }

                    }

                });
    }

    /**
     * Builds the parameters for a paged food query. On success it posts the data to getFoodList;
     * otherwise it posts nothing.
     */
    public void requestFoodList(int page,int pageSize,String type,String foodSource,String foodName) {
        String channel = "slimfit";
        String appVersion = "1.0.0";
        Map<String, Object> requestData = new HashMap();
        requestData.put("appChannel", channel);
        requestData.put("appVersion", appVersion);
        if (TextUtils.isEmpty(AppConfig.deviceId)){
            AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
        }
        requestData.put("deviceId", AppConfig.deviceId);
        requestData.put("pageNo", page);
        requestData.put("pageSize", pageSize);
        requestData.put("timestamp", System.currentTimeMillis());
        requestData.put("type", type);
        // type and foodSource are always put, even when null, unlike foodName, which is added only
        // when non-empty.
        requestData.put("foodSource", foodSource);
        if (!TextUtils.isEmpty(foodName)){
            requestData.put("foodName", foodName);
        }
        requestData.put("sign", SignUtils.sign(requestData));

        model.fetchFoodList(RequestBodyBuilder.build(requestData))
                .subscribe(new ResponseObserver<LibBaseResponse<FoodListData>>() {
                    @Override
                    public void onFailure(String e) {
                        // A failure is only logged. Food list observers receive nothing, unlike
                        // the sport list, which receives null.
                        AppLogger.log("-main-", "loginApp onFailure==>" + e.toString());
                    }

                    @Override
                    public void onSuccess(LibBaseResponse<FoodListData> response) {
                        AppLogger.log("TAG", "请求的结果：" + response.toString());
                        // A non-success response is dropped without any value being posted.
                        if (response.isSuccess()) {
                            // 请求成功内容
                            getFoodList().setValue(response.data);
                        }

                    }

                });
    }

    /**
     * Each new searchDate swaps in a fresh repository query and detaches the previous one. All the
     * date-keyed fields below follow this same pattern.
     */
    public LiveData<Integer> waterTotalLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getSumCapacityByDate(date));

    public LiveData<List<WaterBean>> waterRecordsLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getWaterRecordsByDate(date));

    public LiveData<List<RecordFoodBean>> dietRecordsLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getFoodRecordsByDate(date));

    public LiveData<RecordPersonBean> girthRecordLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getGirthRecordByDate(date));

    public LiveData<List<RecordEmojiBean>> emojiRecordsLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getEmojiRecordsByDate(date));

    public LiveData<List<RecordEnergyBean>> energyByDateLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getEnergyRecordsByDateAll(date));

    public LiveData<WeightRecord2> weightRecordLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getWeightRecordByDate(date));

    /**
     * This field and otherTypesEnergyLive share the foodEntry trigger, so a single
     * setFoodEntryDate call re-runs both queries with the same type and date.
     */
    public LiveData<List<RecordEnergyBean>> entryTypeEnergyLive = Transformations.switchMap(foodEntry, entry -> FastingRepository.getInstance().getEnergyRecordsByTypeAndDate(entry.getType(), entry.getDate()));

    public LiveData<List<RecordEnergyBean>> otherTypesEnergyLive = Transformations.switchMap(foodEntry, entry -> FastingRepository.getInstance().getEnergyRecordsByNotTypeAndDate(entry.getType(), entry.getDate()));

    /**
     * The trigger value is ignored, and every refresh() call re-runs this query and the one for
     * recordDatesLive.
     */
    public LiveData<RecordTimeBean> earliestRecordDateLive = Transformations.switchMap(refreshTrigger, v -> FastingRepository.getInstance().getEarliestDateRecord());

    public LiveData<List<RecordTimeBean>> recordDatesLive = Transformations.switchMap(refreshTrigger, v -> FastingRepository.getInstance().getAllDateRecords());

    public LiveData<List<RecordEnergyBean>> breakfastEnergyLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getBreakfastEnergyRecordsByDate(date));

    public LiveData<List<RecordEnergyBean>> snackEnergyLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getSnackEnergyRecordsByDate(date));

    public LiveData<List<RecordEnergyBean>> lunchEnergyLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getLunchEnergyRecordsByDate(date));

    public LiveData<List<RecordEnergyBean>> dinnerEnergyLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getDinnerEnergyRecordsByDate(date));

    public LiveData<List<RecordEnergyBean>> sportEnergyLive = Transformations.switchMap(searchDate, date -> FastingRepository.getInstance().getSportEnergyRecordsByDate(date));

    public LiveData<WeightRecord2> getWeightRecord() {
        return weightRecordLive;
    }

    public LiveData<List<RecordEnergyBean>> getEntryTypeEnergy() {
        return entryTypeEnergyLive;
    }

    public LiveData<List<RecordEnergyBean>> getSportEnergy() {
        return sportEnergyLive;
    }

    public SingleLiveData<SportListData> getSportList() {
        // The returned instance is stored back in the field, and that field is passed in again on
        // the next call.
        return sportListLiveData = ensureSingleLiveData(sportListLiveData);
    }

    public LiveData<List<WaterBean>> getWaterRecords() {
        return waterRecordsLive;
    }

    public LiveData<Integer> getWaterTotal() {
        return waterTotalLive;
    }

    public LiveData<List<RecordEnergyBean>> getDinnerEnergy() {
        return dinnerEnergyLive;
    }

    public LiveData<List<RecordEnergyBean>> getSnackEnergy() {
        return snackEnergyLive;
    }

    public LiveData<List<RecordTimeBean>> getRecordDates() {
        return recordDatesLive;
    }

    public void setSearchDate(String date) {
        // LiveData.setValue must be called on the main thread. Use this method from UI code, not
        // from background callbacks.
        searchDate.setValue(date);
    }

    public void setFoodEntryDate(String date) {
        // This caller always sends type 5, so only the date varies between calls.
        int type = 5;
        foodEntry.setValue(new FoodEntryBean(date,type));
    }

    public LiveData<List<RecordEnergyBean>> getOtherTypesEnergy() {
        return otherTypesEnergyLive;
    }

    public SingleLiveData<FoodListData> getFoodList() {
        return foodListLiveData = ensureSingleLiveData(foodListLiveData);
    }

    public LiveData<List<RecordEnergyBean>> getBreakfastEnergy() {
        return breakfastEnergyLive;
    }

    public LiveData<List<RecordEnergyBean>> getLunchEnergy() {
        return lunchEnergyLive;
    }

    public LiveData<RecordPersonBean> getGirthRecord() {
        return girthRecordLive;
    }

    public LiveData<List<RecordFoodBean>> getDietRecords() {
        return dietRecordsLive;
    }

    public LiveData<List<RecordEmojiBean>> getEmojiRecords() {
        return emojiRecordsLive;
    }

    public LiveData<List<RecordEnergyBean>> getEnergyByDate() {
        return energyByDateLive;
    }

    public void refresh() {
        // A null value is enough to trigger both refresh-backed queries again.
        refreshTrigger.setValue(null);
    }

    public LiveData<RecordTimeBean> getEarliestRecordDate() {
        return earliestRecordDateLive;
    }
}
