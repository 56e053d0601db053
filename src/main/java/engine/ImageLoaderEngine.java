package engine;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.lwkandroid.imagepicker.data.ImageBean;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.widget.ngv.INgvImageLoader;

/**
 * Loads a picked image into its nine-grid cell with Glide, at the cell's size.
 */
public class ImageLoaderEngine implements INgvImageLoader<ImageBean> {

    @Override
    public void load(ImageBean source, ImageView imageView, int width, int height) {
        // override loads at the cell's pixel size rather than the file's. A failed load shows
        // image_error_cover.
        Glide.with(imageView.getContext()).load(source.getImagePath()).override(width, height)
                .error(R.drawable.image_error_cover).into(imageView);
    }
}
