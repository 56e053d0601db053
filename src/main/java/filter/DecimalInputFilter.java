package filter;

import android.text.InputFilter;
import android.text.Spanned;

/** Lets a number field take digits with at most one decimal point and one digit after it. */
public class DecimalInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text is checked as it would be after the edit, not just the typed part. Returning ""
        // rejects the edit and null accepts it.
        String result = dest.subSequence(0, dstart) + source.subSequence(start, end).toString()
                + dest.subSequence(dend, dest.length());
        // For example, "12.5", "12." and "" pass; "12.55" and "1.2.3" fail.
        return result.matches("\\d*(\\.\\d?)?") ? null : "";
    }
}
