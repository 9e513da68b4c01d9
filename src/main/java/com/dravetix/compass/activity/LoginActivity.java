/*
 * Login screen: it checks the account and password format and requires the protocol checkbox. It
 * then sends a login request through RetrofitUtils, and on success caches the credentials and
 * login data, posts a LoginEventBus event and closes. The register link starts RegisterActivity
 * for a result, and the username and password it returns are filled into the fields. The checkbox
 * label includes clickable links that open ProtocolActivity with type 0 or 1.
 */
package com.dravetix.compass.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityLoginBinding;
import com.dravetix.compass.net.BaseDto;
import com.dravetix.compass.net.CacheUtils;
import com.dravetix.compass.net.DataResponse;
import com.dravetix.compass.net.RetrofitUtils;
import com.dravetix.compass.net.common.dto.RegisterUserDto;
import com.dravetix.compass.net.common.vo.LoginVO;
import com.dravetix.compass.net.eventbus.LoginEventBus;
import com.dravetix.compass.net.interfaces.RequestListener;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ToastUtil;

import de.greenrobot.event.EventBus;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 *
 * @Description 登录页面
 */
public class LoginActivity extends BaseActivity<ActivityLoginBinding> {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initView() {
        // Builds the protocol links first so the checkbox label is ready before any listener is
        // attached.
        initProtocol();
        viewBinding.llReturn.setOnClickListener(v -> {//返回
            finish();
        });

        viewBinding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon);
        viewBinding.tvAppName.setText(PublicUtil.getAppName());

        viewBinding.tvRegister.setOnClickListener(v -> {
            // Request code 1001 is the one onActivityResult checks to fill in credentials coming
            // back from registration.
            jumpToActivityForResult(RegisterActivity.class,1001);
        });
        viewBinding.btnLogin.setOnClickListener(v -> {
            onLogin();
        });
    }

    /**
     * 创建协议
     */
    private void initProtocol(){
        // Span offsets are tied to each literal, so the Chinese and English texts need separate
        // index pairs.
        if (LanguageUtil.isChinese()){
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("同意《用户协议》和《隐私政策》");
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget)
                {
                    // EXTRA_TYPE 0 opens the user agreement in ProtocolActivity; the second span
                    // passes 1 for the privacy policy.
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget)
                {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            // In the Chinese text, indices 2–8 cover 《用户协议》 with its brackets (8 exclusive), and 9
            // to the end covers 《隐私政策》; the 和 at index 8 stays plain.
            builder.setSpan(clickableSpan1, 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.cbProtocol.setText(builder);

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 2, 8, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 9, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod is what makes the ClickableSpans respond to taps; without it the
            // label shows the text but the links do nothing.
            viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.cbProtocol.setText(builder);
        }else {
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append("Agree \"User agreement\" and \"Privacy policy\"");
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget)
                {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget)
                {
                    Intent intent = new Intent(context, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            };
            // 6–22 covers the quoted "User agreement" including its quotes, and 27 to the end
            // covers the quoted "Privacy policy". These depend on the exact English text.
            builder.setSpan(clickableSpan1, 6, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(clickableSpan2, 27, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.cbProtocol.setText(builder);

            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 6, 22, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#1975FE")), 27, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            viewBinding.cbProtocol.setMovementMethod(LinkMovementMethod.getInstance());
            viewBinding.cbProtocol.setText(builder);
        }
    }

    /**
     * 登录
     */
    private void onLogin(){
        // Both fields are trimmed, so leading or trailing spaces count neither toward the length
        // limits nor toward the sent credentials.
        String username = viewBinding.etUserName.getText().toString().trim();
        String password = viewBinding.etPassword.getText().toString().trim();

        // Lengths are in chars: "ab" is rejected, and so is a 12-char account.
        if (username.length() < 3 || username.length() > 11){
            ToastUtil.s(getResources().getString(R.string.account_error_tip));
            return;
        }

        if (password.length() < 6 || password.length() > 16){
            ToastUtil.s(getResources().getString(R.string.password_error_tip));
            return;
        }

        // Checked after the length, so a short password shows the length message rather than the
        // character message.
        if (hasSpecialCharacter(password)){
            ToastUtil.s(getResources().getString(R.string.password_error_only_tip));
            return;
        }

        // The request is sent only when every check above has passed.
        if (!viewBinding.cbProtocol.isChecked()){
            ToastUtil.s(getResources().getString(R.string.Please_check_protocol));
            return;
        }
        // The login request reuses the registration DTO, with the application value taken from a
        // fresh BaseDto.
        RegisterUserDto dto = new RegisterUserDto(new BaseDto().application, username, password);
        RetrofitUtils.requestData(context, true, RetrofitUtils.getRetrofit().login(dto), new RequestListener<DataResponse<LoginVO>>() {
            @Override
            public void onSuccess(DataResponse<LoginVO> loginVODataResponse) {
                // The trimmed credentials typed by the user are cached, not values from the
                // response.
                CacheUtils.setUserNamePassword(username, password, false);
                CacheUtils.setLoginData(loginVODataResponse.getData());
                // Other screens can react to this event; finish comes last so the event is posted
                // before the screen closes.
                EventBus.getDefault().post(new LoginEventBus());
                finish();
            }
        });
    }

    /**
     * 判断是否有特殊字符
     */
    private Boolean hasSpecialCharacter(String text){
        // The character class holds ASCII and full-width punctuation; letters and digits pass, so
        // "abc123" is allowed and "abc#123" is not.
        String regex = "[`~!@#$%^&*()+=|{}':;',\\[\\].<>?~！@#￥%……&*（）——+|{}【】‘；：”“’。，、？]";
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(text);
        // find() succeeds on the first matching character anywhere, so a single symbol is enough
        // to reject the password.
        return matcher.find();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the 1001 registration request with data fills the fields.
        if (requestCode == 1001 && resultCode == RESULT_OK && data != null){
            String username = data.getStringExtra("username");
            String password = data.getStringExtra("password");
            // Empty or missing extras leave whatever the user had already typed.
            if (!TextUtils.isEmpty(username)){
                viewBinding.etUserName.setText(username);
            }
            if (!TextUtils.isEmpty(password)){
                viewBinding.etPassword.setText(password);
            }
        }
    }
}
