/*
 * Bottom-sheet dialog in which the user enters an amount of a food on an in-dialog numeric keypad,
 * picks a unit from a horizontal list and sees a calorie estimate update while typing. The views
 * are looked up in the constructor, so the fluent setters can be chained right after createDialog
 * and before show. setUnitList supplies the units whose max and hintNumber cap and prefill the
 * input, and a bind method supplies the reference amount and calorie used for the estimate. Keypad
 * presses become key events sent through a BaseInputConnection into the amount field, where a
 * TextWatcher caps the value and recomputes the estimate. Confirm passes either the typed text or,
 * if nothing was typed, the hint to ActionListener.onConfirm.
 */
package com.soltano.lightfasting.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.BaseInputConnection;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.record.bean.FoodData;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.keyboard.InputKeyBoardView;

import filter.DecimalInputFilter;

import java.math.BigDecimal;
import java.util.List;

import app.database.entity.FoodCustomBean;
import app.database.entity.FoodNoteListBean;

public class AddFoodDialog extends BottomSheetDialog implements InputKeyBoardView.KeyBoardListener {

    /**
     * Wraps editView so keypad presses can be injected as key events; the second constructor
     * argument marks it as a full editor.
     */
    public BaseInputConnection inputConnection;

    public interface ActionListener {
        void onConfirm(float weight);
        void onCancel();
    }

    public Context context;
    public View contentView;
    public ActionListener actionListener;
    public RecyclerView unitList;
    public AddFoodUnitAdapter unitAdapter;
    public AppCompatEditText editView;

    public InputKeyBoardView keyboard;
    public AppCompatTextView unitText, foodNameText, foodWeightText, foodHeatText, centerText;
    public AppCompatImageView foodImage, foodHeatIcon;
    /**
     * Any of these three sources may be bound. The watcher reads foodData first, then recordItem,
     * then recordItemInfo, so only the first non-null one drives the estimate.
     */
    public FoodData foodData;
    public FoodNoteListBean recordItemInfo;
    public FoodCustomBean recordItem;
    /**
     * Index into unitAdapter's data of the unit currently selected. The watcher reads that unit's
     * max, so the unit list must be set before any text is entered.
     */
    public int selectedUnitIndex = 0;
    /**
     * True until the first edit of an empty field; while it stays true, confirming an empty field
     * uses the hint value as the amount.
     */
    public boolean hintAllowed = true;

