/*
 * Shows a large, centred prompt with confirm and return buttons that only those buttons can close,
 * unless setCancelables(true) is called. The constructor builds the layout and size at once, so
 * the setters can be chained before show(). setCancelText replaces the return button's label. Each
 * button passes the dialog to an optional DialogListener: onConfirm before dismissing, onCancel
 * after.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.util.ScreenUtils;

public class PayHintDialog extends Dialog implements View.OnClickListener {


    private TextView tvConfirm;
    private TextView tvCancel;
    private Context context;
    private String cancelText;

    private DialogListener exitDialogListener;

    public PayHintDialog setListener(DialogListener exitDialogListener) {
        this.exitDialogListener = exitDialogListener;
        return this;
    }

    public PayHintDialog setCancelText(String cancelText) {
        this.cancelText = cancelText;
        // tvCancel was already found by the constructor's init, so the label changes at once; a
        // null text keeps the layout's label.
        if (this.cancelText != null && tvCancel != null){
            tvCancel.setText(this.cancelText);
        }
        return this;
    }

    public PayHintDialog setCancelables(boolean isCancel){
        setCancelable(isCancel);
        return this;
    }

    public PayHintDialog(Context context) {
        super(context, R.style.mDialog);
        this.context = context;
        init();
    }

    private void init() {
        // The back key and outside taps are both turned off, so only the two buttons close the
        // dialog.
        setCancelables(false);
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_pay_hint);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        if (null != dialogWindow){
            dialogWindow.setGravity(Gravity.CENTER);
            lp = dialogWindow.getAttributes();
        }
        if (null != lp) {
            //屏幕宽度
            int screenWidth = ScreenUtils.getScreenWidth(context);
            //屏幕高度
            int screenHeight = ScreenUtils.getScreenHeight(context);
            // The width is the screen width less 50 dp. The height is the screen height less the
            // status bar height and a further 110 dp.
            int statusHeight = ScreenUtils.getStatusHeight(context);
            // 设置宽度
            lp.width = screenWidth - ScreenUtils.dp2px(getContext(), 50);
            // 设置高度
            lp.height = screenHeight - statusHeight - ScreenUtils.dp2px(getContext(), 110);
            dialogWindow.setAttributes(lp);
        }

        tvConfirm = findViewById(R.id.tvConfirm);

        tvCancel = findViewById(R.id.tvReturn);
        tvCancel.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                // onConfirm runs while the dialog is still showing, whereas the return button
                // calls dismiss before onCancel.
                onListenerConfirm();
                dismiss();
                break;
            case R.id.tvReturn:
                dismiss();
                onListenerCancel();
                break;

        }
    }

    private void onListenerConfirm() {
        // The listener is optional; without one, both buttons only dismiss.
        if (exitDialogListener != null) {
            exitDialogListener.onConfirm(this);
        }
    }

    private void onListenerCancel() {
        if (exitDialogListener != null) {
            exitDialogListener.onCancel(this);
        }
    }

    public interface DialogListener {
        void onConfirm(PayHintDialog alertDialog);

        void onCancel(PayHintDialog alertDialog);
    }
}
