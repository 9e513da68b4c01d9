/*
 * Shows a title and message, passed to the constructor, in a window pinned to the top of the
 * screen at 90% of its width. The texts are set once during construction. Outside taps do not
 * close the dialog, though the back key still can.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.util.ScreenUtils;

public class PermissionTipDialog1 extends Dialog {

    private Context context;
    private String title;
    private String content;

    public PermissionTipDialog1(Context context, String title, String content) {
        super(context, R.style.dialog_translation);
        this.context = context;
        this.title = title;
        this.content = content;
        init();
    }

    private void init() {
        setCanceledOnTouchOutside(false);
        setContentView(R.layout.dialog_permission_tip1);
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (null != window) {
            // Gravity TOP places the window at the top edge instead of the centre.
            window.setGravity(Gravity.TOP);
            lp = window.getAttributes();
        }
        if (null != lp) {
            // The width is 90% of ScreenUtils' screen width, truncated; the height is left as the
            // window attributes already had it.
            lp.width = (int) (ScreenUtils.getScreenWidth(context) * 0.9);
            window.setAttributes(lp);
        }

        TextView tvTitle = findViewById(R.id.tvTitle);
        TextView tvContent = findViewById(R.id.tvContent);
        tvTitle.setText(title);
        tvContent.setText(content);
    }
}
