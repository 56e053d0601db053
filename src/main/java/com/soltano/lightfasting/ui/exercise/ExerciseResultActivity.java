/*
 * Shows a completion summary for the first exercise in the "video_list" extra: cover image, title,
 * duration, difficulty text, a style label and a tag. The back icon and the rest button both close
 * the screen.
 */
package com.soltano.lightfasting.ui.exercise;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityExerciseResultBinding;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.util.ImageLoader;

import java.util.List;

public class ExerciseResultActivity extends BaseActivity<ActivityExerciseResultBinding> {

    public List<ExerciseItemBean> items;

    @Override
    public void initData() {
        // A missing extra leaves every view unfilled; only index 0 is ever read.
        if (items != null) {
            ImageLoader.getInstance().load(items.get(0).getImgUrl(), viewBinding.topIm, R.drawable.image_error_cover);
            viewBinding.topTitleName.setText("完成" + items.get(0).getTitle());
            viewBinding.timeTv.setText(items.get(0).getDuration());
            viewBinding.difficultyTv.setText(items.get(0).getText());
            // Type 1 picks the first label, 2 the second, and any other value, e.g. 0 or 3, the
            // third.
            viewBinding.styleTv.setText(items.get(0).getType() == 1 ? "高效燃脂" : items.get(0).getType() == 2 ? "身材塑型" : "精选好课");
            viewBinding.consumeTv.setText(items.get(0).getTag());
        }
    }

    @Override
    public void initView() {
        // Read in initView, so the list is in place before initData fills the views.
        items = getIntent().getParcelableArrayListExtra("video_list");
        viewBinding.backIcon.setOnClickListener(v -> finish());
        viewBinding.restButton.setOnClickListener(v -> finish());
    }

    @Override
    public ActivityExerciseResultBinding createViewBinding() {
        return ActivityExerciseResultBinding.inflate(getLayoutInflater());
    }
}
