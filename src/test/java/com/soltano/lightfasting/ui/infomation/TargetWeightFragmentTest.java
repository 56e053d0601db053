package com.soltano.lightfasting.ui.infomation;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.ui.infomation.fragment.TargetWeightFragment;
import com.soltano.lightfasting.util.AppManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TargetWeightFragmentTest {

    /** Issue 7, job 3: the height and weight posted by earlier pages give the BMI and the healthy range. */
    @Test
    public void showsBmiAndHealthyRangeFromHeightAndWeight() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        InitInformationBean information = new Gson().fromJson("{\"topicTitle\":\"目标体重\"}", InitInformationBean.class);
        TargetWeightFragment fragment = TargetWeightFragment.newInstance(information);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

        AppManager.getInstance().getHeightData().setValue("160");
        AppManager.getInstance().getWeightData().setValue("60");

        assertEquals("23.4", fragment.viewBinding.bmiPoint.getText().toString());
        assertEquals("47.4-63.7", fragment.viewBinding.idealWeight.getText().toString());
    }
}
