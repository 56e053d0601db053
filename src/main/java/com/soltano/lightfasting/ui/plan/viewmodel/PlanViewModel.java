/*
 * Backs the plan screen by sending signed requests for plan details, the plan list,
 * recommendations and eat records, then publishing each successful result through its LiveData
 * fields; the plan list is turned into headed sections along the way. It also runs one-second Rx
 * timers that write a countdown, an elapsed time or an overtime into a text view. All of these
 * timers are held in timerDisposables, so clearDisposables and onCleared stop them together. Fast
 * and eat periods and water records are stored through FastingRepository, and saving or deleting
 * water sets dateLiveData, which makes waterTotalLiveData re-query that date's total.
 */
package com.soltano.lightfasting.ui.plan.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import api.PlanApi;

import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.FastingPlanBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.common.viewmodel.BaseViewModel;
import com.soltano.lightfasting.fk.internet.LibBaseResponse;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.SignUtils;
import com.soltano.lightfasting.widget.dashboard.DashBoardView;

import app.prefs.AppConfig;

import app.dao.FastingRepository;

import app.database.entity.WaterBean;

import net.ellazo.RequestBodyBuilder;
import net.ellazo.ResponseObserver;
import net.ellazo.SchedulerTransformers;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import tools.AppLogger;
import tools.DeviceIdProvider;
import v4.SpUtils;

public class PlanViewModel extends BaseViewModel<PlanApi> {

  public MutableLiveData<Integer> progressLiveData;
  public SingleLiveData<PlanBean> defaultPlanLiveData;
  public SingleLiveData<FastOrEatBean> fastOrEatLiveData;
  public SingleLiveData<PlanDetailBean> planDetailLiveData;
  public SingleLiveData<List<PlanSection>> planSectionsLiveData;
  public SingleLiveData<PlanRecommendBean> recommendLiveData;
  public SingleLiveData<Void> finishLiveData;
  public SingleLiveData<Void> stateRefreshLiveData;
  public SingleLiveData<Void> saveSuccessLiveData;
  public SingleLiveData<String> currentPlanIdLiveData;
  /**
   * Set by setDate, recordCapacity and refreshTodayRecord; each new value drives the switchMap
   * below.
   */
  public MutableLiveData<String> dateLiveData=new MutableLiveData<>();
  /**
   * For every date emitted, switchMap calls getSumCapacityByDate and forwards values from the
   * LiveData it returns in place of the previous date's source; nothing is queried until a date is
   * first set.
   */
  public LiveData<Integer> waterTotalLiveData=Transformations.switchMap(dateLiveData, new Function<String, LiveData<Integer>>() {
    @Override public LiveData<Integer> apply(String input) {
      return FastingRepository.getInstance().getSumCapacityByDate(input);
    }
  });

  /**
   * Lets startElapsedTimer skip its progress update on the first tick; it is reset to false each
   * time that timer starts.
   */
  public boolean tickStarted = false;

