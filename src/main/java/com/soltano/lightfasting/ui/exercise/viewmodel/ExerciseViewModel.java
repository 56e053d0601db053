package com.soltano.lightfasting.ui.exercise.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;

import com.soltano.lightfasting.common.viewmodel.BaseViewModel;

import exercisemodel.ExerciseModel;

/** The exercise screens' ViewModel, as ViewModelFactory makes it. */
public class ExerciseViewModel extends BaseViewModel<ExerciseModel> {

    public ExerciseViewModel(@NonNull Application application, ExerciseModel model) {
        super(application, model);
    }
}
