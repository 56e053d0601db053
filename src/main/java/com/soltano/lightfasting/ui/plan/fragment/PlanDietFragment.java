/*
 * Shows diet plan sections in a RecyclerView that does not scroll on its own. newInstance stores
 * the sections and a diet type in the arguments, and initView reads both. initView also builds the
 * adapter from the item layout, the header layout and the type, and keeps the sections in a field
 * that initData then gives to the adapter.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.DietSectionQuickAdapter;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentPlanDietBinding;

import java.util.ArrayList;
import java.util.List;

public class PlanDietFragment extends BaseFragment<FragmentPlanDietBinding> {
  public DietSectionQuickAdapter adapter;
  public List<PlanSection> planSections;

  public static PlanDietFragment newInstance(List<PlanSection> sections, int type) {
    PlanDietFragment fragment = new PlanDietFragment();
    Bundle bundle = new Bundle();
    // The raw cast needs an actual ArrayList of Parcelable sections, and the diet_list and
    // diet_type keys must match those read in initView.
    bundle.putParcelableArrayList("diet_list", (ArrayList) sections);
    bundle.putInt("diet_type", type);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void initData() {
    // Relies on initView having already created the adapter and loaded planSections from the
    // arguments.
    adapter.setList(planSections);
  }

  @Override public void initView() {
    if (getArguments() == null) {
      return;
    }
    int type = getArguments().getInt("diet_type");
    planSections = getArguments().getParcelableArrayList("diet_list");
    viewBinding.dietRecycle.setLayoutManager(new LinearLayoutManager(activity) {
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    adapter = new DietSectionQuickAdapter(R.layout.item_launch_food_layout,
        R.layout.item_plan_diet_title_layout,type);
    viewBinding.dietRecycle.setAdapter(adapter);
  }

  @Override public FragmentPlanDietBinding createViewBinding() {
    return FragmentPlanDietBinding.inflate(getLayoutInflater());
  }
}
