package com.soltano.lightfasting.common.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.soltano.lightfasting.common.viewmodel.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A screen with a ViewModel of the type it names, made by its createViewModelFactory before the
 * steps run.
 */
public abstract class BaseMVVMActivity<VB extends ViewBinding, VM extends BaseViewModel> extends BaseActivity<VB> {

    public VM viewModel;

    @Override
    void onBindViewModel() {
        // ViewModelProvider hands back the stored ViewModel after recreation. The factory is used
        // only when none is stored.
        viewModel = new ViewModelProvider(this, createViewModelFactory()).get(viewModelClass(getClass()));
    }

    public abstract ViewModelProvider.Factory createViewModelFactory();

    /** The VM type argument given where the class hierarchy meets this base. */
    @SuppressWarnings("unchecked")
    static <VM> Class<VM> viewModelClass(Class<?> type) {
        // The first generic superclass with two arguments whose second is a class wins. For Foo
        // extends BaseMVVMActivity<FooBinding, FooViewModel>, this returns FooViewModel.class. A
        // generic ViewModel argument does not match.
        while (type != null) {
            Type superType = type.getGenericSuperclass();
            if (superType instanceof ParameterizedType) {
                Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
                if (args.length == 2 && args[1] instanceof Class) {
                    return (Class<VM>) args[1];
                }
            }
            type = type.getSuperclass();
        }
        throw new IllegalStateException("No ViewModel type argument");
    }
}
