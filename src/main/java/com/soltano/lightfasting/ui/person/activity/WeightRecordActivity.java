/*
 * Shows a weight check-in screen: the current week's weight records from FastingRepository fill a
 * swipe-to-delete list and a line chart of daily averages, while the stored initial weight, target
 * weight and height drive a progress view and a BMI readout. initData reads the stored values,
 * then observes both the week's records and the latest record. Every emission of the week's
 * records rebuilds the per-day map, labels and entries and re-runs updateAxis. Every latest-record
 * emission sets currentWeight, then refreshes the weight views and BMI. Dialogs edit height and
 * the initial or target weight, and add a record through the view model.
 */
package com.soltano.lightfasting.ui.person.activity;

import app.dao.FastingRepository;

import android.graphics.Color;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.RequiresApi;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.adapter.WeightRecordAdapter;
import com.soltano.lightfasting.bean.WeightRecord;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityWeightRecordBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.person.view.MyMarkerView;
import com.soltano.lightfasting.ui.person.viewmodel.PersonViewModel;
import com.soltano.lightfasting.util.PickerUtils;
import com.soltano.lightfasting.util.TimeFormatUtils;
import com.soltano.lightfasting.widget.picker.WeightPickerView;
import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenu;
import com.yanzhenjie.recyclerview.SwipeMenuBridge;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

import app.database.entity.WeightRecord2;
import app.dialog.CustomDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import v4.SpUtils;

/**
 * 体重打卡
 */
