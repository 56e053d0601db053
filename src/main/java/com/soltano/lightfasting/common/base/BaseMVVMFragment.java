package com.soltano.lightfasting.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.common.viewmodel.BaseViewModel;

/**
 * A fragment with a ViewModel of the type it names, made by its createViewModelFactory before the
 * steps run.
 */
public abstract class BaseMVVMFragment<VB extends ViewBinding, VM extends BaseViewModel> extends BaseFragment<VB> {

    public VM viewModel;

    @Override
    void onBindViewModel() {
        // The ViewModel is scoped to this fragment, not to its activity. It must be the second
        // type argument, as it is for activities.
        viewModel = new ViewModelProvider(this, createViewModelFactory()).get(BaseMVVMActivity.viewModelClass(getClass()));
    }

    public abstract ViewModelProvider.Factory createViewModelFactory();
}
