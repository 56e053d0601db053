/*
 * Hosts the cookbook's category tabs and a pager with one child fragment per category. initView
 * builds the pager adapter and links it to the tab layout. loadData asks the view model for the
 * category list, and initEvents hands each update to updateTabs, which gives the same list to both
 * adapters so tabs and pages stay in step. Each category page is a list or grid fragment chosen by
 * its value.
 */
package com.soltano.lightfasting.ui.cookbook.fragment;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.cy.tablayoutniubility.FragPageAdapterVp2;
import com.cy.tablayoutniubility.TabAdapter;
import com.cy.tablayoutniubility.TabMediatorVp2;
import com.cy.tablayoutniubility.TabViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMFragment;
import com.soltano.lightfasting.databinding.FragmentCookbookBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.bean.CBookBean;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;

import java.util.List;

public class CookBookFragment extends BaseMVVMFragment<FragmentCookbookBinding,CookBookViewModel>{

    /**
     * Set in initView; updateTabs depends on it being non-null, so the observer must not fire
     * before initView.
     */
    public FragPageAdapterVp2<CBookBean> pagerAdapter;
    public TabAdapter<CBookBean> tabAdapter;

    /**
     * Gives the same list to the pager and the tabs so tab index and page index always point at
     * the same category.
     */
    private void updateTabs(List<CBookBean> data){
        pagerAdapter.setList_bean(data);
        tabAdapter.setList_bean(data);
    }

    @Override
    public void initView() {
        pagerAdapter = new FragPageAdapterVp2<CBookBean>(this) {

            @Override
            public Fragment createFragment(CBookBean data, int index) {

                // Categories whose value contains "1" use the list layout
                if(data.value.contains("1")){
                    // A value such as "1" or "12" contains "1" and gets the list fragment; "2"
                    // gets the grid fragment. The value itself becomes that fragment's category
                    // key.
                    return CBookListFragment.newInstance(data.value);
                }else{
                    return CBookGridFragment.newInstance(data.value);
                }
            }

            @Override
            public int getTabLayoutID(int index, CBookBean data) {
                // Every tab uses the same centred layout, which must contain the view with id tv
                // read in bindDataToTab.
                return R.layout.cbook_tab_item_center;
            }
            @Override
            public void bindDataToTab(TabViewHolder holder, int index, CBookBean data, boolean selected) {
                TextView tab = holder.getView(R.id.tv);
                // Selected tabs are drawn darker, bold and at 20sp; others lighter, normal weight
                // and at 16sp.
                if (selected) {

                    tab.setTextColor(0xff333333);
                    tab.setTextSize(20);
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    tab.setTextColor(0xff999999);
                    tab.setTextSize(16);
                    tab.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                }

                tab.setText(data.label);
            }

        };

        // The mediator ties the tab layout to the view pager through pagerAdapter and returns the
        // tab adapter that updateTabs fills.
        tabAdapter = new TabMediatorVp2<CBookBean>(viewBinding.tablayout, viewBinding.viewPager).setAdapter(pagerAdapter);

    }

    public static CookBookFragment newInstance(){
        return new CookBookFragment();
    }

    @Override
    public void loadData() {
        // Only starts the request; the result arrives through the getTypeList observer.
        viewModel.loadTypeList();
    }

    @Override
    public void onLazyLoad() {

    }

    @Override
    public void initEvents() {
        // Each new category list rebuilds both adapters through updateTabs.
        viewModel.getTypeList().observe(this,this::updateTabs);
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // Same application-scoped factory as the child fragments; needs an attached activity.
        return ViewModelFactory.getInstance(getActivity().getApplication());
    }

    @Override
    public FragmentCookbookBinding createViewBinding() {
        return FragmentCookbookBinding.inflate(getLayoutInflater());
    }
}
