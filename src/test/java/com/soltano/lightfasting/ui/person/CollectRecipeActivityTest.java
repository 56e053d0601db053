/*
 * Checks the collected-recipe screen for a logged-in user: it lists what the user's collection
 * holds, sends a tap on a paid recipe to the membership page and a tap on a free one to the recipe
 * detail, and drops a row when the detail comes back with collect_type set. The order matters:
 * seed the collection, build the activity, wait for the adapter, let the list lay out, then click
 * rows.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.server.PersonCalls;
import com.soltano.lightfasting.ui.cookbook.CBookGridDetailActivity;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.CollectRecipeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Collected recipes: the user's collection, paid ones behind the member gate, uncollecting removes the row. */
@RunWith(RobolectricTestRunner.class)
public class CollectRecipeActivityTest {

    @Test
    public void collectionIsListedGatedAndUncollectedRowsLeave() throws Exception {
        BackendServer.User user = login("collect-device");
        // r1 is type 1 with isPay 0 and r2 is type 2 with isPay 1, so r2 lands at child index 1,
        // the row the test expects to be gated.
        PersonCalls.collection(user).add(recipe("r1", "燕麦早餐", 1, 0));
        PersonCalls.collection(user).add(recipe("r2", "会员沙拉", 2, 1));
        CollectRecipeActivity activity = Robolectric.buildActivity(CollectRecipeActivity.class).setup().get();
        // Loading is asynchronous, so the test polls until both seeded recipes reach the adapter.
        await(() -> activity.adapter.getData().size() == 2);
        // Idling the main looper lets the RecyclerView lay out its children; before that
        // getChildAt would have no rows to return.
        shadowOf(Looper.getMainLooper()).idle();

        // getNextStartedActivity consumes the intent it returns, so the membership launch is
        // checked here and the next call sees only the detail launch.
        activity.viewBinding.collectRecycle.getChildAt(1).performClick();
        assertEquals(FastingVipActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        activity.viewBinding.collectRecycle.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CBookGridDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("r1", detail.getStringExtra("cbook_index"));
        // Returning RESULT_OK with collect_type true is the case the assertions expect to take r1
        // out of the adapter and leave only r2.
        shadowOf(activity).receiveResult(detail, Activity.RESULT_OK, new Intent().putExtra("collect_type", true));

        assertEquals(1, activity.adapter.getData().size());
        assertEquals("r2", activity.adapter.getData().get(0).getId());
    }

    /**
     * Fills only the four fields the screen reads from a collected recipe; isPay 1 is what the
     * first click expects to be sent to the membership page.
     */
    private static JsonObject recipe(String id, String name, int type, int isPay) {
        JsonObject recipe = new JsonObject();
        recipe.addProperty("id", id);
        recipe.addProperty("name", name);
        recipe.addProperty("type", type);
        recipe.addProperty("isPay", isPay);
        return recipe;
    }
}
