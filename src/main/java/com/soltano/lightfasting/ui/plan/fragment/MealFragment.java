/*
 * Shows a food list in a RecyclerView that does not scroll on its own. newInstance packs the list
 * into the fragment arguments, initView creates the adapter, and initData reads the list back and
 * hands it to that adapter, so initView has to run first.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.adapter.LaunchFoodAdapter;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentMealBinding;

import java.util.ArrayList;
import java.util.List;

public class MealFragment extends BaseFragment<FragmentMealBinding> {
  public LaunchFoodAdapter adapter;
  public List<FoodBean> foodList;

  public static MealFragment newInstance(List<FoodBean> foodList) {
    MealFragment fragment = new MealFragment();
    Bundle bundle = new Bundle();
    // The raw cast needs the caller to pass an actual ArrayList of Parcelable items, and the
    // food_list key must match the one read back in initData.
    bundle.putParcelableArrayList("food_list", (ArrayList) foodList);
    fragment.setArguments(bundle);
    return fragment;
  }

  @Override public void initData() {

    if (getArguments() == null) {
      return;
    }
    foodList = getArguments().getParcelableArrayList("food_list");
    // A null or empty list leaves the adapter with whatever it already holds.
    if (foodList != null && foodList.size() > 0) {
      adapter.setList(foodList);
    }
  }

  @Override public void initView() {
    viewBinding.recipeRecycle.setLayoutManager(new LinearLayoutManager(activity){
      @Override public boolean canScrollVertically() {
        return false;
      }
    });
    adapter = new LaunchFoodAdapter();
    viewBinding.recipeRecycle.setAdapter(adapter);
  }

  @Override public FragmentMealBinding createViewBinding() {
    return FragmentMealBinding.inflate(getLayoutInflater());
  }
}
