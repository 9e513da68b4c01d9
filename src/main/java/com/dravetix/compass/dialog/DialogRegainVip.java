/*
 * A centered dialog that asks for a merchant order number and passes it to a RenameListener. init
 * sets the layout, makes the window the screen width minus ScreenUtils.dp2px for 40 with wrapped
 * height, and binds confirm and close to onClick. Confirm rejects blank input with a toast.
 * Otherwise it hands the untrimmed text and the dialog to the listener, which must be set
 * beforehand and is responsible for dismissing.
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
 * 找回vip
 */
public class DialogRegainVip extends Dialog implements View.OnClickListener {

    private Context context;

    private RenameListener renameListener;
    public DialogRegainVip setListener(RenameListener renameListener) {
        this.renameListener = renameListener;
        return this;
    }
    private EditText etNumber;

    public DialogRegainVip(@NonNull Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        init();
    }

    private void init() {
        // The back key may cancel this dialog but an outside touch does not, unlike
        // DialogInputPassword, which ignores both.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_regain_vip);

        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.CENTER);
            lp = dialogWindow.getAttributes();
        }
        if (lp != null) {
            lp.width = ScreenUtils.getScreenWidth(context) - ScreenUtils.dp2px(getContext(), 40);
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }

        etNumber = findViewById(R.id.etNumber);

        findViewById(R.id.tvConfirm).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                String name = etNumber.getText().toString();
                if (name.trim().equals("")) {
                    // The toast says the merchant order number must not be empty; this text is
                    // hard-coded, while the password dialog takes its message from a string
                    // resource.
                    ToastUtil.s("商户单号不能为空");
                    return;
                }
                // The text is sent exactly as typed, including surrounding spaces; trimming only
                // guards the empty check.
                renameListener.onConfirm(name, this);
                break;
            case R.id.close:
                dismiss();
                break;
        }
    }

    /**
     * Callback for the confirm button: content is the entered text, and dialog lets the receiver
     * close it.
     */
    public interface RenameListener {
        void onConfirm(String content, DialogRegainVip dialog);
    }
}
