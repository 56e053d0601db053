/*
 * Shows MainActivity's recipe tab through its bottom bar, moves its ViewPager to a category and
 * works on the page that category shows. The @Before starts the test backend and resets
 * AppConfig.vipStatus to 0, so each test starts as a non-member unless it logs in. category()
 * caches the CookBookFragment and stores the shown page in the page field. adapter(), item(),
 * refreshListener() and nextStarted() all read that field, so category() must run first.
 */
package com.soltano.lightfasting.ui.cookbook;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.showTab;
import static com.soltano.lightfasting.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.ui.cookbook.fragment.CBookGridFragment;
import com.soltano.lightfasting.ui.cookbook.fragment.CBookListFragment;
import com.soltano.lightfasting.ui.cookbook.fragment.CookBookFragment;

import net.ellazo.RequestBodyBuilder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.List;

import app.prefs.AppConfig;

/** The recipe tab: its categories, the list and grid pages, and the member gate on paid recipes. */
@RunWith(RobolectricTestRunner.class)
public class CookBookPagesTest {

    private CookBookFragment cookBook;
    private Fragment page;

    @Before
    public void setUp() throws Exception {
        BackendServer.start();
        AppConfig.vipStatus = 0;
    }

    @Test
    public void categoriesBecomeTabsWithAListOrGridPage() throws Exception {
        // Index 0 carries category 1 and index 1 carries 11, both as list pages; index 2 carries
        // category 2 as a grid.
        assertTrue(category(0, "1") instanceof CBookListFragment);
        assertEquals(List.of("轻断食餐单", "减脂周计划", "低卡早餐", "清爽晚餐"), texts(cookBook.viewBinding.tablayout));
        assertTrue(category(1, "11") instanceof CBookListFragment);
        assertTrue(category(2, "2") instanceof CBookGridFragment);
    }

    @Test
    public void gridPageLoadsMoreAndBadgesPaidRecipes() throws Exception {
        category(2, "2");
        BaseQuickAdapter<BookItem, ?> adapter = adapter();
        // The first load gives 10 items; loadMoreToLoading fetches the next page, bringing the
        // total to 12, after which load-more ends.
        await(() -> adapter.getData().size() == 10);

        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);

        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        // Item 3 shows item_vip_icon; item 0 does not.
        assertEquals(View.VISIBLE, item(3).findViewById(R.id.item_vip_icon).getVisibility());
        assertNotEquals(View.VISIBLE, item(0).findViewById(R.id.item_vip_icon).getVisibility());

        // A refresh reloads only the first page of 10 items and sets load-more back to Complete,
        // so paging can resume.
        refreshListener().onRefresh();
        await(() -> adapter.getData().size() == 10);
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void paidRecipeSendsANonMemberToMembership() throws Exception {
        category(2, "2");
        await(() -> adapter().getData().size() == 10);

        // With vipStatus 0, item 3 starts FastingVipActivity instead of a detail, while item 0
        // opens CBookListDetailActivity with id 201.
        item(3).performClick();
        assertEquals("com.soltano.lightfasting.ui.member.FastingVipActivity", nextStarted().getComponent().getClassName());
        item(0).performClick();
        Intent detail = nextStarted();
        assertEquals(CBookListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("cbook_index"));
    }

    @Test
    public void memberOpensAPaidMealPlan() throws Exception {
        // The backend user becomes a member before the tab is shown; the await covers both
        // AppConfig.vipStatus reaching 2 and the four items loading.
        login("").isVip = 2;
        category(0, "1");
        await(() -> AppConfig.vipStatus == 2 && adapter().getData().size() == 4);

        // As a member, item 2 opens CBookGridDetailActivity for plan 103.
        item(2).performClick();
        Intent detail = nextStarted();
        assertEquals(CBookGridDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("cbook_index"));
    }

    @Test
    public void categoryWithoutRecipesShowsTheEmptyPage() throws Exception {
        // Each category of the backend's list has recipes, so the page of an empty one stands alone.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow attaches the fragment at once, so its load of category 9 starts without
        // further idling.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, CBookGridFragment.newInstance("9")).commitNow();
        await(() -> texts(host.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void failedLoadShowsTheErrorPageOnTheGrid() throws Exception {
        // The tab is first shown with the real host so its categories load; only the grid page's
        // load then meets the unreachable port.
        category(0, "1");
        String host = AppConfig.host;
        AppConfig.host = "http://127.0.0.1:1/";
        RequestBodyBuilder.instances.clear();
        try {
            category(2, "2");
            await(() -> texts(page.requireView()).contains("加载失败，点击重试"));
        } finally {
            AppConfig.host = host;
            RequestBodyBuilder.instances.clear();
        }
    }

    /** The recipe tab, as the bottom bar shows it, switched to the category tab at the index; answers that category's page. */
    private Fragment category(int index, String type) throws Exception {
        if (cookBook == null) {
            cookBook = showTab(R.id.recipe_nav);
        }
        // The pager has its four categories only after the category request answers.
        await(() -> cookBook.pagerAdapter.getItemCount() == 4);
        cookBook.viewBinding.viewPager.setCurrentItem(index, false);
        // The assignment inside the lambda keeps the found fragment in page for the later helpers.
        await(() -> (page = shown(type)) != null);
        return page;
    }

    private Fragment shown(String type) {
        for (Fragment child : cookBook.getChildFragmentManager().getFragments()) {
            // Only a resumed child counts, since the pager can keep pages it has created but is
            // not showing.
            if (child.isResumed() && type.equals(child.requireArguments().getString("cbook_index"))) {
                return child;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<BookItem, ?> adapter() {
        return (BaseQuickAdapter<BookItem, ?>) ((RecyclerView) page.requireView().findViewById(R.id.collect_recycle)).getAdapter();
    }

    private View item(int position) {
        RecyclerView recycler = page.requireView().findViewById(R.id.collect_recycle);
        // The recycler is laid out at 1080 by 5000 so view holders exist for the asked positions;
        // for one not laid out, the lookup gives null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pull-to-refresh listener the page set, as a pull runs it. */
    private SwipeRefreshLayout.OnRefreshListener refreshListener() {
        try {
            // SwipeRefreshLayout keeps its listener in the private field mListener; calling
            // onRefresh on it does what a pull runs.
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(page.requireView().findViewById(R.id.swipe_fresh));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Intent nextStarted() {
        // getNextStartedActivity takes the intent off Robolectric's queue, so each call sees the
        // next start in order.
        return shadowOf(page.requireActivity()).getNextStartedActivity();
    }
}
