/*
 * An empty fragment that only inflates FragmentRecipeBinding as its view; initView, initListener
 * and initStatusConfig do nothing, and newInstance builds it with no arguments.
 */
package com.soltano.lightfasting.ui.recipe;

import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentRecipeBinding;

public class RecipeFragment extends BaseFragment<FragmentRecipeBinding> {
    @Override
    public void initView() {
    }
    @Override
    public void initListener() {
    }

    public void initStatusConfig() {

    }

    @Override
    public FragmentRecipeBinding createViewBinding() {
        return FragmentRecipeBinding.inflate(getLayoutInflater());
    }

    public static RecipeFragment newInstance() {
        return new RecipeFragment();
    }
}
