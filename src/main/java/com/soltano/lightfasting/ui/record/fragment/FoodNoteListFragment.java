/*
 * Shows the saved food notes for one meal type and turns a tapped note into a meal record. Each
 * factory puts the date, meal index and position strings into the arguments and sets exactly one
 * of the four meal LiveData fields. initView reads those arguments, builds the adapter and
 * installs the click handler. initEvents then observes the repository's notes for that meal index
 * and fills the list. Confirming the add-food dialog builds a RecordEnergyBean and sets it on
 * whichever LiveData field is non-null, so the creator learns the result through that object.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.FragmentRecordFoodNoteBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.adapter.FoodNoteListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.database.entity.FoodNoteListBean;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class FoodNoteListFragment extends BaseMVVMFragment<FragmentRecordFoodNoteBinding, RecordViewModel> {
    public String currentDate = "";
    /**
     * Meal index as a numeric string: "1" to "3" give the first three titles and any other value
     * gives the fourth. This default is replaced by the "food_index" argument in initView.
     */
    public String foodIndex = "1";
    public String foodPosition = "1";
    public FoodNoteListAdapter foodNoteAdapter;
    //早餐执行对象
    public SingleLiveData<RecordEnergyBean> morningLiveData;
    //午餐执行对象
    public SingleLiveData<RecordEnergyBean> afterLiveData;
    //晚餐执行对象
    public SingleLiveData<RecordEnergyBean> eveningLiveData;
    //加餐执行对象
    public SingleLiveData<RecordEnergyBean> addFoodLiveData;

    /**
     * Only the three strings go into the arguments Bundle. The LiveData is kept on the instance
     * through its setter, so it exists only on the object this method returns.
     */
    public static FoodNoteListFragment createWithAddFood(SingleLiveData<RecordEnergyBean> liveData, String foodIndex, String foodPosition,String currentDate) {
        FoodNoteListFragment foodNoteListFragment = new FoodNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("current_date",currentDate);
        bundle.putString("food_index",foodIndex);
        bundle.putString("food_position",foodPosition);
        foodNoteListFragment.setArguments(bundle);
        foodNoteListFragment.setAddFoodLiveData(liveData);
        return foodNoteListFragment;
    }

    /**
     * Same as the other factories, except that it sets afterLiveData, which makes confirmed items
     * carry meal type 2.
     */
    public static FoodNoteListFragment createWithAfter(SingleLiveData<RecordEnergyBean> liveData,String foodIndex, String foodPosition, String currentDate) {
        FoodNoteListFragment foodNoteListFragment = new FoodNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("current_date",currentDate);
        bundle.putString("food_index",foodIndex);
        bundle.putString("food_position",foodPosition);
        foodNoteListFragment.setArguments(bundle);
        foodNoteListFragment.setAfterLiveData(liveData);
        return foodNoteListFragment;
    }

    /**
     * Sets eveningLiveData, so with no other field set, onConfirm reaches its third branch and
     * records meal type 3.
     */
    public static FoodNoteListFragment createWithEvening(SingleLiveData<RecordEnergyBean> liveData, String foodIndex, String foodPosition, String currentDate) {
        FoodNoteListFragment foodNoteListFragment = new FoodNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("current_date",currentDate);
        bundle.putString("food_index",foodIndex);
        bundle.putString("food_position",foodPosition);
        foodNoteListFragment.setArguments(bundle);
        foodNoteListFragment.setEveningLiveData(liveData);
        return foodNoteListFragment;
    }

    /**
     * Sets morningLiveData. That field is checked first in onConfirm, so items from this fragment
     * carry meal type 1.
     */
    public static FoodNoteListFragment createWithMorning(SingleLiveData<RecordEnergyBean> liveData, String foodIndex, String foodPosition,String currentDate) {
        FoodNoteListFragment foodNoteListFragment = new FoodNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("current_date",currentDate);
        bundle.putString("food_index",foodIndex);
        bundle.putString("food_position",foodPosition);
        foodNoteListFragment.setArguments(bundle);
        foodNoteListFragment.setMorningLiveData(liveData);
        return foodNoteListFragment;
    }

    @Override
    public void initListener() {

    }

    @Override
    public void initEvents() {
        // Relies on initView having already set foodIndex and foodNoteAdapter. Integer.parseInt
        // throws NumberFormatException if foodIndex is null or not numeric. The observer is tied
        // to this fragment's lifecycle.
        FastingRepository.getInstance().getFoodNotesByType(Integer.parseInt(foodIndex)).observe(this, new Observer<List<FoodNoteListBean>>() {
            @Override
            public void onChanged(List<FoodNoteListBean> foodBeans) {
                // A null or empty result stops the refresh spinner and shows the empty view. A
                // non-empty result replaces the whole adapter list.
                if (foodBeans != null&&foodBeans.size()>0) {
                    foodNoteAdapter.setList(foodBeans);
                    showSuccessView(viewBinding.swipeFresh);
                } else {
                    viewBinding.swipeFresh.setRefreshing(false);
                    showEmptyView(viewBinding.swipeFresh, "暂无数据", 0);
                }
            }
        });
    }

    @Override
    public void initView() {
        //获取传递过来的值
        Bundle bundle = getArguments();
        // getArguments() returns null unless one of the factories (or another caller) set
        // arguments, in which case this line throws. A missing key yields null here.
        foodIndex = bundle.getString("food_index");
        foodPosition = bundle.getString("food_position");
        currentDate = bundle.getString("current_date");
        // The loading state stays visible until the repository observer in initEvents delivers its
        // first list.
        showLoading(viewBinding.swipeFresh);
        //RecyclerView属性设置
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        foodNoteAdapter = new FoodNoteListAdapter();
        viewBinding.recyclerView.setAdapter(foodNoteAdapter);
        // The handler gets the item again with foodNoteAdapter.getItem(position) when the dialog
        // opens and again on confirm. So both read whatever the adapter holds at that position at
        // that time.
        foodNoteAdapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The dialog gets a one-element unit list, so only this single unit can be chosen.
                List<AddFoodDialog.FoodUnitBean> unitBeans = new ArrayList<>();
                unitBeans.add(new AddFoodDialog.FoodUnitBean("克", 10000, 100.0));
                // The title comes from foodIndex: "1" gives 早餐, "2" gives 午餐, "3" gives 晚餐, and
                // anything else gives 加餐. A null foodIndex would throw at the first equals call.
                AddFoodDialog.createDialog(requireContext())
                        .setDialogTitle(foodIndex.equals("1") ? "早餐" : foodIndex.equals("2") ? "午餐" : foodIndex.equals("3") ? "晚餐" : "加餐")
                        .bindRecordItem(foodNoteAdapter.getItem(position)).setUnitList(unitBeans)
                        .setActionListener(new AddFoodDialog.ActionListener() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm(float editNumber) {
                                // The branches are checked in a fixed order, and only the first
                                // non-null LiveData receives the record. For example, a fragment
                                // from createWithEvening has only eveningLiveData set, so it skips
                                // the first two checks and sends a bean with meal type 3.
                                if (morningLiveData != null) {
                                    // The bean combines the fragment's date argument, the current
                                    // time in milliseconds, and the item's image, name, num, unit
                                    // and calorie. It also takes editNumber as entered in the
                                    // dialog, and the trailing integer sets meal type 1.
                                    RecordEnergyBean energyBean = new RecordEnergyBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            foodNoteAdapter.getItem(position).getImgUrl(),
                                            foodNoteAdapter.getItem(position).getName(),
                                            editNumber,
                                            foodNoteAdapter.getItem(position).getNum(),
                                            foodNoteAdapter.getItem(position).getUnit(),
                                            foodNoteAdapter.getItem(position).getCalorie(),
                                            1
                                    );
                                    morningLiveData.setValue(energyBean);
                                } else if (afterLiveData != null) {
                                    // Same field layout as the first branch, with meal type 2.
                                    RecordEnergyBean energyBean = new RecordEnergyBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            foodNoteAdapter.getItem(position).getImgUrl(),
                                            foodNoteAdapter.getItem(position).getName(),
                                            editNumber,
                                            foodNoteAdapter.getItem(position).getNum(),
                                            foodNoteAdapter.getItem(position).getUnit(),
                                            foodNoteAdapter.getItem(position).getCalorie(),
                                            2
                                    );
                                    afterLiveData.setValue(energyBean);
                                } else if (eveningLiveData != null){
                                    // Same field layout, with meal type 3.
                                    RecordEnergyBean energyBean = new RecordEnergyBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            foodNoteAdapter.getItem(position).getImgUrl(),
                                            foodNoteAdapter.getItem(position).getName(),
                                            editNumber,
                                            foodNoteAdapter.getItem(position).getNum(),
                                            foodNoteAdapter.getItem(position).getUnit(),
                                            foodNoteAdapter.getItem(position).getCalorie(),
                                            3
                                    );
                                    eveningLiveData.setValue(energyBean);
                                }else if (addFoodLiveData != null) {
                                    // Same field layout, with meal type 4.
                                    RecordEnergyBean energyBean = new RecordEnergyBean(
                                            currentDate,
                                            System.currentTimeMillis(),
                                            foodNoteAdapter.getItem(position).getImgUrl(),
                                            foodNoteAdapter.getItem(position).getName(),
                                            editNumber,
                                            foodNoteAdapter.getItem(position).getNum(),
                                            foodNoteAdapter.getItem(position).getUnit(),
                                            foodNoteAdapter.getItem(position).getCalorie(),
                                            4
                                    );
                                    addFoodLiveData.setValue(energyBean);
                                }
                                // The toast appears after any branch, and also when all four
                                // LiveData fields are null and nothing was sent.
                                ToastUtils.show(getActivity(), "保存成功.");
                            }
                        }).show();


            }
        });
        // Pull-to-refresh is switched off. The list changes only when the repository observer
        // emits.
        viewBinding.swipeFresh.setEnabled(false);

    }

    public void releaseResources() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is obtained from the hosting activity's Application, so this needs the
        // fragment to be attached to an activity when it is called.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentRecordFoodNoteBinding createViewBinding() {
        // Inflates without a parent view, using this fragment's layout inflater.
        return FragmentRecordFoodNoteBinding.inflate(getLayoutInflater());
    }

    /**
     * Called by createWithAfter right after construction. A non-null value here takes precedence
     * over eveningLiveData and addFoodLiveData, but not over morningLiveData.
     */
    public void setAfterLiveData(SingleLiveData<RecordEnergyBean> afterLiveData) {
        this.afterLiveData = afterLiveData;
    }

    /**
     * Called by createWithEvening. It only receives records when morningLiveData and afterLiveData
     * are both null.
     */
    public void setEveningLiveData(SingleLiveData<RecordEnergyBean> eveningLiveData) {
        this.eveningLiveData = eveningLiveData;
    }

    /**
     * Called by createWithAddFood. This field is checked last in onConfirm, so it gets records
     * only when the other three fields are null.
     */
    public void setAddFoodLiveData(SingleLiveData<RecordEnergyBean> addFoodLiveData) {
        this.addFoodLiveData = addFoodLiveData;
    }

    /**
     * Called by createWithMorning. When set, it receives every confirmed record, whichever other
     * fields are also set.
     */
    public void setMorningLiveData(SingleLiveData<RecordEnergyBean> morningLiveData) {
        this.morningLiveData = morningLiveData;
    }
}
