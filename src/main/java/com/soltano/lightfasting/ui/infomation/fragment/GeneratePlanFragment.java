package com.soltano.lightfasting.ui.infomation.fragment;

import com.soltano.lightfasting.common.base.BaseFragment;
import com.soltano.lightfasting.databinding.FragmentGeneratePlanBinding;
import com.soltano.lightfasting.ui.infomation.BodyInformationActivity;
import com.soltano.lightfasting.widget.common.PlanLoadingView;

/**
 * The page shown while the answers are uploaded: its loading tips run one after another, the ring
 * filling a quarter with each, and at the end the questionnaire may go on to the plan.
 */
public class GeneratePlanFragment extends BaseFragment<FragmentGeneratePlanBinding> {

    public boolean finished;

    @Override
    public FragmentGeneratePlanBinding createViewBinding() {
        return FragmentGeneratePlanBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Four steps, one for each tip; each finished tip adds one.
        viewBinding.generateProgress.setMax(4);
    }

    public void start() {
        // Reset so that a restart waits for all four tips again.
        finished = false;
        PlanLoadingView[] tips = {viewBinding.questionLoadingView, viewBinding.bmiLoadingView,
                viewBinding.fastingLoadingView, viewBinding.planLoadingView};
        for (int i = 0; i < tips.length; i++) {
            // A fresh final copy for each pass of the loop: the end of tip i sets the progress to
            // i + 1 and starts tip i + 1.
            int done = i + 1;
            tips[i].setOnAnimEndListener(() -> {
                viewBinding.generateProgress.setProgress(done);
                if (done < tips.length) {
                    tips[done].start();
                } else {
                    // Set before calling openGeneratedPlan, which checks it. If the server's
                    // answer is still out, the activity's observer opens the plan once the answer
                    // arrives.
                    finished = true;
                    ((BodyInformationActivity) activity).openGeneratedPlan();
                }
            });
        }
        tips[0].start();
    }
}
