/*
 * Covers the order history, refund form and customer-service dialog against BackendServer's member
 * calls. paidOrder creates an order through MemberViewModel.requestPay and marks it paid with
 * MemberCalls. open builds each page to resumed and records its controller, so closePages can
 * destroy every page after the test. row lays out the history list and returns its first row.
 * refundIntent taps that row's refund state and returns the intent for FastingRefundActivity.
 */
package com.soltano.lightfasting.ui.member;

import static com.soltano.lightfasting.TestSupport.await;
import static com.soltano.lightfasting.TestSupport.login;
import static com.soltano.lightfasting.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.soltano.lightfasting.R;
import com.soltano.lightfasting.server.MemberCalls;
import com.soltano.lightfasting.ui.member.viewmodel.MemberViewModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import api.MemberApiService;

/** Order history, refund and customer service, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MemberHistoryTest {

    private Application app;
    private final List<ActivityController<?>> opened = new java.util.ArrayList<>();

    @Before
    public void logIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        login("");
    }

    /** Pages left open would still observe the app-wide events of the next test. */
    @After
    public void closePages() {
        for (ActivityController<?> controller : opened) {
            // Pause, stop, destroy: the same order Android uses to tear a page down.
            controller.pause().stop().destroy();
        }
    }

    @Test
    public void historyIsEmptyUntilAnOrderIsPaidThenListsItAndCopiesItsNumber() {
        MemberHistoryActivity empty = open(MemberHistoryActivity.class, null);
        // historyBean turns non-null once the history response has arrived, so the empty-state
        // text is checked only after loading.
        await(() -> empty.historyBean != null);
        assertTrue(texts(empty.getWindow().getDecorView()).contains("暂无开通记录"));

        String orderNo = paidOrder("m3");
        // A new page is opened because the first one loaded before the order existed.
        MemberHistoryActivity page = open(MemberHistoryActivity.class, null);
        await(() -> page.adapter.getData().size() == 1);
        assertEquals(orderNo, page.adapter.getData().get(0).getOrderNo());

        // The copy button puts the order number on the system clipboard.
        row(page).findViewById(R.id.copy_order).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(orderNo, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void refundOfAPaidOrderIsSubmittedAndTheHistoryShowsItApplying() {
        String orderNo = paidOrder("m1");
        MemberHistoryActivity history = open(MemberHistoryActivity.class, null);
        Intent refundIntent = refundIntent(history);
        // The refund form receives the order through the "order_num" extra.
        assertEquals(orderNo, refundIntent.getStringExtra("order_num"));

        FastingRefundActivity page = open(FastingRefundActivity.class, refundIntent);
        // The reason spinner offers four choices.
        assertEquals(4, page.viewBinding.spinner.getItems().size());
        page.viewBinding.userName.setText("林");
        // A seven-digit number is rejected with a toast before anything is submitted.
        page.viewBinding.userPhone.setText("1381234");
        page.viewBinding.submitButton.performClick();
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

        page.viewBinding.userPhone.setText("13812345678");
        page.viewBinding.submitButton.performClick();
        // A successful submit closes the form. The history page, still open, then shows status 2
        // and the applying label without being rebuilt.
        await(page::isFinishing);
        await(() -> history.adapter.getData().get(0).getStatus() == 2);
        assertEquals(app.getString(R.string.applying),
                ((TextView) row(history).findViewById(R.id.refund_status)).getText().toString());
    }

    @Test
    public void secondRefundOfTheSameOrderIsRefusedAndTheFormStaysOpen() {
        String orderNo = paidOrder("m3");
        MemberViewModel viewModel = new MemberViewModel(app, new MemberApiService(app));
        FastingRefundActivity page = open(FastingRefundActivity.class, refundIntent(open(MemberHistoryActivity.class, null)));
        // A first refund for the order goes straight through the view model, so the form's own
        // submit below is the second one for the same order.
        viewModel.submitRefund(app, page.viewBinding.submitButton, orderNo, "林", "13812345678", "1", "");
        await(() -> "申请提交成功".equals(ShadowToast.getTextOfLatestToast()));

        page.viewBinding.userName.setText("林");
        page.viewBinding.userPhone.setText("13812345678");
        page.viewBinding.submitButton.performClick();
        await(() -> "该订单已申请退款".equals(ShadowToast.getTextOfLatestToast()));
        // After the refusal the form stays open.
        assertFalse(page.isFinishing());
    }

    @Test
    public void customerServiceShowsTheQqContactAndItsCopyNeedsQq() {
        paidOrder("m3");
        FastingRefundActivity page = open(FastingRefundActivity.class, refundIntent(open(MemberHistoryActivity.class, null)));
        page.viewBinding.contactService.performClick();
        // The dialog is shown asynchronously, so the test waits until it is the latest one and
        // showing.
        await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());

        TextView number = ShadowDialog.getLatestDialog().findViewById(R.id.phone_number);
        assertEquals("QQ:800012345", number.getText().toString());
        ShadowDialog.getLatestDialog().findViewById(R.id.copy_phone).performClick();
        // Copying the contact with no QQ client installed only shows a toast.
        assertEquals("请您安装qq客户端", ShadowToast.getTextOfLatestToast());
    }

    /** An order payVip made for this device, paid as the payment provider would report it. */
    private String paidOrder(String productId) {
        MemberViewModel viewModel = new MemberViewModel(app, new MemberApiService(app));
        // Counts pay LiveData emissions; one emission means the order was created.
        AtomicInteger orders = new AtomicInteger();
        viewModel.getPayLiveData().observeForever(order -> orders.incrementAndGet());
        viewModel.requestPay(productId, null, 1);
        await(() -> orders.get() == 1);
        List<String> numbers = MemberCalls.orderNumbers();
        // Takes the last recorded order number as the one requestPay just created.
        String orderNo = numbers.get(numbers.size() - 1);
        MemberCalls.markPaid(orderNo);
        return orderNo;
    }

    private <T extends android.app.Activity> T open(Class<T> page, Intent intent) {
        // setup() runs create, start and resume, so the page has begun loading its data before it
        // is returned.
        ActivityController<T> controller = Robolectric.buildActivity(page, intent).setup();
        opened.add(controller);
        return controller.get();
    }

    /** Taps the refund state of the page's first order; what it starts. */
    private static Intent refundIntent(MemberHistoryActivity history) {
        // Waits for the single order to load before looking up its row.
        await(() -> history.adapter.getData().size() == 1);
        row(history).findViewById(R.id.refund_status).performClick();
        Intent intent = shadowOf(history).getNextStartedActivity();
        assertEquals(FastingRefundActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    private static View row(MemberHistoryActivity page) {
        RecyclerView list = page.viewBinding.historyRecycle;
        // An exact 1080 by 1920 size lets layout create and bind the first row; without a layout,
        // findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }
}
