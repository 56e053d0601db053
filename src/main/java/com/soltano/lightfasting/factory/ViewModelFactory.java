/*
 * Builds each ViewModel the screens ask for, pairing it with the Application and a newly
 * constructed data source that also receives the Application. getInstance hands out one shared
 * factory, created lazily under a class lock. The two retain screens pass it to the
 * ViewModelProvider through createViewModelFactory. create maps the requested class onto one of
 * eight constructors and rejects anything else.
 */
package com.soltano.lightfasting.factory;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.ui.exercise.viewmodel.ExerciseViewModel;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.ui.splash.viewmodel.SplashViewModel;

import api.MemberApiService;
import api.PlanApi;

import app.api.FastingRepository;

import b6.UserRepository;

import cookbookmodel.CookBookModel;
import exercisemodel.ExerciseModel;
import informationmodel.InformationModel;

import model.RecordModel;

/**
 * ViewModel 工厂类
 *
 */
public class ViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed factory. The lint suppression covers holding a Context in a static field; the
     * only Context kept is the Application.
     */
    @SuppressLint("StaticFieldLeak")
    public static volatile ViewModelFactory INSTANCE;  // 静态实例

    public final Application application;  // 应用上下文

    /**
     * 构造函数，接受 Application 作为参数
     *
     * @param application 应用上下文
     */
    public ViewModelFactory(Application application) {
        this.application = application;
    }

    /**
     * 获取 ViewModelFactory 的单例实例
     *
     * @param application 应用上下文
     * @return ViewModelFactory 实例
     */
    public static ViewModelFactory getInstance(Application application) {
        // Double-checked locking: the outer test skips the lock once the instance exists, and the
        // inner test stops two threads that both saw null from each building one. Only the first
        // call's Application is kept; later arguments are ignored.
        if (INSTANCE == null) {
            synchronized (ViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ViewModelFactory(application);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 创建 ViewModel 实例
     *
     * @param modelClass ViewModel 的类
     * @param <T>        ViewModel 的类型
     * @return 创建的 ViewModel 实例
     */
    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The branches are tried in order, and the first whose class can be assigned to the
        // requested type wins, so a request for that class or any of its supertypes lands there.
        // Each call builds a fresh data-source object. An unlisted class reaches the else and
        // throws.
        T t;

        // 判断请求的 ViewModel，并创建相应的实例
        if (modelClass.isAssignableFrom(PlanViewModel.class)) {
            t = (T) new PlanViewModel(application, new PlanApi(application));
        } else if (modelClass.isAssignableFrom(CookBookViewModel.class)) {
            t = (T) new CookBookViewModel(application, new CookBookModel(application));
        } else if (modelClass.isAssignableFrom(RecordViewModel.class)) {
            t = (T) new RecordViewModel(application, new RecordModel(application));
        } else if (modelClass.isAssignableFrom(MemberViewModel.class)) {
            t = (T) new MemberViewModel(application, new MemberApiService(application));
        } else if (modelClass.isAssignableFrom(PersonViewModel.class)) {
            t = (T) new PersonViewModel(application, new FastingRepository(application));
        } else if (modelClass.isAssignableFrom(SplashViewModel.class)) {
            t = (T) new SplashViewModel(application, new UserRepository(application));
        } else if (modelClass.isAssignableFrom(InformationViewModel.class)) {
            t = (T) new InformationViewModel(application, new InformationModel(application));
        } else if (modelClass.isAssignableFrom(ExerciseViewModel.class)) {
            t = (T) new ExerciseViewModel(application, new ExerciseModel(application));
        } else {
            // 抛出异常，若请求的 ViewModel 类未知
            throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
        }
        return t;  // 返回 ViewModel 实例
    }

    /**
     * 为单元测试重置单例实例
     */
    @VisibleForTesting
    public static void resetInstance() {
        // The next getInstance call then builds a new factory with whatever Application it is
        // given.
        INSTANCE = null;  // 重置 INSTANCE 为 null
    }
}
