package com.dravetix.compass.dialog;

import android.app.ProgressDialog;
import android.content.Context;

import com.dravetix.compass.R;

public class ProgressDialogUtil {
    private ProgressDialog progDialog = null;// 进度条对话框
    private boolean isCancel;

    public void showDialog(Context context, boolean canCancel) {
        // A new dialog is built when the cancel flag changes, since the old one keeps the
        // cancelable value it was made with; the old one is closed first.
        if (progDialog == null||canCancel!=isCancel) {
            dismissDialog();
            progDialog = new ProgressDialog(context);
            progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progDialog.setCancelable(canCancel);
            progDialog.setIndeterminate(false);
            // 设置ProgressDialog 提示信息
            progDialog.setMessage(context.getResources().getString(R.string.loading));
        }
        progDialog.show();
        // The flag is stored after show, so the next call compares against the dialog now on
        // screen.
        this.isCancel=canCancel;
    }

    public void dismissDialog() {
        if (null != progDialog) {
            progDialog.dismiss();
        }
    }
}
