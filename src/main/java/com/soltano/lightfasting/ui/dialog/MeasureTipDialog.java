/*
 * Shows a centered dialog that pages through measurement tips in a ViewPager2, with an indicator
 * kept in step with swipes. setTips turns each TipItem into a fragment that carries its image,
 * name and tip in arguments plus a reference to this dialog. It then builds a FragmentStateAdapter
 * over those fragments and sizes the indicator to match. onCreate attaches the inflated layout and
 * forwards page scroll and selection events to the indicator. The close and acknowledge buttons on
 * each page dismiss the dialog through the fragment's reference to it.
 */
package com.soltano.lightfasting.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.soltano.lightfasting.R;
import com.zhpan.indicator.IndicatorView;

import java.util.ArrayList;
import java.util.List;

public class MeasureTipDialog extends Dialog {

    public Context context;
    public View contentView;

    public IndicatorView indicatorView;

    public ViewPager2 viewPager;
    public TipPagerAdapter adapter;

    /**
     * One list instance is reused across setTips calls and shared with the adapter built from it.
     */
    public List<MeasureTipFragment> fragments;

    public MeasureTipDialog(@NonNull Context context) {
        super(context, R.style.common_dialog_style);
        this.context = context;
        // Views are looked up right after inflation, so setTips can fill the pager before show().
        contentView = LayoutInflater.from(context).inflate(R.layout.dialog_measure_tip_layout, null);
        viewPager = contentView.findViewById(R.id.view_pager);
        indicatorView = contentView.findViewById(R.id.indicator_view);
    }

    /**
     * Takes a FragmentActivity so the cast in setTips holds for dialogs made here.
     */
    public static MeasureTipDialog create(FragmentActivity activity) {
        return new MeasureTipDialog(activity);
    }

    public MeasureTipDialog setTips(List<TipItem> tips) {
        if (fragments == null) {
            fragments = new ArrayList<>();
        }
        // Clearing, rather than making a new list, also empties the list held by any earlier
        // adapter.
        fragments.clear();
        for (TipItem item : tips) {
            // Passing this dialog lets each page's buttons dismiss it.
            fragments.add(MeasureTipFragment.newInstance(item.imageRes, item.name, item.tip, this));
        }
        // A new adapter is built on every call, since the adapter caches pages by position id.
        // The context must be a FragmentActivity, or this cast throws.
        adapter = new TipPagerAdapter((FragmentActivity) context, fragments);
        // One indicator dot per tip, e.g. three tips give three dots.
        indicatorView.setPageSize(fragments.size());
        indicatorView.notifyDataChanged();
        // A limit equal to the page count keeps every page alive, e.g. four tips give a limit of
        // 4, so swiping back does not recreate pages.
        viewPager.setOffscreenPageLimit(fragments.size());
        viewPager.setAdapter(adapter);
        return this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(contentView);
        // Forwarding offsets as well as selections lets the indicator follow a drag, not just the
        // settled page.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                indicatorView.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                indicatorView.onPageSelected(position);
            }
        });
    }

    @Override
    public void show() {
        // Window attributes are set before super.show() so the size and gravity take effect as the
        // dialog appears.
        final Window window = getWindow();
        // 设置窗口对齐方式
        window.setGravity(Gravity.CENTER);
        // Removing the decor padding lets the MATCH_PARENT width reach the screen edges.
        window.getDecorView().setPadding(0, 0, 0, 0);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        setCanceledOnTouchOutside(false);
        window.setAttributes(lp);
        super.show();
    }


    /**
     * Serves the pre-built fragments by position instead of building new ones.
     */
    public static class TipPagerAdapter extends FragmentStateAdapter {
        public List<MeasureTipFragment> fragments;

        public TipPagerAdapter(@NonNull FragmentActivity fragmentActivity, List<MeasureTipFragment> fragments ) {
            super(fragmentActivity);
            this.fragments = fragments;
        }

        /**
         * Only swaps the list reference; the pager is not told about the change.
         */
        public final void setFragments(List<MeasureTipFragment> fragments) {
            this.fragments = fragments;
        }

        @NonNull
        @Override
        public Fragment createFragment(int position) {
            if(fragments == null){
                // Placeholder page with a fixed drawable, empty texts and no dialog, so its
                // buttons do nothing.
                return MeasureTipFragment.newInstance(R.drawable.record_height_icon2, "", "", null);
            }
            return fragments.get(position);
        }

        @Override
        public int getItemCount() {
            return fragments == null ? 0 : fragments.size();
        }
    }

    /**
     * Reads its values from arguments in onCreate and binds them to the inflated views in
     * onCreateView.
     */
    public static class MeasureTipFragment extends Fragment implements View.OnClickListener {

        /**
         * Bundle keys shared by newInstance and onCreate.
         */
        public static final String ARG_IMAGE = "param1";
        public static final String ARG_NAME = "param2";
        public static final String ARG_TIP = "param3";

        public int imageRes;
        public String name;

        public String tip;

        public AppCompatImageView tipImage;

        public AppCompatImageView closeButton;

        public AppCompatTextView nameText;

        public AppCompatTextView tipText;

        public AppCompatTextView knowButton;

        public View rootView;

        public MeasureTipDialog dialog;


        /**
         * Used by the system to recreate this fragment from saved state; the dialog stays null.
         */
        public MeasureTipFragment() {
        }

        public MeasureTipFragment(MeasureTipDialog dialog) {
            this.dialog = dialog;
        }

        public static MeasureTipFragment newInstance(int imageRes, String name, String tip, MeasureTipDialog dialog) {
            MeasureTipFragment fragment = new MeasureTipFragment(dialog);
            Bundle bundle = new Bundle();
            bundle.putInt(ARG_IMAGE, imageRes);
            bundle.putString(ARG_NAME, name);
            bundle.putString(ARG_TIP, tip);
            fragment.setArguments(bundle);
            return fragment;
        }

        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            // Both the close and the acknowledge button end the dialog the same way.
            if (v.getId() == R.id.close_button || v.getId() == R.id.know_button) {
                // A fragment without a dialog reference leaves its buttons inert.
                if(dialog != null){
                    dialog.dismiss();
                }
            }
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Without arguments the fields keep their defaults: imageRes 0 and null texts.
            if (getArguments() != null) {
                imageRes = getArguments().getInt(ARG_IMAGE);
                name = getArguments().getString(ARG_NAME);
                tip = getArguments().getString(ARG_TIP);
            }
        }

        @Override
        @Nullable
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            rootView = inflater.inflate(R.layout.measure_tip_item_layout, container, false);
            knowButton = rootView.findViewById(R.id.know_button);
            closeButton = rootView.findViewById(R.id.close_button);
            nameText = rootView.findViewById(R.id.name_tv);
            tipText = rootView.findViewById(R.id.tip_tv);
            tipImage = rootView.findViewById(R.id.tip_iv);
            nameText.setText(name);
            tipText.setText(tip);
            tipImage.setImageResource(imageRes);
            closeButton.setOnClickListener(this);
            knowButton.setOnClickListener(this);
            return rootView;
        }
    }

    /**
     * Plain value holder that setTips reads once to build one page per item.
     */
    public static class TipItem {
        public int imageRes;
        public String name;
        public String tip;

        public TipItem(int imageRes, String name, String tip) {
            this.imageRes = imageRes;
            this.name = name;
            this.tip = tip;
        }
    }
}
