/*
 * Application class that does process-wide setup. It installs multidex and MMKV as the base
 * context is attached. Then onCreate stores a static self-reference, runs startup and repository
 * initialization, builds a config with setEnabled(false) and registers an app state listener.
 */
package com.soltano.lightfasting;

import app.dao.FastingRepository;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import config.ConfigBuilder;
import config.ConfigManager;
import config.DefaultOption;

import com.soltano.lightfasting.util.AppStateListener;
import com.tencent.mmkv.MMKV;

import registry.ListenerRegistry;
import startup.StartupInitializer;

public class LossWeightApplication extends Application  {

    public static LossWeightApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex.install runs in attachBaseContext so classes from secondary dex files can load
        // before onCreate.
        MultiDex.install(this);
        MMKV.initialize(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Until this assignment, getInstance returns null and getContext throws
        // NullPointerException.
        instance = this;
        StartupInitializer.init(this);
        FastingRepository.initialize(LossWeightApplication.this);
        ConfigManager.init(
                ConfigBuilder.create()
                        .setEnabled(false)
                        .setOption(DefaultOption.create())
                        .build()
        );
        ListenerRegistry.getInstance().register(new AppStateListener());
    }


    public static LossWeightApplication getInstance() {
        return instance;
    }

    public static Context getContext() {
        return getInstance().getApplicationContext();
    }



}
