/*
 * A modal, centered dialog that collects a password and hands it to a caller-supplied
 * PasswordListener. The constructor runs init, which sets the layout, sizes the window, and wires
 * the confirm and close views to onClick. setListener must be called before the user can press
 * confirm, because onClick calls the listener directly. Confirm never dismisses the dialog itself;
 * the listener receives the dialog so it can close it.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.NonNull;

import com.dravetix.compass.R;
import com.dravetix.compass.util.ScreenUtils;
import com.dravetix.compass.util.ToastUtil;

/**
 * 自定义dialog
 */
public class DialogInputPassword extends Dialog implements View.OnClickListener {

    private Context context;

    private PasswordListener passwordListener;
    /**
     * Returns this so construction and listener setup can be chained.
     */
    public DialogInputPassword setListener(PasswordListener passwordListener) {
        this.passwordListener = passwordListener;
        return this;
    }
    private EditText etName;

    public DialogInputPassword(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        init();
    }

    private void init() {
        // Neither the back key nor an outside touch can close it; only the close view dismisses
        // it.
        setCancelable(false);
        setContentView(R.layout.dialog_input_password);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            lp = dialogWindow.getAttributes();
        }
        if (lp != null) {
            // The width is the screen width minus ScreenUtils.dp2px for 50, and the height wraps
            // the content.
            lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(getContext(), 50);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        etName = findViewById(R.id.etName);

        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                String password = etName.getText().toString();
                // Input that is blank or only whitespace is rejected with a toast. Any other input
                // is passed untrimmed, so leading and trailing spaces reach the listener.
                if (password.trim().equals("")) {
                    ToastUtil.s(context.getResources().getString(R.string.Please_enter_your_password));
                    return;
                }
                // The dialog stays open here, so the listener can check the password first and
                // then dismiss it.
                passwordListener.onConfirm(password, this);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    public interface PasswordListener {
        void onConfirm(String content, DialogInputPassword dialog);
    }
}
