package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

/**
 * Stand-in for LWK ImagePicker's ImagePicker builder (com.lwkandroid:ImagePicker, not served). A
 * device's gallery is not rebuilt: the picked images are the files named, comma-separated, by the
 * system property {@value #PICK_PROPERTY} (set with -D on the start command, or by a test). start
 * answers the caller's onActivityResult on the main thread, as the picker screen would on closing:
 * RESULT_OK with up to maxNum existing files under {@value #INTENT_RESULT_DATA} (one for SINGLE),
 * or RESULT_CANCELED when none is named or none exists.
 */
public class ImagePicker {

    public static final String PICK_PROPERTY = "lightfasting.pickImages";
    public static final String INTENT_RESULT_DATA = "ImageBeans";

    private ImagePickType pickType = ImagePickType.SINGLE;
    private int maxNum = 1;

    public ImagePicker pickType(ImagePickType pickType) {
        this.pickType = pickType;
        return this;
    }

    public ImagePicker maxNum(int maxNum) {
        this.maxNum = maxNum;
        return this;
    }

    public void start(Activity activity, int requestCode) {
        int max = pickType == ImagePickType.MULTI ? maxNum : 1;
        ArrayList<ImageBean> picked = new ArrayList<>();
        for (String path : System.getProperty(PICK_PROPERTY, "").split(",")) {
            if (picked.size() < max && !path.trim().isEmpty() && new File(path.trim()).isFile()) {
                picked.add(new ImageBean(path.trim()));
            }
        }
        Intent data = new Intent();
        data.putParcelableArrayListExtra(INTENT_RESULT_DATA, picked);
        int resultCode = picked.isEmpty() ? Activity.RESULT_CANCELED : Activity.RESULT_OK;
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                Method onResult = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
                onResult.setAccessible(true);
                onResult.invoke(activity, requestCode, resultCode, picked.isEmpty() ? null : data);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        });
    }
}
