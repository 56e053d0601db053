/*
 * The course list is built from the ViewModel's ExerciseDataBean. initView creates a horizontal
 * adapter for the featured row and a section adapter below it, with the featured row attached as
 * the section adapter's header view. initEvents observes the data and showData fills both
 * adapters, turning each non-empty group into a title row followed by its course rows. Clicks use
 * the group list carried by each row to start the player or the list activity with that group
 * copied into a Bundle.
 */
package com.soltano.lightfasting.ui.exercise.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.entity.SectionEntity;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.ExerciseDataBean;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.ExerciseHeaderLayoutBinding;
import com.soltano.lightfasting.databinding.FragmentExerciseBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.exercise.ExerciseListActivity;
import com.soltano.lightfasting.ui.exercise.ExercisePlayerActivity;
import com.soltano.lightfasting.ui.exercise.adapter.ExerciseNormalAdapter;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;
import com.soltano.lightfasting.ui.exercise.viewmodel.ExerciseViewModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The exercise tab: the featured courses in a row under the header with "see more", then the
 * shaping and fat-burning sections. A course plays its group from that course on; "see more" and
 * a section's title open the group's list.
 */
public class ExerciseFragment extends BaseMVVMFragment<FragmentExerciseBinding, ExerciseViewModel> {

    /** A row of the sections: a group's title (item null) or one of its courses. */
    public static class SectionRow implements SectionEntity {
        /**
         * A group's title row and its course rows hold the same group list, so a click on any of
         * them can reach the whole group.
         */
        public final String title;
        public final List<ExerciseItemBean> group;
        public final ExerciseItemBean item;

        SectionRow(String title, List<ExerciseItemBean> group, ExerciseItemBean item) {
            this.title = title;
            this.group = group;
            this.item = item;
        }

        @Override
        public boolean isHeader() {
            return item == null;
        }
    }

    public ExerciseHeaderLayoutBinding headerBinding;
    public ExerciseNormalAdapter courseAdapter;
    public BaseSectionQuickAdapter<SectionRow, BaseViewHolder> sectionAdapter;

    public static ExerciseFragment newInstance() {
        return new ExerciseFragment();
    }

    @Override
    public void initView() {
        headerBinding = ExerciseHeaderLayoutBinding.inflate(getLayoutInflater());
        // The featured row reuses ExerciseNormalAdapter with the header item layout.
        courseAdapter = new ExerciseNormalAdapter(R.layout.exercise_header_item_layout);
        headerBinding.headerPlanList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        headerBinding.headerPlanList.setAdapter(courseAdapter);

        // The adapter starts with null data; showData fills it through setList.
        sectionAdapter = new BaseSectionQuickAdapter<SectionRow, BaseViewHolder>(R.layout.exercise_title_layout, R.layout.exercise_item_layout, null) {
            @Override
            protected void convertHeader(@NonNull BaseViewHolder holder, @NonNull SectionRow row) {
                holder.setText(R.id.title_view, row.title);
                // The subtitle is the group's size followed by a fixed suffix; for example, a
                // group of 8 courses shows "8" plus the suffix.
                holder.setText(R.id.subtitle_view, row.group.size() + "节课程");
            }

            @Override
            protected void convert(@NonNull BaseViewHolder holder, SectionRow row) {
                ExerciseNormalAdapter.bind(holder, row.item);
            }
        };
        // The featured row is added as the section adapter's header view, so it scrolls together
        // with the sections.
        sectionAdapter.addHeaderView(headerBinding.getRoot());
        viewBinding.exerciseRecycleView.setLayoutManager(new LinearLayoutManager(context));
        viewBinding.exerciseRecycleView.setAdapter(sectionAdapter);
    }

    @Override
    public void initListener() {
        // The clicked position is the index within the featured list, which becomes the player's
        // start index.
        courseAdapter.setOnItemClickListener((adapter, view, position) -> play(courseAdapter.getData(), position));
        headerBinding.seeMore.setOnClickListener(v -> openList(courseAdapter.getData()));
        sectionAdapter.setOnItemClickListener((adapter, view, position) -> {
            SectionRow row = sectionAdapter.getItem(position);
            if (row.isHeader()) {
                openList(row.group);
            } else {
                // ExerciseItemBean does not override equals, so indexOf matches this row's own
                // instance. For example, the second course of a three-course group gives index 1.
                play(row.group, row.group.indexOf(row.item));
            }
        });
    }

    @Override
    public void initEvents() {
        // Observing with the view's lifecycle owner stops updates once the view is destroyed, so a
        // recreated view gets a fresh observer without duplicates.
        viewModel.getExerciseData().observe(getViewLifecycleOwner(), this::showData);
    }

    @Override
    public void loadData() {
        viewModel.loadExerciseData();
    }

    /** A failed load (null) leaves the lists as they are; a group the server left out is empty. */
    private void showData(ExerciseDataBean data) {
        if (data == null) {
            return;
        }
        courseAdapter.setList(data.getCourses());
        List<SectionRow> rows = new ArrayList<>();
        // Sections are added in a fixed order, shaping before fat burning; a skipped group leaves
        // neither a title row nor course rows.
        addSection(rows, "身材塑型", data.getShaping());
        addSection(rows, "高效燃脂", data.getFatBurning());
        sectionAdapter.setList(rows);
    }

    private void addSection(List<SectionRow> rows, String title, List<ExerciseItemBean> group) {
        if (group == null || group.isEmpty()) {
            return;
        }
        // The title row comes first, with item null, then one row per course. For example, a group
        // of 3 yields 4 rows.
        rows.add(new SectionRow(title, group, null));
        for (ExerciseItemBean item : group) {
            rows.add(new SectionRow(title, group, item));
        }
    }

    private void play(List<ExerciseItemBean> group, int position) {
        Bundle bundle = new Bundle();
        // The group is copied into a new ArrayList because putParcelableArrayList takes an
        // ArrayList.
        bundle.putParcelableArrayList("video_list", new ArrayList<>(group));
        bundle.putInt("play_position", position);
        startActivity(ExercisePlayerActivity.class, bundle);
    }

    private void openList(List<ExerciseItemBean> group) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("video_list", new ArrayList<>(group));
        startActivity(ExerciseListActivity.class, bundle);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is built from the hosting activity's Application, so this runs only while
        // the fragment is attached.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentExerciseBinding createViewBinding() {
        return FragmentExerciseBinding.inflate(getLayoutInflater());
    }
}
