/*
 * Exercises registration, login and the form checks against a backend on loopback that TestBackend
 * starts once per run. Answers come back on worker threads, so each networked flow clicks and then
 * calls TestBackend.waitFor until the activity finishes or a toast appears. The register test
 * hands the result intent back to the login screen, logs in, and checks the posted event, the
 * cached credentials, the token and a config value. The other tests cover rule failures, a wrong
 * password, a stale cached token and the agreement page.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.TestBackend;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.dto.ApplicationDto;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.eventbus.LoginEventBus;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import de.greenrobot.event.EventBus;
import de.greenrobot.event.Subscribe;

/**
 * Register, log in and the login form's rules, against the backend stand-in on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    private LoginActivity login;

    @Before
    public void setUp() throws Exception {
        // Must run before any activity is built: the API address is read only once, when the
        // network code first loads.
        TestBackend.ensureStarted();
        login = Robolectric.setupActivity(LoginActivity.class);
    }

    private void fillLogin(String name, String password, boolean agreed) {
        login.viewBinding.etUserName.setText(name);
        login.viewBinding.etPassword.setText(password);
        login.viewBinding.cbProtocol.setChecked(agreed);
    }

    private String string(int id) {
        return login.getString(id);
    }

    public static class LoginEvents {
        int count;

        @Subscribe
        public void onEvent(LoginEventBus event) {
            count++;
        }
    }

    @Test
    public void registerThenLogInWithTheHandedBackName() throws Exception {
        login.viewBinding.tvRegister.performClick();
        // The register screen is started for a result, so its intent comes from the for-result
        // queue and is reused both to build it and to deliver the result.
        Intent toRegister = shadowOf(login).getNextStartedActivityForResult().intent;
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, toRegister).setup().get();
        register.viewBinding.etUserName.setText("walker");
        register.viewBinding.etPassword.setText("secret12");
        register.viewBinding.etPasswordConfirm.setText("secret12");
        register.viewBinding.cbProtocol.setChecked(true);
        register.viewBinding.btnRegister.performClick();
        TestBackend.waitFor(register::isFinishing);

        assertEquals(Activity.RESULT_OK, shadowOf(register).getResultCode());
        // The two activities are built separately, so the result is delivered by hand; the login
        // screen must fill both fields from the register screen's result intent.
        shadowOf(login).receiveResult(toRegister, Activity.RESULT_OK, shadowOf(register).getResultIntent());
        assertEquals("walker", login.viewBinding.etUserName.getText().toString());
        assertEquals("secret12", login.viewBinding.etPassword.getText().toString());

        LoginEvents events = new LoginEvents();
        // Registered only around the login click so the count covers this single login, and
        // unregistered before the asserts so it cannot leak into other tests.
        EventBus.getDefault().register(events);
        login.viewBinding.cbProtocol.setChecked(true);
        login.viewBinding.btnLogin.performClick();
        TestBackend.waitFor(login::isFinishing);
        EventBus.getDefault().unregister(events);

        assertEquals(1, events.count);
        assertEquals("walker", CacheUtils.getUserPassword().getUserName());
        assertEquals("secret12", CacheUtils.getUserPassword().getPassword());
        assertNotNull(CacheUtils.getLoginData().getToken());
        assertEquals("https://compass.example/download", CacheUtils.getLoginData().getConfig("app_download_url", ""));
    }

    @Test
    public void formRulesStopBeforeTheRequest() {
        // Each case breaks one field of otherwise valid input: a two-letter name, a five-character
        // password, a password with a symbol, then the agreement unchecked; each toast comes from
        // the local check, before any request.
        fillLogin("ab", "secret12", true);
        login.viewBinding.btnLogin.performClick();
        assertEquals(string(R.string.account_error_tip), ShadowToast.getTextOfLatestToast());

        fillLogin("walker", "12345", true);
        login.viewBinding.btnLogin.performClick();
        assertEquals(string(R.string.password_error_tip), ShadowToast.getTextOfLatestToast());

        fillLogin("walker", "secret!12", true);
        login.viewBinding.btnLogin.performClick();
        assertEquals(string(R.string.password_error_only_tip), ShadowToast.getTextOfLatestToast());

        fillLogin("walker", "secret12", false);
        login.viewBinding.btnLogin.performClick();
        assertEquals(string(R.string.Please_check_protocol), ShadowToast.getTextOfLatestToast());

        RegisterActivity register = Robolectric.setupActivity(RegisterActivity.class);
        register.viewBinding.etUserName.setText("walker");
        register.viewBinding.etPassword.setText("secret12");
        register.viewBinding.etPasswordConfirm.setText("secret13");
        register.viewBinding.cbProtocol.setChecked(true);
        // A mismatched confirmation stops registration locally, and neither screen finishes.
        register.viewBinding.btnRegister.performClick();
        assertEquals(string(R.string.password_inconformity), ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing() || register.isFinishing());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndSavesNothing() throws Exception {
        // The backend does not know this user, and the toast shows the server's own message.
        fillLogin("nobody", "secret12", true);
        login.viewBinding.btnLogin.performClick();
        TestBackend.waitFor(() -> ShadowToast.shownToastCount() > 0);

        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // Nothing is cached on failure: the saved name stays empty and the token stays null.
        assertEquals("", CacheUtils.getUserPassword().getUserName());
        assertEquals(null, CacheUtils.getLoginData().getToken());
        assertFalse(login.isFinishing());
    }

    @Test
    public void staleSavedTokenStillLogsInOnTheFirstTap() throws Exception {
        // Registers the user directly through the API, blocking until it answers, so only the
        // login screen's handling of a stale token is under test.
        RetrofitUtils.getRetrofit().register(new RegisterUserDto(new ApplicationDto(), "returner", "secret12")).blockingFirst();
        // A saved token the server does not know; login must still finish on the first tap, start
        // no other screen and replace the token.
        CacheUtils.setLoginData(new Gson().fromJson("{\"token\":\"forgotten\"}", LoginVO.class));
        fillLogin("returner", "secret12", true);
        login.viewBinding.btnLogin.performClick();
        TestBackend.waitFor(login::isFinishing);

        assertNull(shadowOf(login).getNextStartedActivity());
        assertNotEquals("forgotten", CacheUtils.getLoginData().getToken());
        assertEquals("secret12", CacheUtils.getUserPassword().getPassword());
    }

    @Test
    public void agreementScreenShowsTheBundledAgreement() {
        // Type 0 selects the user agreement; the screen loads a bundled asset page into its web
        // view.
        Intent intent = new Intent().putExtra("EXTRA_TYPE", 0);
        ProtocolActivity protocol = Robolectric.buildActivity(ProtocolActivity.class, intent).setup().get();

        assertEquals(string(R.string.User_Agreement), ((TextView) protocol.findViewById(R.id.tvTitleCenter)).getText().toString());
        assertEquals("file:///android_asset/agreement.html", shadowOf(protocol.viewBinding.mWebView).getLastLoadedUrl());
    }
}
