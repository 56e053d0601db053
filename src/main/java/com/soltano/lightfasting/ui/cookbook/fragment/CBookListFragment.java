/*
 * Shows one recipe category as a single-column list that pages through CookBookViewModel's book
 * list. The category arrives through the arguments from newInstance. initView builds the adapter
 * and page cursor, initListener connects pull-to-refresh and load-more to loadBookList, and
 * initEvents observes getBookList to fill the adapter. Every request, including the initial one in
 * loadData, takes its page from pageInfo. Refresh resets that cursor, and each non-empty response
 * moves it forward.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.FragmentCbookListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.cookbook.TodayEatWhatActivity;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookListAdapter;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.ui.member.FastingVipActivity;

import app.prefs.AppConfig;

import k6.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class CBookListFragment extends BaseMVVMFragment<FragmentCbookListBinding, CookBookViewModel> {

    public int page = 1;
    /**
     * Page length per request and the test for the final page: fewer returned items than this ends
     * load-more.
     */
    public int pageSize = 10;
    /**
     * Overwritten from the arguments in initView; every request and the today-eat-what screen use
     * this value.
     */
    public String cbookIndex = "1";
    public PageInfo pageInfo;
    public CBookListAdapter adapter;

    /**
     * Opens TodayEatWhatActivity for the same category, passed under the cbook_index key.
     */
    private void openTodayEatWhat(View v) {
        Bundle bundle = new Bundle();
        bundle.putString("cbook_index", cbookIndex);
        startActivity(TodayEatWhatActivity.class, bundle);
    }

    /**
     * Puts the category into the arguments so initView can read it; without these arguments
     * getArguments() is null and initView fails.
     */
    public static CBookListFragment newInstance(String cbook_index) {
        CBookListFragment cBookListFragment = new CBookListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cbook_index", cbook_index);
        cBookListFragment.setArguments(bundle);
        return cBookListFragment;
    }

    @Override
    public void loadData() {
        // The loading view stays until the getBookList observer shows success, empty or error.
        showLoading(viewBinding.swipeFresh);
        // Reads the page from pageInfo, so initView must have created the cursor before this runs.
        viewModel.loadBookList(cbookIndex, pageInfo.getPage(), pageSize);
    }

    @Override
    public void initView() {

        cbookIndex = getArguments().getString("cbook_index");

        // Only built when missing, so an existing cursor keeps its position.
        if (pageInfo == null) {
            pageInfo = new PageInfo();
        }

        viewBinding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));

        adapter = new CBookListAdapter();
        // Auto load-more is on, but the next call suppresses it until the list fills the screen,
        // so a short first page does not at once request another page.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Paid recipes open the membership page for non-members
                if (AppConfig.vipStatus != 2 && CBookListFragment.this.adapter.getData().get(position).getIsPay() == 1) {

                    startActivity(FastingVipActivity.class);

                    // Stops a gated item from falling through to the detail screen.
                    return;
                }

                Bundle bundle = new Bundle();
                // Uses the fragment's own typed adapter, not the listener's wildcard one, to read
                // the item's id and pay flag without casting.
                bundle.putString("cbook_index", CBookListFragment.this.adapter.getData().get(position).id);
                startActivity(CBookGridDetailActivity.class, bundle);
            }
        });
        viewBinding.collectRecycle.setAdapter(adapter);

        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));

    }

    @Override
    public void initListener() {

        viewBinding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Disabling load-more before reloading keeps a stale load-more request from
                // overlapping the refresh; the observer re-enables it on the next non-null result.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // After the reset the observer sees the first page and replaces the list rather
                // than appending to it.
                pageInfo.reset();
                viewModel.loadBookList(cbookIndex, pageInfo.getPage(), pageSize);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The cursor already points past the last loaded page, because the observer calls
                // nextPage after each non-empty result.
                viewModel.loadBookList(cbookIndex, pageInfo.getPage(), pageSize);
            }
        });

        // Depends on initView having set adapter and pageInfo; both are null before that.
        viewBinding.todayEatWhat.setOnClickListener(this::openTodayEatWhat);
    }

    @Override
    public void initEvents() {
        viewModel.getBookList().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData bookData) {

                // Null is handled as a failure and shows the error view; any non-null result stops
                // the refresh spinner and re-arms load-more, even when its list is empty.
                if (bookData != null) {

                    viewBinding.swipeFresh.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (bookData.getList() != null && bookData.getList().size() > 0) {
                        showSuccessView(viewBinding.swipeFresh);
                        // Replacing on the first page is what lets a refresh clear old items;
                        // later pages extend the list.
                        if (pageInfo.isFirstPage()) {
                            adapter.setList(bookData.getList());
                        } else {
                            adapter.addData(bookData.getList());
                        }

                        // With pageSize 10, a page of 4 items triggers loadMoreEnd and no more
                        // requests follow, while a full page of 10 triggers loadMoreComplete and
                        // the next scroll asks for another page.
                        if (bookData.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // Moves forward only on a non-empty page, so a failed or empty response is
                        // retried with the same page number.
                        pageInfo.nextPage();
                    } else {
                        // An empty first page switches to the empty-state message; an empty later
                        // page just ends load-more and leaves existing items visible.
                        if (pageInfo.isFirstPage()) {
                            showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                } else {
                    showErrorView(viewBinding.swipeFresh);
                }
            }
        });
    }

    /**
     * Intentionally no work; the first request is made by loadData.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The fragment must be attached here, as getActivity() returns null before attachment.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentCbookListBinding createViewBinding() {
        // Same binding class as the grid fragment, so both use the same swipeFresh, collectRecycle
        // and todayEatWhat views.
        return FragmentCbookListBinding.inflate(getLayoutInflater());
    }
}
