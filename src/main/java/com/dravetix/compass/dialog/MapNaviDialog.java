/*
 * Lets the user hand navigation to one of three external map apps. Each option checks through
 * OpenOtherMapHelp whether that app is installed. If it is, the app opens toward the LatLng set by
 * setLatLng, or with no destination when none was set; if not, a toast says the app is missing. A
 * tap on any option or on the close icon then dismisses the dialog.
 */
package com.dravetix.compass.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.model.LatLng;
import com.dravetix.compass.R;
import com.dravetix.compass.util.OpenOtherMapHelp;

public class MapNaviDialog extends Dialog implements View.OnClickListener{
    private Context context;
    TextView tvTencent;
    TextView tvAmap;
    TextView tvBaidu;
    private LatLng latLng;

    /**
     * Optional, and returns this for chaining. onClick reads the value at tap time, so a null
     * leaves each option opening its app with no destination.
     */
    public MapNaviDialog setLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public MapNaviDialog(Context context) {
        super(context, R.style.dialog_translation);
        this.context = context;
        // init runs in every constructor, so the three option views are found and wired before the
        // dialog is shown.
        init();
    }

    public MapNaviDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
        init();
    }

    protected MapNaviDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.context = context;
        init();
    }

    private void init(){
        setContentView(R.layout.dialog_navi);
        // Tapping outside closes the dialog without opening any app.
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

        tvTencent = findViewById(R.id.tvTencent);
        tvAmap = findViewById(R.id.tvAmap);
        tvBaidu = findViewById(R.id.tvBaidu);
        tvTencent.setOnClickListener(this);
        tvAmap.setOnClickListener(this);
        tvBaidu.setOnClickListener(this);
        findViewById(R.id.ivClose).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.tvTencent:{
                // The install check comes first; when the app is missing, the toast is the only
                // effect and latLng is not read.
                if (OpenOtherMapHelp.isTencentAvilible(context)){
                    if (latLng != null) {
                        OpenOtherMapHelp.openTencentMap(context,latLng, "");
                    } else {
                        OpenOtherMapHelp.openTencentMapNotDestination(context);
                    }
                }else {
                    Toast.makeText(context,context.getResources().getString(R.string.tencent_map_not_installed),Toast.LENGTH_SHORT).show();
                }
            }
                break;
            case R.id.tvAmap:{
                if (OpenOtherMapHelp.isAmapAvilible(context)){
                    if (latLng != null) {
                        OpenOtherMapHelp.openAmapMap(context,latLng);
                    } else {
                        OpenOtherMapHelp.openAmapMapNotDestination(context);
                    }
                }else {
                    Toast.makeText(context,context.getResources().getString(R.string.gaode_map_not_installed),Toast.LENGTH_SHORT).show();
                }
            }
                break;
            case R.id.tvBaidu:{
                if (OpenOtherMapHelp.isBaiduAvilible(context)){
                    if (latLng != null) {
                        OpenOtherMapHelp.openBaiduMap(context,latLng);
                    } else {
                        OpenOtherMapHelp.openBaiduMapNotDestination(context);
                    }
                }else {
                    Toast.makeText(context,context.getResources().getString(R.string.baidu_map_not_installed),Toast.LENGTH_SHORT).show();
                }
            }
                break;
        }
        // Reached after every case, including the close icon and the not-installed toast, so one
        // tap on any wired view closes the dialog.
        dismiss();
    }
}