public class WeightRecordActivity
    extends BaseMVVMActivity<ActivityWeightRecordBinding, PersonViewModel> {
  /**
   * These defaults hold only until initData reads the stored values. initWeight also stands in for
   * currentWeight when no record exists.
   */
  public double initWeight = 95f;

  public double currentWeight = 80.5f;

  public double targetWeight = 45f;

  public double height = 160f;

  /**
   * Keyed by formatted day. LinkedHashMap keeps insertion order, and that order becomes the
   * chart's left-to-right x order.
   */
  public Map<String, WeightRecord> recordsByDate = new LinkedHashMap<>();

  /**
   * dateLabels position i matches the line entry with x = i, and the x-axis formatter depends on
   * that match.
   */
  public List<String> dateLabels = new ArrayList<>();

  public List<Entry> lineEntries = new ArrayList<>();

  public List<BarEntry> barEntries = new ArrayList<>();

  /**
   * Holds the lowest daily average, truncated to int. A value of 0 doubles as "unset" while
   * updateChart scans the days.
   */
  public int minAverage = 0;

  /**
   * updateAxis overwrites this with the chosen y-axis maximum, so after that call it no longer
   * holds the raw data maximum.
   */
  public int maxAverage = 0;

  public WeightRecordAdapter adapter;

  /**
   * Set just before a swipe delete that has already removed the row from the adapter. The next
   * updateChart skips adapter.setList once and then clears the flag.
   */
  public boolean ignoreNextUpdate;

  /**
   * These hold the picker selections as strings while the target dialog is open. They are parsed
   * only on confirm.
   */
  public String originalWeightText = String.valueOf(initWeight);

  public String targetWeightText = String.valueOf(targetWeight);

  /**
   * Adds a single delete item to the right-hand swipe menu of each row, sized from the dimen_60dp
   * resource.
   */
  public SwipeMenuCreator swipeMenuCreator = new SwipeMenuCreator() {
    @Override
    public void onCreateMenu(SwipeMenu swipeLeftMenu, SwipeMenu swipeRightMenu, int viewType) {
      int width = getResources().getDimensionPixelSize(R.dimen.dimen_60dp);
      swipeRightMenu.addMenuItem(new SwipeMenuItem(WeightRecordActivity.this)
              .setBackground(R.drawable.record_add_list_btn)
              .setText("删除")
              .setTextColor(Color.WHITE)
              .setTextSize(14)
              .setWidth(width)
              .setHeight(-1));
    }
  };

  @Override
  public void initView() {
    adapter = new WeightRecordAdapter();
    viewBinding.weightRecycle.setLayoutManager(new LinearLayoutManager(this));
    viewBinding.weightRecycle.setItemViewSwipeEnabled(false);
    viewBinding.weightRecycle.setItemAnimator(null);
    viewBinding.weightRecycle.setSwipeMenuCreator(swipeMenuCreator);
    viewBinding.weightRecycle.setOnItemMenuClickListener(new OnItemMenuClickListener() {
      @Override
      public void onItemClick(SwipeMenuBridge menuBridge, int adapterPosition) {
        //删除
        if (menuBridge.getPosition() == 0) {
          ignoreNextUpdate = true;
          menuBridge.closeMenu();
          // The record is deleted from the repository by id, then removed from the adapter. The
          // item must be read before remove, because removal shifts the positions.
          FastingRepository.getInstance().deleteWeightRecordById(adapter.getItem(adapterPosition).getId());
          adapter.remove(adapter.getItem(adapterPosition));
        }
      }
    });
    viewBinding.weightRecycle.setAdapter(adapter);
    // The chart is configured once here. Its data arrives later through updateChart.
    setupChart(viewBinding.weightChart);
  }

  /**
   * Rebuilds everything from scratch on each emission: the shared collections and the chart are
   * cleared first, so stale days never carry over.
   */
  private void updateChart(List<WeightRecord2> dataList) {
    if (ignoreNextUpdate) {
      ignoreNextUpdate = false;
    } else {
      adapter.setList(dataList);
    }
    recordsByDate.clear();
    dateLabels.clear();
    lineEntries.clear();
    barEntries.clear();
    viewBinding.weightChart.clear();
    // Walks the list from its last element to its first, so the last element's day becomes the
    // first map key and the leftmost chart point.
    for (int index = dataList.size() - 1; index >= 0; index--) {
      WeightRecord2 item = dataList.get(index);
      String dateStr = TimeFormatUtils.DAY_FORMAT.format(dataList.get(index).getTime());
      // Several records on the same day merge into one WeightRecord through addWeight, and the
      // chart plots the value getAverage returns for that day.
      if (recordsByDate.containsKey(dateStr)) {
        recordsByDate.get(dateStr).addWeight(item.getWeight());
      } else {
        recordsByDate.put(dateStr, new WeightRecord(dateStr, item.getWeight()));
      }
    }
    minAverage = 0;
    maxAverage = 0;
    int index = 0;
    for (Map.Entry<String, WeightRecord> entry : recordsByDate.entrySet()) {
      dateLabels.add(entry.getKey());
      // Averages are cast to int before comparing, so a day at 80.9 counts as 80. When minAverage
      // is still 0, the first average is taken as is.
      minAverage = minAverage == 0 ? (int) entry.getValue().getAverage()
          : minAverage > (int) entry.getValue().getAverage() ? (int) entry.getValue().getAverage() : minAverage;
      maxAverage = maxAverage < (int) entry.getValue().getAverage() ? (int) entry.getValue().getAverage() : maxAverage;
      // Each day's x value is its position in the map. Bar entries are built as well, but only the
      // line data is set on the chart.
      lineEntries.add(new Entry(index, (float) entry.getValue().getAverage()));
      barEntries.add(new BarEntry(index, (float) entry.getValue().getAverage()));
      index++;
    }
    LineDataSet lineDataSet = new LineDataSet(lineEntries, "体重");
    lineDataSet.setCircleColor(Color.parseColor("#8B80FA"));
    lineDataSet.setDrawCircleHole(false);
    lineDataSet.setDrawCircles(true);
    lineDataSet.setColor(Color.parseColor("#8B80FA"));
    lineDataSet.setDrawValues(false);
    lineDataSet.setCircleRadius(6f);
    lineDataSet.setLineWidth(3F);
    LineData lineData = new LineData(lineDataSet);
    lineData.setDrawValues(false);
    CombinedData combinedData = new CombinedData();
    combinedData.setData(lineData);
    viewBinding.weightChart.setData(combinedData);
    // notifyDataSetChanged followed by invalidate makes the chart recompute and redraw. updateAxis
    // runs afterwards, so the y range reflects the new min and max.
    viewBinding.weightChart.notifyDataSetChanged();
    viewBinding.weightChart.invalidate();
    updateAxis(viewBinding.weightChart);
  }

  @RequiresApi(api = 24)
  @Override
  public void initData() {
    // Stored values replace the field defaults. These keys must match the ones written in
    // onTargetDialogClick.
    targetWeight = SpUtils.getDouble("target_weight", 45.0);
    initWeight = SpUtils.getDouble("init_weight", 95.0);
    height = SpUtils.getDouble("user_height", 160.0);
    // The same two endpoints feed both the title text and the record query.
    long[] range = PickerUtils.getWeekRange();
    viewBinding.chartTitle.setText(String.format("%s - %s", TimeFormatUtils.RANGE_DATE_FORMAT.format(range[0]), TimeFormatUtils.RANGE_DATE_FORMAT.format(range[1])));
    observeWeightRange(range);
    // The latest record is observed apart from the week range. A null result means there are no
    // records, so initWeight is shown as the current weight.
    FastingRepository.getInstance().getLatestWeightRecord().observe(this, new Observer<WeightRecord2>() {
      @Override
      public void onChanged(WeightRecord2 weightRecordBean) {
        if (weightRecordBean != null) {
          currentWeight = weightRecordBean.getWeight();
        } else {
          currentWeight = initWeight;
        }
        refreshWeightViews();
        updateBmi(height, currentWeight);
      }
    });
  }

  @RequiresApi(api = 24)
  @Override
  public void loadData() {
    super.loadData();
    viewBinding.bmiEdit.setOnClickListener(this::showHeightDialog);
    viewBinding.weightEdit.setOnClickListener(this::showTargetWeightDialog);
    viewBinding.recordWeight.setOnClickListener(this::showAddWeightDialog);
  }

  @Override
  public void initEvents() {

  }

  @Override
  public ViewModelProvider.Factory createViewModelFactory() {
    return ViewModelFactory.getInstance(getApplication());
  }

  @Override
  public ActivityWeightRecordBinding createViewBinding() {
    return ActivityWeightRecordBinding.inflate(getLayoutInflater());
  }

  public final void setupChart(CombinedChart chart) {
    chart.getDescription().setEnabled(false);
    chart.getLegend().setEnabled(false);
    chart.getAxisRight().setEnabled(false);
    // 设置绘制顺序：先柱状图，后折线图
    chart.setDrawOrder(new CombinedChart.DrawOrder[]{CombinedChart.DrawOrder.BAR, CombinedChart.DrawOrder.LINE});

    // 基本设置
    chart.setTouchEnabled(true);
    chart.setPinchZoom(false);
    chart.setDragEnabled(true);
    chart.setScaleEnabled(false);
    chart.setHighlightPerDragEnabled(false);
    chart.setDragDecelerationEnabled(false);// 惯性滑动(拖动停止后动画结束不会往拖动方向运动)
    chart.setDoubleTapToZoomEnabled(false);
    chart.setDrawBarShadow(false);
    chart.setDrawGridBackground(false);

    // 创建自定义的 MarkerView 并设置到图表中
    MarkerView markerView = new MyMarkerView(this);
    markerView.setChartView(chart);
    chart.setMarker(markerView);

    // Y轴设置
    YAxis yAxis = chart.getAxisLeft();
    yAxis.setTextSize(12f);
    yAxis.setTextColor(Color.BLACK);
    yAxis.setGranularityEnabled(true);
    // The y axis steps by 10. The maximum set here is replaced by updateAxis on the next line.
    yAxis.setGranularity(10f);
    yAxis.setAxisMaximum(100f);
    yAxis.setSpaceMax(10f);
    // Runs before any data exists. With target 45 and minAverage 0, min is 0, maxAverage 0 becomes
    // 50 and then 100, so the axis spans 0 to 100.
    updateAxis(chart);
    XAxis xAxis = chart.getXAxis();
    xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
    xAxis.setDrawGridLines(true);
    // Fixes the visible x window to positions 0, 1 and 2, with half a slot of padding on each
    // side.
    xAxis.setAxisMinimum(-0.5F);
    xAxis.setAxisMaximum(2.5f);
    xAxis.setDrawLabels(true);
    xAxis.setDrawAxisLine(false);
    xAxis.setGranularity(1f);
    xAxis.setTextColor(Color.parseColor("#828282"));
    xAxis.setTextSize(10f);
    // A grid width of 12 draws wide bands behind each x position rather than thin lines.
    xAxis.setGridLineWidth(12f);
    xAxis.setGridColor(Color.parseColor("#E6E4FF"));
    chart.getXAxis().setValueFormatter(new ValueFormatter() {
      @Override
      public String getFormattedValue(float value) {
        // Labels appear only at whole-number positions inside the data. For example, 1.0 gives
        // dateLabels[1], while 1.5 or -0.5 gives an empty label.
        int index = Math.round(value);
        if (value < 0 || value >= lineEntries.size() || index != value) {
          return "";
        }
        return dateLabels.get(index);
      }
    });
  }

  /**
   * Replaces the dashed target-weight limit line and recomputes the y range from targetWeight,
   * minAverage and maxAverage.
   */
  public final void updateAxis(CombinedChart chart) {
    // y轴设置

    AxisBase leftAxis = chart.getAxisLeft();
    leftAxis.removeAllLimitLines();

    LimitLine ll = new LimitLine((float) targetWeight, null);
    ll.enableDashedLine(15f, 5f, 0f);
    ll.setLineWidth(1f);
    ll.setLineColor(Color.parseColor("#8B80FA"));
    leftAxis.addLimitLine(ll);
    // The lower bound is rounded down to a multiple of 10. For example, target 45 and minAverage
    // 78 give 45, which becomes 40.
    int min = (int) Math.floor(Math.min(targetWeight, minAverage));
    min = min == 0 ? min : min / 10 * 10;
    // If no average exceeds the lower bound, the max becomes min + 50. The next step then raises
    // any max below 100 to 100, so the axis always reaches at least 100.
    maxAverage = maxAverage > min ? maxAverage : min + 50;
    leftAxis.setAxisMinimum(min);
    maxAverage = maxAverage < 100 ? 100 : maxAverage;
    leftAxis.setAxisMaximum(maxAverage);
    // Resets any zoom or viewport offset so the new range shows from the start.
    chart.fitScreen();
  }

  @RequiresApi(api = 24)
  public final void observeWeightRange(long[] range) {
    // The observer fires again whenever records in the range change, and each firing runs
    // updateChart.
    FastingRepository.getInstance().getWeightRecordsBetween(range[0], range[1]).observe(this, dataList -> updateChart(dataList));
  }

  public final void updateBmi(double currentHeight, double currentWeightValue) {
    // Height is converted to metres before squaring. Example: 165 cm gives 1.65 m, and
    // 75.7 / 2.7225 is about 27.8.
    String weightBmiStr = TimeFormatUtils.DECIMAL_FORMAT.format(new BigDecimal(currentWeightValue / Math.pow(currentHeight / 100, 2)));
    // The BMI is rounded through DECIMAL_FORMAT and parsed back to a float, so the BMI view and
    // the number label show the same rounded value.
    float bmi = Float.parseFloat(weightBmiStr);
    viewBinding.bmiView.setCurrentBmi(bmi);
    viewBinding.bmiUnit.setNumberValue(String.valueOf(bmi));
    // The bands are below 18.5, 18.5 to 25, 25 to 30, 30 to 35, 35 to 40, and 40 and above. Each
    // lower bound is inclusive.
    if (bmi < 18.5) {
      viewBinding.bmiUnit.setUnitValue("体重过轻");
    } else if (bmi >= 18.5 && bmi < 25) {
      viewBinding.bmiUnit.setUnitValue("正常体重");
    } else if (bmi >= 25 && bmi < 30) {
      viewBinding.bmiUnit.setUnitValue("超重");
    } else if (bmi >= 30 && bmi < 35) {
      viewBinding.bmiUnit.setUnitValue("重度超重");
    } else if (bmi >= 35 && bmi < 40) {
      viewBinding.bmiUnit.setUnitValue("严重超重");
    } else if (bmi >= 40) {
      viewBinding.bmiUnit.setUnitValue("极度超重");
    }
  }

  public final void refreshWeightViews() {
    viewBinding.weightTitle.setText(String.format("目标%skg", targetWeight));
    viewBinding.initWeight.setText(String.valueOf(initWeight));
    viewBinding.currentWeight.setText(String.valueOf(currentWeight));
    viewBinding.targetWeight.setText(String.valueOf(targetWeight));
    // The progress view runs from initWeight as its maximum down to targetWeight as its minimum,
    // and currentWeight animates between them.
    viewBinding.weightProgress.setMaxProgress((float) initWeight);
    viewBinding.weightProgress.setMinProgress((float) targetWeight);
    viewBinding.weightProgress.setWeightWithAnim((float) currentWeight);
  }

  private void onHeightDialogClick(int resId, CustomDialog customDialog) {
    if (resId == R.id.edit_height) {
      // The view model opens a height editor seeded with the current height and writes into the
      // dialog's edit_height view.
      viewModel.showHeightEditDialog(WeightRecordActivity.this, height, customDialog.findView(resId));
    } else if (resId == R.id.save_button) {
      // Parses the shown text after stripping "cm". For example, "165.0cm" becomes 165.0. The new
      // height updates the BMI readout right away.
      height = Double.parseDouble(((AppCompatTextView) customDialog.findView(R.id.edit_height)).getText().toString().replace("cm", ""));
      updateBmi(height, currentWeight);
      customDialog.dismiss();
    }
  }

  private void showHeightDialog(View view) {
    new CustomDialog.Builder(this, R.layout.dialog_bmi_tip_layout)
        .setCancelOutSide(true)
        .putText(String.format("%skg", currentWeight), R.id.current_weight)
        .putText(String.format("%scm", height), R.id.edit_height)
        .setClickViewIds(R.id.edit_height, R.id.save_button)
        .setClickListener((resId, customDialog) -> onHeightDialogClick(resId, customDialog))
        .show();
  }

  private void onTargetDialogClick(int resId, CustomDialog customDialog) {
    if (resId == R.id.confirm_button) {
      // A target above the initial weight is rejected and the dialog stays open. An equal target
      // is accepted.
      if (Double.parseDouble(originalWeightText) < Double.parseDouble(targetWeightText)) {
        Toast.makeText(this, "目标体重不能大于初始体重！", Toast.LENGTH_SHORT).show();
        return;
      } else {
        initWeight = Double.parseDouble(originalWeightText);
        targetWeight = Double.parseDouble(targetWeightText);
        // Both values are persisted under the keys initData reads, then the axis, weight views and
        // BMI are refreshed to match.
        SpUtils.putDouble("target_weight", targetWeight);
        SpUtils.putDouble("init_weight", initWeight);
        updateAxis(viewBinding.weightChart);
        refreshWeightViews();
        updateBmi(height, currentWeight);
        customDialog.dismiss();
      }
    } else if (resId == R.id.cancel_button) {
      customDialog.dismiss();
    }
  }

  private void showTargetWeightDialog(View view) {
    CustomDialog dialog = new CustomDialog.Builder(this, R.layout.dialog_target_weight)
        .setCancelOutSide(false)
        .setClickViewIds(R.id.cancel_button, R.id.confirm_button)
        .setClickListener((resId, customDialog) -> onTargetDialogClick(resId, customDialog)).show();
    // These are reset after show so picks from an earlier cancelled dialog do not leak in. If
    // neither picker fires, confirm reuses the current values.
    originalWeightText = String.valueOf(initWeight);
    targetWeightText = String.valueOf(targetWeight);
    WeightPickerView leftWpv = dialog.findView(R.id.original_weight_pick);
    WeightPickerView rightWpv = dialog.findView(R.id.target_weight_pick);
    // Splits the weight into whole kilograms and tenths. For example, 80.5 gives round(805.0) =
    // 805, which becomes 80 and 5.
    leftWpv.setCurrentWeight((int) (Math.round(initWeight * 10) / 10), (int) (Math.round(initWeight * 10) % 10));
    rightWpv.setCurrentWeight((int) (Math.round(targetWeight * 10) / 10), (int) (Math.round(targetWeight * 10) % 10));
    leftWpv.setSelectWeightCallback(s -> setOriginalWeightText(s));
    rightWpv.setSelectWeightCallback(s -> setTargetWeightText(s));
  }

  private void setOriginalWeightText(String s) {
    originalWeightText = s;
  }

  private void setTargetWeightText(String s) {
    targetWeightText = s;
  }

  private void showAddWeightDialog(View view) {
    // Passes the current weight together with the adapter's total weight and row count to the view
    // model's record dialog.
    viewModel.showWeightRecordDialog(WeightRecordActivity.this, currentWeight, adapter.getTotalWeight(), adapter.getData().size());
  }
}
