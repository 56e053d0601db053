/*
 * Shows one fasting plan's detail screen and lets the user start it, restart it or switch a
 * running plan between eating and fasting. The screen is themed from the PlanBean passed in the
 * Intent, and the PlanDetailBean then arrives from PlanViewModel through LiveData. That data fills
 * the text, the member-only recipe tabs and the time controls, which differ by tag type. The
 * pickers keep eatBeginText, eatEndText, eatHours and fastHours current, and the start paths read
 * those fields. Starting writes a PersonPlanBean as JSON under "current_plan" and a FastOrEatBean
 * to FastingRepository, then submits a record; when the save succeeds, the activity returns
 * RESULT_OK and finishes.
 */
package com.soltano.lightfasting.ui.plan;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.FoodPagerAdapter;
import com.soltano.lightfasting.bean.FastOrEatBean;
import com.soltano.lightfasting.bean.FoodBean;
import com.soltano.lightfasting.bean.PersonPlanBean;
import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityPlanDetailBinding;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.plan.fragment.PlanDietFragment;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.DrawableUtils;
import com.soltano.lightfasting.util.JsonUtils;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.ThrottledClickListener;
import com.soltano.lightfasting.widget.common.HourTimerView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import callback.OnSelectWeightCallback;

import app.prefs.AppConfig;

import listener.OnTabSelectListener;

import v4.SpUtils;

/**
 * The overridden hooks are the entry points: initView reads the Intent and themes the screen,
 * initEvents and loadData attach observers and callbacks, and initData requests the detail.
 * viewBinding and viewModel come from the base class, built from createViewBinding and
 * createViewModelFactory.
 */
