/*
 * Checks three rows of the settings screen on one activity. The update row shows an up-to-date
 * toast, and the member-agreement row opens the web page with agreement 3. The customer-service
 * row waits for the view model's dialog and shows the contact number. Its copy button either
 * toasts to ask for the chat client or, once that package is registered with the shadow package
 * manager, opens a chat URI. Clicks run in sequence, so each getNextStartedActivity reads the
 * intent of the click just before it.
 */
package com.soltano.lightfasting.ui.person;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.widget.TextView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.person.activity.FastingSettingActivity;
import com.soltano.lightfasting.ui.person.activity.H5WebActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Settings: the update message, the member agreement, and customer service from getCustomClient. */
@RunWith(RobolectricTestRunner.class)
public class FastingSettingActivityTest {

    @Test
    public void rowsAnswerAndCustomerServiceOpensAQqChat() throws Exception {
        login("settings-device");
        FastingSettingActivity activity = Robolectric.buildActivity(FastingSettingActivity.class).setup().get();

        activity.viewBinding.tvUpdate.performClick();
        assertEquals("当前已是最新版本！", ShadowToast.getTextOfLatestToast());
        Thread.sleep(810);
        activity.viewBinding.tvMemberPrivacy.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5WebActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(3, page.getIntExtra("agreement", 0));

        Thread.sleep(810);
        activity.viewBinding.tvCustomer.performClick();
        // The dialog is built only after the customer-service data arrives, so the test polls for
        // it instead of reading it at once.
        await(() -> activity.viewModel.dialog != null);
        assertEquals("QQ:800123456", ((TextView) activity.viewModel.dialog.findViewById(R.id.phone_number)).getText().toString());
        // With no chat client installed, the copy button only shows a toast and starts nothing.
        activity.viewModel.dialog.findViewById(R.id.copy_phone).performClick();
        assertEquals("请您安装qq客户端！", ShadowToast.getTextOfLatestToast());

        // A PackageInfo with just the package name is enough for the shadow package manager to
        // report the client as installed.
        PackageInfo qq = new PackageInfo();
        qq.packageName = "com.tencent.mobileqq";
        shadowOf(activity.getPackageManager()).installPackage(qq);
        activity.viewModel.dialog.findViewById(R.id.copy_phone).performClick();
        // The same click now starts a view intent whose URI carries the number shown in the dialog
        // as its uin parameter.
        assertEquals("mqqwpa://im/chat?chat_type=wpa&uin=800123456", shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
