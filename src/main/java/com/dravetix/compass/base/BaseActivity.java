/*
 * Base class for the app's activities, typed by their data-binding class. onCreate registers the
 * activity with ActivityManage, inflates layoutId() through DataBindingUtil unless it is -1, sets
 * context, and looks up the optional title-bar views before calling the subclass's initView. As a
 * result, viewBinding and context are ready inside initView. EventBus registration and the banner
 * ad come after initView, each enabled by overriding useEventBus() or showAd(), and onDestroy
 * undoes both. It also provides title setters that ignore views the layout lacks, one reusable
 * progress dialog, keyboard hiding, intent helpers, and a base context wrapped in the stored
 * language.
 */
package com.dravetix.compass.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.yingyongduoduo.ad.ADControl;
import com.dravetix.compass.R;
import com.dravetix.compass.bean.LanguageType;
import com.dravetix.compass.util.ActivityManage;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.SpUtils;

import de.greenrobot.event.EventBus;

/**
 * Web服务请求响应后,onSuccess中调用hideProgress()
 * 超时或失败, onFailure中调用hideProgress()
 */

public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned in onCreate, so it is null in code that runs before that.
     */
    public Context context;
    protected Activity mActivity;
    /**
     * One per activity; used for the banner when showAd() is true and by subclasses such as the
     * splash screen for other ad calls.
     */
    protected ADControl adControl = new ADControl();
    /**
     * Stays null when layoutId() returns -1.
     */
    public B viewBinding;

    /**
     * Looked up by id in initTitle; any of these can be null when the layout has no title bar,
     * which is why every setter checks for null.
     */
    private View llReturn, llRight;
    private ImageView ivReturn;
    private TextView tvTitle, tvTitleCenter, tvRight;
    private ImageView ivRight;

    /**
     * Each activity's own dialog, built the first time it shows progress and cleared by
     * destroyProgress.
     */
    private ProgressDialog loadingDialog; // 完成之后必须隐藏

    /**
     * Returning -1 skips binding inflation, leaving viewBinding null.
     */
    protected abstract int layoutId();

    /**
     * Called once from onCreate, after binding and title lookup and before EventBus and the banner
     * ad.
     */
    protected abstract void initView();


    /**
     * Override to return true; registration happens after initView, unregistration in onDestroy.
     */
    protected boolean useEventBus() {
        return false;
    }

    /**
     * Override to return true; the layout must then contain a LinearLayout with id adLayout.
     */
    protected boolean showAd() {
        return false;
    }



    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered before anything else, and removed again in onDestroy just before
        // super.onDestroy.
        ActivityManage.addActivity(this);

        if(layoutId() != -1) {
            viewBinding = DataBindingUtil.setContentView(this, layoutId());
        }

        // Set before initView, so subclasses can use context there.
        context = this;
        mActivity = this;

        // Must follow setContentView, because findViewById only finds views in the inflated
        // layout.
        initTitle();
        initView();

        if (useEventBus())
            EventBus.getDefault().register(this);

        if (showAd()) {
            // The cast means adLayout must be a LinearLayout; any other view type throws
            // ClassCastException.
            adControl.showAd((LinearLayout) findViewById(R.id.adLayout), this);
        }
    }

    /**
     * 初始化标题栏
     */
    private void initTitle() {
        llReturn = findViewById(R.id.llReturn);
        ivReturn = findViewById(R.id.ivReturn);
        llRight = findViewById(R.id.llRight);
        tvTitle = findViewById(R.id.tvTitle);
        tvTitleCenter = findViewById(R.id.tvTitleCenter);
        tvRight = findViewById(R.id.tvRight);
        ivRight = findViewById(R.id.ivRight);

        setReturn();
    }

    /**
     * 添加标题栏返回事件
     */
    protected void setReturn() {
        if (llReturn != null) {
            // A tap on the title-bar back area takes the same path as the system Back key.
            llReturn.setOnClickListener(v -> {
                onBackPressed();
            });
        }
    }

    protected void showProgress() {
        // Default: empty title, the loading string, and a dialog the user can cancel.
        showProgress("", getResources().getString(R.string.loading), true);
    }

    protected void showProgress(String title, String message, boolean cancelable) {

        // Reuses this activity's dialog. Title, message and cancelable are reset on every call, so
        // earlier settings never carry over.
        if (loadingDialog == null)
            loadingDialog = new ProgressDialog(this);

        loadingDialog.setTitle(title);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(cancelable);

        // The dialog is shown only when it is not already visible; when it is visible, only its
        // text and cancelable flag are updated.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    protected void hideProgress() {
        // A no-op when no dialog has been created yet.
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    protected void destroyProgress() {
        hideProgress();

        // The destroyed activity drops its dialog.
        loadingDialog = null;
    }


    /**
     * 设置右半部分区域显示隐藏
     *
     * @param isShow
     */
    public void setRightShow(boolean isShow) {
        // GONE also removes the space the area would take.
        if (llRight != null) llRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    /*
     * 设置右半部分区域是否是图片，默认是文字
     * */
    public void setRightShowImageView(boolean isShow) {
        // Forces the right area visible first, then shows either the text or the image, never
        // both.
        setRightShow(true);
        if (tvRight != null && ivRight != null) {
            tvRight.setVisibility(isShow ? View.GONE : View.VISIBLE);
            ivRight.setVisibility(isShow ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 设置标题
     *
     * @param title
     */
    @Override
    public void setTitle(CharSequence title) {
        // Overrides Activity.setTitle so title calls write into the custom title view; nothing
        // happens when the layout has no tvTitle.
        if (tvTitle != null) tvTitle.setText(title);
    }

    /**
     * 设置标题内容和返回按钮显示/隐藏
     *
     * @param title        标题内容
     * @param isShowReturn 返回按钮显示/隐藏
     */
    public void setTitle(CharSequence title, boolean isShowReturn) {
        if (tvTitle != null) tvTitle.setText(title);
        if (llReturn != null) llReturn.setVisibility(isShowReturn ? View.VISIBLE : View.GONE);
    }

    /**
     * 居中设置标题内容
     *
     * @param title        标题内容
     */
    public void setTitleCenter(String title) {
        if (tvTitleCenter != null) tvTitleCenter.setText(title);
    }

    /**
     * 居中设置标题内容和返回按钮显示/隐藏
     *
     * @param title        标题内容
     * @param isShowReturn 返回按钮显示/隐藏
     */
    public void setTitleCenter(CharSequence title, boolean isShowReturn) {
        if (tvTitleCenter != null) tvTitleCenter.setText(title);
        if (llReturn != null) llReturn.setVisibility(isShowReturn ? View.VISIBLE : View.GONE);
    }

    /**
     * 设置右侧标题内容
     *
     * @param title 右侧标题内容
     */
    public void setTitleRight(CharSequence title) {
        // Switches the right area to text mode before setting the text.
        setRightShowImageView(false);
        if (tvRight != null) tvRight.setText(title);
    }

    /*
     * 设置显示右侧图片
     * */
    public void setTitleRightImageView(int resource) {
        // Switches the right area to image mode before setting the drawable.
        setRightShowImageView(true);
        if (ivRight != null) ivRight.setImageResource(resource);
    }

    protected void setTitleBold() {
        if (tvTitle != null) PublicUtil.setTextViewBold(tvTitle);
    }

    /**
     * Empty default; because the class implements OnClickListener, subclasses can pass this to
     * their views and override this method.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onDestroy() {
        // Dismissed before the window goes away; a dialog still showing at destruction makes
        // Android report a leaked window.
        destroyProgress();

        // The isRegistered check keeps unregister from running for an activity that is not
        // registered.
        if (useEventBus() && EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);

        if (showAd()) {
            adControl.destroyView();
        }

        ActivityManage.removeActivity(this);

        super.onDestroy();
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Runs before onCreate, reading the LANGUAGE key with LanguageType.CHINESE as the default;
        // it relies on BaseApplication.onCreate having already initialized SpUtils.
        super.attachBaseContext(LanguageUtil.attachBaseContext(newBase, (String) SpUtils.get("LANGUAGE", LanguageType.CHINESE.getLanguage())));
    }

    public void hideKeyboard() {
        try {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (null != inputMethodManager) {
                // Hides the keyboard only when it is active and a focused view with a window token
                // exists; any exception is printed and swallowed.
                if (inputMethodManager.isActive() && getCurrentFocus() != null) {
                    if (getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     *  通用的活动跳转方法
     * */
    protected void jumpToActivity(Class<?> cls, Bundle extras) {
        Intent intent = new Intent(this, cls);
        // A null Bundle gives a plain intent with no extras.
        if (extras != null) intent.putExtras(extras);
        startActivity(intent);
    }

    protected void jumpToActivity(Class<?> cls) {
        jumpToActivity(cls, null);
    }

    /*
     *  通用的带返回值的活动跳转方法
     * */
    protected void jumpToActivityForResult(Class<?> cls, Bundle extras, int requestCode) {
        Intent intent = new Intent(this, cls);
        if (extras != null) intent.putExtras(extras);
        startActivityForResult(intent, requestCode);
    }

    protected void jumpToActivityForResult(Class<?> cls, int requestCode) {
        jumpToActivityForResult(cls, null, requestCode);
    }


    /**
     * 获取Extra数据
     *
     * @return Bundle
     */
    @Nullable
    protected Bundle getIntentExtra(){
        Intent intent = getIntent();
        // Null when the activity has no intent or the intent carries no extras.
        return intent != null ? intent.getExtras() : null;
    }
}