  public PlanViewModel(@NonNull Application application, PlanApi model) {
    super(application, model);
  }
  public void getPlanDetail(String planId) {
    Map<String, Object> body = new HashMap<>();
    body.put("appChannel", "slimfit");
    body.put("appVersion", "1.0.0");
    // The device id lives in AppConfig and is fetched only when a request finds it empty, so later
    // requests reuse it.
    if (TextUtils.isEmpty(AppConfig.deviceId)){
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    body.put("deviceId", AppConfig.deviceId);
    body.put("planId", planId);
    body.put("timestamp", System.currentTimeMillis());
    // The signature is computed over the map as filled so far, so it stays the last put, after
    // every field it is meant to cover.
    body.put("sign", SignUtils.sign(body));
    model.getPlanDetail(RequestBodyBuilder.build(body)).subscribe(new ResponseObserver<LibBaseResponse<PlanDetailBean>>() {
      @Override public void onSuccess(LibBaseResponse<PlanDetailBean> response) {
        AppLogger.log("-main-", "getPlanDetail onSuccess==>" + JsonUtils.toJson(response));
        if (response != null && response.isSuccess()) {
          getPlanDetailLiveData().setValue(response.data);

        }
      }

      @Override public void onFailure(String message) {

      }

      @Override public void onSubscribe(Disposable d) {
        // Request subscriptions go into the inherited disposables, not timerDisposables, so
        // clearDisposables does not cancel them.
        PlanViewModel.this.disposables.add(d);
      }
    });
  }

  public void getPlanList(String planId) {
    Map<String, Object> body = new HashMap<>();
    body.put("appChannel", "slimfit");
    body.put("appVersion", "1.0.0");
    if (TextUtils.isEmpty(AppConfig.deviceId)){
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    body.put("deviceId", AppConfig.deviceId);
    // A missing plan id is sent as an empty string rather than null.
    body.put("planId", TextUtils.isEmpty(planId) ? "" : planId);
    body.put("timestamp", System.currentTimeMillis());
    body.put("sign", SignUtils.sign(body));
    model.getPlanList(RequestBodyBuilder.build(body)).subscribe(new ResponseObserver<LibBaseResponse<FastingPlanBean>>() {
      @Override public void onSuccess(LibBaseResponse<FastingPlanBean> response) {
        AppLogger.log("-main-", "getPlanList onSuccess==>" + JsonUtils.toJson(response));
        if (response != null && response.isSuccess()) {
          dispatchPlans(response.data);

        }
      }

      @Override public void onFailure(String message) {

      }

      @Override public void onSubscribe(Disposable d) {
        PlanViewModel.this.disposables.add(d);
      }
    });
  }

  public void getRecommendData(String userFastPlanId) {

    Map<String, Object> body = new HashMap<>();
    body.put("appChannel", "slimfit");
    body.put("appVersion", "1.0.0");
    if (TextUtils.isEmpty(AppConfig.deviceId)){
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    body.put("deviceId", AppConfig.deviceId);
    body.put("planId", TextUtils.isEmpty(userFastPlanId) ? "" : userFastPlanId);
    body.put("timestamp", System.currentTimeMillis());
    body.put("sign", SignUtils.sign(body));
    model.getRecommend(RequestBodyBuilder.build(body)).subscribe(new ResponseObserver<LibBaseResponse<PlanRecommendBean>>() {
      @Override public void onSuccess(LibBaseResponse<PlanRecommendBean> response) {
        AppLogger.log("-main-", "getRecommendData onSuccess==>" + JsonUtils.toJson(response));
        if (response.isSuccess()&&response.data!=null){
          getRecommendLiveData().setValue(response.data);
        }
      }

      @Override public void onFailure(String s) {
        AppLogger.log("-main-", "getRecommendData onSuccess==>" +s);
      }

      @Override public void onSubscribe(Disposable d) {

      }
    });
  }

  /**
   * Builds the sections from a non-null plan list: a fixed-window header followed by regular
   * plans, then a customizable-window header followed by DIY plans, with the current plan lifted
   * to the top under its own header. For example, regular plans A, B, C with B current yield
   * [current header, B, fixed header, A, C, customizable header, ...]. The default plan is posted
   * when met, then the current id, and the sections last.
   */
  public final void dispatchPlans(FastingPlanBean data) {
    List<PlanSection> list = new ArrayList<>();
    list.add(new PlanSection(true, "固定窗口期时长"));
    for (int i = 0; i < data.getRegularPlan().size(); i++) {
      if (data.getRegularPlan().get(i).getId().equals(data.getDefaultPlanId())){
        getDefaultPlanLiveData().setValue(data.getRegularPlan().get(i));
      }
      if (data.getRegularPlan().get(i).getId().equals(data.getCurrentPlanId())) {
        // Inserting at 0 and 1 pushes everything built so far down by two, so the current plan
        // comes first wherever it sits in either list.
        list.add(0, new PlanSection(true, "当前计划"));
        list.add(1, new PlanSection(false, data.getRegularPlan().get(i)));
      } else {
        list.add(new PlanSection(false, data.getRegularPlan().get(i)));
      }
    }
    list.add(new PlanSection(true, "可自定义窗口期时长"));
    for (int i = 0; i < data.getDiyPlan().size(); i++) {
      if (data.getDiyPlan().get(i).getId().equals(data.getDefaultPlanId())){
        getDefaultPlanLiveData().setValue(data.getDiyPlan().get(i));
      }
      if (data.getDiyPlan().get(i).getId().equals(data.getCurrentPlanId())) {
        list.add(0, new PlanSection(true, "当前计划"));
        list.add(1, new PlanSection(false, data.getDiyPlan().get(i)));
      } else {
        list.add(new PlanSection(false, data.getDiyPlan().get(i)));
      }
    }
    // A null or empty current id leaves currentPlanIdLiveData unchanged.
    if (!TextUtils.isEmpty(data.getCurrentPlanId())){
      getCurrentPlanIdLiveData().setValue(data.getCurrentPlanId());
    }
    getPlanSectionsLiveData().setValue(list);
  }

  /**
   * intervalRange emits 0 to endTimerDuration, starting at once and then every second, each mapped
   * to endTimerDuration-i+1. With a duration of 3 the text shows 4, 3, 2, 1. After the range
   * completes, the overtime timer takes over and shows 1 a second later.
   */
  public void startCountdown(long endTimerDuration,AppCompatTextView countdownTv) {
    Observable.intervalRange(0, endTimerDuration+1,
            0, 1, TimeUnit.SECONDS)
        .map(i -> endTimerDuration-i+1)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ResponseObserver<Long>() {
          @Override public void onSuccess(Long secondsLeft) {
            countdownTv.setText("剩余时间"+formatDuration(secondsLeft));
          }

          @Override public void onFailure(String message) {

          }

          @Override
          public void onSubscribe(Disposable d) {
            // Starting a timer never cancels earlier ones, so clearDisposables has to be called
            // first when another timer will write to the same view.
            timerDisposables.add(d);
          }

          @Override public void onComplete() {
            startOvertimeTimer(0, countdownTv);
          }
        });
  }

  /**
   * Holds every timer subscription; clear() disposes them but keeps the container usable, so
   * timers can be started again after clearDisposables.
   */
  public io.reactivex.rxjava3.disposables.CompositeDisposable timerDisposables=new io.reactivex.rxjava3.disposables.CompositeDisposable();
  /**
   * Counts up from elapsedTimeSeconds, with the first tick after one second showing
   * elapsedTimeSeconds+1. On later ticks whose value is a multiple of 10, it moves the dashboard
   * and fires stateRefreshLiveData. The first tick is always skipped, so starting at 19 skips 20
   * and first reports 30.
   */
  public void startElapsedTimer(long elapsedTimeSeconds,AppCompatTextView countdownTv,DashBoardView progressView) {
    tickStarted=false;
    Observable.interval(1, TimeUnit.SECONDS)
        .map(i -> elapsedTimeSeconds+i+1) // 將當前發射的次數轉化為經過的秒數
        .compose(SchedulerTransformers.applyIoMainSchedulers())
        .subscribe(new ResponseObserver<Long>() {
          @Override public void onSuccess(Long elapsedSeconds) {
            countdownTv.setText(formatDuration(elapsedSeconds));

            if (tickStarted && elapsedSeconds % 10 == 0) {
              // Math.toIntExact throws if the seconds exceed the int range.
              progressView.setCurrentValue(Math.toIntExact(elapsedSeconds));
              getStateRefreshLiveData().call();
            }
            tickStarted = true;

          }

          @Override public void onFailure(String message) {

          }
          @Override
          public void onSubscribe(Disposable d) {
            timerDisposables.add(d);
          }
        });
  }
  /**
   * Counts overtime upward, with the first tick after one second showing seconds+1; it runs until
   * clearDisposables or onCleared disposes it.
   */
  public void startOvertimeTimer(long seconds,AppCompatTextView countdownTv) {
    Observable.interval(1, TimeUnit.SECONDS)
        .map(i -> seconds+i+1) // 將當前發射的次數轉化為已經超時的秒數
        .compose(SchedulerTransformers.applyIoMainSchedulers())
        .subscribe(new ResponseObserver<Long>() {
          @Override public void onSuccess(Long overtimeSeconds) {
            countdownTv.setText("已超时"+formatDuration(overtimeSeconds));
          }

          @Override public void onFailure(String message) {

          }

          @Override
          public void onSubscribe(Disposable d) {
            timerDisposables.add(d);
          }
        });
  }

  /**
   * Ends the given period now in the repository, then saves a new one that copies its plan, title
   * and durations and starts now. Status 0 becomes 1 with an end of now plus fastingTime hours;
   * any other status becomes 0 with eatTime hours (16 hours adds 16*60*60*1000 = 57,600,000 ms).
   * Whatever getFastOrEat returns after the save is posted with setValue, so this must run on the
   * main thread.
   */
  public void switchFastEatStatus(FastOrEatBean fastOrEatBean) {
    FastingRepository.getInstance().updateFastOrEatEnd(System.currentTimeMillis(),fastOrEatBean.getId());
    FastOrEatBean newBean=new FastOrEatBean();
    newBean.setPlanId(fastOrEatBean.getPlanId());
    newBean.setTitle(fastOrEatBean.getTitle());
    newBean.setFastingTime(fastOrEatBean.getFastingTime());
    newBean.setEatTime(fastOrEatBean.getEatTime());
    newBean.setStartTime(System.currentTimeMillis());

    if (fastOrEatBean.getStatus()==0){

      newBean.setEndTime(System.currentTimeMillis() +( newBean.getFastingTime()*60*60*1000L));
      newBean.setStatus(1);
    } else {
      newBean.setEndTime(System.currentTimeMillis() + (newBean.getEatTime()*60*60*1000L));
      newBean.setStatus(0);
    }
    FastingRepository.getInstance().saveFastOrEat(newBean);
    getFastOrEatLiveData().setValue(FastingRepository.getInstance().getFastOrEat());
  }

  /**
   * Only the timers are cleared here; request subscriptions sit in the inherited disposables.
   */
  @Override public void onCleared() {
    super.onCleared();
    timerDisposables.clear();
  }

  /**
   * Logs one cup of water for today, using the stored cup size or 100 when none is saved. It then
   * sets today's date, so waterTotalLiveData re-queries the total even when the date has not
   * changed.
   */
  public void recordCapacity() {
    int cupCapacity = SpUtils.getInt("current_capacity", 100);
    String today = DateUtils.getToday();
    WaterBean waterBean=new WaterBean(cupCapacity,System.currentTimeMillis(),today);
    FastingRepository.getInstance().saveWaterRecord(waterBean);
    dateLiveData.setValue(today);
  }

  /**
   * Zero times or durations and an empty eat type are left out of the body rather than sent, while
   * planId is always included. A non-null successful response fires saveSuccessLiveData.
   */
  public void submitEatRecord(String planId,long eatBegin,long eatEnd,int fastTime,int eatTime,String eatType) {
    Map<String, Object> body = new HashMap<>();
    body.put("appChannel", "slimfit");
    body.put("appVersion", "1.0.0");
    if (TextUtils.isEmpty(AppConfig.deviceId)){
      AppConfig.deviceId = DeviceIdProvider.getInstance().getDeviceId();
    }
    body.put("deviceId", AppConfig.deviceId);
    body.put("timestamp", System.currentTimeMillis());
    body.put("planId", planId);
    if (eatBegin!=0){
      body.put("eatBegin", eatBegin);
    }
    if (eatEnd!=0){
      body.put("eatEnd", eatEnd);
    }
    if (fastTime!=0){
      body.put("fastTime", fastTime);
    }
    if (eatTime!=0){
      body.put("eatTime", eatTime);
    }
    if (!TextUtils.isEmpty(eatType)){
      body.put("eatType", eatType);
    }
    body.put("sign", SignUtils.sign(body));
    model.submitEatRecord(RequestBodyBuilder.build(body)).subscribe(new ResponseObserver<LibBaseResponse>() {
      @Override public void onSuccess(LibBaseResponse response) {
        AppLogger.log("-main-", "getRecommendData onSuccess==>" + JsonUtils.toJson(response));
        if (response!=null&&response.isSuccess()){
          getSaveSuccessLiveData().call();
        }
      }

      @Override public void onFailure(String s) {

      }


    });
  }

  /**
   * Removes today's latest water record and re-triggers the total only when the repository reports
   * a non-zero result; a zero result leaves the total untouched.
   */
  public void refreshTodayRecord() {
    String today = DateUtils.getToday();
    int result = FastingRepository.getInstance().deleteLatestWaterRecordByDate(today);
    if (result!=0){
      dateLiveData.setValue(today);
    }
  }

  /**
   * Formats seconds as HH:MM:SS, padding each part below 10 with a leading zero, and hours are not
   * wrapped at 24. For example, 3725 gives 1 h, 125/60 = 2 min and 5 s, so "01:02:05", while
   * 360000 gives "100:00:00".
   */
  public String formatDuration(long totalSeconds) {
    long hours = totalSeconds / 3600;
    String hour=hours>9?hours+"":"0"+hours;
    long minutes = (totalSeconds % 3600) / 60;
    String min=minutes>9?minutes+"":"0"+minutes;
    long seconds = totalSeconds % 60;
    String second= seconds>9?seconds+"":"0"+seconds;
    return hour + ":" + min + ":" + second;
  }

  /**
   * Each getter stores the result of its ensure helper back into the field before returning it,
   * and the callbacks above publish only through these getters.
   */
  public MutableLiveData<Integer> getProgressLiveData() {
    progressLiveData = ensureLiveData(progressLiveData);
    return progressLiveData;
  }
  public SingleLiveData<PlanBean> getDefaultPlanLiveData() {
    defaultPlanLiveData = ensureSingleLiveData(defaultPlanLiveData);
    return defaultPlanLiveData;
  }

  public SingleLiveData<FastOrEatBean> getFastOrEatLiveData() {
    fastOrEatLiveData = ensureSingleLiveData(fastOrEatLiveData);
    return fastOrEatLiveData;
  }

  public SingleLiveData<PlanDetailBean> getPlanDetailLiveData() {
    planDetailLiveData = ensureSingleLiveData(planDetailLiveData);
    return planDetailLiveData;
  }

  public SingleLiveData<List<PlanSection>> getPlanSectionsLiveData() {
    planSectionsLiveData = ensureSingleLiveData(planSectionsLiveData);
    return planSectionsLiveData;
  }

  public SingleLiveData<PlanRecommendBean> getRecommendLiveData() {
    recommendLiveData = ensureSingleLiveData(recommendLiveData);
    return recommendLiveData;
  }

  public SingleLiveData<Void> getFinishLiveData() {
    finishLiveData = ensureSingleLiveData(finishLiveData);
    return finishLiveData;
  }

  public SingleLiveData<Void> getStateRefreshLiveData() {
    stateRefreshLiveData = ensureSingleLiveData(stateRefreshLiveData);
    return stateRefreshLiveData;
  }

  public LiveData<Integer> getWaterTotalLiveData() {
    return waterTotalLiveData;
  }

  public void setDate(String date) {
    dateLiveData.setValue(date);
  }

  /**
   * Disposes only the timer subscriptions; requests already in flight keep running.
   */
  public void clearDisposables() {
    timerDisposables.clear();
  }

  public SingleLiveData<Void> getSaveSuccessLiveData() {
    saveSuccessLiveData = ensureSingleLiveData(saveSuccessLiveData);
    return saveSuccessLiveData;
  }

  public SingleLiveData<String> getCurrentPlanIdLiveData() {
    currentPlanIdLiveData = ensureSingleLiveData(currentPlanIdLiveData);
    return currentPlanIdLiveData;
  }
}
