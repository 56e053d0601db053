package model;

import android.app.Application;

/** Base of the remote models the ViewModels take: each holds the Application it was made with. */
public class BaseModel {

    /**
     * Shared by all models; subclasses reach it directly.
     */
    public final Application application;

    public BaseModel(Application application) {
        this.application = application;
    }
}
