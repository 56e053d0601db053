package com.soltano.lightfasting.widget.preview;

import android.app.Activity;
import android.content.Intent;

import com.soltano.lightfasting.bean.RecordImageBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Opens the full-screen preview of a list of pictures at one of them:
 * GPreviewBuilder.from(activity).setData(list).setCurrentIndex(i).start().
 */
public class GPreviewBuilder {
    /**
     * Package-private, so other classes in this package can read the extras under the same names.
     */
    static final String KEY_IMAGES = "images";
    static final String KEY_POSITION = "position";
    static final String KEY_SINGLE_FLING = "single_fling";
    static final String KEY_TYPE = "type";

    /** How the preview shows which picture is open: dots, or "2/5". */
    public enum IndicatorType {
        Dot, Number
    }

    private final Activity activity;
    private final Intent intent;

    private GPreviewBuilder(Activity activity) {
        this.activity = activity;
        // One intent collects every setter's extra; a second start() launches again with the same
        // extras.
        intent = new Intent(activity, GPreviewActivity.class);
    }

    public static GPreviewBuilder from(Activity activity) {
        return new GPreviewBuilder(activity);
    }

    public GPreviewBuilder setData(List<RecordImageBean> images) {
        // putParcelableArrayListExtra takes only an ArrayList, so the list is copied into one
        // here. A null list throws here.
        intent.putParcelableArrayListExtra(KEY_IMAGES, new ArrayList<>(images));
        return this;
    }

    public GPreviewBuilder setCurrentIndex(int position) {
        intent.putExtra(KEY_POSITION, position);
        return this;
    }

    /** With true, a single tap on a picture closes the preview. */
    public GPreviewBuilder setSingleFling(boolean singleFling) {
        intent.putExtra(KEY_SINGLE_FLING, singleFling);
        return this;
    }

    public GPreviewBuilder setType(IndicatorType type) {
        // The enum is Serializable, so it goes in as a Serializable extra.
        intent.putExtra(KEY_TYPE, type);
        return this;
    }

    public void start() {
        activity.startActivity(intent);
        // The picture grows from its thumbnail itself, so no window animation.
        activity.overridePendingTransition(0, 0);
    }
}
