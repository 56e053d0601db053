/*
 * Shows one cookbook's full detail (cover, name, calories, cook time, ingredients and steps) and
 * lets the user toggle whether it is collected. initView reads the "cbook_index" extra, loadData
 * requests that detail, and the observers from initEvents render it and react to status updates.
 * collectState and uncollected are kept in step by both observers, and uncollected is handed back
 * to the caller when the screen closes.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityCbookListDescBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookDescBean;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.util.ImageLoader;
import com.soltano.lightfasting.util.ToastUtils;

public class CBookListDetailActivity extends BaseMVVMActivity<ActivityCbookListDescBinding, CookBookViewModel> {

    public String cookBookIndex;
    public boolean uncollected = false;
    /**
     * 1 means collected. This default holds until bindDetail sets the loaded value, so an early
     * tap sends 2.
     */
    public int collectState = 1;

    @SuppressLint("SetTextI18n")
    @Override
    public void initEvents() {
        viewModel.getBookDesc().observe(this, this::bindDetail);
        viewModel.getOperationResult().observe(this, this::onCollectChanged);
    }

    private void bindDetail(CBookDescBean cBookDescBean) {
        ImageLoader.getInstance().load(cBookDescBean.cookBookData.imgUrl, viewBinding.cbookDescCoverTitle, R.drawable.image_error_cover);
        collectState = cBookDescBean.cookBookData.isCollect;
        // uncollected stays the inverse of collectState == 1, so the back result always matches
        // the icon.
        uncollected = !(collectState == 1);
        viewBinding.cbookContentTag.setImageResource(collectState == 1 ? R.drawable.cbook_cover_collect_full : R.drawable.cbook_cover_collect_normal);
        viewBinding.cbookCenterLeftTitle.setText(cBookDescBean.cookBookData.name);
        // The calorie value is joined to the unit text, so a calorie of 300 shows as "300千卡".
        viewBinding.cbookContentLevel.setText("" + cBookDescBean.cookBookData.calorie + "千卡");
        // cookTime is already a String; the empty-string prefix shows a missing time as "null".
        viewBinding.cbookContentTime.setText("" + cBookDescBean.cookBookData.cookTime);
        viewBinding.cbookContentContent.setText(cBookDescBean.cookBookData.ingredients);
        viewBinding.cbookContentDesc.setText(cBookDescBean.cookBookData.cookStep);
    }

    @Override
    public void initView() {
        cookBookIndex = getIntent().getStringExtra("cbook_index");

        viewBinding.cbookContentTag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A state of 1 sends 2 and any other state sends 1. The UI waits for
                // onCollectChanged before it changes.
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
        ToastUtils.show(this, (action == 1) ? "收藏" : "取消");
        // The reported state replaces the local one. For example, a tap with state 2 sends 1; if 1
        // comes back, the full icon shows and uncollected becomes false. action must not be null
        // because the comparison unboxes it.
        collectState = action;
        uncollected = !(collectState == 1);
        viewBinding.cbookContentTag.setImageResource(collectState == 1 ? R.drawable.cbook_cover_collect_full : R.drawable.cbook_cover_collect_normal);
    }

    @Override
    public void onBackPressed() {
        // RESULT_OK is set on every exit. "collect_type" carries uncollected, so it is true when
        // the cookbook is not collected.
        Intent intent = new Intent();
        intent.putExtra("collect_type", uncollected);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void loadData() {
        // cookBookIndex comes from initView, so initView must run before this.
        viewModel.loadCookDesc(cookBookIndex);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityCbookListDescBinding createViewBinding() {
        return ActivityCbookListDescBinding.inflate(getLayoutInflater());
    }
}
