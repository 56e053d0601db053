/*
 * Template for the app's fragments: onAttach keeps the context and host activity, onCreateView
 * inflates the subclass's binding, and onViewCreated makes the ViewModel and then calls the hooks
 * in order. onLazyLoad fires on the first resume after each view creation, because the loaded flag
 * is cleared whenever the view is destroyed. Helpers start activities and swap status views whose
 * retry reruns loadData.
 */
package com.soltano.lightfasting.common.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.common.status.BlankStatus;
import com.soltano.lightfasting.common.status.ErrorStatus;
import com.soltano.lightfasting.common.status.LoadingStatus;
import com.soltano.lightfasting.common.status.StatusLayout;

/**
 * Base of the app's fragments: inflates the binding, then runs parseArguments, initView, initData,
 * initListener, initEvents and loadData; onLazyLoad runs the first time the fragment resumes.
 */
public abstract class BaseFragment<VB extends ViewBinding> extends Fragment {

    public VB viewBinding;

    public FragmentActivity activity;

    public Context context;

    private boolean loaded;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // Called after super.onAttach, when the host is attached, so activity is set before any
        // view callback uses it.
        this.activity = requireActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The inflater and container are not used; the root returned here is added by the fragment
        // manager, so it must not already have a parent.
        viewBinding = createViewBinding();
        return viewBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindViewModel();
        parseArguments();
        initView();
        initData();
        initListener();
        initEvents();
        loadData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // loaded limits onLazyLoad to one call per view: later resumes skip it, while a view
        // rebuilt after returning from the back stack has the flag cleared and lazy-loads again.
        if (!loaded) {
            loaded = true;
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }

    public abstract VB createViewBinding();

    /** Where BaseMVVMFragment makes the fragment's ViewModel, before the steps that use it. */
    void onBindViewModel() {
    }

    public void parseArguments() {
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

    public void onLazyLoad() {
    }

    public void startActivity(Class<?> cls) {
        startActivity(cls, null);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        // requireContext() throws when the fragment is not attached, so call this only while
        // attached.
        Intent intent = new Intent(requireContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    private StatusLayout status(View view) {
        // Retry reruns loadData, not onLazyLoad, so a retry repeats only the work done in
        // loadData.
        return StatusLayout.of(view, v -> loadData());
    }

    public void showInitView(View view) {
        status(view).show(BlankStatus.class);
    }

    public void showLoading(View view) {
        status(view).show(LoadingStatus.class);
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
