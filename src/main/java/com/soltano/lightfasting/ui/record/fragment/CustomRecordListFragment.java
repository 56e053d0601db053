/*
 * Lists the user's custom foods for one meal and lets the user log one with an amount or delete it
 * by swiping. initView reads food_index and food_position from the arguments set by newInstance,
 * then builds the adapter, the swipe-delete menu and the row-tap dialog. initEvents observes the
 * repository's custom foods for Integer.parseInt(foodIndex), so it uses the argument only if
 * initView has already replaced the default "1". A confirmed dialog builds a FoodCustomBean from
 * the tapped row plus the entered amount and pushes it into the SingleLiveData passed to
 * newInstance, which lets the host screen receive it.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.FragmentRecordCustomListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.AddFoodDialog;
import com.soltano.lightfasting.ui.record.RandomFoodActivity;
import com.soltano.lightfasting.ui.record.adapter.CustomListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import app.database.entity.FoodCustomBean;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CustomRecordListFragment extends BaseMVVMFragment<FragmentRecordCustomListBinding, RecordViewModel> {
    public CustomListAdapter adapter;
    /**
     * Meal index as a string. It is parsed to an int for the repository query and also picks the
     * dialog title.
     */
    public String foodIndex = "1";
    public String foodPosition = "1";
    // Set after a local delete so the resulting data change does not reload the list
    public boolean skipNextLoad;
    /**
     * Outgoing channel to the host. This fragment only writes to it and skips writing when it is
     * null.
     */
    public SingleLiveData<FoodCustomBean> liveData;

    /**
     * liveData is kept only in a field, not in the Bundle, so only this instance holds it.
     * onConfirm skips the post when it is null.
     */
    public static CustomRecordListFragment newInstance(SingleLiveData<FoodCustomBean> liveData, String foodIndex, String foodPosition) {
        CustomRecordListFragment fragment = new CustomRecordListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("food_index", foodIndex);
        bundle.putString("food_position", foodPosition);
        fragment.setArguments(bundle);
        fragment.setLiveData(liveData);
        return fragment;
    }


    @Override
    public void initEvents() {

        // The observer is tied to this fragment's lifecycle. Integer.parseInt throws
        // NumberFormatException if foodIndex is null or not numeric.
        FastingRepository.getInstance().getCustomFoodsByIndex(Integer.parseInt(foodIndex)).observe(this, new Observer<List<FoodCustomBean>>() {
            @Override
            public void onChanged(List<FoodCustomBean> foodBeans) {
                // skipNextLoad swallows the load a swipe-delete causes; deleting the last row shows
                // the empty view and clears the flag, so the next food saved still shows.
                if (foodBeans != null && foodBeans.size() > 0) {
                    if (skipNextLoad) {
                        skipNextLoad = false;
                        return;
                    }
                    // setNewData replaces the whole list with the repository's current rows.
                    adapter.setNewData(foodBeans);
                    showSuccessView(viewBinding.swipeFresh);
                } else {
                    skipNextLoad = false;
                    // Stops any refresh spinner before the empty view is shown, for example after
                    // the last row is deleted.
                    viewBinding.swipeFresh.setRefreshing(false);
                    showEmptyView(viewBinding.swipeFresh, "暂无数据", R.drawable.ic_food_empty);
                }

            }
        });
    }

    public void setLiveData(SingleLiveData<FoodCustomBean> liveData) {
        this.liveData = liveData;
    }

    @Override
    public void initData() {

    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentRecordCustomListBinding createViewBinding() {
        return FragmentRecordCustomListBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initView() {
        Bundle bundle = getArguments();
        foodIndex = bundle.getString("food_index");
        foodPosition = bundle.getString("food_position");
        viewBinding.swipeFresh.setColorSchemeColors(getResources().getColor(R.color.color_8B80FA));
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        adapter = new CustomListAdapter();
        // With no item animator, removals and data replacements redraw at once.
        viewBinding.recyclerView.setItemAnimator(null);
        // Swipe-to-dismiss is off, so a swipe only reveals the menu built by swipeMenuCreator.
        viewBinding.recyclerView.setItemViewSwipeEnabled(false);
        viewBinding.recyclerView.setSwipeMenuCreator(swipeMenuCreator);

        viewBinding.recyclerView.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                // menuBridge.getPosition() is the index of the tapped item inside the swipe menu,
                // while position is the adapter row. The right menu holds only the delete item, so
                // 0 means delete.
                if (menuBridge.getPosition() == 0) {
                    // The flag is set before the database delete so that the reload the delete
                    // triggers is skipped. The row is then removed locally, which keeps the list
                    // position.
                    skipNextLoad = true;
                    menuBridge.closeMenu();
                    // The item is read before adapter.remove, because after removal position
                    // points at the next row.
                    FastingRepository.getInstance().deleteCustomFoodById(adapter.getItem(position).getId());
                    adapter.remove(adapter.getItem(position));
                }
            }
        });


        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only one unit, grams (克), is offered in the dialog.
                List<AddFoodDialog.FoodUnitBean> unitList = new ArrayList<>();
                AddFoodDialog.FoodUnitBean gramUnit = new AddFoodDialog.FoodUnitBean("克", 10000, 100d);
                unitList.add(gramUnit);

                AddFoodDialog
                        .createDialog(requireContext())
                        .setUnitList(unitList)
                        .setDialogTitle(foodIndex.equals("1")?"早餐":foodIndex.equals("2")?"午餐":foodIndex.equals("3")?"晚餐":"加餐")
                        .bindFoodRecord(CustomRecordListFragment.this.adapter.getItem(position))
                        .setActionListener(new AddFoodDialog.ActionListener() {
                            @Override
                            public void onConfirm(float num) {
                                if(liveData!=null) {
                                    // Copies image, name, num, unit and calorie from the row now
                                    // at position, then adds the amount entered in the dialog and
                                    // this fragment's meal index. Because the row is looked up
                                    // again at confirm time, a list change while the dialog is
                                    // open changes which row is read.
                                    FoodCustomBean foodBean = new FoodCustomBean(CustomRecordListFragment.this.adapter.getItem(position).getImgUrl(),
                                            CustomRecordListFragment.this.adapter.getItem(position).getName(),
                                            CustomRecordListFragment.this.adapter.getItem(position).getNum(),
                                            CustomRecordListFragment.this.adapter.getItem(position).getUnit(),
                                            CustomRecordListFragment.this.adapter.getItem(position).getCalorie(),
                                            num,
                                            CustomRecordListFragment.this.foodIndex);
                                    liveData.setValue(foodBean);
                                }
                                // The toast shows even when liveData is null and nothing was
                                // posted.
                                ToastUtils.show(getActivity(),"保存成功.");
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        });

        viewBinding.cbookTitleItem2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only food_index is passed on to RandomFoodActivity.
                Bundle bundle = new Bundle();
                bundle.putString("food_index",foodIndex);
                CustomRecordListFragment.this.startActivity(RandomFoodActivity.class,bundle);
            }
        });

        // Pull-to-refresh is disabled, so the list changes only through the repository observer
        // and the local delete.
        viewBinding.swipeFresh.setEnabled(false);
    }


    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            // The 60dp dimension is converted to pixels for this screen's density.
            int width = activity.getResources().getDimensionPixelSize(R.dimen.dimen_60dp);

            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setImage(R.drawable.record_add_list_btn)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setBackgroundColor(Color.WHITE);

            // It is added to the right menu, so the row is swiped from right to left to reveal it.
            swipeRightMenu.addMenuItem(deleteItem);
        }
    };

}
