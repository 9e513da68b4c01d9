/*
 * Shows the settings list and sends each tapped row to its screen. Several rows depend on whether
 * a login token is saved: a logged-in user opens the VIP screen, while anyone else is sent to
 * login. onResume refreshes the login label each time the page comes back, so a finished login
 * shows the saved user name. Choosing a language saves it and restarts the task from MainActivity.
 */
package com.dravetix.compass.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.AboutActivity;
import com.dravetix.compass.activity.ExplainActivity;
import com.dravetix.compass.activity.FeedBackActivity;
import com.dravetix.compass.activity.LoginActivity;
import com.dravetix.compass.activity.MainActivity;
import com.dravetix.compass.activity.PayActivity;
import com.dravetix.compass.activity.ProtocolActivity;
import com.dravetix.compass.activity.ShareAppActivity;
import com.dravetix.compass.base.BaseFragment;
import com.dravetix.compass.databinding.FragmentSettingBinding;
import com.dravetix.compass.dialog.LanguageDialog;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.util.SpUtils;

/**
 * The settings page: login, VIP, language, feedback, share, about, the agreements and the
 * calibration instructions.
 */
public class SettingFragment extends BaseFragment<FragmentSettingBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return loadView(R.layout.fragment_setting, container, context);
    }

    @Override
    protected void initView(View rootView) {
        // The login row does nothing once logged in, because the label then shows the user name
        // instead.
        viewBinding.llLogin.setOnClickListener(v -> {
            if (!isLogin()) {
                jumpToActivity(LoginActivity.class);
            }
        });
        // The login check runs on each tap, not once in initView, so a login made since then
        // counts.
        viewBinding.llVip.setOnClickListener(v -> jumpToActivity(isLogin() ? PayActivity.class : LoginActivity.class));
        // The dialog passes the chosen language string to changeLanguage.
        viewBinding.llLanguage.setOnClickListener(v -> new LanguageDialog(context, this::changeLanguage).show());
        viewBinding.llFeedback.setOnClickListener(v -> jumpToActivity(FeedBackActivity.class));
        viewBinding.llShare.setOnClickListener(v -> jumpToActivity(ShareAppActivity.class));
        viewBinding.llAbout.setOnClickListener(v -> jumpToActivity(AboutActivity.class));
        // Both agreement rows open the same screen and differ only in the type passed: 0 here, 1
        // for privacy.
        viewBinding.llAgreement.setOnClickListener(v -> openProtocol(0));
        viewBinding.llPrivacy.setOnClickListener(v -> openProtocol(1));
        viewBinding.llExplain.setOnClickListener(v -> jumpToActivity(ExplainActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning from LoginActivity updates the label without
        // reloading the page.
        viewBinding.tvLogin.setText(isLogin() ? CacheUtils.getUserPassword().getUserName() : getString(R.string.setting_login));
    }

    private boolean isLogin() {
        // CacheUtils.getLoginData never returns null, so this only checks whether the saved token
        // is empty.
        return !TextUtils.isEmpty(CacheUtils.getLoginData().getToken());
    }

    private void openProtocol(int type) {
        Bundle bundle = new Bundle();
        // The type goes into the Bundle under the key "EXTRA_TYPE".
        bundle.putInt("EXTRA_TYPE", type);
        jumpToActivity(ProtocolActivity.class, bundle);
    }

    /**
     * Saves the language and opens the main screen again, whose screens then come in that language.
     */
    private void changeLanguage(String language) {
        SpUtils.put("LANGUAGE", language);
        Intent intent = new Intent(context, MainActivity.class);
        // CLEAR_TASK together with NEW_TASK drops every activity of the task, so MainActivity
        // starts as the only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        // Ends the hosting activity as well, as part of the restart.
        mActivity.finish();
    }
}
