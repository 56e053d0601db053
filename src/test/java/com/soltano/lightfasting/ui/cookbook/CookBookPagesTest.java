package com.soltano.lightfasting.ui.cookbook;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;

import net.ellazo.RequestBodyBuilder;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import app.prefs.AppConfig;

/** The recipe tab: its categories, the list and grid pages, and the member gate on paid recipes. */
@RunWith(RobolectricTestRunner.class)
public class CookBookPagesTest {

    private FragmentActivity activity;

    @BeforeClass
    public static void startServer() throws Exception {
        BackendServer.start();
    }

    @Before
    public void setUp() {
        AppConfig.vipStatus = 0;
    }

    @Test
    public void categoriesBecomeTabsWithAListOrGridPage() {
        Fragment cookBook = host("CookBookFragment", null);
        await(() -> texts(activity.findViewById(R.id.tablayout)).size() == 4);

        assertEquals(List.of("轻断食餐单", "减脂周计划", "低卡早餐", "清爽晚餐"), texts(activity.findViewById(R.id.tablayout)));
        assertEquals("CBookListFragment", page(cookBook, 0));
        assertEquals("CBookListFragment", page(cookBook, 1));
        assertEquals("CBookGridFragment", page(cookBook, 2));
    }

    @Test
    public void gridPageLoadsMoreAndBadgesPaidRecipes() {
        host("CBookGridFragment", "2");
        BaseQuickAdapter<BookItem, ?> adapter = adapter();
        await(() -> adapter.getData().size() == 10);

        adapter.getLoadMoreModule().loadMoreToLoading();
        await(() -> adapter.getData().size() == 12);

        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());
        assertEquals(View.VISIBLE, item(3).findViewById(R.id.item_vip_icon).getVisibility());
        assertNotEquals(View.VISIBLE, item(0).findViewById(R.id.item_vip_icon).getVisibility());

        refreshListener().onRefresh();
        await(() -> adapter.getData().size() == 10);
        assertEquals(LoadMoreStatus.Complete, adapter.getLoadMoreModule().getLoadMoreStatus());
    }

    @Test
    public void paidRecipeSendsANonMemberToMembership() {
        host("CBookGridFragment", "2");
        await(() -> adapter().getData().size() == 10);

        item(3).performClick();
        assertEquals("com.soltano.lightfasting.ui.member.FastingVipActivity", nextStarted().getComponent().getClassName());
        item(0).performClick();
        Intent detail = nextStarted();
        assertEquals(CBookListDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra("cbook_index"));
    }

    @Test
    public void memberOpensAPaidMealPlan() {
        AppConfig.vipStatus = 2;
        host("CBookListFragment", "1");
        await(() -> adapter().getData().size() == 4);

        item(2).performClick();
        Intent detail = nextStarted();
        assertEquals(CBookGridDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("103", detail.getStringExtra("cbook_index"));
    }

    @Test
    public void categoryWithoutRecipesShowsTheEmptyPage() {
        host("CBookGridFragment", "9");
        await(() -> texts(activity.getWindow().getDecorView()).contains("暂无数据"));
    }

    @Test
    public void failedLoadShowsTheErrorPageOnTheGrid() {
        String host = AppConfig.host;
        AppConfig.host = "http://127.0.0.1:1/";
        RequestBodyBuilder.instances.clear();
        try {
            host("CBookGridFragment", "2");
            await(() -> texts(activity.getWindow().getDecorView()).contains("加载失败，点击重试"));
        } finally {
            AppConfig.host = host;
            RequestBodyBuilder.instances.clear();
        }
    }

    /** The named page fragment, hosted as the app hosts it. */
    private Fragment host(String name, String type) {
        Fragment fragment;
        try {
            Class<?> page = Class.forName("com.soltano.lightfasting.ui.cookbook.fragment." + name);
            fragment = (Fragment) (type == null ? page.getMethod("newInstance").invoke(null)
                    : page.getMethod("newInstance", String.class).invoke(null, type));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        // A plain FragmentActivity hosts the tab until MainActivity, which hosts it in the app, is in the build.
        activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private String page(Fragment cookBook, int index) {
        ((ViewPager2) activity.findViewById(R.id.view_pager)).setCurrentItem(index, false);
        awaitIdle();
        for (Fragment child : cookBook.getChildFragmentManager().getFragments()) {
            if (child.isResumed() && child.getView() != null && child.getView().isShown()) {
                return child.getClass().getSimpleName();
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private BaseQuickAdapter<BookItem, ?> adapter() {
        return (BaseQuickAdapter<BookItem, ?>) ((RecyclerView) activity.findViewById(R.id.collect_recycle)).getAdapter();
    }

    private View item(int position) {
        RecyclerView recycler = activity.findViewById(R.id.collect_recycle);
        recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 1080, 5000);
        return recycler.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pull-to-refresh listener the page set, as a pull runs it. */
    private SwipeRefreshLayout.OnRefreshListener refreshListener() {
        try {
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            return (SwipeRefreshLayout.OnRefreshListener) listener.get(activity.findViewById(R.id.swipe_fresh));
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private Intent nextStarted() {
        return shadowOf(activity).getNextStartedActivity();
    }

    private void awaitIdle() {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep();
        }
    }

    private static void sleep() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
