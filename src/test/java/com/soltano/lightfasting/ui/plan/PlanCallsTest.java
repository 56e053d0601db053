/*
 * Exercises PlanViewModel directly over a PlanApi, with no screen. logIn builds the view model and
 * observes its LiveData forever, so whatever the calls post lands in the sections reference and
 * the saved counter. The list test checks the default layout, then submits an eat record for plan
 * 5. It reloads and expects a current-plan header with plan 5 just below it. The detail test
 * checks the parsed detail of plan 1, including its eating window and food entries.
 */
package com.soltano.lightfasting.ui.plan;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.soltano.lightfasting.bean.PlanBean;
import com.soltano.lightfasting.bean.PlanDetailBean;
import com.soltano.lightfasting.bean.PlanSection;
import com.soltano.lightfasting.ui.plan.viewmodel.PlanViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import api.PlanApi;

/** The plan calls the plan list and detail rest on, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PlanCallsTest {

    private PlanViewModel viewModel;
    /**
     * Holds the last posted section list; it is set to null before a reload so await can tell the
     * new post from the old one.
     */
    private final AtomicReference<List<PlanSection>> sections = new AtomicReference<>();
    /**
     * Counts posts on the save LiveData; one submit must give exactly one.
     */
    private final AtomicInteger saved = new AtomicInteger();

    @Before
    public void logIn() throws Exception {
        login("");
        Application app = RuntimeEnvironment.getApplication();
        viewModel = new PlanViewModel(app, new PlanApi(app));
        // observeForever needs no lifecycle owner, so these observers stay active for the whole
        // test.
        viewModel.getPlanSectionsLiveData().observeForever(sections::set);
        viewModel.getSaveSuccessLiveData().observeForever(v -> saved.incrementAndGet());
    }

    @Test
    public void listHasBothSectionsAndTheStartedPlanOnTop() {
        viewModel.getPlanList("");
        await(() -> sections.get() != null);
        assertEquals("固定窗口期时长", sections.get().get(0).getObject());
        // Eight entries counting headers and plans; a header's object is its title string.
        assertEquals(8, sections.get().size());
        // Before anything is started, the default plan posted is plan 2.
        assertEquals("2", viewModel.getDefaultPlanLiveData().getValue().getId());

        // Only the save post is checked afterwards; the other arguments are not read back by the
        // assertions.
        viewModel.submitEatRecord("5", 0, 0, 20, 4, "");
        await(() -> saved.get() == 1);
        // Cleared so the next await waits for the reloaded list, not the earlier one.
        sections.set(null);
        viewModel.getPlanList("");
        await(() -> sections.get() != null);
        // With a plan started, index 0 becomes a header titled with the current-plan text and
        // index 1 holds that plan.
        assertTrue(sections.get().get(0).isHeader());
        assertEquals("当前计划", sections.get().get(0).getObject());
        assertEquals("5", ((PlanBean) sections.get().get(1).getObject()).getId());
        assertEquals("5", viewModel.getCurrentPlanIdLiveData().getValue());
    }

    @Test
    public void detailOfAPlanWithADailyWindow() {
        AtomicReference<PlanDetailBean> detail = new AtomicReference<>();
        viewModel.getPlanDetailLiveData().observeForever(detail::set);
        viewModel.getPlanDetail("1");
        await(() -> detail.get() != null);
        assertEquals(2, detail.get().getTagType());
        // The window is eatEnd minus eatBegin in milliseconds: 8 * 3600000 = 28800000, eight
        // hours.
        assertEquals(8 * 3600_000L, detail.get().getEatEnd() - detail.get().getEatBegin());
        assertEquals(2, detail.get().getEat().size());
        // Reads the second eat entry, its first eat-data group and that group's first food.
        assertEquals("鸡胸肉", detail.get().getEat().get(1).getEatData().get(0).getData().get(0).getName());
    }
}
