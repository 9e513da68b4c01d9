/*
 * Shows a consent dialog that the back key cannot close. Its text is built in Chinese or English,
 * depending on LanguageUtil.isChinese(), and names the app and lists why each permission is asked.
 * The two agreement titles in the text are tappable and coloured. Tapping a title opens
 * ProtocolActivity with an EXTRA_TYPE of 0 or 1. Tapping tvPrimary or tvSecondary dismisses the
 * dialog and reports onConsent or onReject to the ProtocolClickListener. Layout and text are built
 * in onCreate, so they exist only once the dialog is shown, and setListener must be called before
 * any button can be tapped.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.ProtocolActivity;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;

public class FirstProtocolDialog extends Dialog implements View.OnClickListener {

    /**
     * Receives the button result; onClick calls it with no null check, so it must be set before a
     * tap.
     */
    private ProtocolClickListener listener;
    /**
     * Used to measure the screen and to start ProtocolActivity from the link spans.
     */
    private Context mContext;

    public FirstProtocolDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs here rather than in the constructor, so setContentView and findViewById happen
        // when the dialog is first shown, not when it is created.
        init();
    }

    private void init() {
        setContentView(R.layout.dialog_first_protocol);
        // The back key cannot close the dialog, so the user leaves it only through one of the two
        // buttons.
        setCancelable(false);

        Window window = getWindow();
        if (null != window){
            WindowManager.LayoutParams layoutParams = window.getAttributes();
            // The width is 85% of the screen width in pixels, truncated, so a 1080 px wide screen
            // gives 918.
            layoutParams.width = (int) (getScreenWidth(mContext) * 0.85);
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }

        TextView tvContent = findViewById(R.id.tvContent);
        // 协议中的字符串
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // Both branches build the same structure and differ only in text and span offsets. The
        // offsets are counted from the exact literals, so any change to the text before a link
        // means recomputing them.
        if (LanguageUtil.isChinese()) {
            String appName = PublicUtil.getAppName();
            ssb.append("欢迎您使用").append(appName)
                    .append("，请您充分阅读并理解\n《用户协议》和《隐私政策》，点击同意按钮表示您同意以上协议\n")
                    .append("1、首页、地图等页面需获取位置信息权限，用于显示具体位置；\n")
                    .append("2、分贝仪功能需获取麦克风权限，用于检测周围环境实时分贝；\n")
                    .append("3、量角器、挂画校准功能需获取相机权限，用于测量实物；\n")
                    .append("4、分享应用需获取文件读取权限，用于分享应用到其他设备；\n");

            // This span covers the first title and opens ProtocolActivity with EXTRA_TYPE 0.
            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent protocolIntent = new Intent(mContext, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    protocolIntent.putExtras(bundle);
                    mContext.startActivity(protocolIntent);
                }
            };
            // This span covers the second title and opens ProtocolActivity with EXTRA_TYPE 1.
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent protocolIntent = new Intent(mContext, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    protocolIntent.putExtras(bundle);
                    mContext.startActivity(protocolIntent);
                }
            };

            // 偏移量对应《用户协议》和《隐私政策》在文本中的位置
            int appNameLength = appName.length();
            // '欢迎您使用' is 5 chars, and '，请您充分阅读并理解' plus the newline is 11, so 《用户协议》 starts at
            // appNameLength + 16. Its 6 chars, brackets included, end at + 22.
            int protocolStart = appNameLength + 16;
            int protocolEnd = appNameLength + 22;
            ssb.setSpan(clickableSpan1, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Skipping the single char 和 gives + 23, and 《隐私政策》 is also 6 chars, ending at + 29.
            int privacyStart = appNameLength + 23;
            int privacyEnd = appNameLength + 29;
            ssb.setSpan(clickableSpan2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // The colour spans below are added after this call; the text is set again at the end
            // of init with every span in place.
            tvContent.setText(ssb);
            // The 16 chars after + 29, up to 协议, give + 45, so black covers the opening sentence
            // but not its trailing newline or the permission list.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, appNameLength + 45, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Marks the two tappable titles in blue over the same ranges as the click spans.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            // The English branch mirrors the Chinese one with its own offsets; the app name
            // follows 'Welcome to use' directly.
            String appName = PublicUtil.getAppName();
            ssb.append("Welcome to use").append(appName)
                    .append(",Please read and understand fully\n\"User Agreement\" and \"Privacy Policy\", click the \"Agree\" button to indicate that you agree to the above agreement\n")
                    .append("1, the home page, map and other pages need to obtain location information permission, used to display the specific location;\n")
                    .append("2, decibel meter function needs to obtain the microphone permission, used to detect the real-time decibel of the surrounding environment;\n")
                    .append("3, protractor, hanging painting calibration function need to obtain the camera permission, used to measure the real object;\n")
                    .append("4. File reading permission is required for sharing applications to other devices.");

            ClickableSpan clickableSpan1 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent protocolIntent = new Intent(mContext, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 0);
                    protocolIntent.putExtras(bundle);
                    mContext.startActivity(protocolIntent);
                }
            };
            ClickableSpan clickableSpan2 = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Intent protocolIntent = new Intent(mContext, ProtocolActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putInt("EXTRA_TYPE", 1);
                    protocolIntent.putExtras(bundle);
                    mContext.startActivity(protocolIntent);
                }
            };

            // 偏移量对应 "User Agreement" 和 "Privacy Policy" 在文本中的位置
            int appNameLength = appName.length();
            // 'Welcome to use' is 14 chars, and ',Please read and understand fully' plus the
            // newline is 34, so the quoted "User Agreement", quotes included (16 chars), spans +
            // 48 to + 64.
            int protocolStart = appNameLength + 48;
            int protocolEnd = appNameLength + 64;
            ssb.setSpan(clickableSpan1, protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // ' and ' is 5 chars, so the quoted "Privacy Policy", also 16 chars with quotes, spans
            // + 69 to + 85.
            int privacyStart = appNameLength + 69;
            int privacyEnd = appNameLength + 85;
            ssb.setSpan(clickableSpan2, privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tvContent.setText(ssb);
            // The 77 chars after + 85, up to and including the newline that ends the first
            // sentence, give + 162.
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#000000")), 0, appNameLength + 162, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), protocolStart, protocolEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ForegroundColorSpan(Color.parseColor("#0000FF")), privacyStart, privacyEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        // LinkMovementMethod makes the TextView pass taps to the ClickableSpans; without it the
        // titles would not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ssb);


        // Both buttons go to onClick, which tells them apart by id.
        findViewById(R.id.tvPrimary).setOnClickListener(this);
        findViewById(R.id.tvSecondary).setOnClickListener(this);
    }

    /**
     * Reads the width in pixels from the application context's resources; the freshly made
     * DisplayMetrics is replaced at once and never read.
     */
    public static int getScreenWidth(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return width;
    }
    public static int getScreenHeight(Context context){
        DisplayMetrics dm = new DisplayMetrics();
        dm = context.getApplicationContext().getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        return height;
    }
    /**
     * Converts dp to px and rounds to nearest by adding 0.5 before truncating, so 10 dp at density
     * 2.75 gives 27.5 + 0.5 = 28.
     */
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Returns this so the call can be chained after the constructor and before show().
     */
    public FirstProtocolDialog setListener(ProtocolClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(View v) {
        // Dismisses before invoking the listener, so the callback runs after the dialog has been
        // told to close.
        dismiss();
        switch (v.getId()) {
            case R.id.tvPrimary:
                listener.onConsent();
                break;
            case R.id.tvSecondary:
                listener.onReject();
                break;
        }
    }

    /**
     * onConsent is called for tvPrimary and onReject for tvSecondary.
     */
    public interface ProtocolClickListener {
        void onConsent();

        void onReject();
    }
}
