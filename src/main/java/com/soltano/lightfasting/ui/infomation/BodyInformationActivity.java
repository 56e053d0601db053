package com.soltano.lightfasting.ui.infomation;

import android.os.Bundle;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.util.Consumer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.adapter.InformationPagerAdapter;
import com.soltano.lightfasting.bean.InitInformationBean;
import com.soltano.lightfasting.bean.PersonModel;
import com.soltano.lightfasting.bean.PersonSlimBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityBodyInformationBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.infomation.fragment.BreakfastTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.CurrentWeightFragment;
import com.soltano.lightfasting.ui.infomation.fragment.DinnerTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.ExerciseAmountFragment;
import com.soltano.lightfasting.ui.infomation.fragment.FastingAgeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.GenderFragment;
import com.soltano.lightfasting.ui.infomation.fragment.GeneratePlanFragment;
import com.soltano.lightfasting.ui.infomation.fragment.HeightFragment;
import com.soltano.lightfasting.ui.infomation.fragment.HungerTimeFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetModelFragment;
import com.soltano.lightfasting.ui.infomation.fragment.TargetWeightFragment;
import com.soltano.lightfasting.ui.infomation.viewmodel.InformationViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;
import com.soltano.lightfasting.widget.radiogroup.NestRadioLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.prefs.AppConfig;
import v4.SpUtils;

/**
 * The questionnaire a new user answers after the splash, a page per question in the order the
 * server lists the topics. The answers are gathered into one PersonModel; the last page's next
 * uploads it while the generate-plan page runs, and the answer opens GeneratedPlanActivity.
 */
public class BodyInformationActivity extends BaseMVVMActivity<ActivityBodyInformationBinding, InformationViewModel> {

    /**
     * Answers are collected here, not only through AppManager: the pages cast their activity to
     * this class and write into it directly, so these fragments work only inside this activity.
     */
    public final PersonModel personModel = new PersonModel();
    public InformationPagerAdapter pagerAdapter;
    public GeneratePlanFragment generatePlanFragment;
    public PersonSlimBean personSlim;

