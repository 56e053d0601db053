/*
 * Shows one day's records on a week calendar and keeps them current as the day changes. Picking a
 * day resets the calorie totals, stores the day as selectedDate and passes it to the view model.
 * The view model's LiveData streams then drive the observers registered in initEvents, which
 * refill the food and emoji lists, the water total, the girth values, the weight line and the
 * per-meal markers. Two energy streams are summed into intake and exercise totals and combined
 * with recommendCalories, which comes from the stored sex, age and initial weight, to draw the
 * remaining-calorie figure and the progress bar. A confirm dialog on each list's swipe menu
 * deletes an entry through the repository, and isDeleting stops the next emission from redrawing
 * that list. Taps reach onClick, which opens entry screens with the selected date, while a
 * background task marks recorded days on the calendar.
 */
package com.soltano.lightfasting.ui.record.fragment;

import app.dao.FastingRepository;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.common.calendar.CalendarDay;
import com.soltano.lightfasting.common.calendar.MaterialCalendarView;
import com.soltano.lightfasting.common.calendar.OnDateSelectedListener;
import com.soltano.lightfasting.databinding.DialogRestartPlanLayoutBinding;
import com.soltano.lightfasting.databinding.DialogWeightCapacityBinding;
import com.soltano.lightfasting.databinding.FragmentRecordBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.dialog.BottomCommDialog;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.record.AddRecordListActivity;
import com.soltano.lightfasting.ui.record.FoodNoteActivity;
import com.soltano.lightfasting.ui.record.RecordControlActivity;
import com.soltano.lightfasting.ui.record.RecordHeightActivity;
import com.soltano.lightfasting.ui.record.RecordPersonActivity;
import com.soltano.lightfasting.ui.record.RecordWaterActivity;
import com.soltano.lightfasting.ui.record.adapter.EmojiListAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodListAdapter;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.AppManager;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.DialogUtils;
import com.soltano.lightfasting.util.PickerUtils;
import com.soltano.lightfasting.util.ThrottledClickListener;
import com.soltano.lightfasting.util.TimeFormatUtils;
import com.soltano.lightfasting.util.ToastUtils;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Executors;

import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;

import decorator.EventDecorator;

import app.database.entity.RecordEmojiBean;
import app.database.entity.RecordFoodBean;
import app.database.entity.RecordPersonBean;
import app.database.entity.RecordTimeBean;
import app.database.entity.WeightRecord2;

import app.prefs.AppConfig;

import tools.AppLogger;
import v4.SpUtils;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

public class RecordFragment extends BaseMVVMFragment<FragmentRecordBinding, RecordViewModel> implements View.OnClickListener {

    /**
     * 数据库日期类型格式类型
     */
    public static final DateTimeFormatter DB_DATE_FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Month-day label for the date line; when the picked day is today, the calendar listener shows
     * 今天 instead.
     */
    public static final DateTimeFormatter DISPLAY_DATE_FORMATTER = DateTimeFormatter.ofPattern("MM月dd日");

    public BottomCommDialog bottomDialog;

    /**
     * 记录全天饮食摄入的总热量
     */
    public int intakeCalories = 0;
    /**
     * 记录全天运动的总热量
     */
    public int exerciseCalories = 0;

    /**
     * Created in initRecordLists. Each non-null diet emission replaces its data unless a delete
     * has just set isDeleting, and the swipe-menu delete reads its items by adapter position.
     */
    public FoodListAdapter foodListAdapter;
    /**
     * Created in initRecordLists and filled from the emoji stream. It follows the same isDeleting
     * rule as the food adapter.
     */
    public EmojiListAdapter emojiListAdapter;

    /**
     * Built around this fragment, which implements View.OnClickListener. All clickable views
     * registered in initView share this one instance, and onClick tells them apart by view id.
     */
    public ThrottledClickListener clickListener = new ThrottledClickListener(this);
    /**
     * Shared by both lists' delete confirmations. While one is showing, a second swipe-menu tap
     * returns early, so only one confirmation is open at a time.
     */
    public Dialog deleteDialog;

    /**
     * Holds the on-screen day as a yyyy-MM-dd string. initData sets it to today and each calendar
     * pick updates it. It is put into every entry-screen bundle and is used to move weight-record
     * times onto that day.
     */
    public String selectedDate;

    /**
     * Set just before a swipe delete. The next non-null emission of the diet or emoji stream is
     * dropped and the flag is cleared, because the adapter has already removed the item locally.
     * The flag is shared, so whichever of the two observers fires first consumes it.
     */
    public boolean isDeleting;


    /**
     * A vertical manager with scrolling turned off, kept as a field for the emoji recycler.
     */
    public LinearLayoutManager emojiLayoutManager;

