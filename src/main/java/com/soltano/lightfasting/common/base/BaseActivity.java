/*
 * Template for the app's screens: onCreate prepares the window, inflates the subclass's binding,
 * makes the ViewModel and then calls empty hooks in a fixed order for subclasses to override. It
 * also starts activities with an optional Bundle, delays work on a main-thread Handler that is
 * cleared on destroy, and swaps status views whose retry reruns loadData.
 */
package com.soltano.lightfasting.common.base;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.common.status.BlankStatus;
import com.soltano.lightfasting.common.status.ErrorStatus;
import com.soltano.lightfasting.common.status.StatusLayout;

/**
 * Base of the app's screens: inflates the binding, then runs the steps in order: initWindow,
 * parseArguments, initAdapter, initView, initData, initListener, initEvents, loadData.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB viewBinding;

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so window features can still be requested here.
        initWindow();
        viewBinding = createViewBinding();
        setContentView(viewBinding.getRoot());
        // Comes after setContentView and before the other hooks, so parseArguments and later steps
        // can already use the ViewModel.
        onBindViewModel();
        parseArguments();
        initAdapter();
        initView();
        initData();
        initListener();
        initEvents();
        loadData();
    }

    public abstract VB createViewBinding();

    /** Where BaseMVVMActivity makes the screen's ViewModel, before the steps that use it. */
    void onBindViewModel() {
    }

    public void initWindow() {
    }

    public void parseArguments() {
    }

    public void initAdapter() {
    }

    public void initView() {
    }

    public void initData() {
    }

    public void initListener() {
    }

    public void initEvents() {
    }

    public void loadData() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        // Extras are added only for a non-null bundle; startActivity(cls) passes null for none.
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    /** Runs the action on the main thread after the delay, unless the screen is gone by then. */
    public void postDelayed(Runnable action, long delayMillis) {
        handler.postDelayed(() -> {
            if (!isDestroyed()) {
                action.run();
            }
        }, delayMillis);
    }

    @Override
    protected void onDestroy() {
        // A null token removes every pending callback, so actions queued by postDelayed are
        // dropped and none runs after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
    }

    private StatusLayout status(View view) {
        // A StatusLayout is looked up on every call, and its retry calls loadData again, so
        // loadData must cope with repeated calls.
        return StatusLayout.of(view, v -> loadData());
    }

    public void showInitView(View view) {
        status(view).show(BlankStatus.class);
    }

    public void showSuccessView(View view) {
        status(view).showSuccess();
    }

    public void showEmptyView(View view, String text, int imageRes) {
        status(view).showEmpty(text, imageRes);
    }

    public void showErrorView(View view) {
        status(view).show(ErrorStatus.class);
    }
}
