package com.soltano.lightfasting.common.status;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.call.CallBack;
import com.soltano.lightfasting.widget.call.SuccessCallBack;

import java.util.HashMap;
import java.util.Map;

/**
 * Takes a content view's place in its parent and shows either the content or one of the status
 * views (blank, loading, empty, error) over it; the bases' show*View methods switch through it.
 */
public class StatusLayout extends FrameLayout {

    private final Map<Class<? extends CallBack>, CallBack> callBacks = new HashMap<>();
    private final SuccessCallBack successCallBack;
    private final CallBack.OnReloadListener onReloadListener;
    private CallBack current;

    private StatusLayout(Context context, View content, CallBack.OnReloadListener onReloadListener) {
        super(context);
        this.onReloadListener = onReloadListener;
        this.successCallBack = new SuccessCallBack(content, context, onReloadListener);
    }

    /** The status layout around the content view, put in the content's place on first use. */
    public static StatusLayout of(View content, CallBack.OnReloadListener onReloadListener) {
        // Later calls on the same content find this layout and reuse its cached status views.
        if (content.getParent() instanceof StatusLayout) {
            return (StatusLayout) content.getParent();
        }
        StatusLayout layout = new StatusLayout(content.getContext(), content, onReloadListener);
        ViewGroup parent = (ViewGroup) content.getParent();
        // The layout takes the content's index and layout params, so it sits where the content
        // did. With no parent it is not attached, and the caller must add it.
        if (parent != null) {
            int index = parent.indexOfChild(content);
            ViewGroup.LayoutParams params = content.getLayoutParams();
            // The content must leave its parent before the layout adds it, since a view can have
            // only one parent.
            parent.removeView(content);
            parent.addView(layout, index, params);
        }
        layout.setId(View.generateViewId());
        layout.addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        return layout;
    }

    /**
     * A pager's page taken out during a layout pass loses the layout its list asked for (the
     * SwipeRefreshLayout inside asks for one as it is detached, and the pass drops that request
     * with its parents'); brought back, the content is measured and laid out anew.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        successCallBack.obtainRootView().forceLayout();
        requestLayout();
    }

    public void showSuccess() {
        removeStatusView();
        successCallBack.show();
    }

    public CallBack show(Class<? extends CallBack> type) {
        CallBack callBack = callBacks.get(type);
        // Each status type is made once, through its public no-argument constructor, and then
        // reused.
        if (callBack == null) {
            try {
                callBack = type.newInstance().setCallBack(null, getContext(), onReloadListener);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException(type.getName(), e);
            }
            callBacks.put(type, callBack);
        }
        // Only one status view is attached at a time.
        removeStatusView();
        current = callBack;
        successCallBack.showWithCallback(callBack.getSuccessVisible());
        addView(callBack.getRootView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return callBack;
    }

    /** The empty view with the caller's text, and its picture when one is given. */
    public void showEmpty(String text, int imageRes) {
        View view = show(EmptyStatus.class).getRootView();
        ((TextView) view.findViewById(R.id.textView4)).setText(text);
        // 0 leaves the picture already shown. For the reused view, that may be one set by an
        // earlier call.
        if (imageRes != 0) {
            ((ImageView) view.findViewById(R.id.img_no_data)).setImageResource(imageRes);
        }
    }

    private void removeStatusView() {
        if (current != null) {
            removeView(current.getRootView());
            current = null;
        }
    }
}
