/*
 * Registration screen: it builds a tappable consent line for the protocol checkbox, checks the
 * typed username and password locally, and only then sends a register request through
 * RetrofitUtils. initView wires the controls, and the register button runs register, which stops
 * at the first failed check with a toast. After a successful request, the username and password
 * are put on the activity's own intent and returned with RESULT_OK before the screen closes, so a
 * caller that started it for a result receives the new credentials.
 */
package com.dravetix.compass.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityRegisterBinding;
import com.dravetix.compass.net.ApiResponse;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ToastUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegisterActivity extends BaseActivity<ActivityRegisterBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        initProtocol();
        viewBinding.llReturn.setOnClickListener(v -> finish());
        // Shows the app's own launcher icon, by its resource id from the package info, with the
        // app name beside it.
        viewBinding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon);
        viewBinding.tvAppName.setText(PublicUtil.getAppName());
        viewBinding.btnRegister.setOnClickListener(v -> register());
    }

    private void initProtocol() {
        // Both branches build the same structure in a different language, so the hard-coded span
        // offsets are tied to the exact literal strings and must be recounted whenever the wording
        // changes.
        if (LanguageUtil.isChinese()) {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append("同意《用户协议》和《隐私政策》");
            ClickableSpan c1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    // Opens ProtocolActivity with EXTRA_TYPE 0 for the first bracketed title; the
                    // second span sends 1, and the English branch uses the same two values.
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            ClickableSpan c2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            // Offsets in the 15-character Chinese text: 2 to 8 covers the first bracketed title at
            // indices 2 through 7, and 9 to the end covers the second title at 9 through 14,
            // leaving the joining character at 8 plain.
            spannable.setSpan(c1, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(c2, 9, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.cbProtocol.setText(spannable);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置Span
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 9, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置Span

            viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());   //这行不加编译点击事件会不生效！！！！！
            // Text is set again after the colour spans and movement method are added, and this
            // later call is the one the checkbox ends up showing.
            viewBinding.cbProtocol.setText(spannable);
        } else {
            SpannableStringBuilder spannable = new SpannableStringBuilder();
            spannable.append("Agree \"User agreement\" and \"Privacy policy\"");
            ClickableSpan c1 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            ClickableSpan c2 = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            // In the 43-character English text, the first span ends at 22, just after the closing
            // quote at index 21, and the second starts at the opening quote at index 27 and runs
            // to the end.
            spannable.setSpan(c1, 5, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannable.setSpan(c2, 27, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.cbProtocol.setText(spannable);

            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 5, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置Span
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 27, spannable.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);//设置Span

            viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());   //这行不加编译点击事件会不生效！！！！！
            viewBinding.cbProtocol.setText(spannable);
        }
    }

    private void register() {
        // All three fields are trimmed, so leading or trailing spaces neither count toward the
        // length limits nor affect the confirmation match.
        String username = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();
        String passwordConfirm = viewBinding.etPasswordConfirm.getText().toString().trim();
        // Bounds are inclusive: "abc" passes, while "ab" or a 12-character name is rejected.
        if (username.length() < 3 || username.length() > 11) {
            ToastUtil.s(getResources().getString(R.string.account_error_tip));
            return;
        }
        // Length is checked before content, so "abc12!" passes this 6 to 16 range and is then
        // rejected by the special-character check.
        if (password.length() < 6 || password.length() > 16) {
            ToastUtil.s(getResources().getString(R.string.password_error_tip));
            return;
        }
        if (hasSpecialCharacter(password)) {
            ToastUtil.s(getResources().getString(R.string.password_error_only_tip));
            return;
        }
        if (!password.equals(passwordConfirm)) {
            ToastUtil.s(getResources().getString(R.string.password_inconformity));
            return;
        }
        if (!viewBinding.cbProtocol.isChecked()) {
            ToastUtil.s(getResources().getString(R.string.Please_check_protocol));
            return;
        }

        RetrofitUtils.request(context, true,
                RetrofitUtils.getRetrofit().register(new RegisterUserDto(new BaseDto().application, username, password)),
                new RequestListener<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        ToastUtil.s(getResources().getString(R.string.Registered_successfully));
                        // The result reuses the intent that started this activity rather than a
                        // new one.
                        Intent intent = getIntent();
                        intent.putExtra("username", username);
                        intent.putExtra("password", password);
                        setResult(RESULT_OK, intent);
                        finish();
                    }
                });
    }

    private Boolean hasSpecialCharacter(String s) {
        // The class lists ASCII punctuation plus full-width forms; characters outside it, such as
        // the underscore or the hyphen, are allowed.
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(s);
        // find succeeds on the first matching character anywhere, so "abc.123" gives true and
        // "abc_123" gives false; the pattern is compiled again on every call.
        return m.find();
    }
}
