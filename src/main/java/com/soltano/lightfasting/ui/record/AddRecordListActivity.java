/*
 * Runs the screen where the user builds a list of foods for one meal, or of sports, for a single
 * date and then saves it. The meal type comes from the launching intent and decides which one of
 * five cart adapters is created, which tab titles loadData shows and which fragment each tab page
 * holds. Fragments, the search screen and the custom-food screen push picked items back through
 * lazily created SingleLiveData objects. Observers registered in initEvents merge those items into
 * the cart by name and refresh the count and calorie summary. The finish button writes every cart
 * row to FastingRepository; loadData needs pageAdapter and tabAdapter, which initView creates.
 */
package com.soltano.lightfasting.ui.record;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.cy.tablayoutniubility.FragPageAdapterVp2NoScroll;
import com.cy.tablayoutniubility.TabAdapterNoScroll;
import com.cy.tablayoutniubility.TabMediatorVp2NoScroll;
import com.cy.tablayoutniubility.TabNoScrollViewHolder;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordEnergyBean;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.common.event.SingleLiveData;
import com.soltano.lightfasting.databinding.ActivityAddRecordListBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.record.adapter.AfterCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.EveningCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodAddCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.FoodSportCarAdapter;
import com.soltano.lightfasting.ui.record.adapter.MorningCarAdapter;
import com.soltano.lightfasting.ui.record.fragment.CustomRecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.FoodNoteListFragment;
import com.soltano.lightfasting.ui.record.fragment.RecordListFragment;
import com.soltano.lightfasting.ui.record.fragment.SportListFragment;
import com.soltano.lightfasting.ui.record.viewmodel.RecordViewModel;
import com.soltano.lightfasting.util.DateUtils;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.util.ArrayList;
import java.util.List;

import app.dao.FastingRepository;
import app.database.entity.FoodCustomBean;
import app.database.entity.FoodNoteListBean;
import com.lwkandroid.imagepicker.ImagePicker;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;

public class AddRecordListActivity extends BaseMVVMActivity<ActivityAddRecordListBinding, RecordViewModel> {
    /**
     * Meal type from the "food_index" extra: 1 breakfast, 2 lunch, 3 dinner, 4 extra meal, 5
     * sport, going by the titles set in initView. It selects the adapter, tabs, fragments and save
     * path used everywhere below.
     */
    public int foodType;

    /**
     * Supplies both the tab views and the fragment for each page; its title list is filled in
     * loadData.
     */
    public FragPageAdapterVp2NoScroll<String> pageAdapter;
    public TabAdapterNoScroll<String> tabAdapter;
    /**
     * Only the adapter matching foodType is created in initView, so the other four stay null for
     * the life of the screen.
     */
    public MorningCarAdapter morningAdapter;
    public AfterCarAdapter afterAdapter;
    public EveningCarAdapter eveningAdapter;
    public FoodAddCarAdapter foodAddAdapter;
    public FoodSportCarAdapter foodSportAdapter;
    /**
     * One channel per meal type; items posted here by fragments or the search screen reach the
     * matching addTo method through the observers in initEvents.
     */
    public SingleLiveData<RecordEnergyBean> morningLiveData;
    public SingleLiveData<RecordEnergyBean> afterLiveData;
    public SingleLiveData<RecordEnergyBean> eveningLiveData;
    public SingleLiveData<RecordEnergyBean> foodAddLiveData;
    public SingleLiveData<RecordEnergyBean> foodSportLiveData;
    /**
     * Carries user-made foods back from FoodMakeActivity and the custom tab; addFoodCustom turns
     * each one into a cart row.
     */
    public SingleLiveData<FoodCustomBean> foodInfoLiveData;

