/*
 * Shows a paged, pull-to-refresh list of food items, or sport items when the index argument is
 * "5", for one meal of a chosen date, and turns a tapped item into a RecordEnergyBean. A factory
 * method stores the index, position and date in the arguments and gives the fragment exactly one
 * meal SingleLiveData. initView reads those arguments and builds the adapter, initListener wires
 * refresh and load-more, and initEvents observes the view model's food list. The observer and the
 * request listeners share pageInfo, which decides whether a response replaces or extends the list.
 * Confirming the quantity dialog sends the record to the owner through the one non-null live data.
 */
package com.soltano.lightfasting.ui.record.fragment;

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
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.FragmentRecordAddListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.adapter.RecordListAdapter;
import com.soltano.lightfasting.ui.record.bean.FoodListData;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import k6.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class RecordListFragment extends BaseMVVMFragment<FragmentRecordAddListBinding, RecordViewModel> {

    /**
     * Read only by loadData, so the first request always asks for this page; refresh and load-more
     * take their page from pageInfo instead.
     */
    public int currentPage = 1;

    public int pageSize = 10;
    public RecordListAdapter foodAdapter;
    public PageInfo pageInfo;
    /**
     * Each factory method sets exactly one of these four, and onConfirm sends a record to the
     * first non-null one, checked in the order morning, after, evening, food-add.
     */
    public SingleLiveData<RecordEnergyBean> morningLiveData;
    public SingleLiveData<RecordEnergyBean> afterLiveData;
    public SingleLiveData<RecordEnergyBean> eveningLiveData;
    public SingleLiveData<RecordEnergyBean> foodAddLiveData;
    /**
     * These defaults are replaced in initView by the "food_index" and "food_position" arguments;
     * "5" switches every request to the sport list.
     */
    public String foodIndex = "1";

    public String foodPosition = "1";

    public String mealName = "";


    /**
     * Copied into each RecordEnergyBean built in onConfirm, so every record belongs to the date
     * the fragment was opened for.
     */
    public String currentDate;

    /**
     * The strings go into the arguments Bundle, but the live data is only set on this instance
     * through its setter and is not part of the Bundle.
     */
    public static RecordListFragment newMorningInstance(SingleLiveData<RecordEnergyBean> morningLiveData, String foodIndex, String position, String currentDate) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", position);
        bundle.putString("current_date", currentDate);
        fragment.setArguments(bundle);
        fragment.setMorningLiveData(morningLiveData);
        return fragment;
    }

    public static RecordListFragment newAfterInstance(SingleLiveData<RecordEnergyBean> afterLiveData, String foodIndex, String position, String currentDate) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", position);
        bundle.putString("current_date", currentDate);
        fragment.setArguments(bundle);
        fragment.setAfterLiveData(afterLiveData);
        return fragment;
    }

    public static RecordListFragment newEveningInstance(SingleLiveData<RecordEnergyBean> eveningLiveData, String foodIndex, String position, String currentDate) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", position);
        bundle.putString("current_date", currentDate);
        fragment.setArguments(bundle);
        fragment.setEveningLiveData(eveningLiveData);
        return fragment;
    }

    public static RecordListFragment newAddFoodInstance(SingleLiveData<RecordEnergyBean> addFoodLiveData, String foodIndex, String position, String currentDate) {
        RecordListFragment fragment = new RecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", position);
        bundle.putString("current_date", currentDate);
        fragment.setArguments(bundle);
        fragment.setFoodAddLiveData(addFoodLiveData);
        return fragment;
    }

    @Override
    public void loadData() {
        showLoading(viewBinding.swipeFresh);
        // index "5" lists sports instead of food
        if(foodIndex.equals("5")) {
            viewModel.requestSportList(currentPage, pageSize, "");
        } else {
             viewModel.requestFoodList(currentPage, pageSize, foodIndex, foodPosition,"");
        }
    }

    @Override
    public void initView() {
        // These keys must match the ones written by the factory methods; initView replaces the
        // field defaults with whatever the arguments hold.
        foodIndex = getArguments().getString("food_index");
        foodPosition = getArguments().getString("food_position");
        currentDate = getArguments().getString("current_date");
        // Indexes "1", "2" and "3" each get their own dialog title, and any other index, "4" or
        // "5" included, falls back to the fourth title.
        mealName = foodIndex.equals("1") ? "早餐" : foodIndex.equals("2") ? "午餐" : foodIndex.equals("3") ? "晚餐" : "加餐";
        pageInfo = new PageInfo();
        viewBinding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        foodAdapter = new RecordListAdapter();
        foodAdapter.setAnimationEnable(true);
        // With auto load-more on but disabled for a list that does not fill the screen, a short
        // first page never triggers a second request by itself.
        foodAdapter.getLoadMoreModule().setAutoLoadMore(true);
        foodAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        foodAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());
        foodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<AddFoodDialog.FoodUnitBean> list = new ArrayList<>();
                // The item's unit is turned into a String by concatenating it with "", and the
                // item's num becomes the single unit entry the dialog offers.
                list.add(new AddFoodDialog.FoodUnitBean(foodAdapter.getItem(position).unit + "", 10000, foodAdapter.getItem(position).num));
                AddFoodDialog.createDialog(requireContext())
                        .setDialogTitle(mealName)
                        .bindFoodData(foodAdapter.getItem(position))
                        .setUnitList(list)
                        .setActionListener(new AddFoodDialog.ActionListener() {
                            @Override
                            public void onConfirm(float number) {
                                // Only one live data is non-null when the fragment comes from a
                                // factory method; if none is set, the final else returns before
                                // the toast is shown.
                                if(morningLiveData != null){
                                    // The last argument tags the meal slot: 1 here, 2, 3 and 4 in
                                    // the branches below, each matching the live data it is sent
                                    // to.
                                    RecordEnergyBean recordEnergyBean = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, number, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 1);
                                    morningLiveData.setValue(recordEnergyBean);
                                } else if(afterLiveData != null){
                                    RecordEnergyBean recordEnergyBean = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, number, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 2);
                                    afterLiveData.setValue(recordEnergyBean);
                                } else if(eveningLiveData != null){
                                    RecordEnergyBean recordEnergyBean = new RecordEnergyBean( currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, number, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 3);
                                    eveningLiveData.setValue(recordEnergyBean);
                                } else if(foodAddLiveData != null){
                                    RecordEnergyBean recordEnergyBean = new RecordEnergyBean( currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, number, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 4);
                                    foodAddLiveData.setValue(recordEnergyBean);
                                } else {
                                    return;
                                }
                                // Shown only when the record was sent.
                                ToastUtils.show(getActivity(), "保存成功.");
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            }
        });
        viewBinding.collectRecycle.setAdapter(foodAdapter);
        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListener() {
        viewBinding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off while the refresh request runs, so a scroll cannot request a
                // later page in the meantime; the observer turns it back on when the response
                // arrives.
                foodAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // Resetting pageInfo makes the response count as the first page, so the observer
                // replaces the list instead of appending to it.
                pageInfo.reset();
                if(foodIndex.equals("5")) {
                    viewModel.requestSportList(pageInfo.getPage(), pageSize, "");
                } else {
                    viewModel.requestFoodList(pageInfo.getPage(), pageSize, foodIndex, foodPosition,  "");
                }
            }
        });
        // pageInfo.getPage() here is the page the observer advanced to after the last non-empty
        // response, so each load-more asks for the next page.
        foodAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if(foodIndex.equals("5")) {
                    viewModel.requestSportList(pageInfo.getPage(), pageSize, "");
                } else {
                    viewModel.requestFoodList(pageInfo.getPage(), pageSize, foodIndex, foodPosition,  "");
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvents() {
        // A null value means the request failed and shows the error view, while a non-null value
        // with no items is either the empty state or the end of paging.
        viewModel.getFoodList().observe(this, new Observer<FoodListData>() {
            @Override
            public void onChanged(FoodListData foodListData) {
                if (null != foodListData) {
                    viewBinding.swipeFresh.setRefreshing(false);
                    foodAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    if(foodListData.getList() != null && foodListData.getList().size() > 0) {
                        showSuccessView(viewBinding.swipeFresh);
                        // The first page replaces the adapter data, and later pages are appended
                        // to it.
                        if (pageInfo.isFirstPage()) {
                            foodAdapter.setNewInstance(foodListData.getList());
                        } else {
                            foodAdapter.addData(foodListData.getList());
                        }
                        // A short page means no more data: with pageSize 10, a page of 7 items
                        // ends load-more, while a page of 10 only completes this round and allows
                        // another request.
                        if (foodListData.getList().size() < pageSize) {
                            foodAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            foodAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // The page advances only after a non-empty response, so a failed or empty
                        // request leaves the next load-more asking for the same page.
                        pageInfo.nextPage();
                    } else {
                        // An empty first page shows the empty view; an empty later page always
                        // ends load-more, because an empty or null list is shorter than pageSize.
                        if(pageInfo.isFirstPage()) {
                            showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                        } else {
                            if (foodListData.getList() == null || foodListData.getList().size() < pageSize) {
                                foodAdapter.getLoadMoreModule().loadMoreEnd();
                            }
                        }
                    }
                } else {
                    showErrorView(viewBinding.swipeFresh);
                }

            }
        });
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Gets the view model factory through the hosting activity's Application, so the fragment
        // must be attached when this runs.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }
    @Override
    public FragmentRecordAddListBinding createViewBinding() {
        return FragmentRecordAddListBinding.inflate(getLayoutInflater());
    }

    public void setAfterLiveData(SingleLiveData<RecordEnergyBean> afterLiveData) {
        this.afterLiveData = afterLiveData;
    }

    public void setEveningLiveData(SingleLiveData<RecordEnergyBean> eveningLiveData) {
        this.eveningLiveData = eveningLiveData;
    }

    public void setFoodAddLiveData(SingleLiveData<RecordEnergyBean> foodAddLiveData) {
        this.foodAddLiveData = foodAddLiveData;
    }

    public void setMorningLiveData(SingleLiveData<RecordEnergyBean> morningLiveData) {
        this.morningLiveData = morningLiveData;
    }
}
