/*
 * Generic dialog built from any layout resource, with a Builder that records texts, text colors,
 * images, visibility, input filters and clickable view ids, each keyed by view id. create passes
 * the layout to the CustomDialog constructor, which inflates it, then applies every recorded
 * setting to the inflated views at once, before showing; the Builder's show creates and shows in
 * one call. Clicks on the registered ids go to one ViewClickListener with the id and the dialog,
 * which stays open unless the listener closes it. The dialog's own show sizes the window to full
 * width and either full or wrapped height, and applies the outside-touch flag.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.soltano.lightfasting.R;

import java.util.HashMap;
import java.util.Map;

public class CustomDialog extends Dialog {

    public View contentView;
    public Context context;
    /**
     * Applied in show, overriding the setCanceledOnTouchOutside(false) call made in create.
     */
    public boolean cancelOutSide;
    public boolean fullScreen;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
    }

    public CustomDialog(@NonNull Context context, @LayoutRes int layoutId, @StyleRes int styleId, boolean cancelOutSide, boolean fullScreen) {
        super(context, styleId);
        this.context = context;
        this.cancelOutSide = cancelOutSide;
        this.fullScreen = fullScreen;
        // Inflated without a parent; the window size is set in show instead.
        this.contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    public static class Builder {

        @LayoutRes
        public int layoutId;
        public int[] clickViewIds;
        public Context context;
        public ViewClickListener clickListener;
        @StyleRes
        public int styleId;
        public boolean cancelOutSide = false;
        public boolean fullScreen = false;
        /**
         * These maps are created lazily by their setters; create skips any that are still null.
         */
        public Map<Integer, String> textMap;
        public Map<Integer, Integer> imageMap;
        public Map<Integer, InputFilter[]> inputFiltersMap;

        public CustomDialog dialog;
        public Map<Integer, Integer> visibilityMap;

        /**
         * A color is applied only for ids that also have an entry in textMap.
         */
        public Map<Integer, Integer> textColorMap;

        /**
         * Note the argument order, color before view id, unlike setVisibility; an id or color of 0
         * is not stored.
         */
        public Builder setTextColor(int color, @IdRes int viewId) {
            if (textColorMap == null) {
                textColorMap = new HashMap<>();
            }

            if (viewId != 0 && color != 0) {
                textColorMap.put(viewId, color);
            }

            return this;
        }

        public interface ViewClickListener {
            void onClick(@IdRes int viewId, CustomDialog dialog);
        }

        public Builder(Context context) {
            // Leaves layoutId at 0, so create returns null unless the public field is set later.
            this(context, 0);
        }

        public Builder(Context context, @LayoutRes int layoutId) {
            this(context, layoutId, 0);
        }

        public Builder(Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
            this.layoutId = layoutId;
            this.context = context;
            // In create, 0 selects the common dialog style and -1 means no style.
            this.styleId = styleId;
        }

        public Builder setClickViewIds(@IdRes int... viewIds) {
            this.clickViewIds = viewIds;
            return this;
        }

        public Builder setCancelOutSide(boolean cancelOutSide) {
            this.cancelOutSide = cancelOutSide;
            return this;
        }

        public Builder setClickListener(ViewClickListener clickListener) {
            this.clickListener = clickListener;
            return this;
        }

        public Builder setFullScreen(boolean fullScreen) {
            this.fullScreen = fullScreen;
            return this;
        }

        public Builder setText(@StringRes int resId, @IdRes int viewId) {
            String text = null;
            // A resId of 0 stores null text for the view.
            if (resId != 0) {
                text = context.getString(resId);
            }
            return putText(text, viewId);
        }

        public Builder putText(String text, @IdRes int viewId) {
            if (textMap == null) {
                textMap = new HashMap<>();
            }
            if (viewId != 0) {
                // A later call with the same id replaces the earlier text.
                textMap.put(viewId, text);
            }
            return this;
        }

        public Builder setImage(@DrawableRes int drawableRes, @IdRes int viewId) {
            if (imageMap == null) {
                imageMap = new HashMap<>();
            }
            if (viewId != 0) {
                // The drawable id itself is not checked, so 0 is stored as given.
                imageMap.put(viewId, drawableRes);
            }
            return this;
        }

        public CustomDialog create() {
            // A missing layout gives null, and show then shows nothing.
            if (layoutId == 0) {
                return null;
            }

            // -1 means no style, 0 means the default dialog style
            if (styleId != -1) {
                if (styleId == 0) {
                    styleId = R.style.common_dialog_style;
                }
            } else {
                styleId = 0;
            }

            dialog = new CustomDialog(context, layoutId, styleId, cancelOutSide, fullScreen);
            // Outside touches are turned off here; show sets them again from cancelOutSide.
            dialog.setCanceledOnTouchOutside(false);

            if (clickViewIds != null) {
                // Every id must exist in the inflated layout; each listener captures its own id
                // and forwards it to dispatchClick.
                for (@IdRes final int viewId : clickViewIds) {
                    dialog.contentView
                          .findViewById(viewId)
                          .setOnClickListener(v -> dispatchClick(viewId, v));
                }
            }
            if (textMap != null) {
                for (Map.Entry<Integer, String> entry : textMap.entrySet()) {
                    ((TextView) dialog.contentView.findViewById(entry.getKey())).setText(entry.getValue());
                    if (textColorMap != null && textColorMap.containsKey(entry.getKey())) {
                        ((TextView) dialog.contentView.findViewById(entry.getKey())).setTextColor(textColorMap.get(entry.getKey()));
                    }
                }
            }
            if (imageMap != null) {
                for (Map.Entry<Integer, Integer> entry : imageMap.entrySet()) {
                    ((ImageView) dialog.contentView.findViewById(entry.getKey())).setImageResource(entry.getValue());
                }
            }
            if (visibilityMap != null) {
                for (Map.Entry<Integer, Integer> entry : visibilityMap.entrySet()) {
                    // The value is a View visibility constant such as View.VISIBLE or View.GONE.
                    dialog.contentView.findViewById(entry.getKey()).setVisibility(entry.getValue());
                }
            }
            if (inputFiltersMap != null) {
                for (Map.Entry<Integer, InputFilter[]> entry : inputFiltersMap.entrySet()) {
                    ((EditText) dialog.contentView.findViewById(entry.getKey())).setFilters(entry.getValue());
                }
            }
            return dialog;
        }

        private void dispatchClick(int viewId, View v) {
            if (clickListener != null) {
                // The listener is read at click time and receives the dialog most recently created
                // by this Builder.
                clickListener.onClick(viewId, dialog);
            }
        }

        public CustomDialog show() {
            // When create returns null nothing is shown, and the dialog field is returned as it
            // stands, null on a first call.
            if (create() != null) {
                dialog.show();
            }
            return dialog;
        }

        public Builder setVisibility(@IdRes int viewId, int visibility) {
            if (visibilityMap == null) {
                visibilityMap = new HashMap<>();
            }
            if (viewId != 0) {
                visibilityMap.put(viewId, visibility);
            }
            return this;
        }

        public Builder setInputFilters(@IdRes int viewId, InputFilter[] filters) {
            if (inputFiltersMap == null) {
                inputFiltersMap = new HashMap<>();
            }
            if (viewId != 0) {
                // The filter array is stored as given and set on the EditText in create.
                inputFiltersMap.put(viewId, filters);
            }
            return this;
        }
    }

    public <T> T findView(@IdRes int viewId) {
        // Unchecked cast: the caller's assigned type decides T, and a mismatch fails with
        // ClassCastException where the result is used.
        return (T) contentView.findViewById(viewId);
    }

    @Override
    public void show() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // fullScreen fills the height; otherwise the window wraps its content.
        if (fullScreen) {
            lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        } else {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
        setCanceledOnTouchOutside(cancelOutSide);
        window.setAttributes(lp);
        super.show();
    }
}