    @Override
    public ActivityBodyInformationBinding createViewBinding() {
        return ActivityBodyInformationBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initAdapter() {
        pagerAdapter = new InformationPagerAdapter(getSupportFragmentManager(), new ArrayList<>());
        viewBinding.viewPager.setAdapter(pagerAdapter);
    }

    @Override
    public void initListener() {
        viewBinding.nextBtn.setOnClickListener(v -> nextPage());
        viewBinding.backBtn.setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void initEvents() {
        viewModel.getInitInfoData().observe(this, this::showQuestions);
        // personSlim is set before openGeneratedPlan runs, because that method checks it. If the
        // generate-plan page has not finished yet, that page calls openGeneratedPlan itself when
        // its last tip ends.
        viewModel.getPersonInfoData().observe(this, data -> {
            personSlim = data;
            savePerson(data);
            openGeneratedPlan();
        });
        // The height, weight, gender and target-weight pages post their answers here, where the
        // target-weight page reads them too.
        AppManager.getInstance().getHeightData().observe(this, personModel::setUserHeight);
        AppManager.getInstance().getWeightData().observe(this, personModel::setUserWeight);
        AppManager.getInstance().getGenderData().observe(this, option -> personModel.setSex(option.getValue()));
        AppManager.getInstance().getTargetWeightData().observe(this, personModel::setTargetWeight);
    }

    @Override
    public void loadData() {
        viewModel.loadInitInfo();
    }

    /** The topics in the server's order, then the generate-plan page; every page stays alive. */
    public void showQuestions(List<InitInformationBean> topics) {
        generatePlanFragment = new GeneratePlanFragment();
        // topics must hold at least 11 entries. Entry i feeds page i, so this order has to match
        // the order the server lists its topics in.
        pagerAdapter.replaceFragments(Arrays.asList(TargetFragment.newInstance(topics.get(0)),
                GenderFragment.newInstance(topics.get(1)), FastingAgeFragment.newInstance(topics.get(2)),
                HeightFragment.newInstance(topics.get(3)), CurrentWeightFragment.newInstance(topics.get(4)),
                TargetWeightFragment.newInstance(topics.get(5)), TargetModelFragment.newInstance(topics.get(6)),
                ExerciseAmountFragment.newInstance(topics.get(7)), BreakfastTimeFragment.newInstance(topics.get(8)),
                DinnerTimeFragment.newInstance(topics.get(9)), HungerTimeFragment.newInstance(topics.get(10)),
                generatePlanFragment));
        // With every page kept, all page views are built up front. Each page's default answer
        // reaches personModel before the upload, and generatePlanFragment has its binding by the
        // time start() is called.
        viewBinding.viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
    }

    /** Next question; from the last one, the upload while the generate-plan page runs. */
    public void nextPage() {
        // The last page is the generate-plan page, so the page before it is the last question.
        // With 12 pages, last is 11: pages 0 to 9 step forward, and page 10 submits.
        int last = pagerAdapter.getCount() - 1;
        int page = viewBinding.viewPager.getCurrentItem();
        if (page < last - 1) {
            viewBinding.viewPager.setCurrentItem(page + 1);
            return;
        }
        viewBinding.viewPager.setCurrentItem(last);
        // Disabling the button keeps a second tap from restarting the animation and sending the
        // answers again.
        viewBinding.nextBtn.setEnabled(false);
        generatePlanFragment.start();
        viewModel.submitPersonInfo(personModel, viewBinding.nextBtn);
    }

    /** The answer is kept where the record, plan and person screens read the profile. */
    public void savePerson(PersonSlimBean data) {
        // Sex and the numbers come from the server's answer, while the age comes from the local
        // personModel.
        SpUtils.putString(AppConfig.personSex, data.getSex());
        SpUtils.putString(AppConfig.personAge, personModel.getAge());
        // Each value goes to text and is parsed back, so whatever numeric type the bean holds is
        // stored as a double.
        SpUtils.putDouble(AppConfig.userHeight, Double.parseDouble(String.valueOf(data.getUserHight())));
        SpUtils.putDouble(AppConfig.initWeight, Double.parseDouble(String.valueOf(data.getUserWeight())));
        SpUtils.putDouble(AppConfig.targetWeight, Double.parseDouble(String.valueOf(data.getTargetWeight())));
    }

    /** Goes on once both the answer has come and the generate-plan page has run through. */
    public void openGeneratedPlan() {
        // Both the answer and the animation must be done, and either may come first; the second
        // one to arrive opens the plan. finish() keeps Back from returning to the questionnaire.
        if (personSlim != null && generatePlanFragment.finished) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("personSlim", personSlim);
            startActivity(GeneratedPlanActivity.class, bundle);
            finish();
        }
    }

    @Override
    public void onBackPressed() {
        // Back steps one question back and leaves only from the first page.
        int page = viewBinding.viewPager.getCurrentItem();
        if (page > 0) {
            viewBinding.viewPager.setCurrentItem(page - 1);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Shows a topic's options on a page's option layouts, in order, and hands on the checked one;
     * the first stays checked until the user picks another.
     */
    public static void showOptions(InitInformationBean topic, NestRadioGroup group, NestRadioLayout[] layouts,
                                   AppCompatTextView[] texts, Consumer<InitInformationBean.OptionsBean> onChecked) {
        List<InitInformationBean.OptionsBean> options = topic.getOptions();
        // Both loops stop at the shorter list. A page may pass fewer texts than options (the
        // gender page passes none), and layouts beyond the options stay unlabelled and are never
        // reported.
        for (int i = 0; i < texts.length && i < options.size(); i++) {
            texts[i].setText(options.get(i).getText());
        }
        // The listener is set before the first layout is checked, so the first option is handed on
        // as the default answer without a tap. layouts must not be empty.
        group.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            for (int i = 0; i < layouts.length && i < options.size(); i++) {
                // Layout i stands for option i, so layout order must follow the server's option
                // order.
                if (layouts[i].getId() == checkedId) {
                    onChecked.accept(options.get(i));
                }
            }
        });
        group.check(layouts[0].getId());
    }
}
