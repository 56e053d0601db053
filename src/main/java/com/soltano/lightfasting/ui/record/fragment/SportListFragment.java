/*
 * Shows a paged, pull-to-refresh list of sports and turns a tapped item into a RecordEnergyBean
 * for the chosen date. newInstance stores the date in the arguments and hands over the
 * SingleLiveData that receives the records. initView builds the adapter and the tap handler,
 * initListener wires refresh and load-more, and initEvents observes the view model's sport list.
 * The observer and the request listeners share pageInfo, which decides whether a response replaces
 * or extends the list.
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
import com.soltano.lightfasting.ui.record.adapter.SportListAdapter;
import com.soltano.lightfasting.ui.record.bean.SportListData;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import k6.CustomLoadMoreView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

public class SportListFragment extends BaseMVVMFragment<FragmentRecordAddListBinding, RecordViewModel> {

    /**
     * Read only by loadData for the first request; refresh and load-more take their page from
     * pageInfo.
     */
    public int currentPage = 1;

    public int pageSize = 10;
    public SportListAdapter sportAdapter;
    public PageInfo pageInfo;
    /**
     * The only destination for records made here; when it is null, confirming the dialog sends
     * nothing and shows no toast.
     */
    public SingleLiveData<RecordEnergyBean> sportLiveData;
    public String currentDate;

    /**
     * "food_index" and "food_position" are stored in the arguments, but initView reads only
     * "current_date" back.
     */
    public static SportListFragment newInstance(SingleLiveData<RecordEnergyBean> sportLiveData, String foodIndex, String position, String currentDate) {
        SportListFragment fragment = new SportListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", position);
        bundle.putString("current_date", currentDate);
        fragment.setArguments(bundle);
        fragment.setSportLiveData(sportLiveData);
        return fragment;
    }

    @Override
    public void loadData() {
        showLoading(viewBinding.swipeFresh);
        // The result arrives through the observer registered in initEvents, which ends the loading
        // state.
        viewModel.requestSportList(currentPage, pageSize,"");
    }

    @Override
    public void initView() {
        currentDate = getArguments().getString("current_date");
        pageInfo = new PageInfo();
        viewBinding.collectRecycle.setLayoutManager(new LinearLayoutManager(context));
        sportAdapter = new SportListAdapter();
        sportAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                List<AddFoodDialog.FoodUnitBean> list = new ArrayList<>();
                // Unlike the food list, every sport item gets this same fixed unit entry, not
                // values taken from the item.
                list.add(new AddFoodDialog.FoodUnitBean("分钟", 10000, 100));
                AddFoodDialog.createDialog(requireContext())
                        .setDialogTitle("运动")
                        .bindFoodData(sportAdapter.getItem(position))
                        .setUnitList(list)
                        .setActionListener(new AddFoodDialog.ActionListener() {
                            @Override
                            public void onConfirm(float number) {
                                if(sportLiveData != null){
                                    // current time of day moved onto the selected date
                                    long recordTime = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday()) + DateUtils.toMillis(currentDate);
                                    // The item's sportTime fills the slot that the food list fills
                                    // with num, and the tag 5 marks the record as sport.
                                    RecordEnergyBean recordEnergyBean = new RecordEnergyBean(currentDate, recordTime, sportAdapter.getItem(position).imgUrl, sportAdapter.getItem(position).name, number, sportAdapter.getItem(position).sportTime, sportAdapter.getItem(position).unit, sportAdapter.getItem(position).calorie, 5);
                                    sportLiveData.setValue(recordEnergyBean);
                                    // Shown only when the record was sent.
                                    ToastUtils.show(getActivity(), "保存成功.");
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            }
        });
        sportAdapter.setAnimationEnable(true);
        sportAdapter.getLoadMoreModule().setAutoLoadMore(true);
        // A short first page that does not fill the screen does not start a load-more request by
        // itself.
        sportAdapter.getLoadMoreModule().setEnableLoadMoreIfNotFullPage(false);
        sportAdapter.getLoadMoreModule().setLoadMoreView(new CustomLoadMoreView());

        viewBinding.collectRecycle.setAdapter(sportAdapter);
        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
    }

    @Override
    public void initListener() {
        viewBinding.swipeFresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Load-more is disabled while the refresh runs and turned back on by the observer
                // once the response arrives.
                sportAdapter.getLoadMoreModule().setEnableLoadMore(false);
                // After the reset, the response counts as the first page, so the observer replaces
                // the list.
                pageInfo.reset();
                viewModel.requestSportList(pageInfo.getPage(), pageSize,"");
            }
        });
        sportAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Asks for the page pageInfo reached after the last non-empty response.
                viewModel.requestSportList(pageInfo.getPage(), pageSize,"");
            }
        });
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvents() {
        viewModel.getSportList().observe(this, new Observer<SportListData>() {
            @Override
            public void onChanged(SportListData sportListData) {
                // A null value means the request failed and shows the error view instead of the
                // list.
                if (null != sportListData) {
                    viewBinding.swipeFresh.setRefreshing(false);
                    sportAdapter.getLoadMoreModule().setEnableLoadMore(true);
                    // An empty later page ends load-more.
                    if(sportListData.getList() != null && sportListData.getList().size() > 0) {
                        showSuccessView(viewBinding.swipeFresh);
                        if (pageInfo.isFirstPage()) {
                            sportAdapter.setNewInstance(sportListData.getList());
                        } else {
                            sportAdapter.addData(sportListData.getList());
                        }
                        // With pageSize 10, a page of 4 items ends load-more, while a full page of
                        // 10 allows another request.
                        if (sportListData.getList().size() < pageSize) {
                            sportAdapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            sportAdapter.getLoadMoreModule().loadMoreComplete();
                        }
                        // Advanced only after a non-empty page, so an empty or failed response
                        // leaves the next request on the same page.
                        pageInfo.nextPage();
                    } else {
                        if(pageInfo.isFirstPage()) {
                            showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                        } else {
                            sportAdapter.getLoadMoreModule().loadMoreEnd();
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
        // Needs the hosting activity, so the fragment must be attached when the view model is
        // created.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }
    @Override
    public FragmentRecordAddListBinding createViewBinding() {
        return FragmentRecordAddListBinding.inflate(getLayoutInflater());
    }

    public void setSportLiveData(SingleLiveData<RecordEnergyBean> sportLiveData) {
        this.sportLiveData = sportLiveData;
    }
}
