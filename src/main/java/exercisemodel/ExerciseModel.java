package exercisemodel;

import android.app.Application;

import model.BaseModel;

/** The exercise screens' model: they make no remote calls yet. */
public class ExerciseModel extends BaseModel {

    public ExerciseModel(Application application) {
        super(application);
    }
}