    /**
     * Each list is handed to its adapter in initView. The adapter's own data (getData()) is what
     * gets read, merged and saved.
     */
    public List<RecordEnergyBean> morningList, afterList, eveningList, foodAddList, foodSportList;
    /**
     * Date the records belong to, as a string; it is stamped on custom foods and passed to every
     * fragment and follow-up screen.
     */
    public String currentDate;
    /**
     * Request code for the image picker started from titleMake; onActivityResult only reacts to
     * results carrying this code.
     */
    public final int imagePickRequestCode = 100;
    /**
     * Read from the "control_enter" extra; when true, saving just closes this screen instead of
     * opening RecordControlActivity first.
     */
    public boolean controlEnter =false;

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        // The shared factory builds RecordViewModel for the base class from the application
        // context.
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public void initView() {
        // A missing extra gives 1, so the screen falls back to breakfast mode.
        foodType = getIntent().getIntExtra("food_index", 1);
        // Both a missing and an empty extra fall back to today's date from DateUtils, so
        // currentDate is never empty here.
        currentDate = TextUtils.isEmpty(getIntent().getStringExtra("current_date")) ? DateUtils.getToday()
                : getIntent().getStringExtra("current_date");
        // Read before any click listener is set, so the finish button always sees the launched
        // value.
        controlEnter = getIntent().getBooleanExtra("control_enter",false);
        // Search box hint: the sport text for type 5, the food text for every other type.
        viewBinding.recordSearchboxEdittext.setText(foodType == 5 ? "搜索并添加运动" : "搜索并添加食物");
        switch (foodType) {
            case 1:
                viewBinding.titleName.setText("添加早餐");
                viewBinding.bottomRecordType.setText("早餐");
                morningAdapter = new MorningCarAdapter();
                // Registers the delete icon of each row so child clicks on it reach the listener
                // below.
                morningAdapter.addChildClickViewIds(R.id.item_car_delete);
                morningAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        // Removes the row straight from the adapter's backing list, so a later
                        // save or merge no longer sees it; the full refresh and updateSummary keep
                        // the count, calories and save button in step.
                        morningAdapter.getData().remove(position);
                        morningAdapter.notifyDataSetChanged();
                        updateSummary();
                    }
                });
                viewBinding.recycleView.setAdapter(morningAdapter);
                morningList = new ArrayList<>();
                morningAdapter.setList(morningList);
                break;
            case 2:
                viewBinding.titleName.setText("添加午餐");
                viewBinding.bottomRecordType.setText("午餐");
                afterAdapter = new AfterCarAdapter();
                afterAdapter.addChildClickViewIds(R.id.item_car_delete);
                afterAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        afterAdapter.getData().remove(position);
                        afterAdapter.notifyDataSetChanged();
                        updateSummary();
                    }
                });
                viewBinding.recycleView.setAdapter(afterAdapter);
                afterList = new ArrayList<>();
                afterAdapter.setList(afterList);
                break;
            case 3:
                viewBinding.titleName.setText("添加晚餐");
                viewBinding.bottomRecordType.setText("晚餐");
                eveningAdapter = new EveningCarAdapter();
                eveningAdapter.addChildClickViewIds(R.id.item_car_delete);
                eveningAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                        eveningAdapter.getData().remove(position);
                        eveningAdapter.notifyDataSetChanged();
                        updateSummary();
                    }
                });
                viewBinding.recycleView.setAdapter(eveningAdapter);
                eveningList = new ArrayList<>();
                eveningAdapter.setList(eveningList);
                break;
            case 4:
                viewBinding.titleName.setText("加餐");
                viewBinding.bottomRecordType.setText("加餐");
                foodAddAdapter = new FoodAddCarAdapter();
                foodAddAdapter.addChildClickViewIds(R.id.item_car_delete);
                foodAddAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
                        foodAddAdapter.getData().remove(position);
                        foodAddAdapter.notifyDataSetChanged();
                        updateSummary();
                    }
                });
                viewBinding.recycleView.setAdapter(foodAddAdapter);
                foodAddList = new ArrayList<>();
                foodAddAdapter.setList(foodAddList);
                break;
            case 5:
                viewBinding.titleName.setText("添加运动");
                // Sport mode hides the title button that starts the photo picker for a custom
                // food.
                viewBinding.titleMake.setVisibility(View.GONE);
                viewBinding.bottomRecordType.setText("运动");
                foodSportAdapter = new FoodSportCarAdapter();
                foodSportAdapter.addChildClickViewIds(R.id.item_car_delete);
                foodSportAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view,
                            int position) {
                        foodSportAdapter.getData().remove(position);
                        foodSportAdapter.notifyDataSetChanged();
                        updateSummary();
                    }
                });
                viewBinding.recycleView.setAdapter(foodSportAdapter);
                foodSportList = new ArrayList<>();
                foodSportAdapter.setList(foodSportList);
                // Sport mode swaps the bottom icon for the sport version; meal modes keep the
                // layout's icon.
                viewBinding.cbookItemIconWidget.setImageResource(R.drawable.record_add_icon_sport);
                break;
        }
        // Tab pages. The fragment chosen for a position must match the title order in
        // loadData: 0 is recommended, 1 is foods eaten before, 2 is custom. Sport mode has
        // only one tab.
        pageAdapter = new FragPageAdapterVp2NoScroll<String>(this) {
            @Override
            public void bindDataToTab(TabNoScrollViewHolder holder, int position, String bean, boolean isSelected) {
                // Selected tabs render at 20sp, bold and dark grey; others at 16sp, normal weight
                // and light grey. TextView.setTextSize(float) takes its value in sp.
                TextView textView = holder.getView(R.id.tv);
                if (isSelected) {
                    textView.setTextColor(0xFF333333);
                    textView.setTextSize(20);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                } else {
                    textView.setTextColor(0xFF999999);
                    textView.setTextSize(16);
                    textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                }
                textView.setText(bean);
            }

            @Override
            public int getTabLayoutID(int position, String bean) {
                return R.layout.cbook_tab_item_center;
            }

            @Override
            public Fragment createFragment(String bean, int position) {
                // Sport mode has a single page, so position is always 0 here and the page number
                // passed on is "1".
                if (foodType == 5) {
                    return SportListFragment.newInstance(getFoodSportLiveData(), foodType + "", (position + 1) + "",
                            currentDate);
                }
                // Position 2 is the custom tab for all meal types; it gets the custom-food channel
                // rather than a meal channel, and no date.
                if (position == 2) {
                    return CustomRecordListFragment.newInstance(getFoodInfoLiveData(), foodType + "",
                            (position + 1) + "");
                }
                // Example: foodType 2 at position 1 calls createWithAfter with the lunch channel,
                // "2" as type and "2" as page number. Type 4 and any other unmatched value use the
                // extra-meal channel.
                if (position == 1) {
                    switch (foodType) {
                        case 1:
                            return FoodNoteListFragment.createWithMorning(getMorningLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        case 2:
                            return FoodNoteListFragment.createWithAfter(getAfterLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        case 3:
                            return FoodNoteListFragment.createWithEvening(getEveningLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        default:
                            return FoodNoteListFragment.createWithAddFood(getFoodAddLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                    }
                } else {
                    // Position 0, the recommended tab, picks the RecordListFragment factory for
                    // the meal type in the same way.
                    switch (foodType) {
                        case 1:
                            return RecordListFragment.newMorningInstance(getMorningLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        case 2:
                            return RecordListFragment.newAfterInstance(getAfterLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        case 3:
                            return RecordListFragment.newEveningInstance(getEveningLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                        default:
                            return RecordListFragment.newAddFoodInstance(getFoodAddLiveData(), foodType + "",
                                    (position + 1) + "", currentDate);
                    }
                }
            }
        };
        // Binds the tab layout to the view pager through pageAdapter. Titles are supplied later,
        // in loadData.
        tabAdapter = new TabMediatorVp2NoScroll<String>(viewBinding.tablayout, viewBinding.viewPager).setAdapter(pageAdapter);
        // The cart list shows one row per line, top to bottom.
        viewBinding.recycleView.setLayoutManager(new LinearLayoutManager(this));
        viewBinding.btnRecordAddFinish.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Saves whatever is in the current adapter at click time, including merged
                // quantities; an empty cart saves nothing but still leaves the screen.
                switch (foodType) {
                    case 1:
                        for (RecordEnergyBean bean : morningAdapter.getData()) {
                            // Meal rows go in twice: as a food note tagged with foodType, which
                            // feeds the "foods eaten before" tab, and as the energy record itself.
                            FastingRepository.getInstance().saveFoodNote(new FoodNoteListBean(bean.getImgUrl(),
                                    bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(),
                                    bean.getCalorie(), foodType));
                            FastingRepository.getInstance().saveEnergyRecord(bean);
                        }
                        break;
                    case 2:
                        for (RecordEnergyBean bean : afterAdapter.getData()) {
                            FastingRepository.getInstance().saveFoodNote(new FoodNoteListBean(bean.getImgUrl(),
                                    bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(),
                                    bean.getCalorie(), foodType));
                            FastingRepository.getInstance().saveEnergyRecord(bean);
                        }
                        break;
                    case 3:
                        for (RecordEnergyBean bean : eveningAdapter.getData()) {
                            FastingRepository.getInstance().saveFoodNote(new FoodNoteListBean(bean.getImgUrl(),
                                    bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(),
                                    bean.getCalorie(), foodType));
                            FastingRepository.getInstance().saveEnergyRecord(bean);
                        }
                        break;
                    case 4:
                        for (RecordEnergyBean bean : foodAddAdapter.getData()) {
                            FastingRepository.getInstance().saveFoodNote(new FoodNoteListBean(bean.getImgUrl(),
                                    bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(),
                                    bean.getCalorie(), foodType));
                            FastingRepository.getInstance().saveEnergyRecord(bean);
                        }
                        break;
                    case 5:
                        // Sport rows are stored only as energy records; no food note is written
                        // for them.
                        for (RecordEnergyBean bean : foodSportAdapter.getData()) {
                            FastingRepository.getInstance().saveEnergyRecord(bean);
                        }
                        break;
                }
                // Passes the date on so RecordControlActivity opens on the same day that was just
                // recorded.
                if(!controlEnter){
                    Bundle bundle = new Bundle();
                    bundle.putString("current_date", currentDate);
                    startActivity(RecordControlActivity.class, bundle);
                }
                // Closes the screen in both branches, after the saves are issued and after any
                // follow-up screen is started.
                finish();
            }
        });
        viewBinding.titleBack.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        viewBinding.titleMake.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MULTI mode capped at one picture, so the result list holds at most one image;
                // onActivityResult reads index 0.
                new ImagePicker().pickType(ImagePickType.MULTI).maxNum(1).start(AddRecordListActivity.this, imagePickRequestCode);

            }
        });
        viewBinding.recordAddSearchbox.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Type and date go to the search screen as strings; the live data channels are
                // handed over through static setters, not the bundle.
                bundle.putString("food_index", foodType + "");
                bundle.putString("current_date", currentDate);
                // Falls through: each meal type also registers the live data of every later type
                switch (foodType) {
                    case 1:
                        SearchFoodActivity.setMorningData(getMorningLiveData());
                    case 2:
                        SearchFoodActivity.setAfterData(getAfterLiveData());
                    case 3:
                        SearchFoodActivity.setEveningData(getEveningLiveData());
                    case 4:
                        SearchFoodActivity.setFoodAddData(getFoodAddLiveData());
                    case 5:
                        SearchFoodActivity.setSportData(getFoodSportLiveData());
                }
                // Items picked on the search screen come back through the registered channels and
                // are merged by the observers in initEvents.
                startActivity(SearchFoodActivity.class, bundle);
            }
        });
        // The bottom widget starts disabled; updateSummary turns it on once any cart holds at
        // least one row.
        viewBinding.cbookItemIconWidget.setClickable(false);
        viewBinding.cbookItemIconWidget.setEnabled(false);
    }

    @Override
    public void initEvents() {
        // All six channels are observed with this activity as lifecycle owner, so posts are
        // delivered only while it is at least started and observers are removed on destroy.
        getFoodInfoLiveData().observe(this, foodCustomBean -> {
            addFoodCustom(foodCustomBean);
        });
        // Each meal channel feeds its own add method, which merges by name and then refreshes the
        // summary.
        getMorningLiveData().observe(this, recordEnergyBean -> {
            addToMorning(recordEnergyBean);
        });
        getAfterLiveData().observe(this, recordEnergyBean -> {
            addToAfter(recordEnergyBean);
        });
        getEveningLiveData().observe(this, recordEnergyBean -> {
            addToEvening(recordEnergyBean);
        });
        getFoodAddLiveData().observe(this, recordEnergyBean -> {
            addToFoodAdd(recordEnergyBean);
        });
        getFoodSportLiveData().observe(this, recordEnergyBean -> {
            addToFoodSport(recordEnergyBean);
        });
    }

    @Override
    public void loadData() {
        // The title order here has to match the page-to-fragment mapping in pageAdapter.createFragment. Sport
        // mode gets only the "recommended" tab.
        switch (foodType) {
            case 1:
            case 2:
            case 3:
            case 4:
                List<String> list = new ArrayList<>();
                list.add("推荐");
                list.add("我吃过的");
                list.add("自定义");
                // The same list instance feeds both adapters so the page count and the tab titles
                // stay equal; here three tabs for meals.
                pageAdapter.setList_bean(list);
                tabAdapter.setList_bean(list);
                break;
            case 5:
                List<String> sportList = new ArrayList<>();
                sportList.add("推荐");
                pageAdapter.setList_bean(sportList);
                tabAdapter.setList_bean(sportList);
                break;
            // Any type outside 1 to 5 leaves both adapters without titles, so no tabs or pages
            // appear.
            default:
                break;
        }
    }

    /**
     * Lazily creates the channel on first use, so the fragments, the search screen and the
     * observers all receive the same instance whichever asks first.
     */
    public SingleLiveData<RecordEnergyBean> getFoodSportLiveData() {
        if (foodSportLiveData == null) {
            foodSportLiveData = new SingleLiveData<>();
        }
        return foodSportLiveData;
    }

    public SingleLiveData<RecordEnergyBean> getMorningLiveData() {
        if (morningLiveData == null) {
            morningLiveData = new SingleLiveData<>();
        }
        return morningLiveData;
    }

    public SingleLiveData<RecordEnergyBean> getAfterLiveData() {
        if (afterLiveData == null) {
            afterLiveData = new SingleLiveData<>();
        }
        return afterLiveData;
    }

    public SingleLiveData<RecordEnergyBean> getEveningLiveData() {
        if (eveningLiveData == null) {
            eveningLiveData = new SingleLiveData<>();
        }
        return eveningLiveData;
    }

    public SingleLiveData<RecordEnergyBean> getFoodAddLiveData() {
        if (foodAddLiveData == null) {
            foodAddLiveData = new SingleLiveData<>();
        }
        return foodAddLiveData;
    }

    /**
     * Same lazy pattern; this instance is shared by the custom tab, FoodMakeActivity and the
     * observer in initEvents.
     */
    public SingleLiveData<FoodCustomBean> getFoodInfoLiveData() {
        if (foodInfoLiveData == null) {
            foodInfoLiveData = new SingleLiveData<>();
        }
        return foodInfoLiveData;
    }

    /*
     * * 添加到菜单
     * 
     */
    private void addFoodCustom(FoodCustomBean bean) {
        // Converts a custom food into a cart row for meal types 1 to 4. The row takes currentDate,
        // the current time in milliseconds and the meal number as its last argument; sport mode
        // ignores custom foods.
        switch (foodType) {
            case 1:
                // Adapter and type index go in pairs here and in the addTo methods: 0 breakfast, 1
                // lunch, 2 dinner, 3 extra meal, 4 sport.
                mergeIntoAdapter(morningAdapter, 0, new RecordEnergyBean(currentDate, System.currentTimeMillis(), bean.getImgUrl(),
                        bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 1));
                updateSummary();
                break;
            case 2:
                mergeIntoAdapter(afterAdapter, 1, new RecordEnergyBean(currentDate, System.currentTimeMillis(), bean.getImgUrl(),
                        bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 2));
                updateSummary();
                break;
            case 3:
                mergeIntoAdapter(eveningAdapter, 2, new RecordEnergyBean(currentDate, System.currentTimeMillis(), bean.getImgUrl(),
                        bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 3));
                updateSummary();
                break;
            case 4:
                mergeIntoAdapter(foodAddAdapter, 3, new RecordEnergyBean(currentDate ,System.currentTimeMillis(), bean.getImgUrl(),
                        bean.getName(), bean.getFoodNumber(), bean.getNum(), bean.getUnit(), bean.getCalorie(), 4));
                updateSummary();
                break;
            default:
                break;
        }
    }

    /**
     * Called by the breakfast observer; merging first and summarising after keeps the bottom
     * totals in line with the list just changed.
     */
    private void addToMorning(RecordEnergyBean recordEnergyBean) {
        mergeIntoAdapter(morningAdapter, 0, recordEnergyBean);
        updateSummary();
    }

    private void addToAfter(RecordEnergyBean recordEnergyBean) {
        mergeIntoAdapter(afterAdapter, 1, recordEnergyBean);
        updateSummary();
    }

    private void addToEvening(RecordEnergyBean recordEnergyBean) {
        mergeIntoAdapter(eveningAdapter, 2, recordEnergyBean);
        updateSummary();
    }

    private void addToFoodAdd(RecordEnergyBean recordEnergyBean) {
        mergeIntoAdapter(foodAddAdapter, 3, recordEnergyBean);
        updateSummary();
    }

    private void addToFoodSport(RecordEnergyBean recordEnergyBean) {
        mergeIntoAdapter(foodSportAdapter, 4, recordEnergyBean);
        updateSummary();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes only go to the superclass.
        if (requestCode == imagePickRequestCode) {
            if (resultCode == RESULT_OK && data != null) {
                // The picker returns its selection as a parcelable list under "ImageBeans".
                ArrayList<ImageBean> imagePathList = data.getParcelableArrayListExtra("ImageBeans");
                Bundle bundle = new Bundle();
                bundle.putInt("food_index", foodType);
                // The first picked image's path is sent under the "current_date" key, and the meal
                // type goes as an int under "food_index".
                bundle.putString("current_date", imagePathList.get(0).getImagePath());
                // Registers the custom-food channel before the screen starts, so the food made
                // there arrives in addFoodCustom.
                FoodMakeActivity.setFoodLiveData(getFoodInfoLiveData());
                startActivity(FoodMakeActivity.class, bundle);
            }
        }
    }

    /**
     * Adds newBean to a cart, or if a row with the same name exists, adds its foodNumber to that
     * row. The given adapter is the one scanned, while type (0 to 4) picks which meal adapter is
     * written, so callers pass matching pairs. Example: a row named Rice with foodNumber 150, then
     * Rice with 100 arrives, leaves one row with 250 and no new row. Because every add goes
     * through here, each name appears at most once per cart.
     */
    public final void mergeIntoAdapter(BaseQuickAdapter adapter, int type, Object newBean) {
        boolean isSame = false;
        // Scans every row with no early exit; since names are kept unique at most one row matches.
        for (Object localBean : adapter.getData()) {
            switch (type) {
                case 0:
                    // Match is by name only; unit and other fields of the incoming bean are not
                    // compared and the existing row keeps its own.
                    if (((RecordEnergyBean) localBean).getName().equals(((RecordEnergyBean) newBean).getName())) {
                        ((RecordEnergyBean) localBean).setFoodNumber(((RecordEnergyBean) localBean).getFoodNumber()
                                + ((RecordEnergyBean) newBean).getFoodNumber());
                        isSame = true;
                    }
                    // Writes each scanned row back at its own position, matched or not, so the
                    // adapter redraws the summed quantity.
                    morningAdapter.setData(morningAdapter.getItemPosition((RecordEnergyBean) localBean), (RecordEnergyBean) localBean);
                    break;
                case 1:
                    if (((RecordEnergyBean) localBean).getName().equals(((RecordEnergyBean) newBean).getName())) {
                        ((RecordEnergyBean) localBean).setFoodNumber(((RecordEnergyBean) localBean).getFoodNumber()
                                + ((RecordEnergyBean) newBean).getFoodNumber());
                        isSame = true;
                    }
                    afterAdapter.setData(afterAdapter.getItemPosition((RecordEnergyBean) localBean), (RecordEnergyBean) localBean);
                    break;
                case 2:
                    if (((RecordEnergyBean) localBean).getName().equals(((RecordEnergyBean) newBean).getName())) {
                        ((RecordEnergyBean) localBean).setFoodNumber(((RecordEnergyBean) localBean).getFoodNumber()
                                + ((RecordEnergyBean) newBean).getFoodNumber());
                        isSame = true;
                    }
                    eveningAdapter.setData(eveningAdapter.getItemPosition((RecordEnergyBean) localBean), (RecordEnergyBean) localBean);
                    break;
                case 3:
                    if (((RecordEnergyBean) localBean).getName().equals(((RecordEnergyBean) newBean).getName())) {
                        ((RecordEnergyBean) localBean).setFoodNumber(((RecordEnergyBean) localBean).getFoodNumber()
                                + ((RecordEnergyBean) newBean).getFoodNumber());
                        isSame = true;
                    }
                    foodAddAdapter.setData(foodAddAdapter.getItemPosition((RecordEnergyBean) localBean), (RecordEnergyBean) localBean);
                    break;
                case 4:
                    if (((RecordEnergyBean) localBean).getName().equals(((RecordEnergyBean) newBean).getName())) {
                        ((RecordEnergyBean) localBean).setFoodNumber(((RecordEnergyBean) localBean).getFoodNumber()
                                + ((RecordEnergyBean) newBean).getFoodNumber());
                        isSame = true;
                    }
                    foodSportAdapter.setData(foodSportAdapter.getItemPosition((RecordEnergyBean) localBean), (RecordEnergyBean) localBean);
                    break;
                default:
                    break;
            }
        }
        // New names are appended at the end of the cart in arrival order.
        if (!isSame) {
            switch (type) {
                case 0:
                    morningAdapter.addData((RecordEnergyBean) newBean);
                    break;
                case 1:
                    afterAdapter.addData((RecordEnergyBean) newBean);
                    break;
                case 2:
                    eveningAdapter.addData((RecordEnergyBean) newBean);
                    break;
                case 3:
                    foodAddAdapter.addData((RecordEnergyBean) newBean);
                    break;
                case 4:
                    foodSportAdapter.addData((RecordEnergyBean) newBean);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Refreshes the bottom bar after any add or delete. The widget becomes clickable and enabled
     * when any created adapter holds rows; only the current type's adapter exists, so in practice
     * this tests the current cart.
     */
    public final void updateSummary() {
        viewBinding.cbookItemIconWidget.setClickable(
                (morningAdapter != null && morningAdapter.getData().size() > 0)
                        || (afterAdapter != null && afterAdapter.getData().size() > 0)
                        || (eveningAdapter != null && eveningAdapter.getData().size() > 0)
                        || (foodAddAdapter != null && foodAddAdapter.getData().size() > 0)
                        || (foodSportAdapter != null && foodSportAdapter.getData().size() > 0)
        );
        viewBinding.cbookItemIconWidget.setEnabled(
                (morningAdapter != null && morningAdapter.getData().size() > 0)
                        || (afterAdapter != null && afterAdapter.getData().size() > 0)
                        || (eveningAdapter != null && eveningAdapter.getData().size() > 0)
                        || (foodAddAdapter != null && foodAddAdapter.getData().size() > 0)
                        || (foodSportAdapter != null && foodSportAdapter.getData().size() > 0)
        );
        // Total energy shown in kilocalories for the current cart, recomputed from scratch on
        // every call.
        int calorieCount = 0;
        switch (foodType) {
            case 1:
                for (RecordEnergyBean bean : morningAdapter.getData()) {
                    // Each row contributes foodNumber / num × calorie, cast to int per row before
                    // adding. Example: foodNumber 200, num 100, calorie 52 gives 104; two such
                    // rows give 208.
                    calorieCount += ((int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie()));
                }
                // Shows the number of distinct rows, not the summed quantities; merged duplicates
                // count once.
                viewBinding.bottomRecordAddnum.setText(morningAdapter.getData().size() + "");
                viewBinding.bottomRecordValue.setText(calorieCount + "千卡");
                break;
            case 2:
                for (RecordEnergyBean bean : afterAdapter.getData()) {
                    calorieCount += ((int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie()));
                }
                viewBinding.bottomRecordAddnum.setText(afterAdapter.getData().size() + "");
                viewBinding.bottomRecordValue.setText(calorieCount + "千卡");
                break;
            case 3:
                for (RecordEnergyBean bean : eveningAdapter.getData()) {
                    calorieCount += ((int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie()));
                }
                viewBinding.bottomRecordAddnum.setText(eveningAdapter.getData().size() + "");
                viewBinding.bottomRecordValue.setText(calorieCount + "千卡");
                break;
            case 4:
                for (RecordEnergyBean bean : foodAddAdapter.getData()) {
                    calorieCount += ((int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie()));
                }
                viewBinding.bottomRecordAddnum.setText(foodAddAdapter.getData().size() + "");
                viewBinding.bottomRecordValue.setText(calorieCount + "千卡");
                break;
            case 5:
                for (RecordEnergyBean bean : foodSportAdapter.getData()) {
                    calorieCount += ((int) (bean.getFoodNumber() / bean.getNum() * bean.getCalorie()));
                }
                viewBinding.bottomRecordAddnum.setText(foodSportAdapter.getData().size() + "");
                viewBinding.bottomRecordValue.setText(calorieCount + "千卡");
                break;
            default:
                break;
        }

    }

    @Override
    public ActivityAddRecordListBinding createViewBinding() {
        // Inflates the screen's view binding, which every viewBinding field access above depends
        // on.
        return ActivityAddRecordListBinding.inflate(getLayoutInflater());
    }
}
