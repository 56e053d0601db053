/*
 * Records water drunk on a chosen day and shows it as a list with swipe-to-delete, a circular
 * progress ring against a daily goal, a percentage and the number of cups still needed. initView
 * wires the list, click handlers and bottom sheet. initEvents observes the view model's record
 * list and day total. initData restores the saved cup size and goal and sets the search date.
 * Every date change (arrows, calendar dialog, today button) updates both currentDate and
 * viewModel.setSearchDate, so the two must stay in step. Adding a cup only saves through
 * FastingRepository; what is on screen changes only when the observed view model data arrives.
 */
package com.soltano.lightfasting.ui.record;

import android.app.Dialog;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;
import com.soltano.lightfasting.databinding.ActivityDrinkWaterBinding;
import com.soltano.lightfasting.databinding.DialogCalendarDrinkLayoutBinding;
import com.soltano.lightfasting.databinding.DialogCupCapacityLayoutBinding;
import com.soltano.lightfasting.databinding.DialogTipDrinkLayoutBinding;
import com.soltano.lightfasting.databinding.DialogWaterCapacityBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.WaterListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DensityUtil;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.widget.CommonTitleBar;
import com.soltano.lightfasting.widget.radiogroup.NestRadioGroup;

import app.dao.FastingRepository;
import app.database.entity.WaterBean;

