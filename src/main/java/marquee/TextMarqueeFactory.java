/*
 * Makes each marquee item a TextView of the given text, in 13sp grey, centred vertically.
 */
package marquee;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One single-line text view per text.
 */
public class TextMarqueeFactory<E extends CharSequence> extends MarqueeFactory<TextView, E> {

    public TextMarqueeFactory(Context context) {
        super(context);
    }

    @Override
    public TextView generateMarqueeItemView(E data) {
        TextView textView = new AppCompatTextView(context);
        textView.setText(data);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.parseColor("#858585"));
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // One line, cut with an ellipsis at the end, so long texts keep every item the same
        // height.
        textView.setSingleLine();
        textView.setEllipsize(TextUtils.TruncateAt.END);
        return textView;
    }
}
