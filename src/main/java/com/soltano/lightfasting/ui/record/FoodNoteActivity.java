/*
 * Records a meal diary entry: a required text description plus one or more images picked into an
 * editable grid, saved through FastingRepository under a date. initView resolves the date,
 * configures the grid and its adapter, and wires the finish button. Tapping the grid's plus cell
 * launches the image picker, and its result comes back in onActivityResult and is added to the
 * adapter. On save, the image paths are joined into one string and a timestamp is built for the
 * chosen date before the RecordFoodBean is stored and the screen closes.
 */
package com.soltano.lightfasting.ui.record;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFoodNoteBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.ngv.NgvAdapter;
import com.soltano.lightfasting.widget.ngv.NgvChildImageView;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import com.lwkandroid.imagepicker.ImagePicker;

import java.util.ArrayList;

import tools.AppLogger;

import engine.ImageLoaderEngine;

import app.database.entity.RecordFoodBean;
import app.dao.FastingRepository;

public class FoodNoteActivity extends BaseMVVMActivity<ActivityFoodNoteBinding, RecordViewModel> {
    /**
     * Holds the picked images; save reads whatever this adapter holds at that moment.
     */
    public NgvAdapter<ImageBean> imageAdapter;
    /**
     * Tags the picker launch so onActivityResult accepts only that result.
     */
    public final int imageRequestCode = 100;
    public String currentDate;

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
        // A missing or empty current_date extra falls back to DateUtils.getToday(), so later
        // comparisons always have a date string to work with.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getToday() : getIntent().getStringExtra("current_date");

        //处理九宫格图片
        viewBinding.nineGridView.setDividerLineSize(1, 2);
        viewBinding.nineGridView.setEnableEditMode(true);
        viewBinding.nineGridView.setHorizontalChildCount(3);
        viewBinding.nineGridView.setSingleImageSize(1, 150, 200);
        imageAdapter = new NgvAdapter<>(3, new ImageLoaderEngine());
        imageAdapter.setItemListener(new NgvAdapter.ItemListener<ImageBean>() {
            @Override
            public void onPlusClick(ImageView imageViewPlus, int dValueToLimited) {
                // dValueToLimited goes straight to the picker as its maximum, so the adapter
                // decides how many more images may be chosen per launch.
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(dValueToLimited)
                        .start(FoodNoteActivity.this, imageRequestCode);
            }

            // Tap and remove take no action here; save uses only the adapter's data at the time of
            // the click.
            @Override
            public void onItemClick(int position, ImageBean imageBean, NgvChildImageView ngvChildImageView) {
            }

            @Override
            public void onItemRemove(int position, ImageBean imageBean) {
            }
        });
        viewBinding.nineGridView.setAdapter(imageAdapter);

        viewBinding.btnRecordAddFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation runs description first, then images. Each failure shows a toast and
                // leaves the screen open.
                if (viewBinding.editDesc.getText().toString().isEmpty()) {
                    ToastUtils.show(FoodNoteActivity.this, "\u8bf7\u586b\u5199\u65e5\u8bb0\u5185\u5bb9.");
                } else if (imageAdapter.getData().size() == 0) {
                    ToastUtils.show(FoodNoteActivity.this, "\u8bf7\u9009\u62e9\u56fe\u7247.");
                } else {
                    // Joins paths with commas and no trailing separator, e.g. paths a, b and c
                    // give "a,b,c"; a single image gives just its path.
                    String imagePath = "";
                    for (int i = 0; i < imageAdapter.getData().size(); i++) {
                        if (i != 0) {
                            imagePath = imagePath + ",";
                        }
                        imagePath = imagePath + imageAdapter.getData().get(i).getImagePath();
                    }
                    long selectTime;
                    // Entries for today take the exact current time; for any other date, the date
                    // must not lie after now.
                    if (currentDate.equals(DateUtils.getToday())) {
                        selectTime = System.currentTimeMillis();
                    } else {
                        // A date whose millis are later than now is refused with a toast, and
                        // nothing is saved.
                        if (DateUtils.toMillis(currentDate) > System.currentTimeMillis()) {
                            Toast.makeText(FoodNoteActivity.this, "\u4e0d\u80fd\u8d85\u8fc7\u5f53\u524d\u65f6\u95f4", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // keep the current time of day, shifted onto the selected date
                        selectTime = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday()) + DateUtils.toMillis(currentDate);
                    }
                    // Worked example of the shift above: with today at 1,000 ms, now at 1,300 and
                    // the chosen date at 400, selectTime = 1,300 - 1,000 + 400 = 700.
                    RecordFoodBean recordFoodBean = new RecordFoodBean(viewBinding.editDesc.getText().toString(), imagePath, currentDate, selectTime);
                    AppLogger.log("TAG", "\u63d2\u5165\u7684\u5185\u5bb9\uff1a" + recordFoodBean.toString());
                    // The success toast and finish run right after this call returns; no result
                    // from the save is checked.
                    FastingRepository.getInstance().saveFoodRecord(recordFoodBean);
                    ToastUtils.show(FoodNoteActivity.this, "\u4fdd\u5b58\u6210\u529f.");
                    FoodNoteActivity.this.finish();
                }
            }
        });

    }

    @Override
    public ActivityFoodNoteBinding createViewBinding() {
        return ActivityFoodNoteBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful pick with data adds to the grid; cancelling leaves the earlier
        // images. The picker was capped at the free slots, so the new images are appended.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            imageAdapter.addDataList(imageBeans);
        }
    }
}