import v4.SpUtils;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.threeten.bp.format.DateTimeFormatter;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class RecordWaterActivity extends BaseMVVMActivity<ActivityDrinkWaterBinding, RecordViewModel> implements View.OnClickListener {
    /**
     * Turns days picked in the calendar dialog into yyyy-MM-dd strings for currentDate and
     * setSearchDate.
     */
    public static final DateTimeFormatter DATE_FORMATTER =
            DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Millilitres added by each press of the drink button. initData replaces this default with the
     * value saved under "current_capacity", and updateCupCount divides by it.
     */
    public int currentCapacity = 100;//每次喝水容量
    /**
     * Daily goal in ml. It is the ring's maximum and the divisor in formatPercent. It is saved
     * under "total_capacity".
     */
    public int totalCapacity = 2000;//喝水目标

    /**
     * Each dialog field keeps the last dialog built, so its show method can return early while
     * that dialog is still showing.
     */
    public   Dialog cupDialog;
    public WaterListAdapter waterAdapter;
    /**
     * Day total from the view model. The previous value is kept so handleCurrentWater can detect
     * the total crossing half the goal.
     */
    public int currentWater=0;
    public BottomSheetBehavior<NestedScrollView> bottomSheetBehavior;
    public boolean skipRefresh;
    /**
     * Selected day string. It is passed to setSearchDate and compared with DateUtils.getToday()
     * when a cup is saved.
     */
    public String currentDate;
    public Dialog capacityDialog;
    public Dialog tipDialog;
    public Dialog calendarDialog;

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityDrinkWaterBinding createViewBinding() {
        return ActivityDrinkWaterBinding.inflate(getLayoutInflater());
    }

    /**
     * Gives every row one right-side delete item. Being the only item, it has menu position 0,
     * which is what the click handler in initView checks.
     */
    public SwipeMenuCreator swipeMenuCreator=new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            int width = getResources().getDimensionPixelSize(R.dimen.dimen_60dp);

            // 创建一个删除Menu。
            SwipeMenuItem deleteItem = new SwipeMenuItem(RecordWaterActivity.this)
                    .setBackground(R.drawable.record_add_list_btn)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(height);
            // 在Item右侧添加一个菜单。
            swipeRightMenu.addMenuItem(deleteItem);// 添加一个按钮到右侧
        }
    };

    /**
     * A non-empty list replaces the adapter contents and shows the recycler. A null or empty list
     * shows the empty placeholder instead. The list arrives untyped from the observer.
     */
    private void showWaterList(List waterList) {
        if (waterList != null && waterList.size() > 0) {
            // Set by the swipe-delete handler, which removes the row from the adapter itself. The
            // next non-empty list emitted by the view model is dropped once so the list is not
            // reset under the item removal. If the delete empties the list, the empty branch
            // clears the flag, so the next cup drunk still shows.
            if (skipRefresh) {
                skipRefresh = false;
                return;
            }
            viewBinding.emptyContainer.setVisibility(View.GONE);
            viewBinding.recyclerview.setVisibility(View.VISIBLE);
            waterAdapter.setList(waterList);
        } else {
            skipRefresh = false;
            viewBinding.emptyContainer.setVisibility(View.VISIBLE);
            viewBinding.recyclerview.setVisibility(View.GONE);
        }
    }

    /**
     * The tip opens only when the total crosses half the goal upward from a non-zero value. For
     * example, goal 2000, previous 900, new 1100: 1000 <= 1100 and 900 < 1000, so the tip shows. A
     * previous total of 0 (the first load or the first cup of a day) never triggers it. Half uses
     * integer division, so a goal of 2001 gives 1000. A null total resets to 0. Every path ends by
     * redrawing.
     */
    private void handleCurrentWater(Integer value) {
        if (value != null) {
            if (totalCapacity / 2 <= value && currentWater < totalCapacity / 2 && currentWater != 0) {
                showTipDialog();
            }
            currentWater = value;
        } else {
            currentWater = 0;
        }
        updateProgressViews();
    }

    /**
     * Only the title bar's right button acts; other actions are ignored.
     */
    private void handleSettingsEntry(View v, int action, String extra) {
        if (action == CommonTitleBar.ACTION_RIGHT_BUTTON) {
            startActivity(RecordWaterSettingActivity.class);
        }
    }

    /**
     * The label reads 今天 when the picked day is today, otherwise the formatted date. The selected
     * flag is not consulted, so any date change applies and closes the dialog.
     */
    private void onCalendarDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        String selectedDate = DATE_FORMATTER.format(date.getDate());
        viewBinding.tvDate.setText(date.equals(CalendarDay.today()) ? "今天" : selectedDate);
        viewModel.setSearchDate(selectedDate);
        currentDate = selectedDate;
        calendarDialog.dismiss();
    }

    private void onCalendarCloseClicked(View view) {
        calendarDialog.dismiss();
    }

    private void onCapacityCloseClicked(View view) {
        capacityDialog.dismiss();
    }

    /**
     * Wired to the calendar dialog's confirm button. It jumps to today regardless of the day
     * highlighted in the calendar.
     */
    private void onTodayClicked(View view) {
        String today = DATE_FORMATTER.format(CalendarDay.today().getDate());
        viewBinding.tvDate.setText("今天");
        currentDate = today;
        viewModel.setSearchDate(currentDate);
        calendarDialog.dismiss();
    }

    /**
     * Steps back one day from the calendar widget's selected day, not from currentDate, and
     * applies it at once.
     */
    private void onPreviousDayClicked(DialogCalendarDrinkLayoutBinding calendarViewBinding, View view) {
        CalendarDay lastDay = CalendarDay.from(calendarViewBinding.calendarView.getSelectedDate().getDate().minusDays(1));
        String lastDate = DATE_FORMATTER.format(lastDay.getDate());
        viewBinding.tvDate.setText(lastDay.equals(CalendarDay.today()) ? "今天" : lastDate);
        currentDate = lastDate;
        viewModel.setSearchDate(currentDate);
        calendarDialog.dismiss();
    }

    /**
     * Mirror of onPreviousDayClicked, one day forward from the widget's selection.
     */
    private void onNextDayClicked(DialogCalendarDrinkLayoutBinding calendarViewBinding, View view) {
        CalendarDay nextDay = CalendarDay.from(calendarViewBinding.calendarView.getSelectedDate().getDate().plusDays(1));
        String nextDate = DATE_FORMATTER.format(nextDay.getDate());
        viewBinding.tvDate.setText(nextDay.equals(CalendarDay.today()) ? "今天" : nextDate);
        currentDate = nextDate;
        viewModel.setSearchDate(currentDate);
        calendarDialog.dismiss();
    }

    /**
     * Preselects the radio for the preset sizes 50, 100, 200, 300 and 500. Any other non-zero size
     * shows the custom field holding that value. A size of 0 leaves nothing checked. A new
     * selection sets currentCapacity, saves it, redraws and closes the dialog.
     */
    public final void showCupDialog(int capacity) {
        if (cupDialog != null&&cupDialog.isShowing()) {
            return;
        }
        DialogCupCapacityLayoutBinding cupBinding = DialogCupCapacityLayoutBinding.inflate(getLayoutInflater());
        cupDialog= DialogUtils.createDialog(this, cupBinding.getRoot(), 0, 0, Gravity.BOTTOM);
        cupBinding.cupCustomIcon.setImageResource(R.drawable.ic_water_level_custom);
        cupBinding.customSize.setVisibility(View.GONE);
        cupDialog.setCanceledOnTouchOutside(true);
        // These checks run before the change listener is attached at the end of the method, so
        // preselecting saves nothing and does not dismiss the dialog.
        if (capacity==50){
            cupBinding.cupLevelGroup.check(R.id.cup_50);
        }else if (capacity==100){
            cupBinding.cupLevelGroup.check(R.id.cup_100);
        }else if (capacity==200){
            cupBinding.cupLevelGroup.check(R.id.cup_200);
        }else if (capacity==300){
            cupBinding.cupLevelGroup.check(R.id.cup_300);
        }else if (capacity==500){
            cupBinding.cupLevelGroup.check(R.id.cup_500);
        }else if (capacity != 0){
            cupBinding.cupCustomIcon.setImageResource(R.drawable.cup_custom_selector);
            cupBinding.customSize.setVisibility(View.VISIBLE);
            cupBinding.customSize.setNumberValue(String.valueOf(capacity));
            cupBinding.cupLevelGroup. check(R.id.cup_custom);
        }
        cupBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cupDialog.dismiss();
            }
        });
        cupBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cupDialog.dismiss();
            }
        });
        cupBinding.cupLevelGroup.setOnCheckedChangeListener(new NestRadioGroup.CheckedChangeListener() {
            @Override
            public void onCheckedChanged(NestRadioGroup group, int checkedId) {
                if (checkedId == R.id.cup_50) {
                    currentCapacity = 50;
                } else if (checkedId == R.id.cup_100) {
                    currentCapacity = 100;
                } else if (checkedId == R.id.cup_200) {
                    currentCapacity = 200;
                } else if (checkedId == R.id.cup_300) {
                    currentCapacity = 300;
                } else if (checkedId == R.id.cup_500) {
                    currentCapacity = 500;
                } else if (checkedId == R.id.cup_custom) {
                    // A hidden custom field means the current size is a preset, so there is no
                    // custom value to apply. The ruler dialog opens in cup mode starting from the
                    // current size, and this dialog closes without redrawing.
                    if (cupBinding.customSize.getVisibility()==View.GONE){
                        showCapacityDialog(false,capacity);
                        cupDialog.dismiss();
                        return;
                    }else if (cupBinding.customSize.getVisibility()==View.VISIBLE){
                        // The custom field is visible, so the size passed in was the custom one;
                        // re-selecting it keeps that value.
                        currentCapacity=capacity;
                    }
                }

                updateProgressViews();
                // Saved so that initData restores it the next time the screen opens.
                SpUtils.put("current_capacity", currentCapacity);
                viewBinding.waterMainLevelValue.setText(String.valueOf(currentCapacity)+"ml");
                cupDialog.dismiss();
            }
        });
    }

    /**
     * dateString is the date label text. It is either the today string resource or a date that
     * DateUtils.DATE_FORMAT parses. If parsing fails, date stays null and the calendar opens with
     * no day preselected.
     */
    public final void showCalendarDialog(String dateString) {
        if (calendarDialog != null&&calendarDialog.isShowing()) {
            return;
        }
        Date date=null;
        if (dateString.equals(getString(R.string.str_record_list_today))){
            date=DateUtils.getDateByOffset(0);
        }else {
            try {
                date=DateUtils.DATE_FORMAT.get().parse(dateString);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        DialogCalendarDrinkLayoutBinding calendarViewBinding = DialogCalendarDrinkLayoutBinding.inflate(getLayoutInflater());
        calendarDialog = DialogUtils.createDialog(this, calendarViewBinding.getRoot(), 0, 0, Gravity.TOP);
        calendarDialog.setCanceledOnTouchOutside(true);
        calendarViewBinding.calendarView.setShowOtherDates(MaterialCalendarView.SHOW_OTHER_MONTHS);
        calendarViewBinding.calendarView.setSelectionColor(getResources().getColor(R.color.color_8B80FA));
        calendarViewBinding.dateText.setText(dateString);
        if (date!=null){
            Calendar c = Calendar.getInstance();
            c.setTime(date);
            // Calendar.MONTH counts from 0, so adding 1 turns March's 2 into 3 for
            // CalendarDay.from.
            CalendarDay selectedDay = CalendarDay.from(c.get(Calendar.YEAR), (c.get(Calendar.MONTH) + 1), c.get(Calendar.DAY_OF_MONTH));
            calendarViewBinding.calendarView.setCurrentDate(selectedDay);
            calendarViewBinding.calendarView.setSelectedDate(selectedDay);
        }
        // Picking a day, the arrows and the confirm button all apply a date and close the dialog.
        // Cancel only closes it.
        calendarViewBinding.calendarView.setOnDateChangedListener((widget, day, selected) -> onCalendarDateSelected(widget, day, selected));
        calendarViewBinding.cancelButton.setOnClickListener(view -> onCalendarCloseClicked(view));
        calendarViewBinding.confirmButton.setOnClickListener(view -> onTodayClicked(view));
        calendarViewBinding.leftDay.setOnClickListener(view -> onPreviousDayClicked(calendarViewBinding, view));
        calendarViewBinding.rightDay.setOnClickListener(view -> onNextDayClicked(calendarViewBinding, view));
    }

    /**
     * Centered dialog at 0.9 of the screen width, whose single button just dismisses it.
     */
    public final void showTipDialog() {
        if (tipDialog != null&&tipDialog.isShowing()) {
            return;
        }
        DialogTipDrinkLayoutBinding tipBinding = DialogTipDrinkLayoutBinding.inflate(getLayoutInflater());
        tipDialog = DialogUtils.createDialog(this, tipBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
        tipBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog.dismiss();
            }
        });
    }

    /**
     * Redraws every progress view from totalCapacity, currentCapacity and currentWater. It must be
     * called after any of the three changes, or the ring, percentage and cup count drift apart.
     */
    public final void updateProgressViews() {
        viewBinding.waterMainTargetValue.setText(totalCapacity+"ml");
        viewBinding.waterMainLevelValue.setText(currentCapacity+"ml");
        viewBinding.waterCenterTarget.setText(currentWater+"ml");
        viewBinding.waterMainCircleview.setMax(totalCapacity);
        viewBinding.waterMainCircleview.setProgress(currentWater);
        viewBinding.waterCenterLevel.setNumberValue(formatPercent(currentWater, totalCapacity));
        updateCupCount(currentWater, totalCapacity, currentCapacity);
    }

    /**
     * target true edits the daily goal (ruler maximum 500), false edits the cup size (maximum
     * 150); both use a minimum of 5. The ruler works in its own scale units, so the starting ml
     * value is divided by the ruler's factor. Confirm reads the number shown by the bound text.
     * Empty text changes nothing, but the dialog still closes.
     */
    public final void showCapacityDialog(boolean target,int water) {
        if (capacityDialog != null&&capacityDialog.isShowing()) {
            return;
        }
        DialogWaterCapacityBinding capacityBinding = DialogWaterCapacityBinding.inflate(getLayoutInflater());
        capacityDialog = DialogUtils.createDialog(this, capacityBinding.getRoot(), 0, 0, Gravity.BOTTOM);
        capacityDialog.setCanceledOnTouchOutside(true);
        capacityBinding.cancelButton.setText("取消");
        capacityBinding.confirmButton.setText("确定");
        capacityBinding.titleView.setText(target?"喝水目标":"水杯容量");
        if (target){
            capacityBinding.waterCupRuler.setMaxScale(500);
        }else {
            capacityBinding.waterCupRuler.setMaxScale(150);
        }
        capacityBinding.waterCupRuler.setMinScale(5);
        capacityBinding.waterCupRuler.setCurrentScale(water/ capacityBinding.waterCupRuler.getFactor());
        capacityBinding.numberText.bindRuler(capacityBinding.waterCupRuler);
        capacityBinding.cancelButton.setOnClickListener(view -> onCapacityCloseClicked(view));
        capacityBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String scaleText = capacityBinding.numberText.getScaleText();
                if (!TextUtils.isEmpty(scaleText)){
                    if (target){
                        totalCapacity = Integer.parseInt(scaleText);
                        SpUtils.put("total_capacity", totalCapacity);
                        viewBinding.waterMainTargetValue.setText(scaleText+"ml");
                        // Publishes the new goal on AppManager's capacity event so that its
                        // observers receive the same value that was saved.
                        AppManager.getInstance().getCapacityEvent().setValue(totalCapacity);
                    }else {
                        currentCapacity = Integer.parseInt(scaleText);
                        SpUtils.put("current_capacity", currentCapacity);
                        viewBinding.waterMainLevelValue.setText(scaleText+"ml");
                    }
                    updateProgressViews();
                }
                capacityDialog.dismiss();
            }
        });
    }

    @Override
    public void initView() {
        // Uses the "date_string" extra when it is non-empty, otherwise today.
        currentDate=TextUtils.isEmpty(getIntent().getStringExtra("date_string"))? DateUtils.getToday():getIntent().getStringExtra("date_string");
        // Vertical scrolling is turned off on the list, which sits inside the nested scroll view
        // that setupBottomSheet turns into the sheet.
        viewBinding.recyclerview.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // Whole-row swiping is off; rows only reveal the swipe menu.
        viewBinding.recyclerview.setItemViewSwipeEnabled(false);
        viewBinding.recyclerview.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.recyclerview.setItemAnimator(null);
        viewBinding.recyclerview.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
                int menuPosition = menuBridge.getPosition();
                if (menuPosition == 0) {
                    skipRefresh=true;
                    menuBridge.closeMenu();
                    // The record is deleted by id before the row leaves the adapter, while
                    // getItem(adapterPosition) still returns that row. skipRefresh is set first so
                    // the view model's next emission does not reset the list under the removal.
                    FastingRepository.getInstance().deleteWaterRecordById(waterAdapter.getItem(adapterPosition).getId());
                    waterAdapter.remove(waterAdapter.getItem(adapterPosition));
                }
            }
        });
        waterAdapter = new WaterListAdapter();
        viewBinding.recyclerview.setAdapter(waterAdapter);
        viewBinding.recyclerview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        viewBinding.waterClickRightView.setOnClickListener(this);
        viewBinding.waterClickLeftView.setOnClickListener(this);
        viewBinding.btnWaterControl.setOnClickListener(this);
        viewBinding.leftDate.setOnClickListener(this);
        viewBinding.rightDate.setOnClickListener(this);
        viewBinding.tvDate .setOnClickListener(this);
        viewBinding.titleContainer.setListener((v, action, extra) -> handleSettingsEntry(v, action, extra));
        setupBottomSheet();
    }

    /**
     * Returns a whole percentage with the % sign stripped. A goal of 0 gives "0", avoiding
     * division by zero. A total above the goal is capped: 1 formatted with "#%" is "100%", which
     * becomes "100".
     */
    public String formatPercent(int currentWater, int totalWater) {
        if (totalWater == 0) {
            return "0";
        }
        if (currentWater>totalWater){
            DecimalFormat decimalFormat = new DecimalFormat("#%");
            String percent = decimalFormat.format(1);
            return percent.replace("%","");
        }
        // The ratio is rounded half-up to two places and then formatted. For example, 1250 / 2000
        // = 0.625 becomes 0.63, then "63%", then "63". 1 / 3 becomes 0.33 and gives "33".
        BigDecimal current = new BigDecimal((float) currentWater / totalWater);
        double percentage = current.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        DecimalFormat decimalFormat = new DecimalFormat("#%");
        String percent = decimalFormat.format(percentage);
        return percent.replace("%","");
    }

    public final void updateCupCount(int currentWater, int totalWater, int cupCapacity) {
        // At or past the goal, the cup count shows 0.
        if (currentWater >= totalWater) {
            viewBinding.drinkCup.setText(String.format(getString(R.string.drink_cup), 0));
        } else {
            // Cups still needed, rounded up so a partial cup counts as one. For example, 2000 -
            // 1250 = 750 remaining with 200 ml cups gives ceil(3.75) = 4. cupCapacity must not be
            // zero, or the float division gives infinity.
            float remaining = (float) totalWater - currentWater;
            int cups = (int) Math.ceil(remaining / cupCapacity);
            viewBinding.drinkCup.setText(String.format(getString(R.string.drink_cup), cups));
        }
    }
    @Override
    public void onClick(View v) {
        // Handlers are chosen by comparing the view's identity with the bound views.
        if (v == viewBinding.waterClickRightView) {
            showCupDialog(currentCapacity);
        } else if (v == viewBinding.waterClickLeftView) {
            showCapacityDialog(true,totalCapacity);
        } else if (v == viewBinding.btnWaterControl) {
            WaterBean waterBean;
           // The selected day (currentDate, yyyy-MM-dd), not the label, which may still say 今天.
           if (currentDate.equals(DateUtils.getToday())){
               waterBean=new WaterBean(currentCapacity,System.currentTimeMillis(),DateUtils.getToday());
           }else  {
               // Only a date later than now is rejected here. A past date falls through and gets
               // its time-of-day rebuilt below.
               if (DateUtils.toMillis(currentDate)>System.currentTimeMillis()){
                   Toast.makeText(this, "不能超过当前时间", Toast.LENGTH_SHORT).show();
                   return;
               }
               // 保留当前时刻，日期换成所选日期
               long recordTime = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday())+DateUtils.toMillis(currentDate);
               waterBean=new WaterBean(currentCapacity,recordTime,currentDate);
           }
            // Only the repository is written here. The list, total and ring update when the
            // observed view model data changes.
            FastingRepository.getInstance().saveWaterRecord( waterBean);
        }  else if (v==viewBinding.leftDate){
            Date date = null;
            // The previous day is taken from the label text, not from currentDate. The today
            // string resource means starting from today; anything else is parsed with DATE_FORMAT.
            // A parse failure leaves date null, and nothing changes.
            if (viewBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                date = DateUtils.previousDay(DateUtils.getDateByOffset(0));
            } else {
                try {
                    date = DateUtils.previousDay(DateUtils.DATE_FORMAT.get().parse(viewBinding.tvDate.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (date!=null){
                currentDate=DateUtils.DATE_FORMAT.get().format(date);
                // The next arrow press parses this label. formatDisplayDate must therefore return
                // either the today string or text that DATE_FORMAT can read.
                viewBinding.tvDate.setText(DateUtils.formatDisplayDate(date));
                viewModel.setSearchDate(currentDate);
            }

        } else if (v==viewBinding.rightDate){
            Date date = null;
            if (viewBinding.tvDate.getText().toString().trim().equals(getString(R.string.str_record_list_today))) {
                date = DateUtils.nextDay(DateUtils.getDateByOffset(0));
            } else {
                try {
                    date = DateUtils.nextDay(DateUtils.DATE_FORMAT.get().parse(viewBinding.tvDate.getText().toString().trim()));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            if (date!=null){
                currentDate=DateUtils.DATE_FORMAT.get().format(date);
                viewBinding.tvDate.setText(DateUtils.formatDisplayDate(date));
                viewModel.setSearchDate(currentDate);
            }
        }else if (v==viewBinding.tvDate){
            // Opens the calendar with the current label text, which showCalendarDialog parses the
            // same way the arrows do.
            showCalendarDialog(viewBinding.tvDate.getText().toString().trim());
        }
    }

    /**
     * Measures the distance to half the goal in cups and opens the tip only when it is negative.
     * For example, goal 2000, total 800, 100 ml cups: (1000 - 800) / 100 = 2, so no tip appears.
     */
    public final void maybeShowTip(int currentWater, int totalWater, int cupCapacity) {
        if (currentWater < totalWater / 2) {
            float progress = (totalWater / 2f - currentWater) / cupCapacity;
            if (progress < 0) {
                showTipDialog();
            }
        }
    }

    /**
     * Both observers are bound to this activity's lifecycle. The list feeds showWaterList and the
     * day total feeds handleCurrentWater.
     */
    @Override
    public void initEvents() {
        viewModel.getWaterRecords().observe(this, waterList -> showWaterList(waterList));
        viewModel.getWaterTotal().observe(this, value -> handleCurrentWater(value));
    }

    @Override
    public void initData() {
        // The defaults 100 and 2000 match the field initializers. They apply when nothing has been
        // saved yet.
        currentCapacity= SpUtils.getInt("current_capacity", 100);
        totalCapacity= SpUtils.getInt("total_capacity", 2000);
        // Relies on currentDate having already been set in initView.
        viewModel.setSearchDate(currentDate);
        // The label reads 今天 when currentDate equals today formatted with DATE_FORMAT; otherwise
        // it shows the raw date string.
        if (DateUtils.DATE_FORMAT.get().format(new Date(System.currentTimeMillis())).equals(currentDate)){
            viewBinding.tvDate.setText("今天");
        }else {
            viewBinding.tvDate.setText(currentDate);
        }
    }

    public final void setupBottomSheet() {
        bottomSheetBehavior = BottomSheetBehavior.from(viewBinding.nestedScrollView);
        // Posted so it runs after layout, when topDrinkContainer has a measured height.
        viewBinding.topDrinkContainer.post(new Runnable() {
            @Override
            public void run() {
                // The sheet cannot be hidden and starts collapsed.
                bottomSheetBehavior.setHideable(false);
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                int height = viewBinding.topDrinkContainer.getHeight() + DensityUtil.dp2px(RecordWaterActivity.this, 180);
                // The peek height is whatever screen height remains below the top container plus
                // 180dp. For example, a 2000 px screen, a 600 px container and 180dp = 540 px at
                // 3x density give a peek of 860 px.
                int peekHeight = DensityUtil.getScreenHeight(RecordWaterActivity.this) - height;
                bottomSheetBehavior.setPeekHeight(peekHeight);
            }
        });
    }
}
