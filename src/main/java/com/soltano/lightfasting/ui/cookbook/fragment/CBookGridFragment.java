/*
 * Shows one recipe category as a two-column grid that pages through CookBookViewModel's
 * latest-book list. initView reads the category from the arguments and builds the adapter and page
 * cursor. initListener wires pull-to-refresh and load-more to loadLatestBooks, and initEvents
 * observes the resulting LiveData, replacing the list on the first page and appending afterwards.
 * pageInfo is the shared page cursor: refresh resets it, each non-empty response advances it, and
 * load-more reads it to pick the next page.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.FragmentCbookListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookListDetailActivity;
import com.soltano.lightfasting.ui.cookbook.TodayEatWhatActivity;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookGridAdapter;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.ui.member.FastingVipActivity;

import app.prefs.AppConfig;

import k6.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class CBookGridFragment extends BaseMVVMFragment<FragmentCbookListBinding,CookBookViewModel> {

    /**
     * Only loadData reads this; refresh and load-more take their page from pageInfo instead.
     */
    public int page = 1;
    /**
     * Sent with every request and also used as the last-page threshold: a response with fewer
     * items than this ends load-more.
     */
    public int pageSize = 10;
    /**
     * Replaced in initView by the argument value, then sent with every request and passed on to
     * TodayEatWhatActivity.
     */
    public String cbookIndex = "1";
    public PageInfo pageInfo;
    public CBookGridAdapter adapter;

    /**
     * Click handler for the today-eat-what button, forwarding the current category under the same
     * cbook_index key.
     */
    private void openTodayEatWhat(View v){
        Bundle bundle = new Bundle();
        bundle.putString("cbook_index",cbookIndex);
        startActivity(TodayEatWhatActivity.class,bundle);
    }

    /**
     * Stores the category in the arguments bundle so initView can read it back; a fragment built
     * without these arguments makes getArguments() return null and initView throw.
     */
    public static CBookGridFragment newInstance(String cbook_index){
        CBookGridFragment cBookGridFragment = new CBookGridFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cbook_index",cbook_index);
        cBookGridFragment.setArguments(bundle);
        return cBookGridFragment;
    }

    @Override
    public void loadData() {
        // Shows the loading state before the request; the observer in initEvents later swaps it
        // for the success, empty or error view.
        showLoading(viewBinding.swipeFresh);
        viewModel.loadLatestBooks(cbookIndex,page, pageSize);
    }

    @Override
    public void initView() {

        cbookIndex = getArguments().getString("cbook_index");

        // Created only when absent, so an existing cursor is reused rather than reset.
        if(pageInfo == null){
            pageInfo = new PageInfo();
        }

        viewBinding.collectRecycle.setLayoutManager(new GridLayoutManager(context,2));

        adapter = new CBookGridAdapter();
        // Load-more fires automatically near the end of the list, but the next call stops it while
        // the items do not fill the screen, so a short first page does not trigger an immediate
        // second request.
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

                // Paid recipes open the membership page for non-members
                if(AppConfig.vipStatus != 2 && CBookGridFragment.this.adapter.getData().get(position).getIsPay() == 1){
                    startActivity(FastingVipActivity.class);
                    // Returning here keeps a gated item from also opening the detail screen.
                    return;
                }

                Bundle bundle = new Bundle();
                // Reads the item from the fragment's typed adapter field rather than the
                // listener's wildcard parameter, which gives access to id and getIsPay() without a
                // cast.
                bundle.putString("cbook_index",CBookGridFragment.this.adapter.getData().get(position).id);
                startActivity(CBookListDetailActivity.class,bundle);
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
                // Load-more is switched off first so a pending load-more request cannot run
                // alongside the page-one reload; the observer turns it back on when any non-null
                // result arrives.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting before reading the page makes the observer see the first page, so the
                // new result replaces the list instead of being appended.
                pageInfo.reset();
                viewModel.loadLatestBooks(cbookIndex,pageInfo.getPage(),pageSize);
            }
        });

        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Requests whatever page the cursor holds; the observer's nextPage has already
                // moved it past the last loaded page.
                viewModel.loadLatestBooks(cbookIndex,pageInfo.getPage(),pageSize);
            }
        });

        // Needs initView to have run first, since adapter and pageInfo are set there and would be
        // null otherwise.
        viewBinding.todayEatWhat.setOnClickListener(this::openTodayEatWhat);
    }

    @Override
    public void initEvents() {
        viewModel.getLatestBookList().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData bookData) {


                // A null value counts as a failed load and shows the error view; any non-null
                // value, even an empty list, stops the refresh spinner and re-enables load-more.
                if (bookData != null) {

                    viewBinding.swipeFresh.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (bookData.getList() != null && bookData.getList().size() > 0) {
                        showSuccessView(viewBinding.swipeFresh);
                        // The first page replaces the adapter contents, so a refresh discards old
                        // items; later pages are appended.
                        if (pageInfo.isFirstPage()) {
                            adapter.setList(bookData.getList());
                        } else {
                            adapter.addData(bookData.getList());
                        }

                        // With pageSize 10: a 10-item page means more may follow, so
                        // loadMoreComplete keeps load-more armed; a 7-item page is taken as the
                        // last, so loadMoreEnd stops further requests.
                        if (bookData.getList().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }

                        // Advanced only after a non-empty page, so an empty or failed response
                        // leaves the cursor unchanged and a retry asks for the same page.
                        pageInfo.nextPage();
                    } else {
                        // An empty first page shows the empty-state message; an empty later page
                        // only ends load-more and keeps the items already shown.
                        if (pageInfo.isFirstPage()) {
                            showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                        } else {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }else{
                    showErrorView(viewBinding.swipeFresh);
                }
            }
        });
    }

    /**
     * No lazy-load work here; requests come only from loadData, refresh and load-more.
     */
    @Override
    public void onLazyLoad() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Needs the fragment to be attached, because getActivity() returns null otherwise.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentCbookListBinding createViewBinding() {
        return FragmentCbookListBinding.inflate(getLayoutInflater());
    }
}
