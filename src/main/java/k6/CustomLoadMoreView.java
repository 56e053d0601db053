/*
 * Gives the list adapter's load-more footer its views: the layout comes from getRootView, and each
 * state getter returns a view found by id in that layout, which the base class shows or hides by
 * status. convert adds the spinner on top.
 */
package k6;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.soltano.lightfasting.R;

/**
 * The lists' load-more footer (view_load_more_layout): a spinner with 正在加载… while a page loads,
 * 没有更多了 at the end.
 */
public class CustomLoadMoreView extends BaseLoadMoreView {

    @NonNull
    @Override
    public View getRootView(@NonNull ViewGroup parent) {
        // Inflated without attaching, so the adapter can add it itself.
        return LayoutInflater.from(parent.getContext()).inflate(R.layout.view_load_more_layout, parent, false);
    }

    @NonNull
    @Override
    public View getLoadingView(@NonNull BaseViewHolder holder) {
        // The loading text; the spinner beside it is handled in convert.
        return holder.getView(R.id.loading_text);
    }

    @NonNull
    @Override
    public View getLoadComplete(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_complete_view);
    }

    @NonNull
    @Override
    public View getLoadEndView(@NonNull BaseViewHolder holder) {
        // The prompt text is used as the end view.
        return holder.getView(R.id.tv_prompt);
    }

    @NonNull
    @Override
    public View getLoadFailView(@NonNull BaseViewHolder holder) {
        return holder.getView(R.id.load_more_load_fail_view);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, int position, @NonNull LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
        // The base class sets the state views first; the spinner, which has no getter, is then
        // shown only in the Loading state.
        holder.setGone(R.id.loading_progress, loadMoreStatus != LoadMoreStatus.Loading);
    }
}
