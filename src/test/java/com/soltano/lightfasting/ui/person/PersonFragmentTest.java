/*
 * Checks the "mine" tab shown through TestSupport.showTab after login. For a plain user it shows
 * the id, the non-member card, the bind-phone row and the initial weight from SpUtils. Its rows
 * open the membership and weight-record screens, the weight dialog writes back to SpUtils and to
 * the row, and the fasting reminder switch stores its flag. A user whose profile fields are
 * changed to member values before the tab opens sees the member card with its expiry date instead,
 * and no bind-phone row.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.showTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.BackendServer;
import com.soltano.lightfasting.ui.member.FastingVipActivity;
import com.soltano.lightfasting.ui.person.activity.WeightRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.dialog.CustomDialog;
import v4.SpUtils;

/** The "mine" tab: the member card from the profile, the weights, the reminder switches and the rows it leads to. */
@RunWith(RobolectricTestRunner.class)
public class PersonFragmentTest {

    @Test
    public void nonMemberCardWeightsAndRows() throws Exception {
        BackendServer.User user = login("person-tab");
        // Stored before the tab is shown so the initial-weight row reads it on its first bind.
        SpUtils.putDouble("init_weight", 95.0);
        PersonFragment fragment = showTab(R.id.mine_nav);
        android.app.Activity host = fragment.requireActivity();

        assertEquals("ID:" + user.id, fragment.viewBinding.userId.getText().toString());
        assertEquals(View.VISIBLE, fragment.viewBinding.noMemberGp.getRoot().getVisibility());
        assertEquals(View.GONE, fragment.viewBinding.haveMemberGp.getRoot().getVisibility());
        assertEquals(View.VISIBLE, fragment.viewBinding.bindPhone.getVisibility());
        // The weight is rendered with one decimal and a KG suffix: 95.0 becomes "95.0KG".
        assertEquals("95.0KG", fragment.viewBinding.initWeight.getUnitValue());

        fragment.viewBinding.noMemberGp.upgradeNow.performClick();
        assertEquals(FastingVipActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(810);
        fragment.viewBinding.weightRecordItem.performClick();
        assertEquals(WeightRecordActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        Thread.sleep(810);
        fragment.viewBinding.initWeight.performClick();
        // The initial-weight row opens a CustomDialog, and the latest dialog is the one that click
        // showed.
        CustomDialog dialog = (CustomDialog) ShadowDialog.getLatestDialog();
        // Entering "88" and confirming saves 88.0 under init_weight and relabels the row "88.0KG",
        // so storage and view are checked together.
        dialog.<EditText>findView(R.id.height_edit_view).setText("88");
        dialog.<View>findView(R.id.confirm_button).performClick();
        assertEquals(88.0, SpUtils.getDouble("init_weight", 0), 0.01);
        assertEquals("88.0KG", fragment.viewBinding.initWeight.getUnitValue());
        Thread.sleep(810);
        fragment.viewBinding.fastingRemindSwitch.performClick();
        // The switch starts off; one click turns the stored fasting_remind flag to true.
        assertTrue(SpUtils.getBoolean("fasting_remind", false));
    }

    @Test
    public void memberSeesTheCardWithItsExpiry() throws Exception {
        BackendServer.User user = login("person-member");
        // The user object is changed after login but before the tab opens. The assertions show
        // isVip 2 read as a member and isBandPhone 2 read as a bound phone, which hides the
        // bind-phone row.
        user.isVip = 2;
        user.isBandPhone = 2;
        // Midnight of 2027-03-01 in the system zone, so the date the screen formats is that day
        // whatever zone the test runs in.
        user.vipEndTime = java.time.LocalDate.of(2027, 3, 1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        PersonFragment fragment = showTab(R.id.mine_nav);

        // The member card shows only after the profile is fetched, so the test polls for its
        // visibility before reading the expiry text.
        await(() -> fragment.viewBinding.haveMemberGp.getRoot().getVisibility() == View.VISIBLE);
        assertEquals("会员有效期至2027-03-01", fragment.viewBinding.haveMemberGp.memberTime.getText().toString());
        assertEquals(View.GONE, fragment.viewBinding.noMemberGp.getRoot().getVisibility());
        assertEquals(View.GONE, fragment.viewBinding.bindPhone.getVisibility());
    }
}