public class PlanDetailActivity
        extends BaseMVVMActivity<ActivityPlanDetailBinding, PlanViewModel> implements View.OnClickListener {

    /**
     * Read from the "plan_detail" extra in initView; it supplies the tag type for theming, the
     * title, and the id used for the detail request.
     */
    public PlanBean planBean;

    /**
     * Stays null until the detail LiveData fires; the click handlers and time callbacks that check
     * it do nothing before then.
     */
    public PlanDetailBean planDetail;
    /**
     * Read from the "plan_id" extra. When it equals the loaded detail's plan id, the shown plan is
     * treated as the running one: the button shows the in-progress label, the saved "current_plan"
     * window is used, and tapping start opens the restart dialog.
     */
    public String planId;

    /**
     * Tinted in initView with the plan's accent colour and shown on the expand toggle while the
     * section is collapsed.
     */
    public Drawable expandDrawable;
    public Drawable collapseDrawable;
    /**
     * Set by bindPlanState and the hour pickers, then read by startPlan and startEatingPlan to
     * build the saved plan and the submitted record.
     */
    public int fastHours;
    public int eatHours;
    /**
     * Time-of-day text in DateUtils.TIME_FORMAT; startPlan appends it to today's date to get the
     * window start in milliseconds.
     */
    public String eatBeginText;
    public String eatEndText;
    /**
     * Built fresh by each setupEatTabs call: one title and one fragment per eat bean.
     */
    public List<String> tabTitles;
    public List<Fragment> fragments;
    /**
     * Only non-empty type values are added, so this list can be shorter than tabTitles; the tab
     * listener checks the size before indexing.
     */
    public List<String> typeValues;
    public FoodPagerAdapter pagerAdapter;
    /**
     * Kept so that showRestartDialog can skip building a second dialog while one is showing, and
     * so the dialog's buttons can dismiss it.
     */
    public Dialog restartDialog;
    /**
     * Starts as the first type value after setupEatTabs, follows the selected tab, and is sent
     * with every submitted record; it stays null when no eat bean has a type value.
     */
    public String selectedTypeValue;

    /**
     * The extra keys here must match the ones read in initView. The caller receives RESULT_OK in
     * onActivityResult once a plan record has been saved.
     */
    public static void startForResult(Activity activity, PlanBean data, String planId, int requestCode) {
        Intent intent = new Intent(activity, PlanDetailActivity.class);
        intent.putExtra("plan_id", planId);
        intent.putExtra("plan_detail", data);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Three observers are registered, each tied to this activity's lifecycle.
     */
    @Override
    public void initEvents() {
        // The order matters: planDetail is stored before binding, because the callbacks and click
        // paths that run later read the field rather than the argument.
        viewModel.getPlanDetailLiveData().observe(this, new Observer<PlanDetailBean>() {
            @Override
            public void onChanged(PlanDetailBean data) {
                showSuccessView(viewBinding.contentContainer);
                planDetail = data;
                bindPlanInfo(data);
                bindPlanState(data);
            }
        });

        // Fires after a submitEatRecord call succeeds; the result tells the caller that the
        // current plan changed.
        viewModel.getSaveSuccessLiveData().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void unused) {
                setResult(RESULT_OK);
                PlanDetailActivity.this.finish();
            }
        });
        // A shared refresh event re-runs only the member-dependent views, so badges and recipe
        // visibility follow the current AppConfig.defaultMode without reloading the detail.
        AppManager.getInstance()
                .getRefreshEvent()
                .observe(this, new Observer<Void>() {
                    @Override
                    public void onChanged(Void unused) {
                        if (planDetail != null) {
                            updateMemberViews(planDetail);
                        }
                    }
                });

    }

    /**
     * If there is no PlanBean, no request is made and the screen stays on the initial view shown
     * in initView.
     */
    @Override
    public void initData() {
        if (planBean != null) {
            viewModel.getPlanDetail(planBean.getId());
            viewBinding.modelStar.setRating(planBean.getLevel());
        }
    }


    /**
     * measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0, so the bottom container reports
     * the height it wants even before layout. The content container then gets that height as a
     * bottom margin, so the button bar does not cover its end.
     */
    public final void adjustBottomMargin() {
        viewBinding.startFastingContainer.measure(0, 0);
        int height = viewBinding.startFastingContainer.getMeasuredHeight();
        // New MATCH_PARENT FrameLayout params replace whatever the content container had, so any
        // other layout settings on it are dropped.
        FrameLayout.LayoutParams lpFrame = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        lpFrame.setMargins(0, 0, 0, height);
        viewBinding.contentContainer.setLayoutParams(lpFrame);
    }


    /**
     * Called by the eat-hour picker. Integer.parseInt throws if the picker reports non-numeric
     * text.
     */
    public final void onEatHourChanged(String hourTime) {
        if (planDetail == null) {
            return;
        }
        // Tag 6 keeps a 24-hour day: for example, a begin time of "10:00" and 8 eating hours give
        // fastHours 16 and an end time of "18:00".
        if (planDetail.getTagType() == 6) {
            eatHours = Integer.parseInt(hourTime);
            fastHours = 24 - eatHours;
            viewBinding.dietWindowInclude.startTime.setText(eatBeginText);

            // The begin text is parsed back to milliseconds so that adding whole hours in
            // milliseconds yields the formatted end time.
            long time = DateUtils.parseDateMillis(eatBeginText) + (eatHours * 60 * 60 * 1000L);

            eatEndText = DateUtils.TIME_FORMAT.get().format(time);

            viewBinding.dietWindowInclude.endTime.setText(eatEndText);
        } else if (planDetail.getTagType() == 5) {
            eatHours = Integer.parseInt(hourTime);
        }
    }

    /**
     * Turns each eat bean into one pager page. Each page's list is flat: a header section for
     * every meal group, followed by one item section per food. If eatBeans is empty, no adapter is
     * set and the previous pager content stays.
     */
    public final void setupEatTabs(List<PlanDetailBean.EatBean> eatBeans, int tagType) {
        tabTitles = new ArrayList<>();
        fragments = new ArrayList<>();
        typeValues = new ArrayList<>();

        // With a single bean the tab strip is hidden and only the one page shows.
        viewBinding.memberRecipeContainer.dietTab.setVisibility(eatBeans.size() == 1 ? View.GONE : View.VISIBLE);

        for (PlanDetailBean.EatBean eatBean : eatBeans) {
            List<PlanSection> data = new ArrayList<>();
            List<PlanDetailBean.EatBean.EatDataBean> eatData = eatBean.getEatData();
            for (PlanDetailBean.EatBean.EatDataBean eatDataBean : eatData) {
                // A meal group with an empty title gets the fixed fallback header text; the same
                // fallback is used for empty tab names below.
                data.add(new PlanSection(true, TextUtils.isEmpty(eatDataBean.getTitle()) ? "早餐" : eatDataBean.getTitle()));
                for (FoodBean foodBean : eatDataBean.getData()) {
                    data.add(new PlanSection(false, foodBean));
                }
            }
            tabTitles.add(TextUtils.isEmpty(eatBean.getTypeName()) ? "早餐" : eatBean.getTypeName());
            if (!TextUtils.isEmpty(eatBean.getTypeValue())) {
                typeValues.add(eatBean.getTypeValue());
            }
            fragments.add(PlanDietFragment.newInstance(data, tagType));
        }
        if (typeValues.size() > 0) {
            selectedTypeValue = typeValues.get(0);
        }
        // 设置Adapter
        if (tabTitles.size() > 0) {
            // A new adapter is built on each call, so a refresh replaces the pages rather than
            // adding to them.
            pagerAdapter = new FoodPagerAdapter(getSupportFragmentManager(), tabTitles, fragments);
            viewBinding.memberRecipeContainer.launchPager.setAdapter(pagerAdapter);
            // The offscreen limit equals the tab count, so every page fragment is kept alive while
            // the user switches tabs.
            viewBinding.memberRecipeContainer.launchPager.setOffscreenPageLimit(tabTitles.size());
            // The tab strip is bound to the pager only after the adapter is set, so it can read
            // the page titles.
            viewBinding.memberRecipeContainer.dietTab.setViewPager(viewBinding.memberRecipeContainer.launchPager);
        }
    }

    /**
     * Picks the layout of the time section by tag type and seeds the time fields the start paths
     * rely on. The saved "current_plan" JSON is used only when the shown plan is the running one.
     */
    public final void bindPlanState(PlanDetailBean data) {
        PersonPlanBean personPlanBean = null;
        String json = SpUtils.getString("current_plan", "");
        if (!TextUtils.isEmpty(json)) {
            personPlanBean = JsonUtils.fromJson(json, PersonPlanBean.class);
        }
        // Tags 1–3 use a fixed eating window: the begin time comes from the picker and the end
        // time is derived.
        if (data.getTagType() == 1 || data.getTagType() == 2 || data.getTagType() == 3) {
            viewBinding.dietWindowInclude.fastingContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.fastingEatContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.dietContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietEatDesc.setText(String.format(getString(R.string.diet_time), data.getEatTime()));

            Date date = null;
            // For the running plan, the window is rebuilt from the saved begin time plus the saved
            // eating hours; for example, a begin of 08:00 and 8 hours gives 16:00.
            if (data.getPlanId().equals(planId) && personPlanBean != null) {
                date = new Date(personPlanBean.getEatBegin());
                long eatTime = personPlanBean.getEatTime() * 60 * 60 * 1000L;
                long endTime = personPlanBean.getEatBegin() + eatTime;
                Date endDate = new Date(endTime);
                viewBinding.dietWindowInclude.endTime.setText(DateUtils.TIME_FORMAT.get().format(endDate));
                viewBinding.dietWindowInclude.startTime.setText(DateUtils.TIME_FORMAT.get().format(date));
                eatBeginText = DateUtils.TIME_FORMAT.get().format(date);
                eatEndText = DateUtils.TIME_FORMAT.get().format(endDate);
            } else {
                date = new Date(data.getEatBegin());
                viewBinding.dietWindowInclude.startTime.setText(DateUtils.TIME_FORMAT.get().format(date));
                viewBinding.dietWindowInclude.endTime.setText(DateUtils.TIME_FORMAT.get()
                        .format(data.getEatEnd()));
                eatBeginText = DateUtils.TIME_FORMAT.get().format(date);
                eatEndText = DateUtils.TIME_FORMAT.get().format(new Date(data.getEatEnd()));
            }
            // The time picker starts at the window's begin hour and minute, using the deprecated
            // Date getters in the default time zone.
            viewBinding.dietWindowInclude.dietTimePick.setCurrentTime(date.getHours(), date.getMinutes());
            if (data.getPlanId().equals(planId)) {
                viewBinding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                viewBinding.startFasting.setText(getString(R.string.start_fasting));
            }
            fastHours = data.getFastTime();
            eatHours = data.getEatTime();
        } else if (data.getTagType() == 4) {
            viewBinding.dietWindowInclude.dietWindow.setVisibility(View.GONE);
            viewBinding.toggleDietContainer.setVisibility(View.VISIBLE);
            if (data.getPlanId().equals(planId)) {
                // Status 0 is the eating state that startEatingPlan and startPlan assign, so the
                // running plan's buttons offer to eat again or to fast again.
                if (FastingRepository.getInstance().getFastOrEat().getStatus() == 0) {
                    viewBinding.toggleDietWindow.setText(getString(R.string.eating_again));
                    viewBinding.startFasting.setText(getString(R.string.start_fasting_now));
                } else {
                    viewBinding.toggleDietWindow.setText(getString(R.string.fasting_again));
                    viewBinding.startFasting.setText(getString(R.string.toggle_diet_window));
                }
            } else {

                viewBinding.toggleDietWindow.setText(getString(R.string.toggle_diet_window));
                viewBinding.startFasting.setText(getString(R.string.start_fasting_now));
            }
        } else if (data.getTagType() == 5) {

            viewBinding.dietWindowInclude.fastingContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.fastingEatContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.titleContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.dietTimePick.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.dietHourView.setMaxHour(24);
            viewBinding.dietWindowInclude.dietHourView.setMinHour(1);

            viewBinding.dietWindowInclude.fastingHourView.setMaxHour(1000000);
            viewBinding.dietWindowInclude.fastingHourView.setMinHour(12);


            // The running plan restores its saved hours into both counters; any other plan starts
            // from the detail's defaults.
            if (data.getPlanId().equals(planId) && personPlanBean != null) {
                fastHours = personPlanBean.getFastTime();
                eatHours = personPlanBean.getEatTime();
                viewBinding.dietWindowInclude.fastingHourView.setTimeValue(String.valueOf(personPlanBean.getFastTime()));
                viewBinding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(personPlanBean.getEatTime()));
            } else {
                viewBinding.dietWindowInclude.fastingHourView.setTimeValue(String.valueOf(data.getFastTime()));
                viewBinding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(data.getEatTime()));
                fastHours = data.getFastTime();
                eatHours = data.getEatTime();

            }

            if (data.getPlanId().equals(planId)) {
                viewBinding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                viewBinding.startFasting.setText(getString(R.string.start_fasting));
            }
        } else if (data.getTagType() == 6) {
            viewBinding.dietWindowInclude.fastingContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.fastingEatContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.dietContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietEatDesc.setText(String.format(getString(R.string.diet_time), data.getEatTime()));
            viewBinding.dietWindowInclude.dietHourView.setMaxHour(12);
            viewBinding.dietWindowInclude.dietHourView.setMinHour(1);
            Date date = null;
            if (data.getPlanId().equals(planId) && personPlanBean != null) {
                date = new Date(personPlanBean.getEatBegin());
                long eatTime = personPlanBean.getEatTime() * 60 * 60 * 1000L;
                long endTime = personPlanBean.getEatBegin() + eatTime;
                Date endDate = new Date(endTime);
                viewBinding.dietWindowInclude.endTime.setText(DateUtils.TIME_FORMAT.get().format(endDate));
                viewBinding.dietWindowInclude.startTime.setText(DateUtils.TIME_FORMAT.get().format(date));
                fastHours = personPlanBean.getFastTime();
                eatHours = personPlanBean.getEatTime();
                eatBeginText = DateUtils.TIME_FORMAT.get().format(date);
                eatEndText = DateUtils.TIME_FORMAT.get().format(endDate);
            } else {
                date = new Date(data.getEatBegin());
                viewBinding.dietWindowInclude.startTime.setText(DateUtils.TIME_FORMAT.get().format(date));
                viewBinding.dietWindowInclude.endTime.setText(DateUtils.TIME_FORMAT.get().format(new Date(data.getEatEnd())));
                fastHours = data.getFastTime();
                eatHours = data.getEatTime();
                eatBeginText = DateUtils.TIME_FORMAT.get().format(date);
                eatEndText = DateUtils.TIME_FORMAT.get().format(new Date(data.getEatEnd()));
            }
            // Set once the begin time is known: the hour view reports the value to onEatHourChanged,
            // which reads eatBeginText.
            viewBinding.dietWindowInclude.dietHourView.setTimeValue(String.valueOf(eatHours));
            viewBinding.dietWindowInclude.dietTimePick.setCurrentTime(date.getHours(), date.getMinutes());
            if (data.getPlanId().equals(planId)) {
                viewBinding.startFasting.setText(getString(R.string.plan_processing));
            } else {
                viewBinding.startFasting.setText(getString(R.string.start_fasting));
            }

        } else {
            viewBinding.dietWindowInclude.fastingContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.fastingEatContainer.setVisibility(View.GONE);
            viewBinding.dietWindowInclude.dietContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.titleContainer.setVisibility(View.VISIBLE);
            viewBinding.dietWindowInclude.dietTimePick.setVisibility(View.VISIBLE);
        }
        // Runs after the visibility changes, because the button container's measured height
        // depends on them.
        adjustBottomMargin();
    }

    /**
     * Called by the time picker. Only tags that show a begin time (1, 2, 3 and 6) recompute the
     * end time; for example, "12:00" with eatHours 8 gives "20:00".
     */
    public final void onBeginTimeSelected(String time) {
        if (planDetail == null) {
            return;
        }
        if (planDetail.getTagType() == 1 || planDetail.getTagType() == 2 || planDetail.getTagType() == 3 || planDetail.getTagType() == 6) {
            eatBeginText = time;
            viewBinding.dietWindowInclude.startTime.setText(time);
            long eatTime = eatHours * 60 * 60 * 1000L;
            long endTime = DateUtils.parseDateMillis(eatBeginText) + eatTime;
            eatEndText = DateUtils.TIME_FORMAT.get().format(endTime);
            viewBinding.dietWindowInclude.endTime.setText(eatEndText);
        }
    }


    /**
     * Reads the Intent extras before anything else here uses planBean; getTagType is called
     * without a null check, so this screen must be started with a plan.
     */
    @Override
    public void initView() {
        showInitView(viewBinding.contentContainer);
        planBean = getIntent().getParcelableExtra("plan_detail");
        planId = getIntent().getStringExtra("plan_id");
        // Tags 1, 2 and 3 each get their own palette, logo and section drawables. All other tags
        // share one palette and differ only in their logo.
        if (planBean.getTagType() == 1) {
            viewBinding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_F2FAE7));
            viewBinding.modelStar.setBgColor(getResources().getColor(R.color.color_D9EFBA));
            viewBinding.modelStar.setStarColor(getResources().getColor(R.color.color_B2D97B));
            viewBinding.experienceMode.setText(planBean.getName());
            viewBinding.startFasting.setBackgroundResource(R.drawable.start_fasting_back1);
            viewBinding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back1);
            viewBinding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_83CB59));
            viewBinding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_83CB59));
            viewBinding.detailLogo.setImageResource(R.drawable.ic_common_plan);
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_83CB59), android.graphics.PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_83CB59), android.graphics.PorterDuff.Mode.SRC_ATOP);
            applySectionStyle(R.drawable.left_section_drawable, R.drawable.right_section_drawable, getResources().getColor(R.color.color_83CB59));
        } else if (planBean.getTagType() == 2) {
            viewBinding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_FFF5E1));
            viewBinding.modelStar.setBgColor(getResources().getColor(R.color.color_FFEBC6));
            viewBinding.modelStar.setStarColor(getResources().getColor(R.color.color_FFC967));
            viewBinding.experienceMode.setText(planBean.getName());
            viewBinding.startFasting.setBackgroundResource(R.drawable.start_fasting_back2);
            viewBinding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back2);
            viewBinding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_FFAC18));
            viewBinding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_FFAC18));
            viewBinding.detailLogo.setImageResource(R.drawable.ic_classic_plan);
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_FFAC18), android.graphics.PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_FFAC18), android.graphics.PorterDuff.Mode.SRC_ATOP);
            applySectionStyle(R.drawable.left_section_drawable1, R.drawable.right_section_drawable1, getResources().getColor(R.color.color_FFAC18));
        } else if (planBean.getTagType() == 3) {
            viewBinding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_E2E8FF));
            viewBinding.modelStar.setBgColor(getResources().getColor(R.color.color_C8D3FF));
            viewBinding.modelStar.setStarColor(getResources().getColor(R.color.color_A6B7FF));
            viewBinding.experienceMode.setText(planBean.getName());
            viewBinding.detailLogo.setImageResource(R.drawable.ic_challenge_plan);
            viewBinding.startFasting.setBackgroundResource(R.drawable.start_fasting_back3);
            viewBinding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back3);
            viewBinding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_607DFC));
            viewBinding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_607DFC));
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_607DFC), android.graphics.PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_607DFC), android.graphics.PorterDuff.Mode.SRC_ATOP);
            applySectionStyle(R.drawable.left_section_drawable2, R.drawable.right_section_drawable2, getResources().getColor(R.color.color_607DFC));

        } else {
            if (planBean.getTagType() == 4) {
                viewBinding.detailLogo.setImageResource(R.drawable.ic_customize_plan);
            } else if (planBean.getTagType() == 5) {
                viewBinding.detailLogo.setImageResource(R.drawable.ic_chrome_plan);
            } else {
                viewBinding.detailLogo.setImageResource(R.drawable.ic_every_day_plan);
            }
            viewBinding.detailContainer.setBackgroundColor(getResources().getColor(R.color.color_E1F0F5));
            // Shared-palette plans hide the rating and the mode name.
            viewBinding.modelStar.setVisibility(View.GONE);
            viewBinding.experienceMode.setVisibility(View.GONE);
            viewBinding.startFasting.setBackgroundResource(R.drawable.start_fasting_back4);
            viewBinding.introduceDesc.setStateTextColor(getResources().getColor(R.color.color_4ECEF9));
            viewBinding.dietSuggestInclude.layoutExpand.setTextColor(getResources().getColor(R.color.color_4ECEF9));
            viewBinding.memberRecipeContainer.dietBack.setBackgroundResource(R.drawable.start_fasting_back4);
            expandDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_expand_down);
            expandDrawable.setColorFilter(getResources().getColor(R.color.color_4ECEF9), android.graphics.PorterDuff.Mode.SRC_ATOP);
            collapseDrawable = DrawableUtils.getDrawable(this, R.drawable.ic_pack_up);
            collapseDrawable.setColorFilter(getResources().getColor(R.color.color_4ECEF9), android.graphics.PorterDuff.Mode.SRC_ATOP);
            applySectionStyle(R.drawable.left_section_drawable3, R.drawable.right_section_drawable3, getResources().getColor(R.color.color_4ECEF9));
        }
        // The section starts collapsed, which matches the expand label set here; onClick swaps the
        // label and icon on each toggle.
        viewBinding.dietSuggestInclude.layoutExpand.setText(getString(R.string.expand_string));
        viewBinding.dietSuggestInclude.layoutExpand.setOnClickListener(this);
        viewBinding.memberRecipeContainer.launchPager.setNoScroll(false);

        viewBinding.memberRecipeContainer.dietTab.setSnapOnTabClick(true);
        viewBinding.startFasting.setOnClickListener(this);
        viewBinding.toggleDietWindow.setOnClickListener(this);
        // The member entry points go through ThrottledClickListener, which wraps this activity's
        // onClick.
        viewBinding.memberRecipeContainer.recipeMemberContainer.setOnClickListener(new ThrottledClickListener(this));
        viewBinding.memberRecipeContainer.openMember.setOnClickListener(new ThrottledClickListener(this));
    }

    /**
     * Also re-run by the refresh event, so it resets every member-related view it touches. It
     * calls setupEatTabs again when recipes are shown.
     */
    public final void updateMemberViews(PlanDetailBean data) {
        // In mode 1 every plan except tag type 1 is marked as a member plan
        if (AppConfig.defaultMode == 1) {
            viewBinding.customVip.setVisibility(View.VISIBLE);
            viewBinding.memberIcon.setVisibility(View.VISIBLE);
            if (data.getTagType() == 1) {
                viewBinding.customVip.setVisibility(View.GONE);
                viewBinding.memberIcon.setVisibility(View.GONE);
            } else if (data.getTagType() == 2) {
                viewBinding.memberIcon.setImageResource(R.drawable.ic_orange_member);
            } else if (data.getTagType() == 3) {
                viewBinding.memberIcon.setImageResource(R.drawable.ic_purple_member);
            } else if (data.getTagType() == 4 || data.getTagType() == 5 || data.getTagType() == 6) {
                viewBinding.memberIcon.setImageResource(R.drawable.ic_blue_member);
            }
            // Recipes are offered only for tags 1, 2 and 3; tag 3 is read from planBean here, and
            // the other tags are read from the detail.
            if (data.getTagType() == 1 || data.getTagType() == 2 || planBean.getTagType() == 3) {
                if (data.getEat() != null) {
                    // In mode 1 the recipe tabs are still built, but the list container is hidden
                    // behind the member prompt.
                    viewBinding.memberRecipeContainer.openMember.setVisibility(View.VISIBLE);
                    viewBinding.memberRecipeContainer.recipeMemberContainer.setVisibility(View.VISIBLE);
                    viewBinding.memberRecipeContainer.recipeListContainer.setVisibility(View.GONE);
                    viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.VISIBLE);
                    setupEatTabs(data.getEat(), data.getTagType());
                } else {
                    viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
                }
            } else {
                viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
            }
        } else {
            viewBinding.customVip.setVisibility(View.GONE);
            viewBinding.memberIcon.setVisibility(View.GONE);
            viewBinding.memberRecipeContainer.openMember.setVisibility(View.GONE);
            viewBinding.memberRecipeContainer.recipeMemberContainer.setVisibility(View.GONE);
            if (data.getTagType() == 1 || data.getTagType() == 2 || planBean.getTagType() == 3) {
                if (data.getEat() != null) {
                    viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.VISIBLE);
                    viewBinding.memberRecipeContainer.recipeListContainer.setVisibility(View.VISIBLE);
                    setupEatTabs(data.getEat(), data.getTagType());
                } else {
                    viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
                }
            } else {
                viewBinding.memberRecipeContainer.recipeRecommend.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public ActivityPlanDetailBinding createViewBinding() {
        return ActivityPlanDetailBinding.inflate(getLayoutInflater());
    }

    /**
     * The factory is obtained from a shared getInstance call with the application.
     */
    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


    /**
     * Connects the picker callbacks to the handlers that keep the time fields current.
     */
    @Override
    public void loadData() {
        viewBinding.dietWindowInclude.dietTimePick.setSelectWeightCallback(
                new OnSelectWeightCallback() {
                    @Override
                    public void onSelected(String time) {
                        onBeginTimeSelected(time);
                    }
                }
        );
        viewBinding.dietWindowInclude.dietHourView.setTimeCallback(new HourTimerView.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(String time) {
                onEatHourChanged(time);
            }
        });
        // Only tag 5 takes fasting hours from this counter; tag 6 derives them from the eating
        // hours instead.
        viewBinding.dietWindowInclude.fastingHourView.setTimeCallback(new HourTimerView.OnTimeChangeListener() {
            @Override
            public void onTimeChanged(String time) {
                if (planDetail.getTagType() == 5) {
                    fastHours = Integer.parseInt(time);
                }
            }
        });

        // Keeps selectedTypeValue in step with the visible tab, so the submitted record carries
        // the chosen recipe type.
        viewBinding.memberRecipeContainer.dietTab.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelected(int position) {
                if (typeValues != null && typeValues.size() > position) {
                    selectedTypeValue = typeValues.get(position);
                }
            }

            @Override
            public void onTabReselected(int position) {

            }
        });
    }

    /**
     * Gives the three suggestion sections the same left and right marker drawables, and gives
     * their titles the plan's accent colour.
     */
    public final void applySectionStyle(int leftDrawableRes, int rightDrawableRes, int titleColor) {
        viewBinding.dietSuggestInclude.pointLeft.setBackgroundResource(leftDrawableRes);
        viewBinding.dietSuggestInclude.pointRight.setBackgroundResource(rightDrawableRes);
        viewBinding.dietSuggestInclude.suggestLeft.setBackgroundResource(leftDrawableRes);
        viewBinding.dietSuggestInclude.suggestRight.setBackgroundResource(rightDrawableRes);
        viewBinding.dietSuggestInclude.noticeLeft.setBackgroundResource(leftDrawableRes);
        viewBinding.dietSuggestInclude.noticeRight.setBackgroundResource(rightDrawableRes);

        viewBinding.dietSuggestInclude.dietEssentials.setTextColor(titleColor);
        viewBinding.dietSuggestInclude.planSuggest.setTextColor(titleColor);
        viewBinding.dietSuggestInclude.dietPrecautions.setTextColor(titleColor);
    }

    /**
     * Fills the plain text fields, then hands off to updateMemberViews.
     */
    @SuppressLint("SetTextI18n")
    public final void bindPlanInfo(PlanDetailBean data) {
        String planTitle = planBean.getTitle();
        viewBinding.modelTime.setText(planTitle);
        if (data.getTagType() == 1 || data.getTagType() == 2 || data.getTagType() == 3) {
            // Tags outside 1–3 get a trailing "-" after the title in the suggestion heading.
            viewBinding.dietSuggestInclude.suggestTitle.setText(String.format(getString(R.string.diet_suggest), planTitle));
        } else {
            viewBinding.dietSuggestInclude.suggestTitle.setText(String.format(getString(R.string.diet_suggest), planTitle + "-"));
        }

        viewBinding.introduceDesc.setText(data.getIntroduce());
        viewBinding.dietSuggestInclude.dietPoint.setText(data.getEatPoint());
        viewBinding.dietSuggestInclude.suggestDesc.setText(data.getPlanReco());
        viewBinding.dietSuggestInclude.noticeEvent.setText(data.getNote());
        updateMemberViews(data);
    }

    /**
     * Handles the expand toggle, the start and toggle buttons, and both member entry points in one
     * place; every path except the expand toggle waits for planDetail.
     */
    @Override
    public void onClick(View v) {
        if (v == viewBinding.dietSuggestInclude.layoutExpand) {
            if (viewBinding.dietSuggestInclude.suggestExpand.isExpanded()) {
                viewBinding.dietSuggestInclude.layoutExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, expandDrawable, null);
                viewBinding.dietSuggestInclude.suggestExpand.collapse();
                viewBinding.dietSuggestInclude.layoutExpand.setText(getString(R.string.expand_string));
            } else {
                viewBinding.dietSuggestInclude.layoutExpand.setCompoundDrawablesWithIntrinsicBounds(null, null, collapseDrawable, null);
                viewBinding.dietSuggestInclude.suggestExpand.expand();
                viewBinding.dietSuggestInclude.layoutExpand.setText(getString(R.string.collapsed_string));
            }
        } else if (v == viewBinding.startFasting) {
            if (planDetail == null) {
                return;
            }
            if (AppConfig.defaultMode == 1) {
                if (planDetail.getTagType() != 1) {
                    startActivity(FastingVipActivity.class);
                    return;
                }
            }
            // For the running plan, tag 4 uses the button label set in bindPlanState to choose
            // between fasting and eating, and every other tag asks before restarting.
            if (planId.equals(planDetail.getPlanId())) {
                if (planDetail.getTagType() == 4) {
                    if (viewBinding.startFasting.getText().toString().equals(getString(R.string.start_fasting_now))) {
                        startPlan(planDetail);
                    } else {
                        startEatingPlan(planDetail);
                    }
                } else {
                    showRestartDialog(planDetail);
                }

            } else {
                startPlan(planDetail);
            }
        } else if (v == viewBinding.toggleDietWindow) {
            if (planDetail == null) {
                return;
            }
            if (AppConfig.defaultMode == 1) {
                if (planDetail.getTagType() != 1) {
                    startActivity(FastingVipActivity.class);
                    return;
                }
            }
            // The toggle label decides the action: the switch label starts eating, and any other
            // label just closes the screen.
            if (viewBinding.toggleDietWindow.getText().toString().equals(getString(R.string.toggle_diet_window))) {
                startEatingPlan(planDetail);
            } else {
                finish();
            }

        } else if (v == viewBinding.memberRecipeContainer.recipeMemberContainer) {
            if (planDetail == null) {
                return;
            }
            startActivity(FastingVipActivity.class);
        } else if (v == viewBinding.memberRecipeContainer.openMember) {
            if (planDetail == null) {
                return;
            }
            startActivity(FastingVipActivity.class);
        }
    }

    /**
     * Builds a fresh dialog each time unless one is already showing. Close and "think again" only
     * dismiss it, and confirm dismisses it before calling startPlan.
     */
    public final void showRestartDialog(PlanDetailBean data) {
        if (restartDialog != null && restartDialog.isShowing()) {
            return;
        }
        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
        restartDialog = DialogUtils.createDialog(this, dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);

        dialogBinding.titleView.setText("需要重新开始本条计划吗？");
        dialogBinding.cancelButton.setText("再想想");
        dialogBinding.confirmButton.setText("重新开始");

        dialogBinding.closeButton.setOnClickListener(this::dismissRestartDialog);
        dialogBinding.cancelButton.setOnClickListener(this::onThinkAgainClicked);
        dialogBinding.confirmButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        restartDialog.dismiss();
                        startPlan(data);
                    }
                }
        );
    }

    private void dismissRestartDialog(View v) {
        restartDialog.dismiss();
    }

    private void onThinkAgainClicked(View v) {
        restartDialog.dismiss();
    }

    /**
     * Only tag 4 is handled. It saves an 8-hour eating, 16-hour fasting plan and an eating record
     * (status 0) that ends 8 hours from now, which is 28,800,000 ms, and then submits with zero
     * start and end times.
     */
    public final void startEatingPlan(PlanDetailBean data) {
        if (data.getTagType() == 4) {
            // The start is today's date joined with eatBeginText through the date markers, so it
            // always falls on the current calendar day.
            long startTime = DateUtils.
                    parseDateTime(
                            DateUtils.getYear() +
                                    "年" +
                                    DateUtils.getCurrentMonth() +
                                    "月" +
                                    DateUtils.getCurrentDay() +
                                    "日" + " " + eatBeginText);
            String json = JsonUtils.toJson(new PersonPlanBean(8, 16, startTime, data.getPlanId(), planBean.getTitle()));
            SpUtils.putString("current_plan", json);
            FastOrEatBean fastOrEatBean = new FastOrEatBean();
            fastOrEatBean.setTitle(planBean.getTitle());
            fastOrEatBean.setPlanId(data.getPlanId());
            fastOrEatBean.setStartTime(System.currentTimeMillis());
            fastOrEatBean.setEndTime(System.currentTimeMillis() + 8 * 60 * 60 * 1000);
            fastOrEatBean.setFastingTime(16);
            fastOrEatBean.setEatTime(8);
            fastOrEatBean.setStatus(0);
            FastingRepository.getInstance().saveFastOrEat(fastOrEatBean);
            viewModel.submitEatRecord(data.getPlanId(), 0, 0, fastHours, eatHours, selectedTypeValue);
        }
    }

    /**
     * Saves "current_plan" for every tag, but builds and submits a record only for tags 1–6. The
     * record says whether the user is now eating (status 0) or fasting (status 1) and when that
     * state ends. A successful submit then finishes the screen through the save observer.
     */
    public final void startPlan(PlanDetailBean data) {
        long startTime = DateUtils.
                parseDateTime(
                        DateUtils.getYear() +
                                "年" +
                                DateUtils.getCurrentMonth() +
                                "月" +
                                DateUtils.getCurrentDay() +
                                "日" + " " + eatBeginText);
        String json;
        // Tag 4 always saves a fixed 8 eating and 16 fasting hours; other tags save the picker
        // values, in the same eat-then-fast argument order.
        if (data.getTagType() == 4) {
            json = JsonUtils.toJson(new PersonPlanBean(8, 16, startTime, data.getPlanId(), planBean.getTitle()));
        } else {
            json = JsonUtils.toJson(new PersonPlanBean(eatHours, fastHours, startTime, data.getPlanId(), planBean.getTitle()));
        }
        SpUtils.putString("current_plan", json);
        long endTime;
        // The window end is the start plus the eating hours; for example, a start of 10:00 with
        // eatHours 8 gives a window from 10:00 to 18:00 today.
        long eatTime = eatHours * 60 * 60 * 1000L;

        endTime = startTime + eatTime;

        FastOrEatBean fastOrEatBean = null;
        if (data.getTagType() == 1 ||
                data.getTagType() == 2 ||
                data.getTagType() == 3) {
            fastOrEatBean = new FastOrEatBean();
            fastOrEatBean.setTitle(planBean.getTitle());
            fastOrEatBean.setPlanId(data.getPlanId());
            fastOrEatBean.setStartTime(System.currentTimeMillis());
            fastOrEatBean.setFastingTime(fastHours);
            fastOrEatBean.setEatTime(eatHours);
            // Inside the window the record is eating until the window closes. Before 10:00 it is
            // fasting until 10:00. After 18:00 it is fasting until 10:00 the next day, which is
            // startTime plus 86,400,000 ms.
            if (System.currentTimeMillis() >= startTime &&
                    System.currentTimeMillis() < endTime) {
                fastOrEatBean.setStatus(0);
                fastOrEatBean.setEndTime(endTime);
            } else if (System.currentTimeMillis() < startTime) {
                fastOrEatBean.setStatus(1);
                fastOrEatBean.setEndTime(startTime);
            } else {
                fastOrEatBean.setStatus(1);
                fastOrEatBean.setEndTime(startTime + 24 * 60 * 60 * 1000);
            }
        } else if (data.getTagType() == 4) {
            fastOrEatBean = new FastOrEatBean();
            fastOrEatBean.setTitle(planBean.getTitle());
            fastOrEatBean.setPlanId(data.getPlanId());
            fastOrEatBean.setStartTime(System.currentTimeMillis());
            fastOrEatBean.setEndTime(System.currentTimeMillis() + 16 * 60 * 60 * 1000);
            fastOrEatBean.setFastingTime(16);
            fastOrEatBean.setEatTime(8);
            fastOrEatBean.setStatus(1);
        } else if (data.getTagType() == 5) {
            fastOrEatBean = new FastOrEatBean();
            fastOrEatBean.setTitle(planBean.getTitle());
            fastOrEatBean.setPlanId(data.getPlanId());
            fastOrEatBean.setFastingTime(fastHours);
            fastOrEatBean.setEatTime(eatHours);
            fastOrEatBean.setStartTime(System.currentTimeMillis());
            fastOrEatBean.setEndTime(System.currentTimeMillis() + fastHours * 60 * 60 * 1000L);
            fastOrEatBean.setStatus(1);

        } else if (data.getTagType() == 6) {
            fastOrEatBean = new FastOrEatBean();
            fastOrEatBean.setTitle(planBean.getTitle());
            fastOrEatBean.setPlanId(data.getPlanId());
            fastOrEatBean.setStartTime(System.currentTimeMillis());
            fastOrEatBean.setFastingTime(fastHours);
            fastOrEatBean.setEatTime(eatHours);
            if (System.currentTimeMillis() >= startTime &&
                    System.currentTimeMillis() < endTime) {
                fastOrEatBean.setStatus(0);
                fastOrEatBean.setEndTime(startTime + eatHours * 60 * 60 * 1000L);
            } else if (System.currentTimeMillis() < startTime) {
                fastOrEatBean.setStatus(1);
                fastOrEatBean.setEndTime(startTime);
            } else {
                fastOrEatBean.setStatus(1);
                fastOrEatBean.setEndTime(startTime + 24 * 60 * 60 * 1000);
            }
        }


        // A null record, which happens for tags outside 1–6, skips both the local save and the
        // submit, so the save observer never fires and the screen stays open.
        if (fastOrEatBean != null) {
            FastingRepository.getInstance().saveFastOrEat(fastOrEatBean);
            viewModel.submitEatRecord(data.getPlanId(), startTime, endTime, fastHours, eatHours, selectedTypeValue);
        }

    }
}
