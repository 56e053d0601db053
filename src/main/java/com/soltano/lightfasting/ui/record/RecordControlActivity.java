/*
 * Shows one day's energy records, split into five groups by type value 1 to 5, and lets the user
 * move between days. Each group has its own swipe-to-delete list, a header label and a calorie
 * total. initView reads the starting date and wires the lists, delete dialogs and title bar.
 * initData hands that date to the view model, initEvents observes the view model's lists, and
 * loadData wires the day arrows. Every date change (arrows, calendar pick, and the calendar's
 * today, previous and next buttons) writes currentDate and passes it to setSearchDate. A delete
 * updates the repository and the adapter at once and sets skipNextLoad so the next full-list
 * emission is not regrouped.
 */
package com.soltano.lightfasting.ui.record;

import app.dao.FastingRepository;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;
import com.soltano.lightfasting.databinding.ActivityRecordControlListBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.FoodControlAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Implements View.OnClickListener so that the five header items registered at the end of initView
 * all route to the single onClick switch.
 */
public class RecordControlActivity extends BaseMVVMActivity<ActivityRecordControlListBinding, RecordViewModel>
        implements View.OnClickListener {

    /**
     * Uses a four-digit year, two-digit month and two-digit day joined by hyphens. Dates chosen in
     * the calendar dialog pass through it before they reach setSearchDate and currentDate.
     */
    public static final DateTimeFormatter dateFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    // 各餐类型适配器
    public FoodControlAdapter morningAdapter, lunchAdapter, dinnerAdapter, snackAdapter, sportAdapter;
    // 各餐数据集合
    public List<RecordEnergyBean> morningList = new ArrayList<>();
    /**
     * Each list holds the beans of one type value. The day-list observer clears and refills these
     * same instances and then hands them to the matching adapter through setList.
     */
    public List<RecordEnergyBean> lunchList = new ArrayList<>();
    public List<RecordEnergyBean> dinnerList = new ArrayList<>();
    public List<RecordEnergyBean> snackList = new ArrayList<>();
    public List<RecordEnergyBean> sportList = new ArrayList<>();
    // 日期和状态变量
    public String currentDate;
    /**
     * Set by every confirm-delete handler. The next emission of the day's list reads it and resets
     * it, and on that emission the five lists and adapters are left untouched because the adapter
     * already dropped the row locally.
     */
    public boolean skipNextLoad;
    // 对话框引用
    public Dialog calendarDialog;
    /**
     * All five lists share this dialog. A new one is built only when none is showing, so a delete
     * tap while a dialog is open is ignored.
     */
    public Dialog deleteDialog;

    // 侧滑菜单创建器（用于列表项侧滑删除）
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position) {
            // The delete item takes a fixed width from the dimension resource. A height of -1 is
            // the value of ViewGroup.LayoutParams.MATCH_PARENT, so the item fills the row height.
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60dp);
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecordControlActivity.this)
                    .setBackground(R.drawable.record_add_list_btn)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(-1);
            // This is the only menu item, so it sits at index 0 of the right menu. That is why
            // every menu-click listener below acts only when getPosition() is 0. One creator
            // instance is shared by all five recyclers.
            rightMenu.addMenuItem(deleteItem);
        }
    };

    @Override
    public ActivityRecordControlListBinding createViewBinding() {
        return ActivityRecordControlListBinding.inflate(getLayoutInflater());
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory comes from a shared getInstance call that is given the Application.
        return ViewModelFactory.getInstance(getApplication());
    }

    /**
     * Registers six observers: one for the whole day's list, which drives grouping, labels and the
     * empty view, and one per group that only writes that group's calorie total.
     */
    @Override
    public void initEvents() {
        // 主界面数据（各餐能量记录列表）
        viewModel.getEnergyByDate().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // A null or empty list shows the empty view. This check runs even when skipNextLoad
                // is set, so deleting the last record of the day still switches to the empty view.
                if (list == null || list.size() == 0) {
                    showEmptyView(viewBinding.mainScrollView, "暂无记录", R.drawable.ic_food_empty);
                } else {
                    showSuccessView(viewBinding.mainScrollView);
                }
                if (skipNextLoad) {
                    skipNextLoad = false;
                } else {
                    // All five lists are emptied before regrouping, so beans from the previously
                    // viewed date cannot remain after the date changes.
                    morningList.clear();
                    lunchList.clear();
                    dinnerList.clear();
                    snackList.clear();
                    sportList.clear();
                    // With a null list the lists are emptied, but labels and adapters keep their
                    // previous content. With an empty non-null list the loop adds nothing and
                    // every label below switches to "+" with its container hidden.
                    if (list != null) {
                        // 按餐类型分组
                        for (RecordEnergyBean bean : list) {
                            // Type 1 to 5 maps to breakfast, lunch, dinner, snack and sport, the
                            // same numbers onClick sends as food_index. Beans with any other type
                            // are dropped.
                            if (bean.getType() == 1) {
                                morningList.add(bean);
                            } else if (bean.getType() == 2) {
                                lunchList.add(bean);
                            } else if (bean.getType() == 3) {
                                dinnerList.add(bean);
                            } else if (bean.getType() == 4) {
                                snackList.add(bean);
                            } else if (bean.getType() == 5) {
                                sportList.add(bean);
                            }
                        }
                        // The labels read the freshly filled lists, so a group with no beans hides
                        // its container before its adapter is handed the empty list.
                        updateMorningLabel(morningList);
                        updateLunchLabel(lunchList);
                        updateDinnerLabel(dinnerList);
                        updateSnackLabel(snackList);
                        updateSportLabel(sportList);
                        morningAdapter.setList(morningList);
                        lunchAdapter.setList(lunchList);
                        dinnerAdapter.setList(dinnerList);
                        snackAdapter.setList(snackList);
                        sportAdapter.setList(sportList);
                    }
                }
            }
        });

        // 早餐热量合计
        viewModel.getBreakfastEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // Starts at zero, so a null list shows "0千卡".
                int total = 0;
                if (list != null) {
                    for (RecordEnergyBean bean : list) {
                        // Each record contributes foodNumber divided by num, times calorie. The
                        // (int) cast truncates every record separately, so fractions are lost per
                        // record rather than summed: records worth 120.6 and 80.7 add up to 200,
                        // not 201.
                        total += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                }
                viewBinding.morningCalcView.setText(total + "千卡");
            }
        });

        // 午餐热量合计
        viewModel.getLunchEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // Same per-record formula as the breakfast total, written to the lunch view. Like
                // the other four totals, this observer does not consult skipNextLoad.
                int total = 0;
                if (list != null) {
                    for (RecordEnergyBean bean : list) {
                        total += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                }
                viewBinding.afterCalcView.setText(total + "千卡");
            }
        });

        // 晚餐热量合计
        viewModel.getDinnerEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // Same formula for dinner, shown in nightCalcView.
                int total = 0;
                if (list != null) {
                    for (RecordEnergyBean bean : list) {
                        total += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                }
                viewBinding.nightCalcView.setText(total + "千卡");
            }
        });

        // 加餐热量合计
        viewModel.getSnackEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // Same formula for snacks, shown in addCalcView.
                int total = 0;
                if (list != null) {
                    for (RecordEnergyBean bean : list) {
                        total += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                }
                viewBinding.addCalcView.setText(total + "千卡");
            }
        });

        // 运动热量合计
        viewModel.getSportEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> list) {
                // Same formula for sport records, shown in sportCalcView with the same unit as the
                // meals.
                int total = 0;
                if (list != null) {
                    for (RecordEnergyBean bean : list) {
                        total += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                }
                viewBinding.sportCalcView.setText(total + "千卡");
            }
        });
    }

    /**
     * Depends on currentDate having been set by initView. If it is still null, null is the date
     * passed to setSearchDate.
     */
    @Override
    public void initData() {
        // Shows the loading state until the day-list observer switches to the empty or success
        // view.
        showInitView(viewBinding.mainScrollView);
        viewModel.setSearchDate(currentDate);
    }

    /**
     * Wires five lists whose setup differs only in which recycler, adapter, label method and list
     * they use. A change to one delete flow must be copied to the other four.
     */
    @Override
    public void initView() {
        // 初始化当前日期（优先使用传入的日期，否则用当天）
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date"))
                ? DateUtils.getToday()
                : getIntent().getStringExtra("current_date");

        // 初始化早餐列表
        viewBinding.morningRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;  // 禁用内部滚动，由外层ScrollView处理
            }
        });
        // Only the swipe menu is enabled, not swipe-to-dismiss of the whole row, so a row is
        // removed only through the confirm dialog.
        viewBinding.morningRecycler.setItemViewSwipeEnabled(false);  // 禁用单个项目侧滑
        viewBinding.morningRecycler.setSwipeMenuCreator(swipeMenuCreator);
        // Without an item animator, removing a row after a delete redraws the list immediately,
        // without animation.
        viewBinding.morningRecycler.setItemAnimator(null);
        // The adapter is created once here. setList in initEvents and remove in the confirm
        // handler both act on this same instance.
        morningAdapter = new FoodControlAdapter();

        viewBinding.morningRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                // Index 0 is the delete item added by swipeMenuCreator.
                if (menuBridge.getPosition() == 0) {
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                        deleteDialog = DialogUtils.createDialog(RecordControlActivity.this,
                                dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                        dialogBinding.titleView.setText("删除");
                        dialogBinding.contentView.setVisibility(View.VISIBLE);
                        // The name is read when the dialog opens, from whatever row currently sits
                        // at adapterPosition.
                        dialogBinding.contentView.setText("你确定删除："
                                + morningAdapter.getItem(adapterPosition).getName());
                        dialogBinding.cancelButton.setText("取消");
                        dialogBinding.confirmButton.setText("确定");

                        // Close and cancel both just dismiss the shared dialog. The swipe menu is
                        // closed only on confirm.
                        dialogBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
                        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
                        // The lambda captures this click's menuBridge and adapterPosition. The row
                        // deleted is the one at that position when confirm is pressed.
                        dialogBinding.confirmButton.setOnClickListener(v ->
                                onConfirmDelete(menuBridge, adapterPosition, v));
                    }
                }
            }

            // 关闭/取消对话框
            private void onCloseClick(View v) {
                deleteDialog.dismiss();
            }

            private void onCancelClick(View v) {
                deleteDialog.dismiss();
            }

            // 确认删除
            private void onConfirmDelete(SwipeMenuBridge menuBridge, int position, View v) {
                // The flag is raised before the repository call, so the emission that follows the
                // delete keeps the locally edited lists instead of rebuilding them.
                skipNextLoad = true;
                menuBridge.closeMenu();  // 关闭侧滑菜单
                // The id is read while the row is still in the adapter. Removing first would shift
                // positions and could delete a different record.
                FastingRepository.getInstance().deleteEnergyRecordById(morningAdapter.getItem(position).getId());
                morningAdapter.remove(morningAdapter.getItem(position));
                // Re-evaluated from the adapter's remaining data, so deleting the last breakfast
                // row flips the label to "+" and hides the container.
                updateMorningLabel(morningAdapter.getData());
                deleteDialog.dismiss();
            }
        });
        viewBinding.morningRecycler.setAdapter(morningAdapter);

        // 初始化午餐列表（结构与早餐相同）
        viewBinding.afterRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Lunch list setup, mirroring breakfast: no inner scroll, menu-only swipe, no item
        // animator.
        viewBinding.afterRecycler.setItemViewSwipeEnabled(false);
        viewBinding.afterRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.afterRecycler.setItemAnimator(null);
        // This adapter is the one that lunchList is later handed to by the day-list observer.
        lunchAdapter = new FoodControlAdapter();

        viewBinding.afterRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                if (menuBridge.getPosition() == 0) {
                    // Shares deleteDialog with the other four lists, so only one delete prompt can
                    // be open at a time.
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                        deleteDialog = DialogUtils.createDialog(RecordControlActivity.this,
                                dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                        dialogBinding.titleView.setText("删除");
                        dialogBinding.contentView.setVisibility(View.VISIBLE);
                        dialogBinding.contentView.setText("你确定删除："
                                + lunchAdapter.getItem(adapterPosition).getName());
                        dialogBinding.cancelButton.setText("取消");
                        dialogBinding.confirmButton.setText("确定");

                        dialogBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
                        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
                        dialogBinding.confirmButton.setOnClickListener(v ->
                                onConfirmDelete(menuBridge, adapterPosition, v));
                    }
                }
            }

            private void onCloseClick(View v) {
                deleteDialog.dismiss();
            }

            private void onCancelClick(View v) {
                deleteDialog.dismiss();
            }

            private void onConfirmDelete(SwipeMenuBridge menuBridge, int position, View v) {
                // Same order as breakfast: flag, close menu, repository delete by id, adapter
                // removal, then the label refresh from the adapter's remaining rows.
                skipNextLoad = true;
                menuBridge.closeMenu();
                FastingRepository.getInstance().deleteEnergyRecordById(lunchAdapter.getItem(position).getId());
                lunchAdapter.remove(lunchAdapter.getItem(position));
                // An empty lunch adapter hides afterContainer and shows "+午餐".
                updateLunchLabel(lunchAdapter.getData());
                deleteDialog.dismiss();
            }
        });
        viewBinding.afterRecycler.setAdapter(lunchAdapter);

        // 初始化晚餐列表（结构相同）
        viewBinding.nightRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Dinner list setup, identical in behaviour to breakfast and lunch.
        viewBinding.nightRecycler.setItemViewSwipeEnabled(false);
        viewBinding.nightRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.nightRecycler.setItemAnimator(null);
        // Receives dinnerList, which holds the type 3 beans, on each full reload.
        dinnerAdapter = new FoodControlAdapter();

        viewBinding.nightRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                if (menuBridge.getPosition() == 0) {
                    // Reuses the shared dialog guard, so a dinner delete tap is ignored while any
                    // delete prompt is showing.
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                        deleteDialog = DialogUtils.createDialog(RecordControlActivity.this,
                                dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                        dialogBinding.titleView.setText("删除");
                        dialogBinding.contentView.setVisibility(View.VISIBLE);
                        dialogBinding.contentView.setText("你确定删除："
                                + dinnerAdapter.getItem(adapterPosition).getName());
                        dialogBinding.cancelButton.setText("取消");
                        dialogBinding.confirmButton.setText("确定");

                        dialogBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
                        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
                        dialogBinding.confirmButton.setOnClickListener(v ->
                                onConfirmDelete(menuBridge, adapterPosition, v));
                    }
                }
            }

            private void onCloseClick(View v) {
                deleteDialog.dismiss();
            }

            private void onCancelClick(View v) {
                deleteDialog.dismiss();
            }

            private void onConfirmDelete(SwipeMenuBridge menuBridge, int position, View v) {
                // The flag is set before the record leaves the repository, as in the other groups.
                skipNextLoad = true;
                menuBridge.closeMenu();
                FastingRepository.getInstance().deleteEnergyRecordById(dinnerAdapter.getItem(position).getId());
                dinnerAdapter.remove(dinnerAdapter.getItem(position));
                // Hides nightContainer once the last dinner row is gone.
                updateDinnerLabel(dinnerAdapter.getData());
                deleteDialog.dismiss();
            }
        });
        viewBinding.nightRecycler.setAdapter(dinnerAdapter);

        // 初始化加餐列表
        viewBinding.addRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Snack list setup, identical to the meal lists.
        viewBinding.addRecycler.setItemViewSwipeEnabled(false);
        viewBinding.addRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.addRecycler.setItemAnimator(null);
        // Receives snackList, which holds the type 4 beans.
        snackAdapter = new FoodControlAdapter();

        viewBinding.addRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                if (menuBridge.getPosition() == 0) {
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                        deleteDialog = DialogUtils.createDialog(RecordControlActivity.this,
                                dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                        dialogBinding.titleView.setText("删除");
                        dialogBinding.contentView.setVisibility(View.VISIBLE);
                        dialogBinding.contentView.setText("你确定删除："
                                + snackAdapter.getItem(adapterPosition).getName());
                        dialogBinding.cancelButton.setText("取消");
                        dialogBinding.confirmButton.setText("确定");

                        dialogBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
                        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
                        dialogBinding.confirmButton.setOnClickListener(v ->
                                onConfirmDelete(menuBridge, adapterPosition, v));
                    }
                }
            }

            private void onCloseClick(View v) {
                deleteDialog.dismiss();
            }

            private void onCancelClick(View v) {
                deleteDialog.dismiss();
            }

            private void onConfirmDelete(SwipeMenuBridge menuBridge, int position, View v) {
                // Same delete sequence as the other groups, applied to snackAdapter.
                skipNextLoad = true;
                menuBridge.closeMenu();
                FastingRepository.getInstance().deleteEnergyRecordById(snackAdapter.getItem(position).getId());
                snackAdapter.remove(snackAdapter.getItem(position));
                // Drives the "√加餐" or "+加餐" label and addContainer visibility from the rows that
                // remain.
                updateSnackLabel(snackAdapter.getData());
                deleteDialog.dismiss();
            }
        });
        viewBinding.addRecycler.setAdapter(snackAdapter);

        // 初始化运动列表
        viewBinding.sportRecycler.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Sport list setup. It uses the same swipe menu and dialog layout as the meal lists.
        viewBinding.sportRecycler.setItemViewSwipeEnabled(false);
        viewBinding.sportRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.sportRecycler.setItemAnimator(null);
        // Receives sportList, which holds the type 5 beans.
        sportAdapter = new FoodControlAdapter();

        viewBinding.sportRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                if (menuBridge.getPosition() == 0) {
                    if (deleteDialog == null || !deleteDialog.isShowing()) {
                        DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                        deleteDialog = DialogUtils.createDialog(RecordControlActivity.this,
                                dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                        dialogBinding.titleView.setText("删除");
                        dialogBinding.contentView.setVisibility(View.VISIBLE);
                        dialogBinding.contentView.setText("你确定删除："
                                + sportAdapter.getItem(adapterPosition).getName());
                        dialogBinding.cancelButton.setText("取消");
                        dialogBinding.confirmButton.setText("确定");

                        dialogBinding.closeButton.setOnClickListener(v -> onCloseClick(v));
                        dialogBinding.cancelButton.setOnClickListener(v -> onCancelClick(v));
                        dialogBinding.confirmButton.setOnClickListener(v ->
                                onConfirmDelete(menuBridge, adapterPosition, v));
                    }
                }
            }

            private void onCloseClick(View v) {
                deleteDialog.dismiss();
            }

            private void onCancelClick(View v) {
                deleteDialog.dismiss();
            }

            private void onConfirmDelete(SwipeMenuBridge menuBridge, int position, View v) {
                // Here the menu is closed before the flag is set. The flag is still raised before
                // the repository delete, as in the other four handlers.
                menuBridge.closeMenu();
                skipNextLoad = true;
                FastingRepository.getInstance().deleteEnergyRecordById(sportAdapter.getItem(position).getId());
                sportAdapter.remove(sportAdapter.getItem(position));
                // Hides sportContainer when no sport rows remain.
                updateSportLabel(sportAdapter.getData());
                deleteDialog.dismiss();
            }
        });
        viewBinding.sportRecycler.setAdapter(sportAdapter);

        // 设置标题栏日期点击事件：打开日历弹窗
        viewBinding.titleBar.getCenterCustomView()
                .findViewById(R.id.tv_date)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Passes both the title TextView and currentDate. showDatePicker picks the
                        // preselected day from the view's text, and shows currentDate only as the
                        // dialog title.
                        showDatePicker(
                                viewBinding.titleBar.getCenterCustomView().findViewById(R.id.tv_date),
                                currentDate);
                    }
                });

        // 设置标题显示：如果是今天则显示"今天"，否则显示日期
        if (DateUtils.DATE_FORMAT.get().format(new Date(System.currentTimeMillis())).equals(currentDate)) {
            // The arrow handlers and showDatePicker recognise today by comparing the shown text
            // with the str_record_list_today resource, so this literal must match that resource's
            // value.
            viewBinding.titleBar.getCenterCustomView()
                    .<TextView>findViewById(R.id.tv_date)
                    .setText("今天");
        } else {
            // Any other date is shown exactly as currentDate holds it, which is the form the arrow
            // handlers parse with DATE_FORMAT.
            viewBinding.titleBar.getCenterCustomView()
                    .<TextView>findViewById(R.id.tv_date)
                    .setText(currentDate);
        }

        // 各餐添加按钮点击监听
        viewBinding.cbookTitleItem1.setOnClickListener(this);
        // All five header items share onClick, which tells them apart by view id.
        viewBinding.cbookTitleItem2.setOnClickListener(this);
        viewBinding.cbookTitleItem3.setOnClickListener(this);
        viewBinding.cbookTitleItem4.setOnClickListener(this);
        viewBinding.cbookTitleItem5.setOnClickListener(this);
    }

    /**
     * Only registers the previous-day and next-day arrow listeners. Data is requested through
     * setSearchDate when an arrow is tapped.
     */
    @Override
    public void loadData() {
        // 左箭头：查看前一天
        viewBinding.titleBar.getCenterCustomView().findViewById(R.id.leftDate)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Stays null when parsing fails, and then nothing below changes.
                        Date newDate = null;
                        TextView dateTv = viewBinding.titleBar.getCenterCustomView()
                                .findViewById(R.id.tv_date);
                        String dateStr = dateTv.getText().toString().trim();

                        // When the title reads today, the step starts from getDateByOffset(0)
                        // instead of parsing the text.
                        if (dateStr.equals(getString(R.string.str_record_list_today))) {
                            // 如果当前是"今天"，则减一天
                            newDate = DateUtils.previousDay(DateUtils.getDateByOffset(0));
                        } else {
                            try {
                                // Otherwise the shown text is parsed with DATE_FORMAT. A
                                // ParseException is printed and leaves newDate null.
                                Date current = DateUtils.DATE_FORMAT.get().parse(
                                        viewBinding.titleBar.getCenterCustomView()
                                                .<TextView>findViewById(R.id.tv_date)
                                                .getText().toString().trim());
                                newDate = DateUtils.previousDay(current);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // currentDate, the query date and the title are updated together, and only
                        // when a new date was produced.
                        if (newDate != null) {
                            // Stored in DATE_FORMAT form, the same form initView compares against
                            // today and onClick forwards as current_date.
                            currentDate = DateUtils.DATE_FORMAT.get().format(newDate);
                            viewModel.setSearchDate(currentDate);  // 更新查询日期，触发数据刷新
                            viewBinding.titleBar.getCenterCustomView()
                                    .<TextView>findViewById(R.id.tv_date)
                                    .setText(DateUtils.formatDisplayDate(newDate));
                        }
                    }
                });

        // 右箭头：查看后一天
        viewBinding.titleBar.getCenterCustomView().findViewById(R.id.rightDate)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Mirror of the left arrow, stepping forward with nextDay.
                        Date newDate = null;
                        TextView dateTv = viewBinding.titleBar.getCenterCustomView()
                                .findViewById(R.id.tv_date);
                        String dateStr = dateTv.getText().toString().trim();

                        // The today case starts from getDateByOffset(0), the same base the left
                        // arrow uses.
                        if (dateStr.equals(getString(R.string.str_record_list_today))) {
                            // 如果当前是"今天"，则加一天
                            newDate = DateUtils.nextDay(DateUtils.getDateByOffset(0));
                        } else {
                            try {
                                // A parse failure prints the stack trace and leaves the date
                                // unchanged.
                                Date current = DateUtils.DATE_FORMAT.get().parse(
                                        viewBinding.titleBar.getCenterCustomView()
                                                .<TextView>findViewById(R.id.tv_date)
                                                .getText().toString().trim());
                                newDate = DateUtils.nextDay(current);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                        }

                        // Only a successful step updates currentDate, the query date and the title
                        // text.
                        if (newDate != null) {
                            currentDate = DateUtils.DATE_FORMAT.get().format(newDate);
                            viewModel.setSearchDate(currentDate);
                            viewBinding.titleBar.getCenterCustomView()
                                    .<TextView>findViewById(R.id.tv_date)
                                    .setText(DateUtils.formatDisplayDate(newDate));
                        }
                    }
                });
    }

    // 日历选中日期变化回调
    private void onCalendarDateSelected(TextView dateTextView,
                                        MaterialCalendarView calendarView,
                                        CalendarDay date,
                                        boolean selected) {
        // The picked day is formatted with dateFormatter. That string becomes the query date and
        // currentDate, and it appears in the title unless the day equals CalendarDay.today().
        String formattedDate = dateFormatter.format(date.getDate());
        dateTextView.setText(date.equals(CalendarDay.today()) ? "今天" : formattedDate);
        viewModel.setSearchDate(formattedDate);
        // The dialog closes on the first pick, so each selection applies immediately.
        calendarDialog.dismiss();
        currentDate = formattedDate;
    }

    // 日历取消按钮点击
    private void onCalendarCancelClick(View v) {
        // Leaves currentDate and the query untouched.
        calendarDialog.dismiss();
    }

    // “今天”按钮点击：跳转到今天
    private void onTodayClick(View v) {
        // Bound to the dialog's confirm button, so confirming always jumps to today rather than to
        // the calendar's current selection.
        String today = dateFormatter.format(CalendarDay.today().getDate());
        viewBinding.titleBar.getCenterCustomView()
                .<TextView>findViewById(R.id.tv_date)
                .setText("今天");
        viewModel.setSearchDate(today);
        calendarDialog.dismiss();
        currentDate = today;
    }

    // “前一天”按钮点击：切换到所选日期的前一天
    private void onPreviousDayClick(DialogCalendarDrinkLayoutBinding binding,
                                    TextView dateTextView,
                                    View v) {
        // Steps from the calendar's selected day, not from currentDate, so the result depends on
        // what the user highlighted before pressing the button.
        MaterialCalendarView calendarView = binding.calendarView;
        CalendarDay currentSelected = calendarView.getSelectedDate();
        // minusDays rolls across month and year boundaries, so stepping back from the first day of
        // a month yields the last day of the month before.
        CalendarDay previousDay = CalendarDay.from(currentSelected.getDate().minusDays(1));

        String formattedDate = dateFormatter.format(previousDay.getDate());
        // The title shows "今天" only when the new day equals CalendarDay.today(), as in the other
        // calendar handlers.
        dateTextView.setText(previousDay.equals(CalendarDay.today()) ? "今天" : formattedDate);
        viewModel.setSearchDate(formattedDate);
        calendarDialog.dismiss();
        currentDate = formattedDate;
    }

    // “后一天”按钮点击：切换到所选日期的后一天
    private void onNextDayClick(DialogCalendarDrinkLayoutBinding binding,
                                TextView dateTextView,
                                View v) {
        MaterialCalendarView calendarView = binding.calendarView;
        CalendarDay currentSelected = calendarView.getSelectedDate();
        // plusDays rolls forward across month and year ends in the same way.
        CalendarDay nextDay = CalendarDay.from(currentSelected.getDate().plusDays(1));

        String formattedDate = dateFormatter.format(nextDay.getDate());
        // The new day is formatted, written to the title, sent to setSearchDate and stored as
        // currentDate, then the dialog closes.
        dateTextView.setText(nextDay.equals(CalendarDay.today()) ? "今天" : formattedDate);
        viewModel.setSearchDate(formattedDate);
        calendarDialog.dismiss();
        currentDate = formattedDate;
    }

    // 显示日期选择日历对话框
    public final void showDatePicker(TextView dateTextView, String currentDateStr) {
        // Prevents a second calendar dialog while one is already open.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }

        // Stays null if the shown text cannot be parsed. The calendar then opens without a
        // preselected day.
        Date selectedDate = null;
        String displayDate = dateTextView.getText().toString().trim();

        // The "today" title text cannot be parsed, so it maps to getDateByOffset(0) instead.
        if (displayDate.equals(getString(R.string.str_record_list_today))) {
            selectedDate = DateUtils.getDateByOffset(0);
        } else {
            try {
                selectedDate = DateUtils.DATE_FORMAT.get().parse(displayDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DialogCalendarDrinkLayoutBinding calendarBinding =
                DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        // A new binding and dialog are built on each open and anchored to the top of the screen.
        // The calendarDialog field always refers to the latest one.
        calendarDialog = DialogUtils.createDialog(this,
                calendarBinding.getRoot(), 0, 0, Gravity.TOP);
        // Tapping outside closes the dialog, with the same effect as the cancel button.
        calendarDialog.setCanceledOnTouchOutside(true);

        MaterialCalendarView calendarView = calendarBinding.calendarView;
        calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OTHER_MONTHS);
        calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));

        TextView dateTitle = calendarBinding.dateText;
        // The dialog heading shows the raw currentDate string even when the title bar reads "今天".
        dateTitle.setText(currentDateStr);

        // 如果有已选日期，设置日历当前显示月份和选中日期
        if (selectedDate != null) {
            // Converts the parsed Date into the year, month and day that CalendarDay.from takes.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(selectedDate);
            // Calendar.MONTH is zero-based while CalendarDay.from takes 1 to 12, hence the +1:
            // March is 2 in Calendar and 3 here.
            CalendarDay specificDay = CalendarDay.from(
                    calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH) + 1,
                    calendar.get(Calendar.DAY_OF_MONTH));
            // setCurrentDate brings the right month into view, and setSelectedDate highlights the
            // day that the previous and next buttons step from.
            calendarView.setCurrentDate(specificDay);
            calendarView.setSelectedDate(specificDay);
        }

        // 绑定日期选择监听
        calendarView.setOnDateChangedListener((widget, date, selected) ->
                onCalendarDateSelected(dateTextView, widget, date, selected));

        // 绑定按钮监听
        calendarBinding.cancelButton.setOnClickListener(v -> onCalendarCancelClick(v));
        // Wired to onTodayClick, not to the current selection.
        calendarBinding.confirmButton.setOnClickListener(v -> onTodayClick(v));
        // Both step buttons receive the binding so they can read the calendar's selection at click
        // time.
        calendarBinding.leftDay.setOnClickListener(v ->
                onPreviousDayClick(calendarBinding, dateTextView, v));
        calendarBinding.rightDay.setOnClickListener(v ->
                onNextDayClick(calendarBinding, dateTextView, v));
    }

    /**
     * Each header item opens AddRecordListActivity with food_index 1 to 5, matching the type
     * values grouped in initEvents. It also sends control_enter as true and the date being viewed.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cbook_title_item1: // 早餐
                Bundle b1 = new Bundle();
                b1.putInt("food_index", 1);
                b1.putBoolean("control_enter", true);
                // Sends currentDate, so records added there belong to the day on screen rather
                // than necessarily today.
                b1.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, b1);
                break;

            case R.id.cbook_title_item2: // 午餐
                Bundle b2 = new Bundle();
                b2.putInt("food_index", 2);
                b2.putBoolean("control_enter", true);
                b2.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, b2);
                break;

            case R.id.cbook_title_item3: // 晚餐
                Bundle b3 = new Bundle();
                b3.putInt("food_index", 3);
                b3.putBoolean("control_enter", true);
                b3.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, b3);
                break;

            case R.id.cbook_title_item4: // 加餐
                Bundle b4 = new Bundle();
                b4.putInt("food_index", 4);
                b4.putBoolean("control_enter", true);
                b4.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, b4);
                break;

            case R.id.cbook_title_item5: // 运动
                Bundle b5 = new Bundle();
                b5.putInt("food_index", 5);
                b5.putBoolean("control_enter", true);
                b5.putString("current_date", currentDate);
                startActivity(AddRecordListActivity.class, b5);
                break;
        }
    }

    /**
     * 更新早餐标签（显示 √ 或 +）和容器可见性
     */
    public final void updateMorningLabel(List<RecordEnergyBean> list) {
        // The list must be non-null. Any record turns the label into "√早餐" with a red check and
        // shows the container.
        if (list.size() > 0) {
            // 已记录：显示 √ 早餐，红色，容器显示
            SpannableStringBuilder span = new SpannableStringBuilder("√早餐");
            // The span covers only index 0, the check mark. EXCLUSIVE_INCLUSIVE means text
            // inserted right after the mark would also turn red.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem1.setText(span);
            viewBinding.morningContainer.setVisibility(View.VISIBLE);
        } else {
            // 未记录：显示 + 早餐，黑色，容器隐藏
            SpannableStringBuilder span = new SpannableStringBuilder("+早餐");
            // The "+" gets an explicit black span, and the morning container is hidden.
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem1.setText(span);
            viewBinding.morningContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 更新午餐标签
     */
    public final void updateLunchLabel(List<RecordEnergyBean> list) {
        // Same rule as breakfast for the lunch label and afterContainer.
        if (list.size() > 0) {
            SpannableStringBuilder span = new SpannableStringBuilder("√午餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem2.setText(span);
            viewBinding.afterContainer.setVisibility(View.VISIBLE);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("+午餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem2.setText(span);
            viewBinding.afterContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 更新晚餐标签
     */
    public final void updateDinnerLabel(List<RecordEnergyBean> list) {
        // Dinner version: "√晚餐" or "+晚餐", with nightContainer shown or hidden.
        if (list.size() > 0) {
            SpannableStringBuilder span = new SpannableStringBuilder("√晚餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem3.setText(span);
            viewBinding.nightContainer.setVisibility(View.VISIBLE);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("+晚餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem3.setText(span);
            viewBinding.nightContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 更新加餐标签
     */
    public final void updateSnackLabel(List<RecordEnergyBean> list) {
        // Snack version, driving cbookTitleItem4 and addContainer.
        if (list.size() > 0) {
            SpannableStringBuilder span = new SpannableStringBuilder("√加餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem4.setText(span);
            viewBinding.addContainer.setVisibility(View.VISIBLE);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("+加餐");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem4.setText(span);
            viewBinding.addContainer.setVisibility(View.GONE);
        }
    }

    /**
     * 更新运动标签
     */
    public final void updateSportLabel(List<RecordEnergyBean> list) {
        // Sport version, driving cbookTitleItem5 and sportContainer. Like the others, it is called
        // both after a full reload and after a single delete.
        if (list.size() > 0) {
            SpannableStringBuilder span = new SpannableStringBuilder("√运动");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#ff0000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem5.setText(span);
            viewBinding.sportContainer.setVisibility(View.VISIBLE);
        } else {
            SpannableStringBuilder span = new SpannableStringBuilder("+运动");
            span.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, 1,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            viewBinding.cbookTitleItem5.setText(span);
            viewBinding.sportContainer.setVisibility(View.GONE);
        }
    }
}
