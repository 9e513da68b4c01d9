/*
 * A bottom-anchored, full-width sheet that asks the user to accept the VIP purchase agreement. The
 * constructor inflates the content view and looks up its views at once, so
 * setOnConfirmClickListener can be chained before show. onCreate then installs that prepared view
 * and sizes the window. Tapping the protocol text opens ProtocolActivity with EXTRA_TYPE set to 2.
 * Tapping confirm dismisses the dialog first and then forwards the click to the caller's listener.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.ProtocolActivity;

/**
 * @description 购买VIP协议同意确认弹窗
 */
public class DialogVipAgreementConfirm extends Dialog {

    private View mContentView;
    private TextView mTvTitle;
    private TextView tvConfirm;

    public DialogVipAgreementConfirm(@NonNull Context context) {
        super(context, R.style.dialog_translation);
        initViews();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Installs the view inflated in initViews, so the views found there are the ones shown.
        setContentView(mContentView);
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = null;
        if (dialogWindow != null) {
            //设置Dialog位置
            dialogWindow.setGravity(Gravity.BOTTOM);
            //获取Dialog布局参数(即宽高参数)
            lp = dialogWindow.getAttributes();
        }
        if (lp != null) {
            //宽高设置
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            dialogWindow.setAttributes(lp);
        }
    }

    public DialogVipAgreementConfirm setOnConfirmClickListener(View.OnClickListener listener) {
        // The dialog is dismissed before the listener runs. If this method is never called,
        // confirm has no click handler.
        tvConfirm.setOnClickListener(v -> {
            this.dismiss();
            listener.onClick(v);
        });
        return this;
    }

    private void initViews() {
        // Inflated with a null parent, so the layout's own root layout parameters are dropped and
        // the window settings from onCreate decide its size.
        mContentView = getLayoutInflater().inflate(R.layout.dialog_vip_agreement_confirm, null);
        mTvTitle = mContentView.findViewById(R.id.tvTitle);
        tvConfirm = mContentView.findViewById(R.id.tvConfirm);
        TextView tvProtocol = mContentView.findViewById(R.id.tvProtocol);
        tvProtocol.setOnClickListener(v -> {
            // The dialog is not dismissed before the protocol screen starts, so the confirmation
            // is still showing when the user returns.
            Intent intent = new Intent(getContext(), ProtocolActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("EXTRA_TYPE", 2);
            intent.putExtras(bundle);
            getContext().startActivity(intent);
        });
    }

}
