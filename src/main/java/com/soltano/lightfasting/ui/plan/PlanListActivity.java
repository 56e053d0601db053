/*
 * Lists day-by-day plan entries grouped under section titles, beneath a header that opens the
 * default plan. PlanViewModel supplies the sections, the default plan and the current plan id
 * through LiveData observed in initEvents. The header button and each non-title row open
 * PlanDetailActivity for a result, and an OK result from there is passed back to this screen's
 * caller before it closes. A refresh event from AppManager redraws the header image and reloads
 * the list. headerBinding is assigned in initView, so updateHeaderImage and onClick depend on
 * initView having run.
 */
package com.soltano.lightfasting.ui.plan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.PlanSectionQuickAdapter;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityPlanListBinding;
import com.soltano.lightfasting.databinding.ViewExclusivePlanHeaderLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.AppManager;

import java.util.List;

import app.prefs.AppConfig;

public class PlanListActivity extends BaseMVVMActivity<ActivityPlanListBinding, PlanViewModel>
        implements android.view.View.OnClickListener {

    /**
     * Argument given to getPlanList on the first load and on each refresh.
     */
    public String planId;
    /**
     * Id of the currently chosen plan, "0" until the view model reports one; it is forwarded to
     * PlanDetailActivity with every launch.
     */
    public String currentPlanId = "0";
    public PlanSectionQuickAdapter adapter;
    public ViewExclusivePlanHeaderLayoutBinding headerBinding;

    /**
     * Default plan from the view model; it stays null until the first value arrives, and the
     * header click does nothing while it is null.
     */
    public PlanBean planBean;

    /**
     * Opens the list for a result; the caller gets RESULT_OK only when a plan detail opened from
     * here finished with OK.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, PlanListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    public void initEvents() {
        viewModel.getPlanSectionsLiveData().observe(this, new Observer<List<PlanSection>>() {
            @Override
            public void onChanged(List<PlanSection> planSections) {
                adapter.setList(planSections);
            }
        });
        viewModel.getDefaultPlanLiveData().observe(this, new Observer<PlanBean>() {
            @Override
            public void onChanged(PlanBean planBean) {
                PlanListActivity.this.planBean = planBean;
            }
        });

        viewModel.getCurrentPlanIdLiveData().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String s) {
                currentPlanId = s;
            }
        });

        // Each refresh event re-reads AppConfig.userState for the header background and requests
        // the list again, so a change in user state shows without reopening the screen.
        AppManager.getInstance().getRefreshEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                updateHeaderImage();
                viewModel.getPlanList(planId);
            }
        });


    }


    public final View createHeaderView() {
        headerBinding = ViewExclusivePlanHeaderLayoutBinding.inflate(getLayoutInflater());
        ConstraintLayout view = headerBinding.getRoot();
        // The activity handles this click itself, and onClick tells the button apart by identity.
        headerBinding.selectPlan.setOnClickListener(this);
        return view;
    }

    public final void updateHeaderImage() {
        // userState 1 selects the plan background; any other value selects the member background.
        if (AppConfig.userState == 1) {
            headerBinding.headBack.setImageResource(R.drawable.ic_exclusive_plan_back);
        } else {
            headerBinding.headBack.setImageResource(R.drawable.ic_exclusive_member_back);
        }
    }

    @Override
    public void initView() {
        viewBinding.planRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new PlanSectionQuickAdapter(R.layout.item_day_plan_layout, R.layout.item_day_plan_title_layout);
        viewBinding.planRecycle.setAdapter(adapter);
        // The header must be added before updateHeaderImage runs, because that method reads
        // headerBinding, which createHeaderView assigns.
        adapter.addHeaderView(createHeaderView());
        updateHeaderImage();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // requestCodeSecond is the request code both detail launches below use; only an OK result
        // from them passes the result up and closes this list.
        if (resultCode == RESULT_OK && requestCode == AppConfig.requestCodeSecond) {
            setResult(RESULT_OK);
            finish();
        }
        // super is called whatever the result, so base handling still receives it.
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(android.view.View v) {
        if (v == headerBinding.selectPlan) {
            if (planBean != null) {
                PlanDetailActivity.startForResult(this, planBean, currentPlanId, AppConfig.requestCodeSecond);
            }
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityPlanListBinding createViewBinding() {
        return ActivityPlanListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        viewModel.getPlanList(planId);
    }

    @Override
    public void loadData() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull android.view.View view, int position) {
                // Rows are PlanSection items: title rows are ignored, and content rows carry a
                // PlanBean as their object.
                PlanSection section = (PlanSection) adapter.getData().get(position);
                if (!section.isHeader()) {
                    PlanBean bean = (PlanBean) section.getObject();
                    // Uses the same request code as the header button, so onActivityResult treats
                    // both launches alike.
                    PlanDetailActivity.startForResult(PlanListActivity.this, bean, currentPlanId, AppConfig.requestCodeSecond);
                }
            }
        });
    }
}
