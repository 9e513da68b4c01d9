/*
 * Offers a choice between Chinese and English and reports the pick, as a language string from
 * LanguageType, to the Listener given at construction. Every constructor builds the layout at
 * once, so the views exist before show(). An outside tap, the close icon or a language tap closes
 * the dialog, and only a language tap calls onChange.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.dravetix.compass.R;
import com.dravetix.compass.bean.LanguageType;

public class LanguageDialog extends Dialog implements View.OnClickListener {

    private Listener listener;
    private Context context;

    public LanguageDialog(Context context, Listener listener) {
        super(context, R.style.dialog_translation);
        this.context = context;
        this.listener = listener;
        // Running init in the constructor means the dialog is wired up before the caller shows it.
        init();
    }

    public LanguageDialog(Context context, int themeResId, Listener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
        init();
    }

    protected LanguageDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener, Listener listener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        this.listener = listener;
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_language);
        // Outside taps dismiss without calling the listener.
        setCanceledOnTouchOutside(true);

        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (null != window){
            lp = window.getAttributes();
        }
        if (null != lp){
            lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }

        findViewById(R.id.tvCh).setOnClickListener(this);
        findViewById(R.id.tvEN).setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    public interface Listener{
        void onChange(String lang);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvCh:{
                dismiss();
                // The listener is called with no null check, so any constructor used needs a
                // non-null Listener before a language is tapped.
                listener.onChange(LanguageType.CHINESE.getLanguage());
            }
                break;
            case R.id.tvEN:{
                dismiss();
                listener.onChange(LanguageType.ENGLISH.getLanguage());
            }
                break;
            case R.id.ivClose:{
                // Close only dismisses; onChange is not called.
                dismiss();
            }
                break;
        }
    }
}
