/*
 * Shows the user's current fasting plan: whether they are fasting or eating, a timer dial and
 * stage, recommended meals, water intake and latest weight, plus dialogs that change the current
 * record or save a weight. The plan is kept as JSON under "current_plan" in SpUtils and mirrored
 * in personPlan and planId. The current fast-or-eat record arrives through the view model's
 * LiveData and is kept in fastOrEat. Clicks reach onClick and either open another screen or change
 * data through the repository and view model; the resulting LiveData updates redraw the views.
 * Whenever the plan is replaced or dropped, the current record's end time is first written to the
 * repository with the current time. The meal lists created in initView must exist before any
 * recommendation arrives, because updateFragment clears and refills them in place.
 */
package com.soltano.lightfasting.ui.plan.fragment;

import callback.OnSelectWeightCallback;
import app.prefs.AppConfig;
import app.dao.FastingRepository;
import app.database.entity.WeightRecord2;
import permission.PermissionBuilder;
import permission.PermissionCallback;
import rationale.RationaleDialog;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FoodPagerAdapter;
import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.FastingStateBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanRecommendBean;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.DialogFastTipLayoutBinding;
import com.soltano.lightfasting.databinding.DialogPlanStartTimeLayoutBinding;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.databinding.DialogWarnTipLayoutBinding;
import com.soltano.lightfasting.databinding.DialogWeightCapacityBinding;
import com.soltano.lightfasting.databinding.FragmentPlanBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.main.MainActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.plan.FastingKnowledgeActivity;
import com.soltano.lightfasting.ui.plan.FastingStateActivity;
import com.soltano.lightfasting.ui.plan.FastingSuccessActivity;
import com.soltano.lightfasting.ui.plan.PlanListActivity;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.util.CalendarHelper;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.FastingDataProvider;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.PickerUtils;
import com.soltano.lightfasting.util.ThrottledClickListener;
import com.soltano.lightfasting.util.TimeFormatUtils;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.util.AppManager;

import tools.AppLogger;
import v4.SpUtils;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Runs as the view layer for PlanViewModel. Observers registered in initEvents feed each update
 * into a small set of redraw methods: updateFragment, onFastOrEatChanged, updateFastingState and
 * updateLatestWeight.
 */
public class PlanFragment extends BaseMVVMFragment<FragmentPlanBinding, PlanViewModel> implements View.OnClickListener {

    /**
     * Index-aligned with mealFragments and mealCalories: entry i of each list describes the same
     * meal tab. All three are rebuilt together by updateFragment.
     */
    public List<String> mealTitles;
    /**
     * One MealFragment per meal that has at least one recommended item, in breakfast, lunch,
     * dinner order.
     */
    public List<Fragment> mealFragments;
    /**
     * Calorie value for each tab. The page-change listener reads it by position to update the
     * calorie label.
     */
    public List<Integer> mealCalories;
    /**
     * Plan parsed from the "current_plan" preference. Null means no plan, and loadData then shows
     * the plan selection container instead of the fasting view.
     */
    public PersonPlanBean personPlan;
    /**
     * Record most recently delivered through getFastOrEatLiveData. onFastOrEatChanged compares
     * against it before replacing it, and the click, resume and dialog handlers act on it.
     */
    public FastOrEatBean fastOrEat;
    /**
     * Plan id passed to getRecommendData. It is set to "" when a plan is dropped, and it stays
     * null if no plan was ever loaded.
     */
    public String planId;
    /**
     * Stage band chosen by updateFastingState, from 0 to 8. It is sent as "position" when the
     * stage screen is opened.
     */
    public int stateIndex = 0;
    /**
     * Rebuilt on every recommendation update that contains at least one meal.
     */
    public FoodPagerAdapter foodAdapter;
    //第一次空腹记录提示页面
    public Dialog fastTipDialog;
    //断食记录开始时间对话框
    public Dialog startTimeDialog;
    /**
     * Epoch milliseconds parsed from the date-time picker in the start-time dialog. It stays 0
     * until the picker reports a value, and the confirm handler ignores 0.
     */
    public long selectedTime;
    //重新开始计划提示对话框
    public Dialog restartDialog;
    //结束计划提示对话框
    public Dialog endDialog;
    //计划失效对话框
    public Dialog warnDialog;
    //记录当前状态
    public int prevState;
    //记录体重对话框
    public Dialog weightDialog;
    //最近的一条体重记录
    public WeightRecord2 latestWeightRecord = null;
    /**
     * Wraps this fragment as the listener, so clicks registered with it still end up in onClick.
     * addWater and cutWater are registered with the fragment directly instead.
     */
    public ThrottledClickListener clickHandler = new ThrottledClickListener(this);

    public static PlanFragment newInstance() {
        return new PlanFragment();
    }

    @Override
    public FragmentPlanBinding createViewBinding() {
        return FragmentPlanBinding.inflate(getLayoutInflater());
    }

    /**
     * Builds the view model from the shared factory, which is given the host activity's
     * Application.
     */
    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    /**
     * Registers every observer with this fragment as lifecycle owner. Repository and AppManager
     * events and the view model's LiveData all end in the redraw methods, so a single data change
     * can cascade, for example a plan change refetches recommendations and re-pushes the current
     * record.
     */
    @Override
    public void initEvents() {

        //监听当前最新一条记录
        FastingRepository.getInstance().getLatestWeightRecord().observe(this, this::updateLatestWeight);

        //订阅断食计划变化的消息，
        AppManager.getInstance().getPlanChangeEvent().observe(this, new Observer<Void>() {
            // Handles a plan change made elsewhere in the app. It re-reads the saved plan and
            // reloads recommendations and the current record.
            @Override
            public void onChanged(Void unused) {
                // An empty preference means the plan was cleared, and the event is then ignored.
                String jsonStr = SpUtils.getString("current_plan", "");
                if (!TextUtils.isEmpty(jsonStr)) {
                    // Closes the running record at the current time before switching plans, so the
                    // old record does not stay open.
                    if (fastOrEat != null) {
                        FastingRepository.getInstance().updateFastOrEatEnd(System.currentTimeMillis(), fastOrEat.getId());
                    }

                    personPlan = JsonUtils.fromJson(jsonStr, PersonPlanBean.class);
                    planId = personPlan.getPlanId();
                    viewModel.getRecommendData(planId);
                    // Setting the LiveData value here triggers the fastOrEat observer, which
                    // redraws the fasting view for the new plan.
                    viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getFastOrEat());
                }
            }
        });

