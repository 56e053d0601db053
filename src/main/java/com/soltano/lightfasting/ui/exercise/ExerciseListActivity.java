/*
 * Lists the exercise items passed in the "video_list" extra and opens the player for a tapped
 * item. The tapped item is wrapped in a new one-element list under the same key, so the player
 * receives only that exercise.
 */
package com.soltano.lightfasting.ui.exercise;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.common.base.BaseActivity;
import com.soltano.lightfasting.databinding.ActivityExerciseListBinding;
import com.soltano.lightfasting.ui.exercise.adapter.ExerciseNormalAdapter;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.decoration.ExerciseNormalItemDecoration;

import java.util.ArrayList;

public class ExerciseListActivity extends BaseActivity<ActivityExerciseListBinding> {

    public ExerciseNormalAdapter adapter;

    @Override
    public void initData() {
        ArrayList<ExerciseItemBean> list = getIntent().getParcelableArrayListExtra("video_list");
        adapter.setList(list);
    }

    @Override
    public void initView() {
        // The adapter is created here, so initView must run before initData uses it.
        adapter = new ExerciseNormalAdapter();
        viewBinding.exerciseRecycle.addItemDecoration(new ExerciseNormalItemDecoration(this));
        viewBinding.exerciseRecycle.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.exerciseRecycle.setAdapter(adapter);
        // The lambda parameter named adapter shadows the field, which is why the item is read
        // through this.adapter.
        adapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            ArrayList<ExerciseItemBean> list = new ArrayList<>();
            list.add(this.adapter.getItem(position));
            bundle.putParcelableArrayList("video_list", list);
            // No play position is added; the player reads play_position with a default of 0, which
            // picks this single item.
            startActivity(ExercisePlayerActivity.class, bundle);
        });
    }

    @Override
    public ActivityExerciseListBinding createViewBinding() {
        return ActivityExerciseListBinding.inflate(getLayoutInflater());
    }
}
