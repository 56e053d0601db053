/*
 * Base view model that owns a model object and collects RxJava subscriptions so they are disposed
 * when the view model is cleared. It also hands out lazily created one-shot event channels, plus
 * one replaying refresh channel, for the UI to observe. Each getter creates its LiveData on the
 * first call and stores it back in the public field. Observers and posters therefore share one
 * instance as long as both go through the getters.
 */
package com.soltano.lightfasting.common.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.soltano.lightfasting.common.event.SingleLiveData;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.functions.Consumer;

import model.BaseModel;

/**
 * <pre>
 *     desc   : ViewModel基类
 * </pre>
 */
public class BaseViewModel<M extends BaseModel> extends AndroidViewModel implements Consumer<Disposable> {

    public M model;

    /*********************   RxJava ****************************/
    public CompositeDisposable disposables = new CompositeDisposable();

    /**
     * clear disposes every tracked subscription when the view model is destroyed, so their
     * callbacks do not outlive it.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        this.disposables.clear();
    }

    /**
     * Lets this view model be passed wherever RxJava takes a Consumer of Disposable, so each
     * subscription handed in is tracked until onCleared.
     */
    @Override
    public void accept(Disposable disposable) throws Exception {
        this.disposables.add(disposable);
    }



    /********************************  基础事件  ********************************/
    /**
     * 返回监听
     */
    public SingleLiveData<Void> closeEvent;
    /**
     * 结束事件
     */
    public SingleLiveData<Void> finishEvent;
    /**
     * 显示加载事件
     */
    public SingleLiveData<Void> loadingEvent;
    /**
     * 显示提示消息
     */
    public SingleLiveData<String> messageEvent;

    /**
     * 重试
     */
    public SingleLiveData<Void> retryEvent;

    /**
     * 请求数据
     */
    public SingleLiveData<Void> reloadEvent;

    /**
     * 刷新页面
     */
    public MutableLiveData<Void> refreshLiveData;

    public BaseViewModel(@NonNull Application application, M model) {
        super(application);
        this.model =  model;
    }


    public <T>MutableLiveData<T> ensureLiveData(MutableLiveData<T> liveData) {
        return  liveData == null ? new MutableLiveData<T>()  : liveData;
    }

    public <T>SingleLiveData<T> ensureSingleLiveData(SingleLiveData<T> liveData) {
        return liveData == null ? new SingleLiveData<T>() : liveData;
    }


    /**
     * The public event fields stay null until their getter runs, so reading a field directly
     * before any getter call gives null.
     */
    public SingleLiveData<Void> getReloadEvent() {
        return reloadEvent = ensureSingleLiveData(reloadEvent);
    }


    public SingleLiveData<Void> getRetryEvent() {
        return retryEvent = ensureSingleLiveData(retryEvent);
    }


    public SingleLiveData<Void> getCloseEvent() {
        return closeEvent = ensureSingleLiveData(closeEvent);
    }

    public SingleLiveData<Void> getFinishEvent() {
        return finishEvent = ensureSingleLiveData(finishEvent);
    }

    public SingleLiveData<Void> getLoadingEvent() {
        return loadingEvent = ensureSingleLiveData(loadingEvent);
    }

    public SingleLiveData<String> getMessageEvent() {
        return messageEvent = ensureSingleLiveData(messageEvent);

    }

    /**
     * Plain MutableLiveData, so unlike the events above it replays its latest value, even a null
     * Void, to each new observer.
     */
    public MutableLiveData<Void> getRefreshLiveData() {
        return refreshLiveData = ensureLiveData(refreshLiveData);
    }
}
