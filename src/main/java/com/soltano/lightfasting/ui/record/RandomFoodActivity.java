/*
 * Creates a custom food from a name, amount, unit and calorie count, with an optional photo, and
 * stores it through FastingRepository under the food index passed in the intent. initView
 * configures a photo grid whose plus cell starts the image picker, and onActivityResult replaces
 * the grid's data with the picked images. The title bar's right view checks the four text fields
 * and parses the two numbers. It then builds a FoodCustomBean from the first picked image, if
 * there is one, and saves it before closing the screen.
 */
package com.soltano.lightfasting.ui.record;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityRandomFoodBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.ngv.NgvAdapter;
import com.soltano.lightfasting.widget.ngv.NgvChildImageView;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import com.lwkandroid.imagepicker.ImagePicker;

import java.util.ArrayList;

import engine.ImageLoaderEngine;

import app.database.entity.FoodCustomBean;
import app.dao.FastingRepository;

public class RandomFoodActivity extends BaseMVVMActivity<ActivityRandomFoodBinding, RecordViewModel> {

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

    /**
     * Grid data; only its first image, if any, is used on save.
     */
    public NgvAdapter<ImageBean> imageAdapter;

    /**
     * Tags the picker launch so onActivityResult accepts only that result.
     */
    public final int imageRequestCode = 100;
    public String foodIndex="1";
    @Override
    public void initView() {
        // getStringExtra returns null when food_index is absent, so the "1" default above holds
        // only until this line runs.
        foodIndex=getIntent().getStringExtra("food_index");
        //获取食物下标


        //处理九宫格图片
        viewBinding.nineGridView.setDividerLineSize(1, 2);
        viewBinding.nineGridView.setEnableEditMode(true);
        viewBinding.nineGridView.setHorizontalChildCount(3);
        viewBinding.nineGridView.setSingleImageSize(1, 150, 200);
        // Built with 1 rather than the 3 used in FoodNoteActivity; the picker's per-launch limit
        // still comes from dValueToLimited in onPlusClick.
        imageAdapter = new NgvAdapter<>(1, new ImageLoaderEngine());
        imageAdapter.setItemListener(new NgvAdapter.ItemListener<ImageBean>() {
            @Override
            public void onPlusClick(ImageView imageViewPlus, int dValueToLimited) {
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)
                        .maxNum(dValueToLimited)
                        .start(RandomFoodActivity.this, imageRequestCode);
            }

            @Override
            public void onItemClick(int position, ImageBean imageBean, NgvChildImageView ngvChildImageView) {
            }

            @Override
            public void onItemRemove(int position, ImageBean imageBean) {
            }
        });
        viewBinding.nineGridView.setAdapter(imageAdapter);

        viewBinding.titleBar.getRightCustomView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are checked in order: name, amount, unit, calorie. The first empty one
                // gets its own toast, and the screen stays open.
                if (viewBinding.customName.getText().toString().isEmpty()){
                    ToastUtils.show(RandomFoodActivity.this,"\u98df\u7269\u540d\u79f0\u4e0d\u80fd\u4e3a\u7a7a.");
                    return;
                }
                // Amount and calorie are checked for emptiness here; non-numeric or
                // out-of-int-range input is rejected when parsed below.
                if (viewBinding.customNumber.getText().toString().isEmpty()){
                    ToastUtils.show(RandomFoodActivity.this,"\u6570\u91cf\u4e0d\u80fd\u4e3a\u7a7a.");
                    return;
                }
                if (viewBinding.customUnit.getText().toString().isEmpty()){
                    ToastUtils.show(RandomFoodActivity.this,"\u5355\u4f4d\u4e0d\u80fd\u4e3a\u7a7a.");
                    return;
                }
                if (viewBinding.customCalorie.getText().toString().isEmpty()){
                    ToastUtils.show(RandomFoodActivity.this,"\u70ed\u91cf\u4e0d\u80fd\u4e3a\u7a7a.");

                    return;
                }

                int number;
                int calorie;
                try {
                    // Both numbers parse in one try block, so a bad amount or a bad calorie gives
                    // the same toast; e.g. amount "2" with calorie "abc" fails on the second
                    // parse.
                    number = Integer.parseInt(viewBinding.customNumber.getText().toString());
                    calorie = Integer.parseInt(viewBinding.customCalorie.getText().toString());
                } catch (NumberFormatException e) {
                    ToastUtils.show(RandomFoodActivity.this,"\u8bf7\u8f93\u5165\u6709\u6548\u7684\u6570\u5b57.");
                    return;
                }

                // With a photo, the first grid image's path is stored; without one, an empty path
                // is stored, so the photo is optional. Argument order is path, name, amount, unit,
                // calorie, 0f, then foodIndex as read from the intent.
                if (imageAdapter.getData().size()>0){
                    FastingRepository.getInstance().saveCustomFood(new FoodCustomBean(imageAdapter.getData().get(0).getImagePath(),viewBinding.customName.getText().toString(),number,viewBinding.customUnit.getText().toString(),calorie,0f,foodIndex));
                }else{
                    FastingRepository.getInstance().saveCustomFood(new FoodCustomBean("",viewBinding.customName.getText().toString(),number,viewBinding.customUnit.getText().toString(),calorie,0f,foodIndex));
                }

                // Reached only after a save, since every failing check above returns before it.
                ToastUtils.show(RandomFoodActivity.this,"\u6dfb\u52a0\u6210\u529f.");
                finish();
            }
        });

    }

    @Override
    public ActivityRandomFoodBinding createViewBinding() {
        return ActivityRandomFoodBinding.inflate(getLayoutInflater());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // setData replaces the grid's images rather than appending to them, unlike
        // FoodNoteActivity. A cancelled pick or missing data leaves the current images in place.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> imageBeans = data.getParcelableArrayListExtra("ImageBeans");
            imageAdapter.setData(imageBeans);
        }
    }


}
