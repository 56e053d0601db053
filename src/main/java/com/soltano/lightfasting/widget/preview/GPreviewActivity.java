/*
 * Reads its pictures, start index, tap-to-close flag and indicator kind from the extras
 * GPreviewBuilder writes, then fills a ViewPager whose pages are built directly as views by the
 * inner adapter. Each page loads its picture with Glide and hides its loading bar when the load
 * ends either way. The indicator is either the dot banner, bound to the pager, or a text count
 * updated on every page change; both are hidden for a single picture.
 */
package com.soltano.lightfasting.widget.preview;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.bean.RecordImageBean;
import com.soltano.lightfasting.databinding.ActivityImagePreviewPhotoBinding;
import com.soltano.lightfasting.databinding.FragmentImagePhotoLayoutBinding;

import java.util.ArrayList;

/**
 * Full-screen preview started by GPreviewBuilder: one page per picture, the first shown growing
 * from its thumbnail, with dots or a "2/5" count for the open picture.
 */
public class GPreviewActivity extends AppCompatActivity {
    private ActivityImagePreviewPhotoBinding binding;
    private ArrayList<RecordImageBean> images;
    private boolean singleFling;
    private int startPosition;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityImagePreviewPhotoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.getRoot().setBackgroundColor(Color.BLACK);
        // A missing extra leaves an empty list, so the pager shows no pages instead of failing on
        // images.size().
        images = getIntent().getParcelableArrayListExtra(GPreviewBuilder.KEY_IMAGES);
        if (images == null) {
            images = new ArrayList<>();
        }
        startPosition = getIntent().getIntExtra(GPreviewBuilder.KEY_POSITION, 0);
        singleFling = getIntent().getBooleanExtra(GPreviewBuilder.KEY_SINGLE_FLING, false);
        GPreviewBuilder.IndicatorType type =
                (GPreviewBuilder.IndicatorType) getIntent().getSerializableExtra(GPreviewBuilder.KEY_TYPE);

        binding.viewPager.setAdapter(new PhotoPagerAdapter());
        // Must follow setAdapter, so the pager has pages to select.
        binding.viewPager.setCurrentItem(startPosition);
        // Any type other than Number, including null when setType was never called, selects dots.
        boolean dots = type != GPreviewBuilder.IndicatorType.Number;
        binding.bezierBannerView.setVisibility(dots && images.size() > 1 ? View.VISIBLE : View.GONE);
        binding.ltAddDot.setVisibility(!dots && images.size() > 1 ? View.VISIBLE : View.GONE);
        if (dots) {
            binding.bezierBannerView.attachToViewpager(binding.viewPager);
        } else {
            // Set once for the start page, since onPageSelected is not called for the page chosen
            // before the listener was added.
            showCount(startPosition);
            binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    showCount(position);
                }
            });
        }
    }

    private void showCount(int position) {
        // Positions are 0-based, so position 1 of 5 reads 2/5.
        binding.ltAddDot.setText((position + 1) + "/" + images.size());
    }

    @Override
    public void finish() {
        super.finish();
        // No exit animation, matching the zero transition used when the preview opens.
        overridePendingTransition(0, 0);
    }

    private class PhotoPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Pages are the views themselves: instantiateItem returns the page root, so the key
            // compared here is that same view.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            FragmentImagePhotoLayoutBinding page =
                    FragmentImagePhotoLayoutBinding.inflate(getLayoutInflater(), container, false);
            RecordImageBean image = images.get(position);
            // Only pictures: no video to start.
            page.btnVideo.setVisibility(View.GONE);
            page.loadingBar.setVisibility(View.VISIBLE);
            // On failure Glide shows the error cover; both callbacks return false so Glide still
            // sets the result or error drawable on the view itself.
            Glide.with(GPreviewActivity.this).load(image.getUrl()).error(R.drawable.image_error_cover)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target,
                                                    boolean isFirstResource) {
                            page.loadingBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target,
                                                       DataSource dataSource, boolean isFirstResource) {
                            page.loadingBar.setVisibility(View.GONE);
                            return false;
                        }
                    }).into(page.photoView);
            if (singleFling) {
                page.photoView.setOnClickListener(v -> finish());
            }
            // Only the page opened first grows from its thumbnail, and only when the picture
            // carries its bounds; other pages appear directly.
            if (position == startPosition && image.getBounds() != null) {
                page.photoView.transformIn(image.getBounds());
            }
            container.addView(page.getRoot(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return page.getRoot();
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the root returned by instantiateItem; the pager builds the page again
            // through instantiateItem if it is needed later.
            container.removeView((View) object);
        }
    }
}
