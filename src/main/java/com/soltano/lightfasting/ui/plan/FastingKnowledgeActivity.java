/*
 * Shows a vertical, read-only list of fasting knowledge entries taken from the shared
 * FastingDataProvider singleton. initView creates the adapter and attaches it to the RecyclerView,
 * and initData then fills it, so initData relies on the adapter already existing.
 */
package com.soltano.lightfasting.ui.plan;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.adapter.KnowledgeAdapter;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityFastingKnowledgeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.FastingDataProvider;

public class FastingKnowledgeActivity extends BaseMVVMActivity<ActivityFastingKnowledgeBinding, PlanViewModel> {


    public KnowledgeAdapter adapter;

    @Override
    public void initView() {
        adapter = new KnowledgeAdapter();
        viewBinding.knowRecycle.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.knowRecycle.setAdapter(adapter);
    }

    @Override
    public void initData() {
        // Replaces the adapter's contents with the provider's knowledge list in a single call; no
        // click or other handlers are registered, so the list only displays.
        adapter.setList(FastingDataProvider.getInstance().getKnowledgeList());
    }

    @Override
    public void initEvents() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityFastingKnowledgeBinding createViewBinding() {
        return ActivityFastingKnowledgeBinding.inflate(getLayoutInflater());
    }
}