    /**
     * These five lists are refilled from the date's energy records by type 1 to 5 and cleared on
     * every emission. Only whether each list is empty is read, to pick the title marker.
     */
    public List<RecordEnergyBean> breakfastList = new ArrayList<>();
    public List<RecordEnergyBean> lunchList = new ArrayList<>();
    public List<RecordEnergyBean> dinnerList = new ArrayList<>();
    public List<RecordEnergyBean> snackList = new ArrayList<>();
    public List<RecordEnergyBean> sportList = new ArrayList<>();

    /**
     * Both recyclers use this single creator, so the food and emoji lists get the same delete
     * item.
     */
    public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
        @Override
        public void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int viewType) {
            // Adds a single right-side delete item 60dp wide. menuBridge.getPosition() == 0 in the
            // click listeners refers to this first item. Without a right item, no swipe menu appears.
            int width = activity.getResources().getDimensionPixelSize(R.dimen.dimen_60dp);
            // 添加右侧的，如果不添加，则右侧不会出现测滑菜单。
            SwipeMenuItem deleteItem = new SwipeMenuItem(activity)
                    .setBackground(R.drawable.record_add_list_btn)
                    .setText("删除")
                    .setTextColor(Color.WHITE)
                    .setTextSize(14)
                    .setWidth(width)
                    .setHeight(-1);
            rightMenu.addMenuItem(deleteItem);
        }
    };

    /**
     * 每天的推荐摄入热量总数
     */
    public int recommendCalories = 0;

    public String todayDate = "";

    /**
     * 体重结构对象
     */
    public WeightRecord2 weightBean = null;

    /**
     * Kept so that showWeightDialog can tell whether a weight dialog is already showing and refuse
     * to build another.
     */
    public Dialog weightDialog;

    /**
     * Takes no arguments. All state comes from the view model and stored preferences once the view
     * is set up.
     */
    public static RecordFragment newInstance() {
        return new RecordFragment();
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The factory is built from the application, so the view model is keyed to the application
        // context rather than the activity.
        return ViewModelFactory.getInstance(activity.getApplication());
    }

    @Override
    public FragmentRecordBinding createViewBinding() {
        // Inflated with no parent. The base class receives the binding and owns its root view.
        return FragmentRecordBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initListener() {
        // Runs on each day selection. It rebuilds the label and the query keys from one
        // CalendarDay, so the shown day, selectedDate and the view-model filters always agree.
        viewBinding.weekCalendar.setOnDateChangedListener(new OnDateSelectedListener() {
            @Override
            public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {

                // The same day is formatted twice: the yyyy-MM-dd form is the query key and
                // selectedDate, and the MM月dd日 form is the label.
                String currentDate = DB_DATE_FORMATTER.format(date.getDate());
                String showDate = DISPLAY_DATE_FORMATTER.format(date.getDate());
                String queryDate = currentDate;
                // CalendarDay equality compares the date only, so any pick of the current day
                // shows 今天.
                if (CalendarDay.today().equals(date)) {
                    showDate = "今天";
                }

                viewBinding.tvDate.setText(showDate);
                // Zeroes both totals so the previous day's figures do not linger. They are rebuilt
                // only when the energy streams emit non-null lists for the new day.
                intakeCalories = 0;
                exerciseCalories = 0;
                selectedDate = currentDate;

                // Hands the same day string to both view-model setters, so the search-based and
                // food-entry-based streams query the same day.
                viewModel.setSearchDate(queryDate);
                //根据时间条件查询出对应的数据
                viewModel.setFoodEntryDate(currentDate);
            }
        });
    }

    @Override
    public void onLazyLoad() {
    }

    @Override
    public void initEvents() {

        // Sets the calendar's earliest selectable day. The earliest recorded time wins if it is
        // earlier than the stored start_time, or earlier than now when start_time is 0. Otherwise
        // the stored start_time day is used, or today when none is stored. For example, no stored
        // start time and a first record three days ago gives a minimum three days back.
        viewModel.getEarliestRecordDate().observe(this, new Observer<RecordTimeBean>() {
            @Override
            public void onChanged(RecordTimeBean recordTimeBean) {
                //更新日历
                if (recordTimeBean != null && recordTimeBean.getTime() < (SpUtils.getLong("start_time", 0L) == 0 ? System.currentTimeMillis() : SpUtils.getLong("start_time", 0L))) {
                    // The record time is normalized and converted to a LocalDate before it becomes
                    // a CalendarDay, the type the calendar's minimum accepts.
                    Date date = DateUtils.normalizeDate(new Date(recordTimeBean.getTime()));
                    LocalDate localDate = DateUtils.toLocalDate(date);

                    viewBinding.weekCalendar.state()
                            .edit()
                            .setMinimumDate(CalendarDay.from(localDate))
                            .commit();

                } else {
                    //我的首次方案开始时间

                    if (SpUtils.getLong("start_time", 0L) == 0) {
                        // With nothing stored and no earlier record, the current time is used, so
                        // the minimum falls on today and matches the maximum set in initView.
                        Date date = DateUtils.normalizeDate(new Date(System.currentTimeMillis()));
                        LocalDate localDate = DateUtils.toLocalDate(date);

                        viewBinding.weekCalendar.state()
                                .edit()
                                .setMinimumDate(CalendarDay.from(localDate))
                                .commit();
                    } else {

                        // The stored start time is read again here and goes through the same
                        // normalize-and-convert path as the other two branches.
                        Date date = DateUtils.normalizeDate(new Date(SpUtils.getLong("start_time", 0L)));
                        LocalDate localDate = DateUtils.toLocalDate(date);

                        viewBinding.weekCalendar.state()
                                .edit()
                                .setMinimumDate(CalendarDay.from(localDate))
                                .commit();

                    }
                }

            }
        });

        AppManager.getInstance().getMemberEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                // Shows the member icon only when the global switch equals 1. Any other value
                // hides it but keeps its layout space.
                viewBinding.memberIcon.setVisibility(AppConfig.memberSwitch == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        viewModel.getRecordDates().observe(this, new Observer<List<RecordTimeBean>>() {
            @Override
            public void onChanged(List<RecordTimeBean> recordTimeBeans) {

                if (recordTimeBeans != null) {  //获取数据库已记录的数据,在日历中显示
                    // Converting record times to calendar days runs off the main thread on a newly
                    // created single-thread executor. Each non-null emission starts its own task.
                    new MarkCalendarTask(recordTimeBeans).executeOnExecutor(Executors.newSingleThreadExecutor());
                }
            }
        });

        viewModel.getWaterTotal().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                // A null total means the day has no water entries, so 0 is shown rather than the
                // text null.
                if (integer == null) {
                    viewBinding.waterUnit.setNumberValue("0");
                } else {
                    viewBinding.waterUnit.setNumberValue(String.valueOf(integer));
                }
            }
        });

        AppManager.getInstance().getCapacityEvent().observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {

                if (integer != null) {
                    // Updates only the denominator, in the form /<capacity>ml. initData sets the
                    // first value from the stored total_capacity.
                    viewBinding.waterUnit.setUnitValue("/" + integer + "ml");
                }
            }

        });

        // The food list follows the day's diet records. A null emission leaves the current rows in
        // place.
        viewModel.getDietRecords().observe(this, new Observer<List<RecordFoodBean>>() {
            @Override
            public void onChanged(List<RecordFoodBean> recordFoodBeans) {

                //记录饮食数据
                if (recordFoodBeans != null) {

                    //避免删除时重复刷新列表
                    if (isDeleting) {
                        isDeleting = false;
                        return;
                    }

                    // Clears the old rows before setList so that the rows shown come only from the
                    // new emission.
                    foodListAdapter.getData().clear();
                    foodListAdapter.setList(recordFoodBeans);

                }
            }
        });

        // Fills six fields from the day's girth record, in the order person4, person1, person6,
        // person5, person2, person3. With no record the whole block is hidden, so old values are
        // never seen for the new day.
        viewModel.getGirthRecord().observe(this, new Observer<RecordPersonBean>() {
            @Override
            public void onChanged(RecordPersonBean recordPersonBean) {

                if (recordPersonBean != null) {
                    viewBinding.personItemView.setVisibility(View.VISIBLE);

                    viewBinding.personItemText1.setText(recordPersonBean.getPerson4() + "cm");
                    viewBinding.personItemText2.setText(recordPersonBean.getPerson1() + "cm");
                    viewBinding.personItemText3.setText(recordPersonBean.getPerson6() + "cm");
                    viewBinding.personItemText4.setText(recordPersonBean.getPerson5() + "cm");
                    viewBinding.personItemText5.setText(recordPersonBean.getPerson2() + "cm");
                    viewBinding.personItemText6.setText(recordPersonBean.getPerson3() + "cm");

                } else {
                    viewBinding.personItemView.setVisibility(View.GONE);
                }
            }
        });

        viewModel.getEmojiRecords().observe(this, new Observer<List<RecordEmojiBean>>() {
            @Override
            public void onChanged(List<RecordEmojiBean> recordEmojiBeans) {

                if (recordEmojiBeans != null) {

                    if (isDeleting) {
                        isDeleting = false;
                        return;
                    }
                    emojiListAdapter.setList(recordEmojiBeans);
                }
            }
        });

        // Shows the day's weight and keeps the record in weightBean, so the weight dialog's ruler
        // can start at that value. A null record clears weightBean and restores the prompt text
        // and the right-arrow icon.
        viewModel.getWeightRecord().observe(this, new Observer<WeightRecord2>() {
            @Override
            public void onChanged(WeightRecord2 weightRecordBean) {

                if (weightRecordBean != null) {
                    // The weight passes through BigDecimal and the shared DECIMAL_FORMAT before kg
                    // is appended. The stored double is not printed directly.
                    viewBinding.cbookItemWidgetValue.setText(String.format("%skg", TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(weightRecordBean.getWeight()))));
                    viewBinding.recordBtnIconRight1.setImageResource(R.drawable.record_btn_icon_comfirm);
                    weightBean = weightRecordBean;
                } else {
                    //体重信息置空
                    weightBean = null;
                    viewBinding.recordBtnIconRight1.setImageResource(R.drawable.record_btn_icon_right);
                    viewBinding.cbookItemWidgetValue.setText("看见每天的体重变化");
                }
            }
        });

        // Sorts the day's energy records into the five type lists and then sets each title's
        // leading marker.
        viewModel.getEnergyByDate().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> recordEnergyBeans) {

                breakfastList.clear();
                lunchList.clear();
                dinnerList.clear();
                snackList.clear();
                sportList.clear();

                if (recordEnergyBeans != null) {

                    for (RecordEnergyBean bean : recordEnergyBeans) {

                        // Only types 1 to 5 are kept. A record of any other type is left out of
                        // every list.
                        if (bean.getType() == 1) {
                            breakfastList.add(bean);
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

                    // A non-empty list gives a red √ and an empty one a black +. Each span covers
                    // only index 0 to 1, so only the marker is colored and the meal name keeps its
                    // default color. A null emission skips this block, so the titles keep their
                    // previous markers.
                    if (breakfastList.size() > 0) {

                        SpannableStringBuilder builder = new SpannableStringBuilder("√早餐");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem1.setText(builder);

                    } else {

                        SpannableStringBuilder builder = new SpannableStringBuilder("+早餐");
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        builder.setSpan(blackSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem1.setText(builder);
                    }

                    if (lunchList.size() > 0) {

                        SpannableStringBuilder builder = new SpannableStringBuilder("√午餐");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem2.setText(builder);

                    } else {

                        SpannableStringBuilder builder = new SpannableStringBuilder("+午餐");
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        builder.setSpan(blackSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem2.setText(builder);
                    }

                    if (dinnerList.size() > 0) {

                        SpannableStringBuilder builder = new SpannableStringBuilder("√晚餐");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem3.setText(builder);

                    } else {

                        SpannableStringBuilder builder = new SpannableStringBuilder("+晚餐");
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        builder.setSpan(blackSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem3.setText(builder);
                    }

                    if (snackList.size() > 0) {

                        SpannableStringBuilder builder = new SpannableStringBuilder("√加餐");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem4.setText(builder);

                    } else {

                        SpannableStringBuilder builder = new SpannableStringBuilder("+加餐");
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        builder.setSpan(blackSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem4.setText(builder);
                    }

                    if (sportList.size() > 0) {

                        SpannableStringBuilder builder = new SpannableStringBuilder("√运动");
                        ForegroundColorSpan redSpan = new ForegroundColorSpan(Color.parseColor("#ff0000"));
                        builder.setSpan(redSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem5.setText(builder);

                    } else {

                        SpannableStringBuilder builder = new SpannableStringBuilder("+运动");
                        ForegroundColorSpan blackSpan = new ForegroundColorSpan(Color.parseColor("#000000"));
                        builder.setSpan(blackSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                        viewBinding.cbookTitleItem5.setText(builder);
                    }
                }
            }
        });

        // Exercise total: it is rebuilt from zero on each non-null emission and then combined with
        // intake in updateRemainingCalories.
        viewModel.getEntryTypeEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> recordEnergyBeans) {
                if (recordEnergyBeans != null) {
                    exerciseCalories = 0;
                    for (RecordEnergyBean bean : recordEnergyBeans) {
                        // Each entry adds foodNumber / num × calorie, cast to int per entry, so
                        // any fraction is dropped before summing. For example, foodNumber 60, num
                        // 30 and calorie 150 add 300.
                        exerciseCalories += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                    updateRemainingCalories();
                }
            }
        });

        // Same per-entry formula as the exercise total. For example, foodNumber 200, num 100 and
        // calorie 52 add 104 to intakeCalories. The total is rebuilt from zero on each emission,
        // then updateRemainingCalories() redraws the remaining figure and the progress bar.
        viewModel.getOtherTypesEnergy().observe(this, new Observer<List<RecordEnergyBean>>() {
            @Override
            public void onChanged(List<RecordEnergyBean> recordEnergyBeans) {

                if (recordEnergyBeans != null) {
                    intakeCalories = 0;
                    for (RecordEnergyBean bean : recordEnergyBeans) {
                        intakeCalories += (int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie());
                    }
                    updateRemainingCalories();
                }
            }
        });

        // The same visibility update as the member observer registered earlier, so both run on
        // each member event.
        AppManager.getInstance().getMemberEvent().observe(this, new Observer<Void>() {
            @Override
            public void onChanged(Void aVoid) {
                viewBinding.memberIcon.setVisibility(AppConfig.memberSwitch == 1 ? View.VISIBLE : View.INVISIBLE);
            }
        });

        // Seeds the daily recommendation before any intake or exercise emission reaches
        // updateRemainingCalories(), which subtracts from recommendCalories. The stored initial
        // weight is used, not the weight of the selected day.
        updateRecommendCalories(SpUtils.getDouble("init_weight", 45.0d));
    }

    /**
     * Builds both recyclers with their adapters and swipe-delete handlers. The diet and emoji
     * observers call these adapters, so this must run before those streams deliver data.
     */
    public final void initRecordLists() {

        // Vertical scrolling is turned off in this manager, so the list never scrolls on its own.
        viewBinding.recordFoodRecycler.setLayoutManager(new LinearLayoutManager(activity) {
            // 禁止recyclerView纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        // With no item animator, setList and remove change rows without animation.
        viewBinding.recordFoodRecycler.setItemAnimator(null);
        this.foodListAdapter = new FoodListAdapter();
        // Turns off swipe-to-dismiss on the item views. The swipe menu from swipeMenuCreator stays
        // available.
        viewBinding.recordFoodRecycler.setItemViewSwipeEnabled(false);
        viewBinding.recordFoodRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.recordFoodRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                if (menuBridge.getPosition() == 0) {

                    // A confirmation that is already open blocks a new one, so repeated taps
                    // cannot stack dialogs.
                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        return;
                    }

                    // A new binding and dialog are built on every tap. deleteDialog is replaced,
                    // so the button handlers below dismiss this newest dialog.
                    DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                    deleteDialog = DialogUtils.createDialog(activity, dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                    dialogBinding.titleView.setText("温馨提示");
                    dialogBinding.contentView.setVisibility(View.VISIBLE);
                    dialogBinding.contentView.setText("你确定删除这条饮食记录吗？");
                    dialogBinding.cancelButton.setText("取消");
                    dialogBinding.confirmButton.setText("确定");
                    dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // menuBridge.closeMenu() runs on every button before dismiss, including
                            // close and cancel, so the swipe menu is handled whether or not the
                            // user deletes.
                            menuBridge.closeMenu();
                            deleteDialog.dismiss();
                        }
                    });
                    dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuBridge.closeMenu();
                            deleteDialog.dismiss();
                        }
                    });
                    dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The flag is set before the repository delete, so the diet emission
                            // that the delete causes is dropped. The row is removed locally
                            // instead of by a full reload.
                            isDeleting = true;
                            menuBridge.closeMenu();
                            // getItem(position) is read before remove, so the id passed to the
                            // repository and the row removed belong to the same item.
                            FastingRepository.getInstance().deleteFoodRecord(foodListAdapter.getItem(position).getId());
                            foodListAdapter.remove(foodListAdapter.getItem(position));
                            deleteDialog.dismiss();
                        }
                    });
                }
            }
        });
        // The adapter is attached last, after the layout manager, swipe creator and menu listener
        // are in place.
        viewBinding.recordFoodRecycler.setAdapter(foodListAdapter);

        // The emoji list gets its own adapter, but it shares swipeMenuCreator and deleteDialog
        // with the food list.
        this.emojiListAdapter = new EmojiListAdapter();

        emojiLayoutManager = new LinearLayoutManager(activity) {
            // 禁止recyclerView纵向滑动
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };

        // Same setup as the food list: no animator, no item swipe, the shared delete menu and a
        // non-scrolling manager.
        viewBinding.recordEmojiRecycler.setItemAnimator(null);
        viewBinding.recordEmojiRecycler.setItemViewSwipeEnabled(false);
        viewBinding.recordEmojiRecycler.setSwipeMenuCreator(swipeMenuCreator);
        viewBinding.recordEmojiRecycler.setLayoutManager(emojiLayoutManager);
        viewBinding.recordEmojiRecycler.setOnItemMenuClickListener(new OnItemMenuClickListener() {
            @Override
            public void onItemClick(SwipeMenuBridge menuBridge, int position) {
                if (menuBridge.getPosition() == 0) {

                    if (deleteDialog != null && deleteDialog.isShowing()) {
                        return;
                    }

                    DialogRestartPlanLayoutBinding dialogBinding = DialogRestartPlanLayoutBinding.inflate(getLayoutInflater());
                    deleteDialog = DialogUtils.createDialog(activity, dialogBinding.getRoot(), 0.9f, 0, Gravity.CENTER);
                    dialogBinding.titleView.setText("温馨提示");
                    dialogBinding.contentView.setVisibility(View.VISIBLE);
                    dialogBinding.contentView.setText("你确定删除这条身体记录吗？");
                    dialogBinding.cancelButton.setText("取消");
                    dialogBinding.confirmButton.setText("确定");
                    dialogBinding.closeButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuBridge.closeMenu();
                            deleteDialog.dismiss();
                        }
                    });
                    dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            menuBridge.closeMenu();
                            deleteDialog.dismiss();
                        }
                    });
                    dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Same order as the food delete: set the flag, close the menu, delete
                            // the emoji record by id, remove the row locally, then dismiss.
                            isDeleting = true;
                            menuBridge.closeMenu();
                            FastingRepository.getInstance().deleteEmojiRecord(emojiListAdapter.getItem(position).getId());
                            emojiListAdapter.remove(emojiListAdapter.getItem(position));
                            deleteDialog.dismiss();
                        }
                    });
                }
            }
        });
        // Attaching the adapter completes the emoji list setup that initRecordLists must finish
        // before data arrives.
        viewBinding.recordEmojiRecycler.setAdapter(emojiListAdapter);
    }

    @Override
    public void initData() {

        // Starts on today and sets the water denominator from the stored capacity, defaulting to
        // 2000 to give /2000ml. Both view-model filters get today, and refresh asks for the first
        // load.
        selectedDate = DateUtils.getToday();
        viewBinding.waterUnit.setUnitValue("/" + SpUtils.getInt("total_capacity", 2000) + "ml");

        viewModel.setSearchDate(DateUtils.getToday());
        viewModel.setFoodEntryDate(DateUtils.getToday());

        viewModel.refresh();
    }

    @Override
    public void initView() {

        // Captures today's date once as a yyyy-MM-dd string with SimpleDateFormat's default
        // locale.
        Date date = new Date();
        Calendar calendarStart = Calendar.getInstance();
        calendarStart.setTime(date);
        todayDate = new SimpleDateFormat("yyyy-MM-dd").format(calendarStart.getTime());

        Calendar calendarEnd = Calendar.getInstance();
        calendarEnd.setTime(date);
        calendarEnd.add(Calendar.DATE, -3);

        // Hides the month top bar and uses the theme purple for the selection.
        viewBinding.weekCalendar.setTopbarVisible(false);
        viewBinding.weekCalendar.setSelectionColor(getResources().getColor(R.color.color_8B80FA));

        // Opens on today and selects it, so the first label and queries match the today setup done
        // in initData.
        viewBinding.weekCalendar.setCurrentDate(CalendarDay.today());
        viewBinding.weekCalendar.setSelectedDate(CalendarDay.today());

        // Today is the latest selectable day, so future days cannot be picked. The earliest-date
        // observer sets the minimum.
        viewBinding.weekCalendar.state()
                .edit()
                .setMaximumDate(CalendarDay.today())
                .commit();

        // All eleven clickable views share clickListener. onClick sorts them by view id.
        viewBinding.cbookTitleItem1.setOnClickListener(clickListener);
        viewBinding.cbookTitleItem2.setOnClickListener(clickListener);
        viewBinding.cbookTitleItem3.setOnClickListener(clickListener);
        viewBinding.cbookTitleItem4.setOnClickListener(clickListener);
        viewBinding.cbookTitleItem5.setOnClickListener(clickListener);

        viewBinding.cbookItemWater.setOnClickListener(clickListener);
        viewBinding.cbookItemWidget.setOnClickListener(clickListener);
        viewBinding.recordBtnIconAdd1.setOnClickListener(clickListener);
        viewBinding.recordBtnIconAdd3.setOnClickListener(clickListener);
        viewBinding.recordBtnIconAdd.setOnClickListener(clickListener);
        viewBinding.generateProgress.setOnClickListener(clickListener);
        viewBinding.memberIcon.setOnClickListener(clickListener);

        // Creates the adapters that the diet and emoji observers write into.
        initRecordLists();

        // Sets the member icon's starting visibility from the current switch. Later changes come
        // through the member event observers.
        viewBinding.memberIcon.setVisibility(AppConfig.memberSwitch == 1 ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * 根据体重,性别,年龄系统推荐每日摄入热量
     *
     * @param weight 体重
     */
    @SuppressLint("SetTextI18n")
    public final void updateRecommendCalories(double weight) {

        // Sex and age are stored as strings and parsed here. Their defaults are 1 and 18, and a
        // non-numeric stored value makes parseInt throw NumberFormatException.
        int sex = Integer.parseInt(SpUtils.getString("person_sex", "1"));
        int age = Integer.parseInt(SpUtils.getString("person_age", "18"));
        // The value stays 0 for ages under 18 or for a sex other than 1 or 2. Sex 1, age 25 and
        // weight 45 gives 15.2 × 45 + 680 = 1364. Sex 2, age 40 and weight 60 gives 8.6 × 60 + 830
        // = 1346.
        recommendCalories = 0;
        if (sex == 1) {

            if (age >= 18 && age < 30) {
                recommendCalories = (int) (15.2 * weight + 680);
            } else if (age >= 30 && age < 60) {
                recommendCalories = (int) (11.5 * weight + 830);
            } else if (age >= 60) {
                recommendCalories = (int) (13.4 * weight + 490);
            }
        } else if (sex == 2) {

            if (age >= 18 && age < 30) {
                recommendCalories = (int) (14.6 * weight + 450);
            } else if (age >= 30 && age < 60) {
                recommendCalories = (int) (8.6 * weight + 830);
            } else if (age >= 60) {
                recommendCalories = (int) (10.4 * weight + 600);
            }
        }
        // Shows the full recommendation in the main figure. The next updateRemainingCalories call
        // overwrites it with the remaining amount.
        viewBinding.recordMainCalorie.setText(recommendCalories + "千卡");
        viewBinding.cbookTitleTips.setText("推荐摄入" + recommendCalories + "千卡");
    }

    /**
     * Remaining allowance = recommended − eaten + burned, clamped at 0 for display only. For
     * example, 1364 − 900 + 200 = 664千卡. This reads recommendCalories, so
     * updateRecommendCalories() must have run first, otherwise the base is 0. The bar's max grows
     * with exercise while its progress is intake alone, so 900 of 1564 fills about 58%.
     */
    public final void updateRemainingCalories() {

        int remainingCalories = recommendCalories - intakeCalories + exerciseCalories;

        if (remainingCalories > 0) {
            viewBinding.recordMainCalorie.setText(remainingCalories + "千卡");
        } else {
            viewBinding.recordMainCalorie.setText("0千卡");
        }

        // Both totals are shown as plain integers next to the bar, exercise first and then intake.
        viewBinding.currentSportMl.setText("" + exerciseCalories);
        viewBinding.currentMl.setText("" + intakeCalories);

        // Debug logging only. It records the recommendation and the intake fed to the bar.
        AppLogger.debug("TAG", "最大的进度条：" + recommendCalories);
        AppLogger.debug("TAG", "当前的进度条：" + intakeCalories);
        viewBinding.generateProgress.setMax(recommendCalories + exerciseCalories);
        viewBinding.generateProgress.setProgress(intakeCalories);
    }

    /**
     * 显示体重录入框
     */
    @SuppressLint("SetTextI18n")
    public final void showWeightDialog() {

        // A weight dialog that is already showing is left alone, so repeated taps do not build
        // another one.
        if (weightDialog != null && weightDialog.isShowing()) {
            return;
        }

        DialogWeightCapacityBinding dialogBinding = DialogWeightCapacityBinding.inflate(getLayoutInflater());
        // Built at the bottom of the screen from a fresh binding each time. Its buttons dismiss
        // this instance through weightDialog.
        weightDialog = DialogUtils.createDialog(activity, dialogBinding.getRoot(), 0.0f, 0, Gravity.BOTTOM);

        dialogBinding.cancelButton.setText("取消");
        dialogBinding.confirmButton.setText("确定");
        dialogBinding.titleView.setText("记录体重");

        // Links the number text to the ruler, so the number follows the ruler's position.
        dialogBinding.numberText.bindRuler(dialogBinding.waterCupRuler);
        if (weightBean != null) {
            // With a weight loaded for the day, the ruler starts at weight divided by the ruler's
            // factor, so its value matches that weight. Without one it keeps its default scale.
            dialogBinding.waterCupRuler.setCurrentScale((float) (weightBean.getWeight() / dialogBinding.waterCupRuler.getFactor()));
        }

        dialogBinding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                weightDialog.dismiss();
            }
        });

        dialogBinding.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Today's range is moved onto the selected day by the gap between the two day
                // strings. For example, a day two back shifts both ends back by that many days'
                // worth of milliseconds.
                long[] millis = PickerUtils.getTodayRange();
                long dayOffset = DateUtils.toMillis(selectedDate) - DateUtils.toMillis(DateUtils.getToday());
                millis[0] += dayOffset;
                millis[1] += dayOffset;
                double curWeight = dialogBinding.waterCupRuler.getCurrentScaleValue();
                // The average over the shifted range falls back to the entered weight when it
                // returns 0, as happens when the day has no weights yet.
                double averageWeight = FastingRepository.getInstance().getAverageWeight(millis[0], millis[1]);
                // Keeps the current time of day but moves it onto the selected date. For example,
                // 14:30 today with selectedDate three days back gives 14:30 on that day. This
                // assumes toMillis returns that date's midnight for both calls.
                long millisRecord = System.currentTimeMillis() - DateUtils.toMillis(DateUtils.getToday()) + DateUtils.toMillis(selectedDate);
                // The new weight is compared with the record returned for millisRecord. With none,
                // the difference stays 0. For example, 60.0 entered against 61.5 gives -1.5 after
                // rounding through DECIMAL_FORMAT and parsing back.
                WeightRecord2 weightRecord = FastingRepository.getInstance().getWeightRecordAt(millisRecord);

                double difference = 0;
                if (weightRecord == null) {
                    difference = 0;
                } else {
                    difference = Double.parseDouble(TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(curWeight - weightRecord.getWeight())));
                }

                // The record's date string comes from the same millisRecord as its time, so both
                // point to the selected day.
                WeightRecord2 newBean = new WeightRecord2();
                newBean.setTime(millisRecord);
                newBean.setDate(DateUtils.DATE_FORMAT.get().format(new Date(millisRecord)));
                newBean.setWeight(curWeight);
                newBean.setAverage(averageWeight == 0 ? curWeight : averageWeight);
                newBean.setDifference(difference);

                // After saving, a toast confirms and the dialog closes.
                FastingRepository.getInstance().saveWeightRecord(newBean);
                ToastUtils.show(getActivity(), "保存成功.");
                weightDialog.dismiss();
            }
        });
    }

    /**
     * Sorts taps by view id. Every route except the member icon and the weight dialog passes
     * selectedDate. The water screen gets it as date_string and the others as current_date.
     * food_index 1 to 5 matches the energy type numbers, and the progress bar also sends 1.
     */
    @Override
    public void onClick(View v) {

        Bundle bundle = null;
        switch (v.getId()) {
            case R.id.member_icon:
                startActivity(FastingVipActivity.class);
                break;
            case R.id.generate_progress:

                bundle = new Bundle();
                bundle.putString("current_date", selectedDate);
                bundle.putInt("food_index", 1);
                startActivity(RecordControlActivity.class, bundle);

                break;
            case R.id.cbook_item_widget:
                //打开体重录入窗口
                showWeightDialog();
                break;
            case R.id.record_btn_icon_add:

                bundle = new Bundle();
                bundle.putString("current_date", selectedDate);
                startActivity(RecordPersonActivity.class, bundle);

                break;
            case R.id.record_btn_icon_add1:
                bundle = new Bundle();
                bundle.putString("current_date", selectedDate);
                startActivity(RecordHeightActivity.class, bundle);
                break;
            case R.id.record_btn_icon_add3:

                bundle = new Bundle();
                bundle.putString("current_date", selectedDate);
                startActivity(FoodNoteActivity.class, bundle);

                break;

            case R.id.cbook_title_item1:

                bundle = new Bundle();

                bundle.putInt("food_index", 1);
                bundle.putString("current_date", selectedDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            case R.id.cbook_title_item2:

                bundle = new Bundle();
                bundle.putInt("food_index", 2);
                bundle.putString("current_date", selectedDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            case R.id.cbook_title_item3:

                bundle = new Bundle();
                bundle.putInt("food_index", 3);
                bundle.putString("current_date", selectedDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            case R.id.cbook_title_item4:

                bundle = new Bundle();
                bundle.putInt("food_index", 4);
                bundle.putString("current_date", selectedDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            case R.id.cbook_title_item5:

                bundle = new Bundle();
                bundle.putInt("food_index", 5);
                bundle.putString("current_date", selectedDate);
                startActivity(AddRecordListActivity.class, bundle);
                break;
            case R.id.cbook_item_water:

                bundle = new Bundle();
                bundle.putString("date_string", selectedDate);
                startActivity(RecordWaterActivity.class, bundle);
                break;
        }
    }


    /**
     * Turns record times into CalendarDay values on a background thread, then adds them as one dot
     * decorator on the main thread in onPostExecute.
     */
    @SuppressLint("StaticFieldLeak")
    public class MarkCalendarTask extends AsyncTask<Void, Void, List<CalendarDay>> {


        /**
         * Kept from the constructor and only read in doInBackground.
         */
        public List<RecordTimeBean> recordTimes;

        public MarkCalendarTask(List<RecordTimeBean> recordTimeBeans) {
            this.recordTimes = recordTimeBeans;
        }

        @Override
        public List<CalendarDay> doInBackground(@NonNull Void... voids) {
            List<CalendarDay> days = new ArrayList<>();

            Date date = null;

            // Each record time becomes one day. Several records on the same day give duplicate
            // entries, which the decorator receives as they are.
            for (RecordTimeBean recordTime : recordTimes) {
                date = new Date(recordTime.getTime());
                LocalDate localDate = DateUtils.toLocalDate(date);
                CalendarDay day = CalendarDay.from(localDate);
                days.add(day);
            }
            return days;
        }

        @Override
        public void onPostExecute(@NonNull List<CalendarDay> calendarDays) {
            super.onPostExecute(calendarDays);
            // When the host activity is finishing, the view is not touched and the computed days
            // are discarded.
            if (activity.isFinishing()) {
                return;
            }
            // Uses the same purple as the selection color. Each completed task adds one more
            // decorator, and none is removed.
            viewBinding.weekCalendar.addDecorator(new EventDecorator(getResources().getColor(R.color.color_8B80FA), calendarDays));
        }
    }

}
