/*
 * Cycles quickly through a pool of cookbook entries on screen, stopping when the user presses
 * pause. loadData resets bookItems and requests up to 50 entries, passing "2" as the first
 * argument. Each non-empty response from either observed list is appended to bookItems and its
 * first entry is displayed. A null response switches the content area to the error view, and an
 * empty one to the empty view. The start button flips its icon and calls togglePlayback. That
 * method runs a CountDownTimer that changes the entry every 100 ms, restarts itself when it ends,
 * and shares playState, bookItems and countDownTimer with the other steps.
 */
package com.soltano.lightfasting.ui.cookbook;

import android.os.CountDownTimer;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.common.base.BaseMVVMActivity;
import com.soltano.lightfasting.databinding.ActivityTodayEatWhatBinding;
import com.soltano.lightfasting.factory.ViewModelFactory;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookData;
import com.soltano.lightfasting.ui.cookbook.control.bean.BookItem;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.util.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class TodayEatWhatActivity extends BaseMVVMActivity<ActivityTodayEatWhatBinding, CookBookViewModel> {
    /**
     * Passed to loadBookList as the page number and the page size.
     */
    public int pageNum = 1;
    public int pageSize = 50;
    /**
     * Built lazily by togglePlayback and set to null in onFinish, so the next run is sized to the
     * current pool.
     */
    public CountDownTimer countDownTimer;
    /**
     * Created in loadData before any request, so both observers can append to it.
     */
    public List<BookItem> bookItems;
    /**
     * 0 while idle or paused, 1 while the timer is running.
     */
    public int playState = 0;
    public String cookBookIndex = "1";

    @Override
    public void initEvents() {
        viewModel.getBookList().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData bookData) {
                if (bookData == null) {
                    showErrorView(viewBinding.contentView);
                    return;
                }
                // Zero items shows the empty view and leaves bookItems unchanged.
                if (bookData.getList() == null || bookData.getList().size() <= 0) {
                    showEmptyView(viewBinding.contentView, "暂无推荐", R.drawable.ic_food_empty);
                    return;
                }
                showSuccessView(viewBinding.contentView);
                viewBinding.foodImageText.setText(bookData.getList().get(0).getName());
                ImageLoader.getInstance().load(bookData.getList().get(0).imgUrl, viewBinding.foodImageView, R.drawable.image_error_cover);
                viewBinding.foodLevel.setText("卡路里：" + bookData.getList().get(0).calorie + "千卡");
                // Appending grows the pool, but a timer that already exists keeps the duration it
                // was built with.
                bookItems.addAll(bookData.getList());
            }
        });
        viewModel.getLatestBookList().observe(this, new Observer<BookData>() {
            @Override
            public void onChanged(BookData bookData) {
                if (bookData == null) {
                    showErrorView(viewBinding.contentView);
                    return;
                }
                if (bookData.getList() == null || bookData.getList().size() <= 0) {
                    showEmptyView(viewBinding.contentView, "暂无推荐", R.drawable.ic_food_empty);
                    return;
                }
                showSuccessView(viewBinding.contentView);
                bookItems.addAll(bookData.getList());
                viewBinding.foodImageText.setText(bookData.getList().get(0).getName());
                ImageLoader.getInstance().load(bookData.getList().get(0).imgUrl, viewBinding.foodImageView, R.drawable.image_error_cover);
            }
        });
    }

    @Override
    public void loadData() {
        bookItems = new ArrayList<>();
        showInitView(viewBinding.contentView);
        viewModel.loadBookList("2", pageNum, pageSize);
    }

    public final void togglePlayback(int flag) {
        // The timer needs more than two items: a shorter pool gives it no time, and it would
        // finish and restart itself without end.
        if (bookItems.size() <= 2) {
            return;
        }
        if (countDownTimer == null) {
            // Lasts (size - 2) * 100 ms and ticks every 100 ms. With 10 items it runs for 800 ms,
            // and the first tick reads index 8, counting down from there. The index never exceeds
            // size - 2, so get stays in range.
            countDownTimer = new CountDownTimer((bookItems.size() - 2) * 100, 100) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // each tick shows the item whose index matches the remaining tenths of a second
                    ImageLoader.getInstance().load(bookItems.get((int) (millisUntilFinished / 100)).getImgUrl(), viewBinding.foodImageView, R.drawable.image_error_cover);
                    viewBinding.foodImageText.setText(bookItems.get((int) (millisUntilFinished / 100)).getName());
                    viewBinding.foodLevel.setText("卡路里：" + bookItems.get((int) (millisUntilFinished / 100)).calorie + "千卡");
                }

                @Override
                public void onFinish() {
                    // Clearing the field first makes the recursive call build a new timer, which
                    // togglePlayback(0) starts at once. Playback therefore loops until the button
                    // cancels it.
                    countDownTimer = null;
                    togglePlayback(0);
                }
            };
        }
        // Flag 0 always starts the timer, as onFinish needs. Any other flag toggles between cancel
        // and start. start() always runs the timer again from its full duration.
        if (flag == 0) {
            playState = 1;
            countDownTimer.start();
        } else {
            if (playState == 1) {
                playState = 0;
                countDownTimer.cancel();
            } else {
                playState = 1;
                countDownTimer.start();
            }
        }
    }

    @Override
    public void initListener() {
        super.initListener();
        viewBinding.startButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon shows the next action, so it shows pause while playing. It is switched
                // while playState still holds the state from before the tap.
                if (playState == 0) {
                    viewBinding.startButton.setImageResource(R.drawable.today_pause_bnt);
                } else {
                    viewBinding.startButton.setImageResource(R.drawable.today_start_bnt);
                }
                togglePlayback(1);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling keeps pending ticks from touching views after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public ViewModelProvider.Factory createViewModelFactory() {
        return ViewModelFactory.getInstance(getApplication());
    }

    @Override
    public ActivityTodayEatWhatBinding createViewBinding() {
        return ActivityTodayEatWhatBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initView() {
        // Replaces the default "1" with the intent extra, which is null when the extra is absent.
        cookBookIndex = getIntent().getStringExtra("cbook_index");
    }
}
