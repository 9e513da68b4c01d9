/*
 * Shows a message dialog built from a Builder. The Builder takes the required title, text and
 * first button label, and can add a second label and a listener. build passes itself to the
 * private constructor, which sets up the dialog, then shows it and returns it. Button taps first
 * dismiss the dialog and then call the listener, if one is set.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.dravetix.compass.R;
import com.dravetix.compass.util.ScreenUtils;

/**
 * A dialog with a title, a text and one or two buttons; a tap on either button closes it and tells
 * the listener. Made through Builder.
 */
public class DialogTextViewBuilder extends Dialog {

    /**
     * Runs only from Builder.build, which shows the dialog right after this returns.
     */
    private DialogTextViewBuilder(Builder builder, boolean cancelable) {
        super(builder.context, R.style.mDialog);
        setContentView(R.layout.dialog_text_view);
        // One flag controls both the back key and taps outside the dialog.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // The dialog is 50 dp narrower than the screen. For example, on a 1080 px wide screen
            // where 50 dp is 150 px, it is 930 px wide.
            lp.width = ScreenUtils.getScreenWidth(builder.context) - ScreenUtils.dp2px(builder.context, 50);
            window.setAttributes(lp);
        }

        ((TextView) findViewById(R.id.tvTitle)).setText(builder.title);
        ((TextView) findViewById(R.id.tvContent)).setText(builder.content);
        TextView tvOne = findViewById(R.id.tvOne);
        TextView tvTwo = findViewById(R.id.tvTwo);
        tvOne.setText(builder.oneButton);
        // Dismisses before calling the listener, so the callback runs with this dialog already
        // closed.
        tvOne.setOnClickListener(v -> {
            dismiss();
            if (builder.listener != null) {
                builder.listener.oneClick();
            }
        });
        // A null or empty second label hides that button, leaving a one-button dialog whose
        // listener can only receive oneClick.
        if (TextUtils.isEmpty(builder.twoButton)) {
            tvTwo.setVisibility(View.GONE);
        } else {
            tvTwo.setText(builder.twoButton);
            tvTwo.setOnClickListener(v -> {
                dismiss();
                if (builder.listener != null) {
                    builder.listener.twoClick();
                }
            });
        }
    }

    /**
     * Gets oneClick for the first button and twoClick for the second.
     */
    public interface DialogOnClickListener {
        void oneClick();

        void twoClick();
    }

    /**
     * A listener whose clicks do nothing, for callers that handle only one button.
     */
    public static class ListenerRealize implements DialogOnClickListener {
        @Override
        public void oneClick() {
        }

        @Override
        public void twoClick() {
        }
    }

    /**
     * The first three texts are fixed at construction. The second button and the listener are
     * optional and chainable.
     */
    public static class Builder {
        private final Context context;
        private final String title;
        private final String content;
        private final String oneButton;
        private String twoButton;
        private DialogOnClickListener listener;

        public Builder(Context context, String title, String content, String oneButton) {
            this.context = context;
            this.title = title;
            this.content = content;
            this.oneButton = oneButton;
        }

        public Builder twoButton(String twoButton) {
            this.twoButton = twoButton;
            return this;
        }

        public Builder listener(DialogOnClickListener listener) {
            this.listener = listener;
            return this;
        }

        /**
         * Makes the dialog and shows it.
         */
        public DialogTextViewBuilder build(boolean cancelable) {
            // Each build makes and shows a new dialog, so calling it twice gives two dialogs.
            DialogTextViewBuilder dialog = new DialogTextViewBuilder(this, cancelable);
            dialog.show();
            return dialog;
        }
    }
}
