/*
 * Robolectric tests for buying VIP on PayActivity. setUp makes sure TestBackend is running, and
 * the server calls run off the main thread, so each test polls with TestBackend.waitFor until the
 * product list, a toast, a dialog or a launched activity appears. logIn registers and logs in a
 * new user and saves the login through CacheUtils, and later checks read the saved user features.
 * Tests that expect a paid order call PaymentApp.payNextOrder before paying; without that call,
 * the payment answer is the unpaid one.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.TestBackend;
import com.dravetix.compass.adapter.ProductAdapter;
import com.dravetix.compass.dialog.DialogRegainVip;
import com.dravetix.compass.dialog.DialogVipAgreementConfirm;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.HttpUtils;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.CommonApiService;
import com.dravetix.compass.net.common.RxApiService;
import com.dravetix.compass.net.common.dto.ApplicationDto;
import com.dravetix.compass.net.common.dto.ConfirmOrderDto;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.common.vo.ConfirmOrderVO;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.common.vo.UserFeatureVO;
import com.dravetix.compass.net.constants.PayTypeEnum;
import com.dravetix.paystub.PaymentApp;
import com.google.gson.Gson;

import java.math.BigDecimal;
import java.util.List;
import java.util.UUID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Buying VIP on the purchase screen, against the backend and the payment app stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class PayActivityTest {

    /**
     * Kept so tearDown can destroy the activity. It stays null in tests that never open the
     * screen.
     */
    private ActivityController<PayActivity> controller;
    private PayActivity pay;

    @Before
    public void setUp() throws Exception {
        TestBackend.ensureStarted();
    }

    @After
    public void tearDown() {
        if (controller != null) {
            controller.destroy();
        }
    }

    /** Registers and logs in a new user, saving the login as the login screen does. */
    private void logIn() {
        // register and login are both blocking. The random suffix keeps each user name new, so
        // registration does not clash with users made by earlier tests on the same backend.
        RxApiService api = RetrofitUtils.getRetrofit();
        RegisterUserDto user = new RegisterUserDto(new ApplicationDto(), "buyer" + UUID.randomUUID(), "secret12");
        api.register(user).blockingFirst();
        CacheUtils.setLoginData(api.login(user).blockingFirst().getData());
    }

    private void openPay() throws Exception {
        controller = Robolectric.buildActivity(PayActivity.class).setup();
        pay = controller.get();
        // The products load asynchronously, so the screen only counts as open once the adapter has
        // rows.
        TestBackend.waitFor(() -> adapter().getItemCount() > 0);
    }

    private ProductAdapter adapter() {
        return (ProductAdapter) pay.viewBinding.mRecyclerView.getAdapter();
    }

    /** The latest AlertDialog that is not a progress dialog, once one shows. */
    private AlertDialog waitForAnswerDialog() throws Exception {
        // ProgressDialog is a subclass of AlertDialog, so the loading dialog must be skipped. The
        // wait only ends when the latest alert is some other kind.
        TestBackend.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog));
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    /**
     * Requires exactly one feature, named VIP, whose expiry is more than 300 days away. The L
     * suffixes keep 300 × 86400000 = 25,920,000,000 ms in long arithmetic, since that is past the
     * int maximum of about 2.1 billion.
     */
    private static boolean hasVip(List<UserFeatureVO> features) {
        return features != null && features.size() == 1 && features.get(0).getFeature().equals("VIP")
                && features.get(0).getExpireTime() > System.currentTimeMillis() + 300L * 86400000L;
    }

    @Test
    public void productListShowsWithTheFirstProductChecked() throws Exception {
        openPay();

        // Three products load, the first is checked by default, and the second row shows a price
        // of 30.
        assertEquals(3, adapter().getItemCount());
        assertEquals("vip_month", adapter().getCheckedProduct().getSku());
        assertTrue(adapter().getDatas().get(0).isChecked());
        assertFalse(adapter().getDatas().get(1).isChecked() || adapter().getDatas().get(2).isChecked());
        TextView money = pay.viewBinding.mRecyclerView.getChildAt(1).findViewById(R.id.tvMoney);
        assertEquals("30", money.getText().toString());

        // Until the list is laid out again after a change, its rows have no position: a tap is
        // ignored.
        adapter().notifyDataSetChanged();
        pay.viewBinding.mRecyclerView.getChildAt(1).performClick();
        assertEquals("vip_month", adapter().getCheckedProduct().getSku());
    }

    @Test
    public void payingWithTheAgreementUntickedAsksForIt() throws Exception {
        openPay();
        // The agreement box starts unticked, so paying opens the confirm dialog instead.
        // Confirming ticks the box and closes the dialog.
        pay.viewBinding.btnAlipay.performClick();

        DialogVipAgreementConfirm dialog = (DialogVipAgreementConfirm) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(pay.viewBinding.checkbox.isChecked());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void unpaidAnswerShowsItsMessageAndChangesNothing() throws Exception {
        logIn();
        openPay();
        pay.viewBinding.checkbox.setChecked(true);
        pay.viewBinding.btnAlipay.performClick();
        // Without payNextOrder, the answer comes back as a toast, and the test waits for the first
        // toast to appear.
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("支付已取消", ShadowToast.getTextOfLatestToast());
        assertTrue(CacheUtils.getLoginData().getUserFeatures().isEmpty());
        // The service call returns its result directly, so the server's own feature list is
        // checked too: neither the server nor the saved login gains a feature.
        assertTrue(HttpUtils.getService(CommonApiService.class).userFeatures(new BaseDto()).getData().isEmpty());
        assertFalse(pay.isFinishing());
    }

    @Test
    public void paidOrderIsPolledToPaidAndItsFeaturesSaved() throws Exception {
        logIn();
        openPay();
        // Row 2 picks the third product. payNextOrder is set before the pay tap so that this order
        // comes back paid, and the screen then shows the success alert.
        pay.viewBinding.mRecyclerView.getChildAt(2).performClick();
        pay.viewBinding.checkbox.setChecked(true);
        PaymentApp.payNextOrder();
        pay.viewBinding.btnAlipay.performClick();
        AlertDialog done = waitForAnswerDialog();

        assertEquals("开通成功", shadowOf(done).getMessage().toString());
        assertTrue(hasVip(CacheUtils.getLoginData().getUserFeatures()));
        done.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling runs the work posted by the button click, after which the activity finishes with
        // RESULT_OK.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(pay.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void regainVipTakesOnlyAPaidOrder() throws Exception {
        logIn();
        // An order is made straight through the API and then paid through PaymentApp.pay. The
        // callback sets the flag only when the payment succeeds, and the test waits for it.
        ConfirmOrderDto year = new ConfirmOrderDto("vip_year", new BigDecimal("88"), PayTypeEnum.ALIPAY_APP, "", "");
        ConfirmOrderVO paid = RetrofitUtils.getRetrofit().confirmOrder(year).blockingFirst().getData();
        openPay();
        boolean[] answered = {false};
        PaymentApp.payNextOrder();
        PaymentApp.pay(pay, paid.getPayInfo(), (ok, message) -> answered[0] = ok);
        TestBackend.waitFor(() -> answered[0]);

        // A second order of the same kind is left unpaid, so its number can be refused as unpaid.
        ConfirmOrderVO pending = RetrofitUtils.getRetrofit().confirmOrder(year).blockingFirst().getData();
        pay.viewBinding.btnRegainVip.performClick();
        DialogRegainVip regain = (DialogRegainVip) ShadowDialog.getLatestDialog();
        EditText number = regain.findViewById(R.id.etNumber);
        // The refused numbers and their expected messages are paired by index: one number the
        // server does not know, and one order that is still unpaid.
        String[] refused = {"404", pending.getOrderNo()};
        String[] messages = {"订单不存在", "订单未支付"};
        for (int i = 0; i < refused.length; i++) {
            // The toast count is taken before each tap, so the wait needs a toast shown after it.
            // An earlier toast cannot satisfy it.
            int shown = ShadowToast.shownToastCount();
            number.setText(refused[i]);
            regain.findViewById(R.id.tvConfirm).performClick();
            TestBackend.waitFor(() -> ShadowToast.shownToastCount() > shown);
            assertEquals(messages[i], ShadowToast.getTextOfLatestToast());
            assertTrue(regain.isShowing());
            assertTrue(CacheUtils.getLoginData().getUserFeatures().isEmpty());
        }

        // The paid order's number is accepted: the regain dialog closes and the VIP feature is
        // saved.
        number.setText(paid.getOrderNo());
        regain.findViewById(R.id.tvConfirm).performClick();
        AlertDialog done = waitForAnswerDialog();
        assertEquals("开通成功", shadowOf(done).getMessage().toString());
        assertFalse(regain.isShowing());
        assertTrue(hasVip(CacheUtils.getLoginData().getUserFeatures()));
    }

    @Test
    public void expiredTokenOnRestoreClearsTheLoginAndOpensLogin() throws Exception {
        // The saved login holds a token the backend will reject. The regain request then must
        // clear the saved token and password and open LoginActivity.
        CacheUtils.setUserNamePassword("walker", "secret12", false);
        CacheUtils.setLoginData(new Gson().fromJson("{\"token\":\"forgotten\"}", LoginVO.class));
        openPay();
        pay.viewBinding.btnRegainVip.performClick();
        DialogRegainVip regain = (DialogRegainVip) ShadowDialog.getLatestDialog();
        ((EditText) regain.findViewById(R.id.etNumber)).setText("404");
        regain.findViewById(R.id.tvConfirm).performClick();
        // peekNextStartedActivity leaves the intent in the queue, so getNextStartedActivity can
        // still read it below.
        TestBackend.waitFor(() -> shadowOf(pay).peekNextStartedActivity() != null);

        assertEquals(LoginActivity.class.getName(), shadowOf(pay).getNextStartedActivity().getComponent().getClassName());
        assertEquals(null, CacheUtils.getLoginData().getToken());
        assertEquals("", CacheUtils.getUserPassword().getPassword());
    }
}
