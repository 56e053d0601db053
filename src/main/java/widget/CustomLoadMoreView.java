package widget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

/**
 * The footer of the paged lists: loading, "no more", and a failed load, from view_load_more_layout.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @Override
    public View getRootView(ViewGroup parent) {
        // attachToRoot is false, so the adapter adds the view itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_layout, parent, false);
    }

    @Override
    public View getLoadingView(BaseViewHolder holder) {
        // Each getter finds its view by id in the inflated layout, so these ids must stay in
        // view_load_more_layout.
        return holder.getView(R.id.loading_text);
    }

    @Override
    public View getLoadComplete(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @Override
    public View getLoadEndView(BaseViewHolder holder) {
        return holder.getView(R.id.tv_prompt);
    }

    @Override
    public View getLoadFailView(BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }
}