    public AddFoodDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialog);
        this.context = context;
        // The layout is inflated with no parent and attached only in onCreate, but initViews runs
        // here so every setter can touch the views before the dialog is shown.
        this.contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_food_layout, null);
        initViews();
    }

    public final void initViews() {
        unitList = contentView.findViewById(R.id.unit_list);
        unitList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        unitAdapter = new AddFoodUnitAdapter();
        unitList.setAdapter(unitAdapter);
        editView = contentView.findViewById(R.id.edit_view);
        // Stops the system keyboard from opening on focus, leaving InputKeyBoardView as the input
        // source.
        editView.setShowSoftInputOnFocus(false);
        inputConnection = new BaseInputConnection(editView, true);
        InputFilter[] filters = new InputFilter[1];
        filters[0] = new DecimalInputFilter();
        // setFilters replaces any filters already on the field with this single one.
        editView.setFilters(filters);
        unitText = contentView.findViewById(R.id.unit_text);
        foodImage = contentView.findViewById(R.id.food_image_view);
        foodNameText = contentView.findViewById(R.id.food_name_text);
        foodWeightText = contentView.findViewById(R.id.food_weight_text);
        foodHeatText = contentView.findViewById(R.id.food_heat_text);
        foodHeatIcon = contentView.findViewById(R.id.food_heat_icon);
        centerText = contentView.findViewById(R.id.center_text);
        keyboard = contentView.findViewById(R.id.keyboard);
        keyboard.setKeyBoardListener(this);
        unitAdapter.setOnItemClickListener((baseAdapter, view, position) -> onUnitItemClick(baseAdapter, view, position));
        contentView.findViewById(R.id.cancel_button).setOnClickListener(view -> onCancelClick(view));
        contentView.findViewById(R.id.confirm_button).setOnClickListener(view -> onConfirmClick(view));

        editView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
                // 用户开始输入后，提示值不再作为输入
                if (hintAllowed && TextUtils.isEmpty(charSequence)) {
                    // Nothing in this class sets the flag back to true. Once the user has typed,
                    // clearing the field does not bring back the hint as the default amount.
                    hintAllowed = false;
                }
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                if (!TextUtils.isEmpty(editable)) {
                    // A trailing dot is left alone so the user can go on to type decimals; for
                    // example, "12." waits for the next digit.
                    if (!editable.toString().endsWith(".")) {
                        // Only the integer part is checked against max and used for the estimate,
                        // so "12.75" counts as 12.
                        int weightInt = Integer.parseInt(editable.toString().split("\\.")[0]);
                        if (weightInt > unitAdapter.getData().get(selectedUnitIndex).max) {
                            // Dividing by 10 drops the last integer digit and discards any
                            // decimals: with max 500, typing "5001" turns the text into "500".
                            // This setText fires the watcher again, which then takes the in-range
                            // branch and updates the estimate.
                            editView.setText(String.valueOf(weightInt / 10));
                            editView.setSelection(editView.getText().length());
                            ToastUtils.show(context, "单次最多不能超过" + unitAdapter.getData().get(selectedUnitIndex).max);
                        } else {
                            if (foodData != null) {
                                // The estimate is the typed weight divided by the reference
                                // amount, times its calorie, truncated to int. With num 100,
                                // calorie 52 and 250 typed, 250 / 100 * 52 gives 130. A num of 0
                                // falls back to sportTime, matching bindFoodData.
                                int heat = (int) ((float) weightInt / (foodData.num == 0 ? foodData.sportTime : foodData.num) * foodData.calorie);
                                foodHeatText.setText(heat + "千卡");
                            } else if (recordItem != null) {
                                int heat = (int) ((float) weightInt / recordItem.getNum() * recordItem.getCalorie());
                                foodHeatText.setText(heat + "千卡");
                            } else if (recordItemInfo != null) {
                                int heat = (int) ((float) weightInt / recordItemInfo.getNum() * recordItemInfo.getCalorie());
                                foodHeatText.setText(heat + "千卡");
                            }
                        }
                    }
                } else {
                    // An emptied field resets the estimate to zero instead of keeping the last
                    // value.
                    foodHeatText.setText("0千卡");
                }
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Outside touches and back presses are disabled, so the dialog closes only through the
        // cancel and confirm buttons.
        setCanceledOnTouchOutside(false);
        setCancelable(false);
        setDismissWithAnimation(true);
        // Focus goes to the amount field so it holds the cursor when keypad events arrive.
        editView.requestFocus();
    }

    /**
     * One selectable unit. Its selected flag drives its text colour in the list and is flipped by
     * onUnitItemClick and setUnitList.
     */
    public static class FoodUnitBean {
        public boolean selected = false;
        public String name;
        /**
         * max limits the integer part of typed input; hintNumber is shown as the field hint and
         * used as the default amount.
         */
        public double max, hintNumber;

        public FoodUnitBean() {
        }

        /**
         * max arrives as an int but is stored as a double, so a cap built through this constructor
         * is always a whole number.
         */
        public FoodUnitBean(String name, int max, double hintNumber) {
            this.name = name;
            this.max = max;
            this.hintNumber = hintNumber;
        }
    }

    /**
     * Renders each unit name coloured by its selected flag. A flag change shows only after
     * notifyItemChanged for that position.
     */
    public static class AddFoodUnitAdapter extends BaseQuickAdapter<FoodUnitBean, BaseViewHolder> {
        public AddFoodUnitAdapter() {
            super(R.layout.add_food_unit_item_layout);
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, FoodUnitBean item) {
            holder.setText(R.id.name_tv, item.name);
            holder.setTextColor(R.id.name_tv, Color.parseColor(item.selected ? "#8B80FA" : "#666666"));
        }
    }

    @Override
    public void onKeyClick(boolean isDelete, String keyValue) {
        switch (keyValue) {
            case "0":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_0));
                break;
            case "1":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_1));
                break;
            case "2":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_2));
                break;
            case "3":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_3));
                break;
            case "4":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_4));
                break;
            case "5":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_5));
                break;
            case "6":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_6));
                break;
            case "7":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_7));
                break;
            case "8":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_8));
                break;
            case "9":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_9));
                break;
            case ".":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_NUMPAD_DOT));
                break;
            case "del":
                inputConnection.sendKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
                break;
        }
    }

    @Override
    public void show() {
        // Window attributes are set before super.show, so the sheet opens centred, without decor
        // padding, at full width and content height.
        Window dialogWindow = getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams p = dialogWindow.getAttributes();
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(p);
        super.show();
    }

    /**
     * Switching units changes the label and hint but leaves typed text as it is; the new max
     * applies only at the next edit.
     */
    private void onUnitItemClick(BaseQuickAdapter adapter, View view, int position) {
        unitText.setText(unitAdapter.getData().get(position).name);
        editView.setHint(String.valueOf(unitAdapter.getData().get(position).hintNumber));
        // The old flag is cleared before the new one is set, so tapping the already selected unit
        // leaves it selected.
        unitAdapter.getData().get(selectedUnitIndex).selected = false;
        unitAdapter.getData().get(position).selected = true;
        unitAdapter.notifyItemChanged(selectedUnitIndex);
        unitAdapter.notifyItemChanged(position);
        selectedUnitIndex = position;
    }

    private void onCancelClick(View view) {
        dismiss();
        if (actionListener != null) {
            actionListener.onCancel();
        }
    }

    private void onConfirmClick(View view) {
        // There are three outcomes. An empty field after typing shows a retry toast and keeps the
        // dialog open. An empty, untouched field confirms the hint, so hint "100.0" gives 100.0f.
        // Otherwise the typed text is parsed.
        if (TextUtils.isEmpty(editView.getText())) {
            if (!hintAllowed) {
                ToastUtils.show(context, "请重新输入");
            } else {
                // The dialog is dismissed before the listener runs, in both confirm paths and in
                // cancel.
                dismiss();
                if (actionListener != null) {
                    actionListener.onConfirm(Float.parseFloat(editView.getHint().toString()));
                }
            }
        } else {
            dismiss();
            if (actionListener != null) {
                actionListener.onConfirm(Float.parseFloat(editView.getText().toString()));
            }
        }
    }

    public static AddFoodDialog createDialog(Context context) {
        return new AddFoodDialog(context);
    }

    public AddFoodDialog setActionListener(ActionListener listener) {
        this.actionListener = listener;
        return this;
    }

    /**
     * Marks the first item selected, shows its name and hint, and resets selectedUnitIndex to 0 so
     * the watcher's max lookup matches the new list. An empty list only resets the index.
     */
    public AddFoodDialog setUnitList(List<FoodUnitBean> items) {
        if (unitAdapter != null) {
            if (items.size() > 0) {
                items.get(0).selected = true;
                unitText.setText(items.get(0).name);
                editView.setHint(String.valueOf(items.get(0).hintNumber));
            }
            selectedUnitIndex = 0;
            unitAdapter.setList(items);
        }
        return this;
    }


    /**
     * Stores the source for the estimate and shows its reference amount, name and calorie for that
     * amount. An empty image URL hides both images.
     */
    public AddFoodDialog bindRecordItem(FoodNoteListBean recordItemInfo) {
        this.recordItemInfo = recordItemInfo;
        if (TextUtils.isEmpty(recordItemInfo.getImgUrl())) {
            foodImage.setVisibility(View.GONE);
            foodHeatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(recordItemInfo.getImgUrl(), foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(recordItemInfo.getImgUrl(), foodHeatIcon, R.drawable.image_error_cover);
        }
        foodWeightText.setText(recordItemInfo.getNum() + recordItemInfo.getUnit());
        foodNameText.setText(recordItemInfo.getName());
        foodHeatText.setText(recordItemInfo.getCalorie() + "千卡");
        return this;
    }

    public AddFoodDialog bindFoodRecord(FoodCustomBean recordItem) {
        this.recordItem = recordItem;
        if (TextUtils.isEmpty(recordItem.getImgUrl())) {
            foodImage.setVisibility(View.GONE);
            foodHeatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(recordItem.getImgUrl(), foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(recordItem.getImgUrl(), foodHeatIcon, R.drawable.image_error_cover);
        }
        foodWeightText.setText(recordItem.getNum() + recordItem.getUnit());
        foodNameText.setText(recordItem.getName());
        foodHeatText.setText(recordItem.getCalorie() + "千卡");
        return this;
    }

    public AddFoodDialog bindFoodData(FoodData foodData) {
        this.foodData = foodData;
        if (TextUtils.isEmpty(foodData.imgUrl)) {
            foodImage.setVisibility(View.GONE);
            foodHeatIcon.setVisibility(View.GONE);
        } else {
            foodImage.setVisibility(View.VISIBLE);
            ImageLoader.getInstance().load(foodData.imgUrl, foodImage, R.drawable.image_error_cover);
            ImageLoader.getInstance().load(foodData.imgUrl, foodHeatIcon, R.drawable.image_error_cover);
        }
        // Unlike the other bind methods, the reference amount shown is sportTime when num is 0,
        // the same substitution the watcher uses.
        foodWeightText.setText((foodData.num == 0 ? foodData.sportTime : foodData.num) + "" + foodData.unit);
        foodNameText.setText(foodData.name);
        foodHeatText.setText(foodData.calorie + "千卡");
        return this;
    }

    public AddFoodDialog setDialogTitle(String title) {
        centerText.setText(title);
        return this;
    }

    /**
     * 除法（保留两位小数）
     *
     * @param dividend 被除数
     * @param divisor  除数
     */
    public double divideScaled(int dividend, int divisor) {
        // A zero divisor is rejected up front with a RuntimeException.
        if (divisor == 0) {
            throw new RuntimeException("Divisor cannot be zero");
        }
        // The division runs in float, and the result is rounded half up to two places: 1 / 3 gives
        // 0.33 and 2 / 3 gives 0.67. Float precision limits accuracy for large operands.
        return new BigDecimal((float) dividend / divisor).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