        // Each recommendation result rebuilds the meal tabs. It can also supply the user's plan
        // when none was stored locally.
        viewModel.getRecommendLiveData().observe(this, new Observer<PlanRecommendBean>() {
            @Override
            public void onChanged(PlanRecommendBean planRecommendBean) {

                //更新食谱列表、卡路里
                updateFragment(planRecommendBean);

                // Only fills in a plan when none is known locally. The server's plan is then saved
                // as JSON, so the next initView restores it from the preference.
                if (personPlan == null && planRecommendBean.getUserPlanData() != null) {
                    personPlan = planRecommendBean.getUserPlanData();
                    SpUtils.putString("current_plan", JsonUtils.toJson(personPlan));
                    planId = personPlan.getPlanId();
                }
            }
        });

        // Every record update goes through onFastOrEatChanged, which may open the success screen
        // before redrawing.
        viewModel.getFastOrEatLiveData().observe(this, new Observer<FastOrEatBean>() {
            @Override
            public void onChanged(FastOrEatBean bean) {
                //更新断食的UI显示
                onFastOrEatChanged(bean);
            }
        });

        viewModel.getStateRefreshLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                // Reads fastOrEat, so it relies on a record having already been delivered by the
                // observer above.
                updateFastingState(fastOrEat.getStartTime());
            }
        });

        viewModel.getWaterTotalLiveData().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer waterTotal) {
                // A null total, for example when no water has been recorded, is shown as "0".
                if (waterTotal == null) {
                    viewBinding.currentMl.setText("0");
                } else {
                    viewBinding.currentMl.setText(String.valueOf(waterTotal));
                }
            }
        });

        //订阅状态变化的消息，
        AppManager.getInstance().getRefreshEvent().observe(this, new Observer<Void>() {
            // Runs when the app state changes. It may warn about the plan, refreshes the member
            // entries, and drops a plan that the new mode does not allow.
            @Override
            public void onChanged(Void unused) {
                //切换状态后提示重新选择计划
                if (prevState == 2 && AppConfig.defaultMode == 1) {
                    showWarnDialog();
                    prevState = AppConfig.defaultMode;
                }
                updateMemberVisibility();
                // Runs after the warning, so the plan that triggered the dialog is then cleared by
                // the availability rule.
                checkPlanExpired();
            }
        });

        //订阅总容量变化的消息，
        AppManager.getInstance().getCapacityEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer totalCapacity) {
                // Null totals are skipped and the previous label stays.
                if (totalCapacity != null) viewBinding.totalDrink.setText("/" + totalCapacity + "ml");
            }
        });

    }


    /***
     * 更新餐次食谱和热量
     */
    public final void updateFragment(PlanRecommendBean planRecommendBean) {
        // The three lists are cleared in place rather than replaced, so their order stays
        // index-aligned across the three adds below.
        mealTitles.clear();
        mealFragments.clear();
        mealCalories.clear();

        // A meal gets a tab only when its list is non-null and non-empty. With no lunch, for
        // example, the tabs are breakfast at index 0 and dinner at index 1, and mealCalories
        // follows the same indices.
        if (planRecommendBean.getBreakfast() != null && planRecommendBean.getBreakfast().size() > 0) {
            mealTitles.add("早餐");
            mealFragments.add(MealFragment.newInstance(planRecommendBean.getBreakfast()));
            mealCalories.add(planRecommendBean.getBreakfastCalorie());
        }

        if (planRecommendBean.getLunch() != null && planRecommendBean.getLunch().size() > 0) {
            mealTitles.add("午餐");
            mealFragments.add(MealFragment.newInstance(planRecommendBean.getLunch()));
            mealCalories.add(planRecommendBean.getLunchCalorie());
        }

        if (planRecommendBean.getDinner() != null && planRecommendBean.getDinner().size() > 0) {
            mealTitles.add("晚餐");
            mealFragments.add(MealFragment.newInstance(planRecommendBean.getDinner()));
            mealCalories.add(planRecommendBean.getDinnerCalorie());
        }

        // When no meal has items, the pager, tabs and calorie label are left as they were.
        if (mealTitles.size() > 0) {
            // The label shows the first tab's calories, matching setCurrentTab(0) below.
            viewBinding.foodCalorie.setText(String.format(getString(R.string.plan_eat), mealCalories.get(0)));

            // A new adapter is built on each update rather than refreshing the old one.
            foodAdapter = new FoodPagerAdapter(getChildFragmentManager(), mealTitles, mealFragments);
            viewBinding.launchPager.setAdapter(foodAdapter);
            // The offscreen limit equals the tab count, so every meal page is kept alive once
            // created.
            viewBinding.launchPager.setOffscreenPageLimit(mealTitles.size());
            viewBinding.recipeTab.setViewPager(viewBinding.launchPager);
            viewBinding.recipeTab.setCurrentTab(0);

            // Refreshes the tab strip after the pager has been bound to the new adapter.
            viewBinding.recipeTab.notifyDataSetChanged();
        }
    }

    /***
     * 更新断食状态
     */
    @SuppressLint("SetTextI18n")
    public final void updateFastingView(FastOrEatBean bean) {

        // Status 1 draws the fasting layout. Any other status draws the eating layout. The dial
        // maximum is in seconds, hours times 3,600: a fastingTime of 16 gives 57,600.
        if (bean.getStatus() == 1) { //断食状态1
            // The stage container is only visible while fasting, and onClick opens the stage
            // screen from it.
            viewBinding.planImplementContainer.fastingStateContainer.setVisibility(View.VISIBLE);
            viewBinding.planImplementContainer.dtImg.setImageResource(R.drawable.ic_fasting_icon);
            viewBinding.planImplementContainer.timerDesTv.setText(getString(R.string.fasting_duration));
            viewBinding.planImplementContainer.eatFastingBtn.setText(getString(R.string.finish_fasting));
            viewBinding.planImplementContainer.fastingBoardView.setFasting(true);

            //餐次
            viewBinding.recipeRecommend.setVisibility(View.GONE);

            //更新仪表盘的目标时长
            viewBinding.planImplementContainer.fastingBoardView.setMaxProgress(bean.getFastingTime() * 60 * 60);

            //更新预计的阶段
            updateFastingState(bean.getStartTime());

            viewBinding.subDesc.setText(getString(R.string.you_fasting));

            // The "first_fast" preference defaults to false, so the tip dialog shows on each
            // fasting redraw until one of its buttons stores true.
            boolean isFirstFast = SpUtils.getBoolean("first_fast", false);

            if (!isFirstFast) {
                showFastTipDialog();
            }

            //发送给日历
            if (Integer.parseInt(bean.getPlanId()) != 4
                    && SpUtils.getBoolean("diet_remind", false)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Skipped for plan "4", when the "diet_remind" preference is off, or below API 24.
                // The second string becomes a calendar event at the record's end time, after
                // events titled with either string are removed. A non-numeric plan id makes
                // parseInt throw.
                addCalendarReminder("叮叮叮！！该开始禁食了呦~",
                        "终于可以进食啦，真开心",
                        bean.getEndTime());
            }

        } else {
            // Eating layout: the stage area is hidden and the meal recommendations are shown.
            viewBinding.planImplementContainer.fastingStateContainer.setVisibility(View.GONE);
            viewBinding.planImplementContainer.dtImg.setImageResource(R.drawable.ic_launch_icon);
            viewBinding.planImplementContainer.timerDesTv.setText(getString(R.string.eating_duration));
            viewBinding.planImplementContainer.eatFastingBtn.setText(getString(R.string.start_fasting_now));
            viewBinding.planImplementContainer.fastingBoardView.setFasting(false);

            //餐次
            viewBinding.recipeRecommend.setVisibility(View.VISIBLE);

            viewBinding.subDesc.setText(getString(R.string.you_can_food));

            //发送给日历
            if (Integer.parseInt(bean.getPlanId()) != 4
                    && SpUtils.getBoolean("fasting_remind", false)
                    && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // Same reminder call as in the fasting branch but with the strings swapped, and
                // gated by "fasting_remind" instead of "diet_remind".
                addCalendarReminder("终于可以进食啦，真开心",
                        "叮叮叮！！该开始禁食了呦~",
                        bean.getEndTime());
            }

            //更新仪表盘的目标时长
            viewBinding.planImplementContainer.fastingBoardView.setMaxProgress(bean.getEatTime() * 60 * 60);
        }

        // Any record that arrives switches the screen from plan selection to the running view.
        viewBinding.selectPlanContainer.setVisibility(View.GONE);
        viewBinding.planImplementContainer.fastingView.setVisibility(View.VISIBLE);
        //计划标题
        viewBinding.titleName.setText(personPlan.getTitle());
        // Called before the elapsed and countdown timers are started again below, on every redraw.
        viewModel.clearDisposables();

        //更新断食仪表盘
        long duration = System.currentTimeMillis() - bean.getStartTime();
        // Elapsed time is given in whole seconds. A record started 90 minutes ago gives 5,400,
        // which the dial animates to and the elapsed timer counts up from.
        viewBinding.planImplementContainer.fastingBoardView.setCreditValueWithAnim((int) (duration / 1000));
        viewModel.startElapsedTimer(duration / 1000, viewBinding.planImplementContainer.timerTimeTv, viewBinding.planImplementContainer.fastingBoardView);

        //自定义计划时
        if (bean.getPlanId().equals("4")) {

            // Plan "4" takes its title from the record rather than from personPlan, and shows its
            // start time instead of a countdown.
            viewBinding.titleName.setText(bean.getTitle());

            //隐藏 15:9
            viewBinding.planImplementContainer.timeGroup.setVisibility(View.GONE);
            //显示 开始时间
            viewBinding.planImplementContainer.percentageTv.setText("开始时间" + DateUtils.formatTime(bean.getStartTime()));
            // The edit icon beside the start time matches onClick, which opens the start-time
            // dialog from percentageTv only for plan "4".
            Drawable rightDrawable = getResources().getDrawable(R.drawable.ic_custom_edit);
            viewBinding.planImplementContainer.percentageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null);
            viewBinding.planImplementContainer.percentageTv.setCompoundDrawablePadding(10);

        } else {

            //更新结束时间
            long millisPastEnd = System.currentTimeMillis() - bean.getEndTime();
            // millisPastEnd is how far now is past the planned end, in ms. If positive, the record
            // is overdue and the overtime timer counts up. Otherwise the countdown gets the
            // negated value: an end 30 minutes away gives -1,800,000 ms, which becomes a 1,800 s
            // countdown.
            if (millisPastEnd > 0) {
                viewModel.startOvertimeTimer(millisPastEnd / 1000, viewBinding.planImplementContainer.percentageTv);
            } else {
                viewModel.startCountdown(-millisPastEnd / 1000, viewBinding.planImplementContainer.percentageTv);
            }

            // percentageTv is shared with the plan "4" layout, so its edit icon is removed here.
            viewBinding.planImplementContainer.percentageTv.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            //显示 15:9
            viewBinding.planImplementContainer.timeGroup.setVisibility(View.VISIBLE);
            // Start and end labels for the planned window, shown instead of the custom start-time
            // text.
            viewBinding.planImplementContainer.startTimeTv.setText(DateUtils.formatTime(bean.getStartTime()));
            viewBinding.planImplementContainer.endTimeTv.setText(DateUtils.formatTime(bean.getEndTime()));

            // 基准时间点xx:xx 位置，更新顶部显示的计划 比如 16:8 断食:进食
            viewBinding.titleName.setText(bean.getFastingTime() + ":" + bean.getEatTime());
        }
    }

    //收到新的断食数据
    private void onFastOrEatChanged(FastOrEatBean bean) {
        // Null updates are ignored and the previous record and view stay.
        if (bean != null) {
            //上一段断食已满2小时，跳转到成功界面
            if (fastOrEat != null && System.currentTimeMillis() - fastOrEat.getStartTime() >= 2 * 60 * 60 * 1000L
                    && fastOrEat.getStatus() == 1) {
                // The check runs against the previous record before it is replaced: if it was
                // fasting (status 1) and started at least 7,200,000 ms (2 hours) ago, the success
                // screen opens with it. A record started 3 hours ago qualifies, one started 90
                // minutes ago does not.
                Bundle bundle = new Bundle();
                bundle.putParcelable("fast_eat", fastOrEat);
                startActivity(FastingSuccessActivity.class, bundle);
            }
            // Stores the new record before redrawing, because updateFastingView and the click
            // handlers read the field.
            fastOrEat = bean;
            updateFastingView(bean);
        }
    }

    //设置记录数据
    private void updateLatestWeight(WeightRecord2 record) {
        // Null records are ignored. The stored record also seeds the ruler position in the weight
        // dialog.
        if (record != null) {
            // The weight goes through BigDecimal so it is formatted with the shared decimal
            // pattern.
            viewBinding.currentWeight.setText(TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(record.getWeight())));
            this.latestWeightRecord = record;
        }
    }

    /***
     * 更新断食状态
     */
    public final void updateFastingState(long startTime) {
        //获取断食引导语
        List<FastingStateBean> stateList = FastingDataProvider.getInstance().getStates(activity);

        // Milliseconds since the record started. The stage list must hold at least nine entries,
        // because indices 0 to 8 are used.
        long time = System.currentTimeMillis() - startTime;

        // Bands in hours: under 4, 4 to 8, 8 to 12, 12 to 18, 18 to 24, 24 to 48, 48 to 56, 56 to
        // 72, and 72 or more, giving indices 0 to 8. Thirteen hours, for example, selects index 3.
        // A negative time (start in the future) matches no band and leaves the views and
        // stateIndex unchanged.
        if (time >= 0 && time < 4 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(0).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(0).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(0).getStateStage() + "(" + stateList.get(0).getStateTime() + ")");
            stateIndex = 0;
        } else if (time >= 4 * 60 * 60 * 1000L && time < 8 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(1).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(1).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(1).getStateStage() + "(" + stateList.get(1).getStateTime() + ")");
            stateIndex = 1;
        } else if (time >= 8 * 60 * 60 * 1000L && time < 12 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(2).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(2).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(2).getStateStage() + "(" + stateList.get(2).getStateTime() + ")");
            stateIndex = 2;
        } else if (time >= 12 * 60 * 60 * 1000L && time < 18 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(3).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(3).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(3).getStateStage() + "(" + stateList.get(3).getStateTime() + ")");
            stateIndex = 3;
        } else if (time >= 18 * 60 * 60 * 1000L && time < 24 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(4).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(4).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(4).getStateStage() + "(" + stateList.get(4).getStateTime() + ")");
            stateIndex = 4;
        } else if (time >= 24 * 60 * 60 * 1000L && time < 48 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(5).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(5).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(5).getStateStage() + "(" + stateList.get(5).getStateTime() + ")");
            stateIndex = 5;
        } else if (time >= 48 * 60 * 60 * 1000L && time < 56 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(6).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(6).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(6).getStateStage() + "(" + stateList.get(6).getStateTime() + ")");
            stateIndex = 6;
        } else if (time >= 56 * 60 * 60 * 1000L && time < 72 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(7).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(7).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(7).getStateStage() + "(" + stateList.get(7).getStateTime() + ")");
            stateIndex = 7;
        } else if (time >= 72 * 60 * 60 * 1000L) {
            viewBinding.planImplementContainer.fastingStateLogo.setImageResource(stateList.get(8).getSmallDrawable());
            viewBinding.planImplementContainer.stateTitle.setText(stateList.get(8).getStateName());
            viewBinding.planImplementContainer.stateDesc.setText(stateList.get(8).getStateStage() + "(" + stateList.get(8).getStateTime() + ")");
            stateIndex = 8;
        }
    }

    /**
     * Keeps the calorie label in step with the selected meal tab.
     */
    @Override
    public void initListener() {
        viewBinding.launchPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions beyond the calorie list are ignored, so the label keeps its last
                // value.
                if (mealCalories != null && mealCalories.size() - 1 >= position)
                    viewBinding.foodCalorie.setText(String.format(getString(R.string.plan_eat), mealCalories.get(position)));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Applies the plan availability rule, then shows either the running plan or the plan selection
     * area, and resets the calorie, water total, date and member icon.
     */
    @Override
    public void loadData() {

        // Outside mode 2, only plans "2" and "3" are kept. For example, mode 1 with plan "1"
        // clears the plan, mode 1 with plan "3" keeps it, and mode 2 keeps any plan.
        if (AppConfig.defaultMode != 2 && personPlan != null && Integer.parseInt(personPlan.getPlanId()) != 2
                && Integer.parseInt(personPlan.getPlanId()) != 3) {

            //计划不可用时重置
            if (fastOrEat != null) {
                //更新数据库的结束时间
                FastingRepository.getInstance().updateFastOrEatEnd(System.currentTimeMillis(), fastOrEat.getId());
            }

            //清除当前计划
            SpUtils.putString("current_plan", "");
            // Clearing both fields makes the branch below show the selection area.
            personPlan = null;
            planId = "";
        }


        // Runs even when no plan is set, in which case planId is "" or null.
        viewModel.getRecommendData(planId);

        // With a plan, the current record is pushed through LiveData, which redraws the fasting
        // view through onFastOrEatChanged.
        if (personPlan != null) {
            viewBinding.selectPlanContainer.setVisibility(View.GONE);
            viewBinding.planImplementContainer.fastingView.setVisibility(View.VISIBLE);

            //计划标题
            viewBinding.titleName.setText(personPlan.getTitle());
            //更新返回的当前断食数据
            viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getFastOrEat());
        } else {
            // Without a plan, both the fasting view and the meal recommendations are hidden.
            viewBinding.selectPlanContainer.setVisibility(View.VISIBLE);
            viewBinding.planImplementContainer.fastingView.setVisibility(View.GONE);
            viewBinding.recipeRecommend.setVisibility(View.GONE);
        }

        //摄入热量
        viewBinding.foodCalorie.setText(String.format(getString(R.string.plan_eat), 0));

        //总容量
        viewBinding.totalDrink.setText("/" + SpUtils.getInt("total_capacity", 2000) + "ml");

        // Sets the view model's date to today; the water total observer in initEvents updates the
        // label.
        viewModel.setDate(DateUtils.getToday());

        // A vipStatus of 2 (a member) selects the member icon. Any other value shows the open-VIP icon.
        if (AppConfig.vipStatus == 2) {//在vip
            viewBinding.memberIcon.setImageResource(R.drawable.ic_member_unfk);

        } else {
            viewBinding.memberIcon.setImageResource(R.drawable.ic_member_openvip);
        }

    }

    /**
     * Creates the meal lists, restores the saved plan from preferences, and wires the click
     * listeners. It also records the starting mode in prevState for the refresh-event check.
     */
    @Override
    public void initView() {

        // Created here because updateFragment clears and fills these lists and does not create
        // them.
        mealTitles = new ArrayList<>();
        mealFragments = new ArrayList<>();
        mealCalories = new ArrayList<>();

        // Restores the plan saved by the plan list or by the recommendation observer. An empty
        // string leaves personPlan and planId unset.
        String jsonStr = SpUtils.getString("current_plan", "");

        if (!TextUtils.isEmpty(jsonStr)) {
            personPlan = JsonUtils.fromJson(jsonStr, PersonPlanBean.class);
            planId = personPlan.getPlanId();
        }

        viewBinding.recipeTab.setSnapOnTabClick(true);
        // Clicks on this and the views below pass through clickHandler before reaching onClick.
        viewBinding.planList.setOnClickListener(clickHandler);
        viewBinding.titleName.setOnClickListener(clickHandler);
        viewBinding.selectPlan.setOnClickListener(clickHandler);
        viewBinding.planImplementContainer.eatFastingBtn.setOnClickListener(clickHandler);
        viewBinding.planImplementContainer.startTimeTv.setOnClickListener(clickHandler);
        viewBinding.planImplementContainer.startTv.setOnClickListener(clickHandler);
        viewBinding.planImplementContainer.percentageTv.setOnClickListener(clickHandler);
        viewBinding.planImplementContainer.fastingStateContainer.setOnClickListener(clickHandler);
        viewBinding.weightGroup.setOnClickListener(clickHandler);
        // The water buttons call onClick directly rather than going through clickHandler.
        viewBinding.addWater.setOnClickListener(this);
        viewBinding.cutWater.setOnClickListener(this);
        viewBinding.waterContainer.setOnClickListener(clickHandler);
        viewBinding.knowEnter.setOnClickListener(clickHandler);
        viewBinding.knowEnter.setOnClickListener(clickHandler);
        viewBinding.checkMore.setOnClickListener(clickHandler);

        viewBinding.memberContainer.setOnClickListener(clickHandler);
        viewBinding.openMember.setOnClickListener(clickHandler);
        viewBinding.mainVipPlanImage.setOnClickListener(clickHandler);
        viewBinding.mainVipPlanView.setOnClickListener(clickHandler);

        // Baseline for the mode comparison in the refresh-event observer.
        prevState = AppConfig.defaultMode;

        updateMemberVisibility();

    }

    /**
     * Handles the plan list result: closes the old record, loads the newly saved plan, and
     * refreshes recommendations and the current record.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {

        // requestCodeFirst is the request code used when opening the plan list.
        if (resultCode == Activity.RESULT_OK && requestCode == AppConfig.requestCodeFirst) {
            // The plan list writes its choice to the preference, so an empty value means nothing
            // was chosen and nothing changes.
            String jsonStr = SpUtils.getString("current_plan", "");
            if (!TextUtils.isEmpty(jsonStr)) {

                //更新数据库的结束时间
                if (fastOrEat != null) {
                    // The old plan's record is ended at the current time before the new plan takes
                    // over.
                    FastingRepository.getInstance().updateFastOrEatEnd(System.currentTimeMillis(), fastOrEat.getId());
                }

                personPlan = JsonUtils.fromJson(jsonStr, PersonPlanBean.class);
                planId = personPlan.getPlanId();
                viewModel.getRecommendData(planId);
                //更新返回的当前断食数据
                viewModel.getFastOrEatLiveData().setValue(FastingRepository.getInstance().getFastOrEat());
            }
        }
    }

    /**
     * Routes each click by comparing the clicked view with the binding's views. Some branches open
     * other screens; the rest change the fasting record, water or weight.
     */
    @Override
    public void onClick(View v) {
        // All three entries open the plan list for a result, which onActivityResult handles with
        // requestCodeFirst.
        if (v == viewBinding.planList || v == viewBinding.titleName || v == viewBinding.selectPlan) {//切换计划
            Intent intent = new Intent(activity, PlanListActivity.class);
            startActivityForResult(intent, AppConfig.requestCodeFirst);
        } else if (v == viewBinding.planImplementContainer.fastingStateContainer) {//跳转到断食引导界面
            // Opens the stage screen at the band last chosen by updateFastingState.
            Bundle bundle = new Bundle();
            bundle.putInt("position", stateIndex);
            startActivity(FastingStateActivity.class, bundle);
        } else if (v == viewBinding.planImplementContainer.eatFastingBtn) {//结束或开始断食

            // Does nothing until a record has been delivered.
            if (fastOrEat == null) return;
            // Plan "4" switches between fasting and eating at once, without comparing against the
            // planned end.
            if (Integer.parseInt(fastOrEat.getPlanId()) == 4) {
                viewModel.switchFastEatStatus(fastOrEat);
            } else {
                // A negative value means the planned end has not been reached. For example, an end
                // 20 minutes away gives -1,200,000 ms and asks for confirmation first; an end
                // already passed switches straight away.
                long duration = System.currentTimeMillis() - fastOrEat.getEndTime();
                if (duration < 0) {
                    //提前开始，断食和进食都有
                    showRestartDialog(fastOrEat);
                } else {//过了时间
                    fastOrEat.getStatus();
                    viewModel.switchFastEatStatus(fastOrEat);
                }
            }

        } else if (v == viewBinding.planImplementContainer.startTv || v == viewBinding.planImplementContainer.startTimeTv) {//点击开始或者结束时间
            // Editing the start time requires a record, since the dialog reads its status and
            // start time.
            if (fastOrEat != null) showStartTimeDialog(fastOrEat);
        } else if (v == viewBinding.planImplementContainer.percentageTv) {//点击更改自定义事件
            // Only plan "4" lets the percentage label open the start-time dialog.
            if (fastOrEat != null && fastOrEat.getPlanId().equals("4"))
                showStartTimeDialog(fastOrEat);
        } else if (v == viewBinding.addWater) {//增加水
            // Adds a water entry through the view model.
            viewModel.recordCapacity();

        } else if (v == viewBinding.cutWater) { //减去水
            // The minus button is handled by refreshTodayRecord in the view model.
            viewModel.refreshTodayRecord();
        } else if (v == viewBinding.weightGroup) { //记录体重
            showWeightDialog();
        } else if (v == viewBinding.knowEnter) {//饮食指导
            startActivity(FastingKnowledgeActivity.class);
        } else if (v == viewBinding.waterContainer) {//记录饮水量
            Bundle bundle = new Bundle();
            // The water screen is opened for today's date string.
            bundle.putString("date_string",DateUtils.getToday());
            startActivity(RecordWaterActivity.class,bundle);
        } else if (v == viewBinding.checkMore) {
            //跳转到食谱界面
            ((MainActivity) activity).selectRecipeTab();
        } else if (v == viewBinding.memberContainer) {
            //跳转到会员界面
            startActivity(FastingVipActivity.class);
        } else if (v == viewBinding.mainVipPlanImage) {
            //跳转到会员界面
            startActivity(FastingVipActivity.class);
        } else if (v == viewBinding.mainVipPlanView) {
            //跳转到会员界面
            startActivity(FastingVipActivity.class);
        } else if (v == viewBinding.openMember) {
            //跳转到会员界面
            startActivity(FastingVipActivity.class);
        }
    }

    @SuppressLint("StringFormatMatches")
    @Override
    public void onResume() {
        // On each resume, a record of a plan other than "4" that is past its end shows the overdue
        // dialog. showEndDialog returns early if it is already showing.
        super.onResume();
        if (fastOrEat != null && Integer.parseInt(fastOrEat.getPlanId()) != 4) {
            long duration = System.currentTimeMillis() - fastOrEat.getEndTime();
            if (duration > 0) {//过了结束计划的时间
                showEndDialog(fastOrEat);
            }
        }

        // The target weight defaults to 45.0 and is inserted with %s, giving "目标体重45.0kg".
        viewBinding.targetWeight.setText(String.format("目标体重%skg", SpUtils.getDouble("target_weight", 45.0)));
    }

    /******************************************开始断食提示start**************************************/

    @RequiresApi(api = Build.VERSION_CODES.N)
    public final void addCalendarReminder(String title, String content, long time) {
        // Requests calendar read and write permissions first. Only when both are granted are the
        // old events titled with either string deleted and a single event titled with content
        // added at time. A denial without "don't ask again" asks again, so it repeats until
        // granted or permanently denied.
        PermissionBuilder.from(this)
                .permissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)
                .setRationale(new RationaleDialog())
                .request(new PermissionCallback() {
                    @Override
                    public void onResult(@NonNull List<String> grantedPermissions, boolean allGranted) {
                        if (allGranted) {

                            //先将之前的提醒都删除
                            CalendarHelper.deleteEventsByTitle(activity, title);
                            CalendarHelper.deleteEventsByTitle(activity, content);

                            //插入结束事件的通知
                            CalendarHelper.addEventWithReminder(requireActivity(), content, "", time);

                        }
                    }

                    @Override
                    public void onDenied(@NonNull List<String> deniedPermissions, boolean doNotAskAgain) {
                        if (!doNotAskAgain) {
                            //重新申请权限
                            addCalendarReminder(title, content, time);
                        }
                    }
                });
    }

    /**
     * Builds the first-fast tip as a bottom dialog. Both buttons store "first_fast" as true, so
     * updateFastingView stops showing it.
     */
    public final void showFastTipDialog() {
        // Skips rebuilding while the dialog is already on screen; other show methods below use the
        // same guard.
        if (fastTipDialog != null && fastTipDialog.isShowing()) {
            return;
        }

        DialogFastTipLayoutBinding binding = DialogFastTipLayoutBinding.inflate(getLayoutInflater());
        fastTipDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0, 0, Gravity.BOTTOM);

        binding.closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putBoolean("first_fast", true);
                fastTipDialog.dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpUtils.putBoolean("first_fast", true);
                fastTipDialog.dismiss();
            }
        });
    }

    /******************************************开始断食提示end**************************************/

    /******************************************开始时间对话框start**************************************/

    public final void showStartTimeDialog(FastOrEatBean fastingBean) {
        // Lets the user move the current record's start time. The end time is then recomputed from
        // the plan hours for the current status and written to the repository.
        if (startTimeDialog != null && startTimeDialog.isShowing()) {
            return;
        }

        DialogPlanStartTimeLayoutBinding binding = DialogPlanStartTimeLayoutBinding.inflate(getLayoutInflater());
        startTimeDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0, 0, Gravity.BOTTOM);
        // A tap outside the dialog cancels it.
        startTimeDialog.setCanceledOnTouchOutside(true);


        binding.cancelButton.setText("取消");
        binding.confirmButton.setText("确定");
        // Status 0 shows the eating start title; any other status shows the fasting start title.
        binding.titleView.setText(getString(fastingBean.getStatus() == 0 ?
                R.string.start_diet_time :
                R.string.start_fasting_time));

        // The picker is preset to the record's current start date, hour and minute.
        Date date = new Date(fastingBean.getStartTime());

        binding.planDatePick.setSelectWeightCallback(new OnSelectWeightCallback() {
            @Override
            public void onSelected(String allTime) {
                // Each picker change overwrites selectedTime with the parsed epoch milliseconds.
                selectedTime = DateUtils.parseDateTime(allTime);
                AppLogger.log("-main-", "开始计划 + " + allTime + " mCurrentTime==>" + selectedTime);
            }
        });

        //默认选中当前的开始时间
        binding.planDatePick.setCurrentDateTime(DateUtils.DATE_FORMAT.get().format(date), date.getHours(), date.getMinutes());


        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startTimeDialog.dismiss();
            }
        });
        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // A time later than now is rejected with a toast and the dialog stays open.
                if (selectedTime > System.currentTimeMillis()) { //当前时间
                    Toast.makeText(activity, "不能超过当前时间！", Toast.LENGTH_SHORT).show();
                    return;
                }

                // 0 means the picker never reported a value, so the dialog stays open with nothing
                // saved.
                if (selectedTime == 0) {
                    return;
                }

                //时间要合理，获取结束时间
                long endTime = selectedTime +
                        (fastOrEat.getStatus() == 0 ? fastOrEat.getEatTime() : fastOrEat.getFastingTime())
                                * 60 * 60 * 1000L;

                // The confirm handler reads the fastOrEat field, which onClick passes in as
                // fastingBean. The end is start plus eating hours for status 0 or fasting hours
                // otherwise: picking 08:00 while fasting with 16 hours gives an end of 00:00 the
                // next day (57,600,000 ms later). A result of 0 leaves the in-memory record and
                // the view unchanged, and the dialog closes either way.
                int isOk = FastingRepository.getInstance().updateFastOrEatTimes(selectedTime, endTime, fastOrEat.getId());
                if (isOk != 0) {
                    fastOrEat.setStartTime(selectedTime);
                    fastOrEat.setEndTime(endTime);
                    // Redraws with the new times, which restarts the timers and moves the stage
                    // band.
                    updateFastingView(fastOrEat);
                }

                startTimeDialog.dismiss();

            }
        });

    }

    /******************************************开始时间对话框end**************************************/

    /******************************************重启断食对话框start**************************************/

    //提示重启计划
    public final void showRestartDialog(FastOrEatBean bean) {

        // Confirms switching status before the planned end. The wording depends on whether the
        // record is eating (status 0) or fasting.
        if (restartDialog != null && restartDialog.isShowing()) {
            return;
        }

        DialogRestartPlanLayoutBinding binding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        restartDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0.9f, 0, Gravity.CENTER);

        binding.contentView.setVisibility(View.VISIBLE);
        binding.cancelButton.setText("取消");

        // While eating, the text states the planned end time, when fasting was due to start.
        if (bean.getStatus() == 0) { //进食状态
            binding.titleView.setText("确定提前开始断食吗？");
            binding.contentView.setTextColor(getResources().getColor(R.color.color_3D3D3D));
            binding.contentView.setText("按照计划，你应该于" + DateUtils.formatTime(bean.getEndTime()) + "开始断食");
            binding.confirmButton.setText("提前开始");
        } else {
            binding.titleView.setText("提前结束断食吗？");
            binding.contentView.setTextColor(getResources().getColor(R.color.color_EE3A39));
            binding.contentView.setText("目标尚未达成，确定要提前结束吗？");
            binding.confirmButton.setText("确认结束");
        }

        binding.closeButton.setOnClickListener(this::onRestartCloseClick);
        binding.cancelButton.setOnClickListener(this::onRestartCancelClick);
        // Confirm closes the dialog and switches the status of the record that was passed in.
        binding.confirmButton.setOnClickListener(v -> {
            restartDialog.dismiss();
            viewModel.switchFastEatStatus(bean);
        });
    }

    /**
     * Close and cancel only dismiss; the record is left unchanged.
     */
    private void onRestartCloseClick(View view) {
        restartDialog.dismiss();
    }

    private void onRestartCancelClick(View view) {
        restartDialog.dismiss();
    }


    /******************************************重启断食对话框end**************************************/

    /******************************************计划不可用对话框start**************************************/

    public final void showWarnDialog() {
        // Tells the user the current plan cannot be used in the new state. It is shown from the
        // refresh-event observer.
        if (warnDialog != null && warnDialog.isShowing()) {
            return;
        }

        DialogWarnTipLayoutBinding binding = DialogWarnTipLayoutBinding.inflate(getLayoutInflater());
        warnDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0.8f, 0, Gravity.CENTER);

        // Outside taps are disabled, so only the close or confirm button dismisses it.
        warnDialog.setCanceledOnTouchOutside(false);

        binding.titleView.setText("温馨提示");
        binding.contentView.setText("您的当前状态不可使用该计划请重新选择计划哦~");
        binding.confirmButton.setText("知道了");

        binding.closeButton.setOnClickListener(this::onWarnCloseClick);
        binding.confirmButton.setOnClickListener(this::onWarnConfirmClick);
    }

    private void onWarnCloseClick(View view) {
        warnDialog.dismiss();
    }

    private void onWarnConfirmClick(View view) {
        warnDialog.dismiss();
    }

    /******************************************计划不可用对话框end**************************************/

    /******************************************结束计划对话框start**************************************/

    //结束断食提示
    public final void showEndDialog(FastOrEatBean bean) {

        // Shown from onResume when the planned end has passed. It offers to switch status now,
        // with wording for eating (status 0) or fasting.
        if (endDialog != null && endDialog.isShowing()) {
            return;
        }

        DialogRestartPlanLayoutBinding binding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        endDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0.9f, 0, Gravity.CENTER);

        binding.contentView.setVisibility(View.VISIBLE);
        binding.contentView.setTextColor(getResources().getColor(R.color.color_EE3A39));

        binding.cancelButton.setText("取消");
        // Overdue time in whole seconds. A record 90 minutes past its end gives 5,400, which is
        // formatted for the title.
        long secondsPastEnd = (System.currentTimeMillis() - bean.getEndTime()) / 1000;
        if (bean.getStatus() == 0) {
            binding.titleView.setText("用餐时间已超过" + DateUtils.formatDuration((int) secondsPastEnd));
            binding.contentView.setText("原计划于" + DateUtils.formatTime(bean.getEndTime()) + "结束");
            binding.confirmButton.setText(getString(R.string.start_fasting_now));
        } else {
            binding.titleView.setText("断食时间已超过" + DateUtils.formatDuration((int) secondsPastEnd));
            binding.contentView.setText("原计划于" + DateUtils.formatTime(bean.getEndTime()) + "结束\n请立即结束断食，补充身体能量");
            binding.confirmButton.setText(getString(R.string.finish_fasting));
        }

        binding.closeButton.setOnClickListener(this::onEndCloseClick);
        binding.cancelButton.setOnClickListener(this::onEndCancelClick);
        // Confirm switches the record's status, the same action as a click on the main button
        // after the end.
        binding.confirmButton.setOnClickListener(v -> {
            endDialog.dismiss();
            viewModel.switchFastEatStatus(bean);
        });
    }

    private void onEndCloseClick(View view) {
        endDialog.dismiss();
    }

    private void onEndCancelClick(View view) {
        endDialog.dismiss();
    }
    /******************************************结束计划对话框end**************************************/

    /******************************************记录体重对话框start**************************************/
    public final void showWeightDialog() {

        // Builds the weight dialog around a ruler. On confirm it saves a record with today's date,
        // the chosen weight, today's average and the change from the previous record.
        if (weightDialog != null && weightDialog.isShowing()) {
            return;
        }

        DialogWeightCapacityBinding binding = DialogWeightCapacityBinding.inflate(getLayoutInflater());
        weightDialog = DialogUtils.createDialog(activity, binding.getRoot(),
                0f, 0, Gravity.BOTTOM);

        binding.cancelButton.setText("取消");
        binding.confirmButton.setText("确定");
        binding.titleView.setText("记录体重");

        //初始化刻度尺控件
        binding.numberText.bindRuler(binding.waterCupRuler);

        //如果有体重记录，则使用最近的一次记录
        if (latestWeightRecord != null) {
            // The ruler is positioned by dividing the latest weight by the ruler's factor, so it
            // opens at that weight. Without a record it keeps its own default.
            binding.waterCupRuler.setCurrentScale((float) (latestWeightRecord.getWeight() / binding.waterCupRuler.getFactor()));
        }

        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightDialog.dismiss();
            }
        });

        binding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Start and end of today, used to average today's earlier weights.
                long[] todayRange = PickerUtils.getTodayRange();

                double currentWeight = binding.waterCupRuler.getCurrentScaleValue();

                // Computed before the new record is saved, so the new value is not in it. A result
                // of 0 is treated as no records today, and the current weight is stored as the
                // average.
                double averageWeight = FastingRepository.getInstance().getAverageWeight(todayRange[0], todayRange[1]);

                //保存体重记录，计算差值
                WeightRecord2 lastWeightRecord = FastingRepository.getInstance().getWeightRecordAt(System.currentTimeMillis());
                // The difference is taken from the record returned for the current time; with none
                // it is 0. For example, 60.2 after 60.5 gives -0.3, rounded by the shared decimal
                // format and parsed back to a double.
                double difference = lastWeightRecord == null ? 0 : Double.parseDouble(TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(currentWeight - lastWeightRecord.getWeight())));


                WeightRecord2 weightRecord = new WeightRecord2();
                weightRecord.setTime(System.currentTimeMillis());
                weightRecord.setDate(DateUtils.getToday());
                weightRecord.setWeight(currentWeight);
                weightRecord.setAverage(averageWeight == 0 ? currentWeight : averageWeight);
                weightRecord.setDifference(difference);
                FastingRepository.getInstance().saveWeightRecord(weightRecord);

                // The toast and dismissal follow the save call directly; no result is checked.
                ToastUtils.show(getActivity(), "保存成功.");
                weightDialog.dismiss();
            }
        });
    }

    /******************************************记录体重对话框end**************************************/

    //切换状态，刷新金刚区宫格
    public final void updateMemberVisibility() {

        // Mode 1 shows the member entries and hides the recipe member area; any other mode does
        // the reverse. openMember becomes INVISIBLE rather than GONE, so it keeps its layout
        // space.
        if (AppConfig.defaultMode == 1) {
            viewBinding.memberContainer.setVisibility(View.VISIBLE);
            viewBinding.recipeMemberContainer.setVisibility(View.GONE);
            viewBinding.mainVipPlanImage.setVisibility(View.VISIBLE);

            viewBinding.mainVipPlanView.setVisibility(View.VISIBLE);
            viewBinding.openMember.setVisibility(View.VISIBLE);
        } else {
            viewBinding.memberContainer.setVisibility(View.GONE);
            viewBinding.recipeMemberContainer.setVisibility(View.VISIBLE);
            viewBinding.mainVipPlanImage.setVisibility(View.GONE);

            viewBinding.mainVipPlanView.setVisibility(View.GONE);
            viewBinding.openMember.setVisibility(View.INVISIBLE);
        }
    }

    //检查当前计划是否可用，不可用则清除并刷新
    public final void checkPlanExpired() {
        // Same availability rule as in loadData: outside mode 2, only plans "2" and "3"
        // survive.
        if (AppConfig.defaultMode != 2 && personPlan != null && Integer.parseInt(personPlan.getPlanId()) != 2
                && Integer.parseInt(personPlan.getPlanId()) != 3) {
            // A running record is ended at the current time before the plan is dropped.
            if (fastOrEat != null) {
                //更新数据库的结束时间
                FastingRepository.getInstance().updateFastOrEatEnd(System.currentTimeMillis(), fastOrEat.getId());
            }

            //清除当前计划
            SpUtils.putString("current_plan", "");
            // Clearing both fields makes loadData show the plan selection area.
            personPlan = null;
            planId = "";
            // personPlan is now null, so the same check inside loadData does not clear again.
            // It only redraws the "no plan" state.
            loadData();
        }
    }

}
