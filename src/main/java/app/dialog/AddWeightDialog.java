/*
 * Dialog for recording a weight reading and the time it was taken. The constructor inflates the
 * layout, seeds the date and time picker with the current moment and the weight picker with the
 * given weight, and wires picker callbacks that keep selectedDate and weight current as the user
 * scrolls. Tapping the date row collapses or expands the time picker with a height animation,
 * using savedHeight to remember the size to restore. The nested Builder creates the dialog,
 * attaches cancel and confirm handlers, and on confirm passes the chosen time in milliseconds and
 * the weight to a WeightSelectListener, refusing times later than now.
 */
package app.dialog;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.util.DateUtils;
import com.soltano.lightfasting.util.PickerUtils;
import com.soltano.lightfasting.util.ToastUtils;
import com.soltano.lightfasting.widget.picker.WeekDatePickerView;
import com.soltano.lightfasting.widget.picker.WeightPickerView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AddWeightDialog extends Dialog {
    public View contentView;
    public Context context;
    public LinearLayoutCompat dateButton;
    public AppCompatTextView dateText;
    public WeekDatePickerView timePicker;
    public WeightPickerView weightPicker;
    public AppCompatTextView cancelButton;
    public AppCompatTextView confirmButton;

    /**
     * "#0.0" always writes exactly one fraction digit, so the default weight 0 from createDefault
     * becomes "0.0" and the split in the constructor still yields two parts.
     */
    public DecimalFormat weightFormat = new DecimalFormat("#0.0", DecimalFormatSymbols.getInstance(Locale.US));
    /**
     * dateFormat drives the label and leaves out the year; dateTimeFormat parses the string the
     * time picker reports, so its pattern must match that string or onDateSelected keeps the old
     * date.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault());
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.getDefault());

    /**
     * Starts at construction time and changes only in onDateSelected; the confirm handler reads
     * it.
     */
    public Date selectedDate;
    /**
     * Keeps the constructor value until the weight picker reports a new one.
     */
    public double weight;
    // Expanded height of the time picker, restored when it is shown again
    public int savedHeight;

    @SuppressLint("UseCompatLoadingForDrawables")
    public AddWeightDialog(@NonNull Context context, double weight) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        this.weight = weight;
        // Inflated here rather than in onCreate so the views exist for the Builder to attach click
        // listeners right after construction; onCreate then sets it as the content view.
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_add_weight, null);
        dateButton = contentView.findViewById(R.id.date_button);
        dateText = contentView.findViewById(R.id.date_tv);
        timePicker = contentView.findViewById(R.id.time_picker_view);
        weightPicker = contentView.findViewById(R.id.weight_pick_view);
        cancelButton = contentView.findViewById(R.id.cancel_button);
        confirmButton = contentView.findViewById(R.id.confirm_button);

        selectedDate = new Date();
        dateText.setText(dateFormat.format(selectedDate));

        // The picker receives today's date in the DateUtils format plus the allowed range, then
        // the hour and minute separately from the same Date, read in the default time zone.
        timePicker.setCurrentDateWithRange(DateUtils.DATE_FORMAT.get().format(selectedDate), PickerUtils.getDateRange());
        timePicker.setCurrentHour(selectedDate.getHours());
        timePicker.setCurrentMinute(selectedDate.getMinutes());

        // Formatting to one decimal before splitting gives exactly two parts, e.g. 65.47 becomes
        // "65.5" and then 65 and 5. The format always uses a dot as decimal separator, whatever
        // the device locale.
        String[] split = weightFormat.format(weight).split("\\.");
        // First part is the whole kilograms, second the single tenths digit.
        weightPicker.setCurrentWeight(Integer.parseInt(split[0]), Integer.parseInt(split[1]));

        dateButton.setOnClickListener(v -> animatePickerHeight(v));

        // The callback delivers a full date and time string, which onDateSelected parses.
        timePicker.setSelectWeightCallback(weekDate -> onDateSelected(weekDate));

        weightPicker.setSelectWeightCallback(value -> onWeightSelected(value));
    }

    private void onWeightSelected(String weight) {
        // The picker's string is parsed as is, so it must be a plain decimal number.
        this.weight = Double.parseDouble(weight);
    }

    private void onDateSelected(String weekDate) {
        try {
            // On a ParseException the trace is printed and both selectedDate and the label keep
            // their previous values.
            selectedDate = dateTimeFormat.parse(weekDate);
            dateText.setText(dateFormat.format(selectedDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the picker's current height as its state: above 0 means expanded, so collapse; 0 means
     * collapsed, so expand back to savedHeight.
     */
    private void animatePickerHeight(View view) {
        if (timePicker.getHeight() > 0) {
            ViewGroup.LayoutParams layoutParams = timePicker.getLayoutParams();
            // Recorded before collapsing so the next expand returns to the same size, e.g. 400 px
            // animates 400 to 0 now and 0 to 400 later.
            savedHeight = timePicker.getHeight();
            ValueAnimator animator = ValueAnimator.ofInt(savedHeight, 0);
            animator.setDuration(200);
            animator.setInterpolator(new AccelerateInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    layoutParams.height = animatedValue;
                    // Reassigning the params on each frame makes the new height take effect in
                    // layout.
                    timePicker.setLayoutParams(layoutParams);
                }
            });
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    // The second background marks the collapsed state once the animation finishes.
                    dateButton.setBackgroundResource(R.drawable.add_weight_dialog_button_bg2);
                }
            });
            animator.start();
        } else {
            ViewGroup.LayoutParams layoutParams = timePicker.getLayoutParams();
            // Set first, then the first animation frames overwrite it with values rising from 0.
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            timePicker.setLayoutParams(layoutParams);

            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, savedHeight);
            valueAnimator.setDuration(200);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int animatedValue = (int) animation.getAnimatedValue();
                    layoutParams.height = animatedValue;
                    timePicker.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    dateButton.setBackgroundResource(R.drawable.add_weight_dialog_button_bg);
                }
            });
            valueAnimator.start();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);

        // Starts as the height from the layout XML, which may be a fixed size or a constant such
        // as WRAP_CONTENT; the first collapse replaces it with the measured height.
        savedHeight = timePicker.getLayoutParams().height;
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        // Window attributes are set before super.show: centered, no decor padding, full width,
        // wrapped height, and outside taps do not cancel.
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(false);
        window.setAttributes(lp);
        super.show();
    }

    public interface WeightSelectListener {
        void onCancel();

        /**
         * date is epoch milliseconds from selectedDate.
         */
        void onConfirm(long date, double weight);
    }

    public static class Builder {
        public WeightSelectListener weightSelectListener;

        public Context context;
        public AddWeightDialog dialog;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public AddWeightDialog createDefault() {
            return create(0);
        }

        public AddWeightDialog create(double weight) {
            // Each call builds a new dialog and replaces the field; the click handlers read the
            // field, so they always act on the latest dialog.
            dialog = new AddWeightDialog(context, weight);
            dialog.cancelButton.setOnClickListener(v -> onCancelClick(v));
            dialog.confirmButton.setOnClickListener(v -> onConfirmClick(v));
            return dialog;
        }

        private void onConfirmClick(View view) {
            if (weightSelectListener != null) {
                // Only checked when a listener is set; a future time shows a toast and returns
                // without dismissing, so the user can pick again.
                if (dialog.selectedDate.getTime() > System.currentTimeMillis()) {
                    ToastUtils.show(context, "选择的时间不能大于当前时间");
                    return;
                }
                weightSelectListener.onConfirm(dialog.selectedDate.getTime(), dialog.weight);
            }
            // Without a listener, confirm simply closes the dialog.
            dialog.dismiss();
        }

        private void onCancelClick(View view) {
            if (weightSelectListener != null) {
                weightSelectListener.onCancel();
            }
            dialog.dismiss();
        }

        /**
         * May be called before or after create, since the handlers read the field at click time.
         */
        public Builder setListener(WeightSelectListener weightSelectListener) {
            this.weightSelectListener = weightSelectListener;
            return this;
        }
    }
}
