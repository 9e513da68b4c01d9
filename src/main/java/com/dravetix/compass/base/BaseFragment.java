/*
 * Provides a base fragment for data-bound layouts, plus a shared title bar, progress dialog,
 * activity launching and optional EventBus registration. loadView inflates a layout and binds it
 * to viewBinding, then caches the optional title-bar views by id and hands the root to the
 * subclass's initView. The title setters work only on those cached views, and each does nothing
 * when the layout lacks that id. One ProgressDialog is created on first use and reused until
 * onDestroy, which also drops the EventBus registration made in loadView. context and mActivity
 * are captured in onCreate, so the back button, the dialog and the jump methods rely on onCreate
 * having run first.
 */
package com.dravetix.compass.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.dravetix.compass.R;
import com.dravetix.compass.util.PublicUtil;

import de.greenrobot.event.EventBus;

public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment implements View.OnClickListener {

    /**
     * Assigned in loadView right after inflation, so it is null until loadView runs.
     */
    protected B viewBinding;

    /**
     * Both are filled in onCreate from the host; they stay null if a method reads them before
     * onCreate.
     */
    public Context context;
    protected Activity mActivity;

    //进度条
    private ProgressDialog loadingDialog;

    /**
     * Each view is looked up by id in initTitle and stays null when the inflated layout has no
     * such id, which is why every title setter checks for null.
     */
    private View llReturn;
    private ImageView ivReturn;
    private View llRight;
    private TextView tvTitle;
    private TextView tvTitleCenter;
    private TextView tvRight;
    private ImageView ivRight;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = getContext();
        mActivity = getActivity();
    }

    /**
     * Inflates with attachToRoot false, so the returned root is not added to container. Binding
     * comes before initTitle and initView, so a subclass can already use viewBinding inside
     * initView.
     */
    @Nullable
    protected View loadView(@LayoutRes int layoutId, @Nullable ViewGroup container, Context context) {
        // 创建View
        View view = LayoutInflater.from(context).inflate(layoutId, container, false);
        // On a null view the method returns early, so there is no binding, no title lookup, no
        // initView call and no EventBus registration.
        if (view == null) {
            return null;
        }
        // 绑定
        viewBinding = DataBindingUtil.bind(view);

        initTitle(view);
        initView(view);
        // Registration happens here and unregistration in onDestroy, so useEventBus must return
        // the same value for the whole life of the fragment. A view created again from the back
        // stack finds the fragment still registered.
        if (useEventBus() && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        return view;
    }

    /**
     * Override to return true to have loadView register this fragment and onDestroy unregister it.
     */
    protected boolean useEventBus() {
        return false;
    }

    private void initTitle(View view) {
        llReturn = view.findViewById(R.id.llReturn);
        ivReturn = view.findViewById(R.id.ivReturn);
        llRight = view.findViewById(R.id.llRight);
        tvTitle = view.findViewById(R.id.tvTitle);
        tvTitleCenter = view.findViewById(R.id.tvTitleCenter);
        tvRight = view.findViewById(R.id.tvRight);
        ivRight = view.findViewById(R.id.ivRight);

        if (llReturn != null) {
            // Uses the activity cached in onCreate, so the whole return area acts as the back
            // button.
            llReturn.setOnClickListener(v -> mActivity.onBackPressed());
        }
    }

    /** 初始化页面 */
    protected abstract void initView(View rootView);

    /** 开启进度条 */
    protected void showProgress() {
        // Defaults: empty title, the loading string resource, and a dialog the user may cancel.
        showProgress("", getResources().getString(R.string.loading), true);
    }

    /**
     * 开启进度条（设置title、message、是否可用取消）
     * @param touchCancelable:是否允许用户触摸对话框消失
     */
    protected void showProgress(String title, String message, boolean touchCancelable) {
        // This fragment's dialog is reused, so title, message and cancelable flag are overwritten
        // on every call.
        if (loadingDialog == null) {
            // Built once, from the context cached in onCreate.
            loadingDialog = new ProgressDialog(context);
        }
        loadingDialog.setTitle(title);
        loadingDialog.setMessage(message);
        loadingDialog.setCancelable(touchCancelable);//可否点击让对话框消失
        // A second call while the dialog is visible only updates its text and flag, without
        // calling show again.
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();//显示进度条对话框
        }
    }
    /** 关闭进度条 */
    protected void hideProgress() {
        // Does nothing before the first showProgress, because the dialog is only created there.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
    /** 销毁进度条 */
    protected void destroyProgress() {
        hideProgress();
        // Clearing the reference drops the dialog with the destroyed fragment.
        loadingDialog = null;
    }

    public void setRightShow(boolean rightVisibility) {
        if (llRight != null) {
            llRight.setVisibility(rightVisibility ? View.VISIBLE:View.GONE);
        }
    }

    /**
     * Always shows the right area first, then shows exactly one of text or image: true shows the
     * image and hides the text, and false does the reverse.
     */
    public void setRightShowImageView(boolean rightVisibility) {
        setRightShow(true);
        if (tvRight != null && ivRight != null) {
            tvRight.setVisibility(rightVisibility ? View.GONE:View.VISIBLE);
            ivRight.setVisibility(rightVisibility ? View.VISIBLE:View.GONE);
        }
    }

    public void setTitle(CharSequence title) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * Toggles only the return icon, while the two-argument setTitleCenter hides the whole return
     * container, click area included.
     */
    public void setTitle(CharSequence title, boolean titleReturnVisibility) {
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        if (ivReturn != null) {
            ivReturn.setVisibility(titleReturnVisibility ? View.VISIBLE:View.GONE);
        }
    }

    public void setTitleCenter(CharSequence title) {
        if (tvTitleCenter != null) {
            tvTitleCenter.setText(title);
        }
    }

    public void setTitleCenter(CharSequence title, boolean titleReturnVisibility) {
        if (tvTitleCenter != null) {
            tvTitleCenter.setText(title);
        }
        if (llReturn != null) {
            llReturn.setVisibility(titleReturnVisibility ? View.VISIBLE:View.GONE);
        }
    }

    public void setTitleRight(CharSequence title) {
        // Switches the right area to text mode before setting the text.
        setRightShowImageView(false);
        if (tvRight != null) {
            tvRight.setText(title);
        }
    }

    public void setTitleRightImageView(int drawableId) {
        // Switches the right area to image mode, hiding the text.
        setRightShowImageView(true);
        if (ivRight != null) {
            ivRight.setImageResource(drawableId);
        }
    }

    protected void setTitleBold() {
        if (tvTitle != null) {
            PublicUtil.setTextViewBold(tvTitle);
        }
    }

    /**
     * Copies the bundle's extras into the intent only when bundle is non-null, then starts the
     * target from the context cached in onCreate.
     */
    protected void jumpToActivity(Class<?> target, @Nullable Bundle bundle) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void jumpToActivity(Class<?> target) {
        jumpToActivity(target, null);
    }

    protected void jumpToActivityForResult(Class<?> target, @Nullable Bundle bundle, int requestCode) {
        Intent intent = new Intent(context, target);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Started through the fragment, so the result comes back to this fragment's
        // onActivityResult with the same requestCode.
        startActivityForResult(intent, requestCode);
    }

    protected void jumpToActivityForResult(Class<?> target, int requestCode) {
        jumpToActivityForResult(target, null, requestCode);
    }

    @Override
    public void onDestroy() {
        // Dismisses the dialog and drops it first, then undoes the registration made in loadView,
        // but only when useEventBus still returns true.
        destroyProgress();
        if (useEventBus()) {
            if (EventBus.getDefault().isRegistered(this)) {
                EventBus.getDefault().unregister(this);
            }
        }
        super.onDestroy();
    }

    /**
     * Empty default, so subclasses can pass this fragment as a click listener and override only
     * what they need.
     */
    @Override
    public void onClick(View view) {

    }
}
