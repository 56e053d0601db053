/*
 * Collects a personal fasting record for one date, made of a mood, a symptom and picked photos,
 * and saves it through FastingRepository. initView wires the photo grid, two radio groups whose
 * listeners write the mood and symptom fields, and the finish button that builds and stores a
 * RecordEmojiBean. The grid's plus tile starts the image picker with imageRequestCode.
 * onActivityResult then adds the returned ImageBeans to the same adapter, so the button reads
 * whatever the adapter holds when it is clicked.
 */
package com.soltano.lightfasting.ui.record;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import app.dao.FastingRepository;
import app.database.entity.RecordEmojiBean;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityRecordControlPersonBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.ngv.NgvChildImageView;
import com.soltano.lightfasting.widget.ngv.NgvAdapter;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import com.lwkandroid.imagepicker.ImagePicker;

import java.util.ArrayList;

import engine.ImageLoaderEngine;

public class RecordPersonActivity extends BaseMVVMActivity<ActivityRecordControlPersonBinding, RecordViewModel> {
    private NgvAdapter<ImageBean> imageAdapter;
    /**
     * Used both to launch the picker and to match its result in onActivityResult, so a single
     * constant keeps the two sides in step.
     */
    private final int imageRequestCode = 100;
    private String currentDate;
    /**
     * Both fields start empty, and the save check reads empty as "not chosen". They keep the last
     * value set by a listener until the activity is closed.
     */
    private String mood = "";
    private String symptom = "";

    public RecordPersonActivity() {
    }

