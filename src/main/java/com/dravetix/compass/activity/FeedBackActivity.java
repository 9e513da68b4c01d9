/*
 * Collects a phone number and feedback text, validates them, then pretends to submit. A click on
 * the submit control checks the inputs in a fixed order and stops at the first failure with a
 * toast. On success it shows progress, waits 1.2 seconds on the main thread, then clears both
 * fields and shows a success toast. A text watcher keeps a live character count beside the content
 * box.
 */
package com.dravetix.compass.activity;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityFeedBackBinding;
import com.dravetix.compass.util.ToastUtil;

/**
 * 意见反馈页面
 */

public class FeedBackActivity extends BaseActivity<ActivityFeedBackBinding> {

    @Override
    protected int layoutId() {
        return R.layout.activity_feed_back;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitleCenter(getResources().getString(R.string.Feedback));
        // initView is called here after the title is set, which wires the submit click and the
        // counter.
        initView();
    }

    @Override
    protected void initView() {
        viewBinding.llSubmit.setOnClickListener(v -> {
            String phone = viewBinding.etPhone.getText().toString().trim();
            // The checks run in order (empty phone, empty content, then phone length), so an empty
            // phone is reported before any content problem.
            if (phone.equals("")) {
                ToastUtil.s(getResources().getString(R.string.feedback_edit_phone_tip));
                return;
            }
            String content = viewBinding.etContent.getText().toString().trim();
            if (content.equals("")) {
                ToastUtil.s(getResources().getString(R.string.feedback_edit_content_tip));
                return;
            }
            // The length is checked after trimming, so "13800" (5 characters) gets the
            // wrong-number tip and only exactly 11 characters pass.
            if (phone.length() != 11) {
                ToastUtil.s(getResources().getString(R.string.feedback_edit_right_phone_tip));
                return;
            }

            //模拟提交，1.2秒后提示提交成功
            showProgress();
            // The Handler is created on the click's main thread, so the delayed block can touch
            // the views directly.
            new Handler().postDelayed(() -> {
                hideProgress();
                viewBinding.etContent.setText("");
                viewBinding.etPhone.setText("");
                ToastUtil.s(getResources().getString(R.string.feedback_upload_tip));
            }, 1200);
        });

        viewBinding.etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length against 200, e.g. 37 characters gives "37/200"; it runs
                // after every edit, including the clears above.
                viewBinding.tvInputNumber.setText(s.length() + "/200");
            }
        });
    }
}
