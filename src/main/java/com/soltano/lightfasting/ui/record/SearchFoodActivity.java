/*
 * Lets the user search a food or sport catalogue, pick an item, enter an amount and hand the
 * resulting record back to the screen that opened it. initView reads the meal index and date from
 * the intent and wires the search box and list, and loadData wires pull-to-refresh and load-more.
 * initEvents observes the view model's food and sport results and pages both into the single
 * foodAdapter, using pageInfo to decide between replacing and appending. The chosen record goes
 * back through whichever static SingleLiveData the caller set, and onDestroy clears all five.
 */
package com.soltano.lightfasting.ui.record;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.PageInfo;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.ActivityFoodSearchBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.adapter.RecordListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.searchbox.SearchBox;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

/**
 * 搜索食物或运动并添加到记录
 */
public class SearchFoodActivity extends BaseMVVMActivity<ActivityFoodSearchBinding, RecordViewModel> {

    public String foodIndex; //1：早  2:中 3:晚 4：加餐

    // 由记录页面设置，选中条目后通过其中非空的一个回传结果
    public static SingleLiveData<RecordEnergyBean> morningData;

    public static SingleLiveData<RecordEnergyBean> afterData;

    public static SingleLiveData<RecordEnergyBean> eveningData;

    public static SingleLiveData<RecordEnergyBean> foodAddData;


    /**
     * Checked last in onConfirm, and it is the only branch whose record carries the item's
     * sportTime instead of num.
     */
    public static SingleLiveData<RecordEnergyBean> sportData;

    /**
     * Read from the intent and copied unchanged into every record built in onConfirm.
     */
    public String currentDate;

    /**
     * Decides whether a response replaces the list or is appended to it. It is reset before each
     * new first page and advanced only after a non-empty response.
     */
    public PageInfo pageInfo;

    /**
     * Never changed in this class, so the search icon always requests page 1.
     */
    public int pageNum = 1;

    /**
     * Also the end-of-data threshold: a response with fewer than 10 items ends load-more.
     */
    public int pageSize = 10;

    public RecordListAdapter foodAdapter;

    /**
     * Used as the add-dialog title; the value depends only on foodIndex.
     */
    public String mealName = "";

    /**
     * Empty until the search icon is tapped. Refresh and load-more reuse it, so they repeat the
     * last search.
     */
    public String searchKeyword = "";

