/*
 * Builds a bottom sheet dialog from a layout resource, fills chosen child views with text, colors,
 * images and input filters, and routes clicks on chosen view ids to a single listener. The Builder
 * collects per-view settings in maps keyed by view id. create() then builds the dialog, which
 * inflates the layout, and walks each map to push its values onto the inflated views. The content
 * view is inflated in the constructor but attached only in onCreate, so view lookups are
 * redirected to it and work before the dialog is first shown.
 */
package com.soltano.lightfasting.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.soltano.lightfasting.R;

import java.util.HashMap;
import java.util.Map;

public class BottomCommDialog extends BottomSheetDialog {
    public Context context;
    /**
     * Inflated with a null parent and attached only in onCreate; every lookup in create() goes
     * through this view.
     */
    public View contentView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Together with setCanceledOnTouchOutside(false) in create(), neither back nor an outside
        // tap closes the dialog, so a click handler must call dismiss().
        setCancelable(false);
    }

    public BottomCommDialog(@NonNull Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
        super(context, styleId);
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(layoutId, null);
    }

    @Override
    public <T extends View> T findViewById(@IdRes int id) {
        // Searches the inflated view rather than the window, so ids resolve right after
        // construction, before onCreate has called setContentView.
        return contentView.findViewById(id);
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * The handler receives the clicked id and the dialog, so one handler can branch on id and
     * dismiss.
     */
    public interface ViewClickListener {
        void onViewClick(@IdRes int id, BottomCommDialog dialog);
    }

    public static class Builder {
        public Context context;
        public @LayoutRes int layoutId = 0;
        public int[] viewIds;
        public Map<Integer, String> texts;
        public Map<Integer, Integer> textColors;
        public Map<Integer, Integer> imageResources;
        public Map<Integer, InputFilter[]> inputFilters;
        /**
         * Set by create() and handed to the listener on every click, so it always refers to the
         * most recently created dialog.
         */
        public BottomCommDialog dialog;
        public @StyleRes int styleId;

        public ViewClickListener clickListener;

        /**
         * layoutId stays 0 here, so create() returns null unless the public layoutId field is set
         * later.
         */
        public Builder(Context context) {
            this(context, 0);
        }

        public Builder(Context context, @LayoutRes int layoutId) {
            this(context, layoutId, 0);
        }

        public Builder(Context context, @LayoutRes int layoutId, @StyleRes int styleId) {
            this.layoutId = layoutId;
            this.context = context;
            this.styleId = styleId;
        }

        /**
         * Replaces any earlier ids rather than adding to them.
         */
        public Builder setViewIds(@IdRes int... viewId) {
            this.viewIds = viewId;
            return this;
        }

        public Builder setClickListener(ViewClickListener listener) {
            this.clickListener = listener;
            return this;
        }

        /**
         * Clicks are silently dropped when no listener has been set.
         */
        private void notifyClick(@IdRes int viewId, View v) {
            if (clickListener != null) {
                clickListener.onViewClick(viewId, dialog);
            }
        }

        /**
         * An id of 0 is ignored, and a repeated id replaces the filters stored earlier.
         */
        public Builder addInputFilters(@IdRes int id, InputFilter[] filters) {
            if (inputFilters == null) {
                inputFilters = new HashMap<>();
            }
            if(id != 0){
                inputFilters.put(id, filters);
            }
            return this;
        }

        public BottomCommDialog create() {
            // Without a layout there is nothing to inflate, so no dialog is built.
            if(layoutId == 0){
                return null;
            }
            // -1 means no style, 0 means the default bottom sheet style
            if(styleId != -1) {
                if (styleId == 0) {
                    styleId = R.style.BottomSheetDialog;
                }
            }else{
                // The field itself is rewritten, so a -1 becomes 0 here and a second create() on
                // the same Builder would then resolve it to the default bottom sheet style.
                styleId = 0;
            }
            dialog = new BottomCommDialog(context, layoutId,styleId);
            dialog.setCanceledOnTouchOutside(false);
            if (viewIds != null) {
                for (int id : viewIds) {
                    // Each listed id must exist in the layout; the lambda captures the id, so the
                    // listener learns which view was tapped.
                    dialog.contentView.findViewById(id).setOnClickListener(v -> this.notifyClick(id, v));
                }
            }
            if(texts != null){
                for(Map.Entry<Integer,String> textMap: texts.entrySet()){
                    ((TextView)dialog.contentView.findViewById(textMap.getKey())).setText(textMap.getValue());
                    // A color is applied only to an id that also has a text entry; colors for ids
                    // without text are never used.
                    if(textColors != null && textColors.containsKey(textMap.getKey())) {
                        ((TextView) dialog.contentView.findViewById(textMap.getKey())).setTextColor(textColors.get(textMap.getKey()));
                    }
                }
            }
            if(imageResources != null){
                // Each id must name an ImageView in the layout because of the cast below.
                for(Map.Entry<Integer,Integer> imageMap:imageResources.entrySet()){
                    ((ImageView)dialog.contentView.findViewById(imageMap.getKey())).setImageResource(imageMap.getValue());
                }
            }
            if(inputFilters != null){
                // Each id must name an EditText; its filters are replaced, not added to.
                for(Map.Entry<Integer,InputFilter[]> inputMap:inputFilters.entrySet()){
                    ((EditText)dialog.contentView.findViewById(inputMap.getKey())).setFilters(inputMap.getValue());
                }
            }
            return dialog;
        }

        public BottomCommDialog createAndShow() {
            BottomCommDialog dialog = create();
            dialog.show();
            return dialog;
        }

        /**
         * Argument order is drawable first, then view id; an id of 0 is ignored.
         */
        public Builder addImageResource(@DrawableRes int drawableId,@IdRes int id) {
            if (imageResources == null) {
                imageResources = new HashMap<>();
            }
            if(id != 0){
                imageResources.put(id, drawableId);
            }
            return this;
        }

        public Builder addTextRes(@StringRes int stringId, @IdRes int id) {
            // A string id of 0 stores null text for the view instead of looking up a resource.
            return addText(stringId != 0 ? context.getString(stringId) : null, id);
        }

        public Builder addText(String text, @IdRes int id) {
            if (texts == null) {
                texts = new HashMap<>();
            }
            if(id != 0){
                texts.put(id, text);
            }
            return this;
        }

        public Builder addTextColor(int color, @IdRes int id) {
            if (textColors == null) {
                textColors = new HashMap<>();
            }
            // A color of 0 is skipped, so fully transparent 0x00000000 cannot be set this way.
            if(id != 0 && color != 0){
                textColors.put(id, color);
            }
            return this;
        }
    }
}
