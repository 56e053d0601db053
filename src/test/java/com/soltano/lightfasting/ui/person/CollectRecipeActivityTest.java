package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.ui.person.PersonSession.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.cookbook.viewmodel.CookBookViewModel;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cookbookmodel.CookBookModel;

/** Collected recipes: the user's collection, paid ones behind the member gate, uncollecting removes the row. */
@RunWith(RobolectricTestRunner.class)
public class CollectRecipeActivityTest {

    @Test
    public void collectionIsListedGatedAndUncollectedRowsLeave() throws Exception {
        PersonSession.login("collect-device");
        // collected on the recipe tab: a free recipe, then a paid one
        CookBookViewModel cook = new CookBookViewModel(RuntimeEnvironment.getApplication(), new CookBookModel(RuntimeEnvironment.getApplication()));
        for (String id : new String[] {"101", "103"}) {
            cook.getOperationResult().setValue(null);
            cook.updateCookStatus(id, 2);
            await(() -> cook.getOperationResult().getValue() != null);
        }
        CollectRecipeActivity activity = Robolectric.buildActivity(CollectRecipeActivity.class).setup().get();
        await(() -> activity.adapter.getData().size() == 2);
        shadowOf(Looper.getMainLooper()).idle();

        activity.viewBinding.collectRecycle.getChildAt(1).performClick();
        assertEquals(FastingVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.viewBinding.collectRecycle.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CBookGridDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("101", detail.getStringExtra("cbook_index"));
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("collect_type", true));

        assertEquals(1, activity.adapter.getData().size());
        assertEquals("103", activity.adapter.getData().get(0).getId());
    }
}