    @Override
    public ActivityFoodSearchBinding createViewBinding() {
        return    ActivityFoodSearchBinding.inflate(getLayoutInflater());
    }


    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }


    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        // The caller must supply "food_index": foodIndex.equals is called on it right away, so a
        // missing extra throws here.
        foodIndex = getIntent().getStringExtra("food_index");
        currentDate = getIntent().getStringExtra("current_date");
        // Example: "3" gives 晚餐. Any value other than "1" to "4" falls through to 运动.
        if (foodIndex.equals("1")) {
            mealName = "早餐";
        } else if (foodIndex.equals("2")) {
            mealName = "午餐";
        } else if (foodIndex.equals("3")) {
            mealName = "晚餐";
        } else if (foodIndex.equals("4")) {
            mealName = "加餐";
        } else {
            mealName = "运动";
        }
        // Values other than "1" to "4" get the sport title, but only "5" switches the hint below
        // and the requests to the sport list.
        viewBinding.titleBar.getCenterTextView().setText(foodIndex.equals("1")?"搜索早餐":foodIndex.equals("2")?"搜索午餐":foodIndex.equals("3")?"搜索晚餐":foodIndex.equals("4")?"搜索加餐":"搜索运动");
        viewBinding.recordAddSearchbox.getEditText().setHint(foodIndex.equals("5")?"搜索并添加运动":"搜索并添加食物");
        viewBinding.recordAddSearchbox.setOnRightIcoListener(new SearchBox.OnRightIcoListener() {
            @Override
            public void onRightIcoClick() {
                // Shows the loading state over the list before the request goes out.
                showInitView(viewBinding.swipeFresh);
                searchKeyword = viewBinding.recordAddSearchbox.getText();
                // Resetting first makes the observer treat the reply as page one, so it replaces
                // the previous search's results instead of appending to them.
                pageInfo.reset();
                if (foodIndex.equals("5")) {
                    //搜索运动
                    viewModel.requestSportList(pageNum, pageSize, searchKeyword);
                } else {
                    viewModel.requestFoodList(pageNum, pageSize, foodIndex, "1", searchKeyword);
                }
            }
        });

        pageInfo = new PageInfo();
        viewBinding.collectRecycle.setLayoutManager(new LinearLayoutManager(this));
        foodAdapter = new RecordListAdapter();
        foodAdapter.setAnimationEnable(true);
        // Load-more fires on its own when the list is scrolled to its end.
        foodAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // If page one does not fill the screen, load-more is not triggered.
        foodAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        foodAdapter.getLoadMoreModule().setLoadMoreView(new k6.CustomLoadMoreView());
        foodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<AddFoodDialog.FoodUnitBean> units;
                units = new ArrayList<>();
                // The dialog receives a single unit option built from the tapped item's unit and
                // num.
                units.add(new AddFoodDialog.FoodUnitBean(foodAdapter.getItem(position).unit + "", 10000, foodAdapter.getItem(position).num));
                AddFoodDialog.createDialog(SearchFoodActivity.this)
                        .setDialogTitle(mealName).bindFoodData(foodAdapter.getItem(position))
                        .setUnitList(units)
                        .setActionListener(new AddFoodDialog.ActionListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm(float editNumber) {
                                // The first non-null target wins, and it alone fixes the record's
                                // meal index of 1 to 5, whatever foodIndex is. Example: if the
                                // caller set only eveningData, the record is built with 3.
                                if (morningData != null) {
                                    RecordEnergyBean item = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, editNumber, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 1);
                                    morningData.setValue(item);
                                } else if (afterData != null) {
                                    RecordEnergyBean item = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, editNumber, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 2);
                                    afterData.setValue(item);
                                } else if (eveningData != null) {
                                    RecordEnergyBean item = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, editNumber, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 3);
                                    eveningData.setValue(item);
                                } else if (foodAddData != null) {
                                    RecordEnergyBean item = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, editNumber, foodAdapter.getItem(position).num, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 4);
                                    foodAddData.setValue(item);
                                } else if (sportData != null) {
                                    // Sport records pass sportTime where food records pass num.
                                    RecordEnergyBean item = new RecordEnergyBean(currentDate, System.currentTimeMillis(), foodAdapter.getItem(position).imgUrl, foodAdapter.getItem(position).name, editNumber, foodAdapter.getItem(position).sportTime, foodAdapter.getItem(position).unit, foodAdapter.getItem(position).calorie, 5);
                                    sportData.setValue(item);
                                }
                                // The toast and finish run even when no target was set, in which
                                // case nothing is sent back.
                                ToastUtils.show(SearchFoodActivity.this,"保存成功.");
                                finish();
                            }

                        }).show();
            }
        });
        viewBinding.collectRecycle.setAdapter(foodAdapter);
        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));

    }


    @Override
    public void loadData() {
        viewBinding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more stays off until a result arrives, so a scroll cannot request a later
                // page while page one is reloading. Both observers turn it back on.
                foodAdapter.getLoadMoreModule().setEnableLoadMore(false); // 每次刷新关闭加载更多.
                pageInfo.reset();
                if (foodIndex.equals("5")) {
                    //搜索运动
                    viewModel.requestSportList(pageInfo.getPage(), pageSize, searchKeyword);
                } else {
                    viewModel.requestFoodList(pageInfo.getPage(), pageSize, foodIndex, "1", searchKeyword);
                }
            }
        });

        // Unlike refresh, load-more does not reset pageInfo. It asks for whatever page the last
        // successful response advanced it to.
        foodAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (foodIndex.equals("5")) {
                    //搜索运动
                    viewModel.requestSportList(pageInfo.getPage(), pageSize, searchKeyword);
                } else {
                    viewModel.requestFoodList(pageInfo.getPage(), pageSize, foodIndex, "1", searchKeyword);
                }            }
        });

    }

    @Override
    public void initEvents() {
        //食物列表
        viewModel.getFoodList().observe(this, foodListData -> {
            // A null result counts as a failed request and goes to the error view.
            if (foodListData != null) {
                viewBinding.swipeFresh.setRefreshing(false);
                foodAdapter.getLoadMoreModule().setEnableLoadMore(true); //加载完打开加载更多.
                if (foodListData.getList() != null && foodListData.getList().size() > 0) {
                    showSuccessView(viewBinding.swipeFresh);
                    // The first page replaces the adapter's data, and later pages are appended.
                    if (pageInfo.isFirstPage()) {
                        foodAdapter.setNewInstance(foodListData.getList());
                    } else {
                        foodAdapter.addData(foodListData.getList());
                    }
                    // Example: with pageSize 10, a page of 7 items ends load-more, while a page of
                    // 10 only completes this load and allows another.
                    if (foodListData.getList().size() < pageSize) {
                        foodAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        foodAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    // Advancing only here keeps a failed or empty request on the same page number.
                    pageInfo.nextPage();
                } else {
                    // An empty first page shows the empty view. An empty later page ends
                    // load-more, since 0 is below pageSize.
                    if (pageInfo.isFirstPage()) {
                        showEmptyView(viewBinding.swipeFresh, "暂无数据", R.drawable.ic_food_empty);
                    } else {
                        //可能没数据,直接加载完毕
                        if (foodListData.getList() == null || foodListData.getList().size() < pageSize) {
                            foodAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
            } else {
                // The error view replaces the list. Refreshing is not stopped on this path.
                showErrorView(viewBinding.swipeFresh);
            }
        });
        //运动列表
        viewModel.getSportList().observe(this, sportListData -> {
            // Follows the same paging rules as the food observer, and shares foodAdapter and
            // pageInfo with it.
            if (sportListData != null) {
                viewBinding.swipeFresh.setRefreshing(false);
                foodAdapter.getLoadMoreModule().setEnableLoadMore(true); //加载完打开加载更多.
                if (sportListData.getList() != null && sportListData.getList().size() > 0) {
                    // Unlike the food observer, this path fills page one with setList rather than
                    // setNewInstance.
                    showSuccessView(viewBinding.swipeFresh);
                    if (pageInfo.isFirstPage()) {
                        foodAdapter.setList(sportListData.getList());
                    } else {
                        foodAdapter.addData(sportListData.getList());
                    }
                    if (sportListData.getList().size() < pageSize) {
                        foodAdapter.getLoadMoreModule().loadMoreEnd();
                    } else {
                        foodAdapter.getLoadMoreModule().loadMoreComplete();
                    }
                    pageInfo.nextPage();
                } else {
                    if (pageInfo.isFirstPage()) {
                        // Same empty handling as food, but with 0 passed as the image resource.
                        showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                    } else {
                        //可能没数据,直接加载完毕
                        if (sportListData.getList() == null || sportListData.getList().size() < pageSize) {
                            foodAdapter.getLoadMoreModule().loadMoreEnd();
                        }
                    }
                }
            } else {
                showErrorView(viewBinding.swipeFresh);
            }
        });
    }

    @Override
    public void onDestroy() {
        // The targets are static, so they would outlive this screen. Clearing them means a later
        // search must register its target again, and cannot post into a stale one.
        setMorningData(null);
        setAfterData(null);
        setEveningData(null);
        setFoodAddData(null);
        setSportData(null);
        super.onDestroy();
    }

    /**
     * Each setter replaces the static target. The caller sets one before opening this screen, and
     * onDestroy passes null to all of them.
     */
    public static void setMorningData(SingleLiveData<RecordEnergyBean> morningData) {
        SearchFoodActivity.morningData = morningData;
    }

    public static void setAfterData(SingleLiveData<RecordEnergyBean> afterData) {
        SearchFoodActivity.afterData = afterData;
    }

    public static void setEveningData(SingleLiveData<RecordEnergyBean> eveningData) {
        SearchFoodActivity.eveningData = eveningData;
    }

    public static void setFoodAddData(SingleLiveData<RecordEnergyBean> foodAddData) {
        SearchFoodActivity.foodAddData = foodAddData;
    }

    public static void setSportData(SingleLiveData<RecordEnergyBean> sportData) {
        SearchFoodActivity.sportData = sportData;
    }

}
