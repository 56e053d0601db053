/*
 * Lets the user name a food and enter its calorie count for an image chosen earlier, then passes
 * the result back through a static SingleLiveData instead of saving it. The caller must call
 * setFoodLiveData before this screen starts. initView then reads the food index and image path
 * from the intent, loads the image and wires the title bar's right view as the submit button. Once
 * the inputs pass, a FoodCustomBean is set on the shared live data if one is registered, and the
 * screen finishes either way.
 */
package com.soltano.lightfasting.ui.record;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.ActivityFoodMakeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.util.ToastUtils;

import app.database.entity.FoodCustomBean;

public class FoodMakeActivity extends BaseMVVMActivity<ActivityFoodMakeBinding, RecordViewModel> {
    /**
     * Read from the food_index extra in initView, falling back to 1 when the extra is missing.
     */
    public int foodIndex;
    public String imageUrl;
    /**
     * Static, so it outlives any one screen and holds whatever setFoodLiveData stored last; while
     * it is null, a submit passes nothing back.
     */
    public static SingleLiveData<FoodCustomBean> foodLiveData;
    @Override
    public void initEvents() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initView() {
        foodIndex= getIntent().getIntExtra("food_index",1);
        imageUrl=getIntent().getStringExtra("current_date");
        // The picked image's path comes in the current_date extra (AddRecordListActivity puts it
        // there); the cover shows the error drawable if it does not load.
        ImageLoader.getInstance().load(imageUrl,viewBinding.makeImage, R.drawable.image_error_cover);
        viewBinding.titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order: name, calorie, then parse. The first failure shows a toast
                // and returns, leaving the screen open for correction.
                if (viewBinding.customName.getText().toString().isEmpty()){
                    ToastUtils.show(FoodMakeActivity.this,"\u98df\u7269\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a.");
                    return;
                }
                if (viewBinding.customCalorie.getText().toString().isEmpty()){
                    ToastUtils.show(FoodMakeActivity.this,"\u70ed\u91cf\u4e0d\u80fd\u4e3a\u7a7a.");
                    return;
                }
                int calorie;
                try {
                    // Only whole numbers parse: "250" works, while "25.5" or "3000000000" (above
                    // int range) throws and is caught below.
                    calorie = Integer.parseInt(viewBinding.customCalorie.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show(FoodMakeActivity.this,"\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57.");
                    return;
                }
                if (foodLiveData!=null){
                    // Amount is fixed at 1 with an empty unit, and foodIndex is stored as a
                    // string, e.g. 2 becomes "2".
                    FoodCustomBean foodCustomBean = new FoodCustomBean(imageUrl, viewBinding.customName.getText().toString(), 1, "", 1, calorie, foodIndex+"");
                    foodLiveData.setValue(foodCustomBean);
                    ToastUtils.show(FoodMakeActivity.this,"\u6dfb\u52a0\u6210\u529f.");
                }

                // Runs once the inputs pass, whether or not live data was registered, so with none
                // set the screen closes without passing anything back.
                finish();
            }
        });

    }

    @Override
    public ActivityFoodMakeBinding createViewBinding() {
        return ActivityFoodMakeBinding.inflate(getLayoutInflater());
    }
    /**
     * Must be called before this activity starts for a submit to reach the caller; each call
     * replaces the earlier live data.
     */
    public static void setFoodLiveData(SingleLiveData<FoodCustomBean> liveData){
            foodLiveData=liveData;
    }
}
