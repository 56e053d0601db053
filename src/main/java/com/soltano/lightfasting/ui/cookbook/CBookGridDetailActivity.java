/*
 * Shows one cookbook's detail in a list-based layout and lets the user toggle whether it is
 * collected. initView reads the "cbook_index" extra and wires the adapter and click handlers,
 * loadData requests that cookbook's detail, and the observers registered in initEvents fill the
 * screen. collectState and uncollected are shared by the detail binding, the collect toggle and
 * the back handler. The value of uncollected at exit is returned to the caller as the activity
 * result.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityCbookGridDescBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.adapter.CBookDetailListAdapter;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDescBean;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.util.ToastUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

public class CBookGridDetailActivity extends BaseMVVMActivity<ActivityCbookGridDescBinding, CookBookViewModel> {
    /**
     * Created in initView, so bindDetail can only fill it after initView has run.
     */
    public CBookDetailListAdapter adapter;
    /**
     * Set from the "cbook_index" extra; used both to load the detail and to update its collect
     * status.
     */
    public String cookBookIndex;
    /**
     * Kept equal to collectState != 1 wherever collectState changes; this is the value sent back
     * on exit.
     */
    public boolean uncollected = false;
    /**
     * 1 means collected and any other value means not. It starts at 1, so a tap before the detail
     * arrives sends 2.
     */
    public int collectState = 1;


    @Override
    public void initEvents() {
        viewModel.getBookDesc().observe(this, this::bindDetail);
        viewModel.getOperationResult().observe(this, this::onCollectChanged);
    }

    private void bindDetail(CBookDescBean cBookDescBean) {
        ImageLoader.getInstance().load(cBookDescBean.cookBookData.imgUrl, viewBinding.cbookDescCoverTitle, R.drawable.image_error_cover);
        // setNewInstance replaces the rows rather than appending, so a repeated load shows only
        // the latest list.
        adapter.setNewInstance(cBookDescBean.cookBookData.dayEatList);
        viewBinding.cbookCenterLeftTitle.setText(cBookDescBean.cookBookData.name);
        // The loaded value replaces the default. The icon below follows it: 1 gives the full icon,
        // anything else gives the normal one.
        collectState = cBookDescBean.cookBookData.isCollect;
        uncollected = !(collectState == 1);
        viewBinding.cbookContentTag.setImageResource(collectState == 1 ? R.drawable.cbook_cover_collect_full : R.drawable.cbook_cover_collect_normal);

    }

    @Override
    public void initView() {
        cookBookIndex = getIntent().getStringExtra("cbook_index");
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CBookDetailListAdapter();
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {

            }
        });
        viewBinding.cbookContentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of 1 sends 2 and any other state sends 1. The screen changes only when
                // getOperationResult reports back.
                viewModel.updateCookStatus(cookBookIndex, collectState == 1 ? 2 : 1);
            }
        });
        viewBinding.leftBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }

    private void onCollectChanged(Integer action) {
        // action is unboxed by the comparison, so it must not be null. For example, a tap with
        // state 1 asks for 2; if 2 comes back, collectState becomes 2, uncollected becomes true
        // and the normal icon shows.
        ToastUtils.show(this, (action == 1) ? "收藏" : "取消");
        collectState = action;
        uncollected = !(collectState == 1);
        viewBinding.cbookContentTag.setImageResource(collectState == 1 ? R.drawable.cbook_cover_collect_full : R.drawable.cbook_cover_collect_normal);
    }

    @Override
    public void onBackPressed() {
        // Every exit returns RESULT_OK, even when nothing changed. "collect_type" is true when the
        // cookbook ended up not collected.
        Intent intent = new Intent();
        intent.putExtra("collect_type", uncollected);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadData() {
        // Passes cookBookIndex, which initView reads from the intent, so initView must run first.
        viewModel.loadCookDesc(cookBookIndex);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCbookGridDescBinding createViewBinding() {
        return ActivityCbookGridDescBinding.inflate(getLayoutInflater());
    }
}
