/*
 * Full-screen ruler screen whose only content is a RulerView, with ADControl.ShowCp called on
 * every resume. The view's lineX and kedu values go into the instance state and are put back on
 * restore, so they survive recreation such as a rotation.
 */
package com.dravetix.compass.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import com.yingyongduoduo.ad.ADControl;
import com.dravetix.compass.view.RulerView;

public class RulerActivity extends AppCompatActivity {
    private RulerView rulerView;
    private ADControl adControl;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature and full-screen flag come before super.onCreate and before any
        // content is set, as window features cannot be requested once content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);

        super.onCreate(savedInstanceState);

        rulerView = new RulerView(this);
        setContentView(rulerView);
        adControl = new ADControl();
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        if (rulerView != null) {
            // onCreate has already built rulerView; these keys must match those written in
            // onSaveInstanceState.
            rulerView.setLineX(savedInstanceState.getFloat("lineX"));
            rulerView.setKedu(savedInstanceState.getFloat("kedu"));
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        if (rulerView != null) {
            outState.putFloat("lineX", rulerView.getLineX());
            outState.putFloat("kedu", rulerView.getKedu());
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        adControl.ShowCp(this);
    }

    @Override
    protected void onDestroy() {
        if (adControl != null) adControl.destroyView();
        super.onDestroy();
    }
}
