/*
 * Lists the user's collected recipes page by page in a RecyclerView, with pull-to-refresh and
 * automatic load-more. The first load, a refresh and a load-more all call
 * PersonViewModel.getCookCollect, and a single observer on getCollectCookLiveData decides whether
 * to replace or append rows, end paging, or show the empty or error state, using the shared
 * PageInfo to track position. Tapping a row sends non-VIP users to FastingVipActivity for paid
 * recipes; otherwise it opens a detail screen whose result may remove the row if the recipe was
 * uncollected there.
 */
package com.soltano.lightfasting.ui.person.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.RecipeCollectAdapter;
import com.soltano.lightfasting.bean.CollectCookBean;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityCollectRecipeBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.cookbook.CBookListDetailActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;

import app.prefs.AppConfig;

import k6.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CollectRecipeActivity extends BaseMVVMActivity<ActivityCollectRecipeBinding, PersonViewModel> {

    /**
     * Shared by the refresh, load-more and observer paths: the observer advances it after each
     * non-empty page, and a refresh resets it.
     */
    public PageInfo pageInfo;
    public RecipeCollectAdapter adapter;
    /**
     * Used only by the first request in initData; later requests take the page from pageInfo.
     */
    public int currentPage = 1;
    /**
     * The observer treats a page shorter than this as the end of the list.
     */
    public int pageSize = 10;
    /**
     * Saved at tap time so that onActivityResult knows which row to remove.
     */
    public int selectedPosition;

    @Override
    public void initData() {
        showInitView(viewBinding.swipeFresh);
        viewModel.getCookCollect(this, currentPage, pageSize);
    }

    @Override
    public void initView() {
        pageInfo = new PageInfo();
        viewBinding.collectRecycle.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecipeCollectAdapter();
        adapter.setAnimationEnable(false);
        adapter.getLoadMoreModule().setAutoLoadMore(true);
        // With this off, load-more is not triggered when the first page doesn't fill the screen.
        adapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        adapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        viewBinding.collectRecycle.setAdapter(adapter);
        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void loadData() {
        viewBinding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is switched off during a refresh so it can't request a page while
                // pageInfo is being reset; the observer turns it back on.
                adapter.getLoadMoreModule().setEnableLoadMore(false);
                pageInfo.reset();
                viewModel.getCookCollect(CollectRecipeActivity.this, pageInfo.getPage(), pageSize);
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                viewModel.getCookCollect(CollectRecipeActivity.this, pageInfo.getPage(), pageSize);
            }
        });
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Paid recipes are only opened for VIP members
                if (AppConfig.vipStatus != 2 && adapter.getData().get(position).getIsPay() == 1) {
                    startActivity(FastingVipActivity.class);
                } else {
                    CollectCookBean.RecipeBean itemBean = (CollectCookBean.RecipeBean) baseQuickAdapter.getData().get(position);
                    Bundle bundle = new Bundle();
                    bundle.putString("cbook_index", itemBean.getId());
                    // Type 1 opens the grid detail screen and any other type opens the list detail
                    // screen; the recipe id is passed under "cbook_index".
                    Intent intent = new Intent(CollectRecipeActivity.this, itemBean.getType() == 1 ? CBookGridDetailActivity.class : CBookListDetailActivity.class);
                    intent.putExtras(bundle);
                    selectedPosition = position;
                    // Request code 0x102 is matched in onActivityResult.
                    startActivityForResult(intent, 0x102);
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if(resultCode == RESULT_OK && requestCode == 0x102){
            Bundle resultData = data.getExtras();
            // A true "collect_type" result means the recipe was uncollected on the detail screen,
            // so its row is removed at the position saved when it was opened.
            boolean uncollected = resultData.getBoolean("collect_type");
            if (uncollected) {
                adapter.removeAt(selectedPosition);
            }
        }
    }

    @Override
    public void initEvents() {
        viewModel.getCollectCookLiveData().observe(this, new Observer<CollectCookBean>() {
            @Override
            public void onChanged(CollectCookBean collectCookBean) {
                if (collectCookBean != null) {
                    // Any non-null result ends the refresh spinner and re-enables load-more,
                    // undoing what onRefresh switched off.
                    viewBinding.swipeFresh.setRefreshing(false);
                    adapter.getLoadMoreModule().setEnableLoadMore(true);
                    if (collectCookBean.getList() != null && collectCookBean.getList().size() > 0) {
                        showSuccessView(viewBinding.swipeFresh);
                        if(pageInfo.isFirstPage()){
                            adapter.setNewInstance(collectCookBean.getList());
                        }else{
                            adapter.addData(collectCookBean.getList());
                        }
                        // With pageSize 10, a page of 7 items calls loadMoreEnd, while a page of
                        // 10 calls loadMoreComplete and allows another request; pageInfo advances
                        // in both cases.
                        if(collectCookBean.getList().size() < pageSize){
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }else{
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                        pageInfo.nextPage();
                    }else{
                        // An empty first page shows the empty state; an empty later page only ends
                        // load-more and keeps the rows already shown.
                        if(pageInfo.isFirstPage()){
                            showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                        }else{
                            adapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }else{
                    // A null result is treated as a failed load.
                    showErrorView(viewBinding.swipeFresh);
                }
            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCollectRecipeBinding createViewBinding() {
        return ActivityCollectRecipeBinding.inflate(getLayoutInflater());
    }

}