    @Override
    public ActivityRecordControlPersonBinding createViewBinding() {
        return ActivityRecordControlPersonBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initEvents() {

    }

    @Override
    public void initView() {

        // The date comes from the "current_date" extra, and a missing or empty extra falls back to
        // today. Later code compares it with DateUtils.getToday() using equals, so it must
        // use the same string format.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getToday() : getIntent().getStringExtra("current_date");
        viewBinding.ninegridView.setDividerLineSize(1, 2);
        viewBinding.ninegridView.setEnableEditMode(true);
        // 一行可放下的child数量
        viewBinding.ninegridView.setHorizontalChildCount(3);

        // 规定某一个child的大小
        viewBinding.ninegridView.setSingleImageSize(1, 150, 200);

        //需要引入特定的ImageLoaderEngine
        imageAdapter = new NgvAdapter<>(3, new ImageLoaderEngine());
        imageAdapter.setItemListener(new NgvAdapter.ItemListener<ImageBean>() {
            @Override
            public void onItemRemove(int position, ImageBean data) {

            }

            @Override
            public void onPlusClick(ImageView plusImageView, int dValueToLimited) {
                new ImagePicker()
                        .pickType(ImagePickType.MULTI)    //设置选择模式
                        .maxNum(dValueToLimited)    //设置选择张数
                        .start(RecordPersonActivity.this, imageRequestCode);
            }

            @Override
            public void onItemClick(int position, ImageBean data, NgvChildImageView childImageView) {

            }
        });
        viewBinding.ninegridView.setAdapter(imageAdapter);

        // The group bound as genderGroup holds the mood icons. Each known id maps to one fixed
        // mood string, and any other id leaves mood unchanged.
        viewBinding.genderGroup.setOnCheckedChangeListener(new NestRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_emoj_icon1:
                        mood = "良好";
                        break;
                    case R.id.radio_emoj_icon2:
                        mood = "精神";
                        break;
                    case R.id.radio_emoj_icon3:
                        mood = "开心";
                        break;
                    case R.id.radio_emoj_icon4:
                        mood = "发呆";
                        break;
                    case R.id.radio_emoj_icon5:
                        mood = "焦虑";
                        break;
                    case R.id.radio_emoj_icon6:
                        mood = "疲惫";
                        break;
                    case R.id.radio_emoj_icon7:
                        mood = "皱眉";
                        break;
                }
            }
        });
        // For the last option the free text is copied once, at the moment the option is checked,
        // so text typed after that is not seen here.
        viewBinding.personGroup.setOnCheckedChangeListener(new NestRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radio_emoj_txt1:
                        symptom = "很好";
                        break;
                    case R.id.radio_emoj_txt2:
                        symptom = "饥饿";
                        break;
                    case R.id.radio_emoj_txt3:
                        symptom = "头痛";
                        break;
                    case R.id.radio_emoj_txt4:
                        symptom = "头晕";
                        break;
                    case R.id.radio_emoj_txt5:
                        symptom = "失眠";
                        break;
                    case R.id.radio_emoj_txt6:
                        symptom = "恶心";
                        break;
                    case R.id.radio_emoj_txt7:
                        symptom = "7分饱";
                        break;
                    case R.id.radio_emoj_txt8:
                        symptom = "消化不良";
                        break;
                    case R.id.radio_emoj_txt9:
                        symptom = "疲劳";
                        break;
                    case R.id.radio_emoj_txt10:
                        symptom = "脆弱";
                        break;
                    case R.id.radio_emoj_txt11:
                        // This snapshot may be empty if the user checks the option before typing.
                        symptom = viewBinding.radioEmojEdittxt11.getText().toString();
                        break;
                }
            }
        });

        viewBinding.recordAddFinishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Joins the image paths with commas and no trailing separator. For example, paths
                // a and b give "a,b", and an empty grid gives "".
                String images = "";
                for (int i = 0; i < imageAdapter.getData().size(); i++) {
                    if (i != 0) {
                        images += ",";
                    }
                    images += imageAdapter.getData().get(i).getImagePath();
                }

                // The free text is read again at save time so that edits made after checking the
                // option are not lost.
                if (viewBinding.personGroup.getCheckedRadioLayoutId() == R.id.radio_emoj_txt11) {
                    symptom = viewBinding.radioEmojEdittxt11.getText().toString();
                }

                // The record is refused only when all three parts are empty. Any one of them is
                // enough to save.
                if (TextUtils.isEmpty(images) && TextUtils.isEmpty(mood) && TextUtils.isEmpty(symptom)) {
                    ToastUtils.show(RecordPersonActivity.this, "请至少填入一项记录.");
                    return;
                }
                long createTime;
                // Compares strings, so a date written in another format than getToday's never
                // takes this branch.
                if (currentDate.equals(DateUtils.getToday())) {
                    createTime = System.currentTimeMillis();
                } else {
                    // Rejects a date whose parsed time is later than now. Otherwise the current
                    // time of day is carried onto that date. For example, if toMillis(today) is
                    // 1000, now is 1600 and toMillis(date) is 400, createTime is 1600 - 1000 + 400
                    // = 1000.
                    if (DateUtils.toMillis(currentDate) > System.currentTimeMillis()) {
                        Toast.makeText(RecordPersonActivity.this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    // 选中日期加上当前时刻在当天内的偏移
                    createTime = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday()) + DateUtils.toMillis(currentDate);
                }
                RecordEmojiBean recordEmojiBean = new RecordEmojiBean(currentDate,
                        mood, symptom, images, createTime);
                // The record is handed to the repository before the success toast, and the
                // activity then closes without setting a result for its caller.
                FastingRepository.getInstance().saveEmojiRecord(recordEmojiBean);
                ToastUtils.show(RecordPersonActivity.this, "保存成功.");
                finish();
            }
        });
    }

    public void observeViewModel2() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, another request code or a null intent leaves the grid as it was.
        if (requestCode == imageRequestCode && resultCode == RESULT_OK && data != null) {
            ArrayList<ImageBean> list = data.getParcelableArrayListExtra("ImageBeans");
            // Appends the returned images to those already in the grid, so several picker sessions
            // add up.
            imageAdapter.addDataList(list);
        }
    }
}
