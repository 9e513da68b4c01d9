/*
 * Runs a decibel meter. The switch button first requests record-audio permission through
 * PermissionUtil, then toggles measuring with DecibelInAudioRecordUtil. While measuring, each
 * reading reaches listener, which rounds it, updates the minimum, maximum and running average, and
 * feeds decibelView. measureState swaps the button and background images and resets the statistics
 * whenever measuring starts.
 */
package com.dravetix.compass.activity;

import android.graphics.Color;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityDecibelBinding;
import com.dravetix.compass.util.DecibelInAudioRecordUtil;
import com.dravetix.compass.util.PermissionUtil;
import com.dravetix.compass.util.PublicUtil;

/**
 * 分贝仪
 */

public class DecibelActivity extends BaseActivity<ActivityDecibelBinding> {
    DecibelInAudioRecordUtil decibelInAudioRecordUtil;
    boolean isMeasure;
    /**
     * Running statistics for the current session; for min and max, 0 means not yet set.
     */
    private double decibelTotal, min, max;
    private long decibelCount;

    @Override
    protected int layoutId() {
        return R.layout.activity_decibel;
    }

    @Override
    protected boolean showAd() {
        return true;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.Decibel_Meter));

        decibelInAudioRecordUtil = new DecibelInAudioRecordUtil();

        viewBinding.tvSwitch.setOnClickListener(v -> {
            PermissionUtil.requestPermission(this, PermissionUtil.recordAudioPermissionDescribe(), PermissionUtil.recordAudioPermission, new PermissionUtil.OnGrantedListenerRealize() {
                @Override
                public void onConsent() {
                    super.onConsent();
                    // The toggle runs inside onConsent, so the measuring state changes only when
                    // that callback fires.
                    isMeasure = !isMeasure;

                    if (isMeasure) {
                        decibelInAudioRecordUtil.getNoiseLevel(context);
                        decibelInAudioRecordUtil.setListener(listener);
                    } else {
                        decibelInAudioRecordUtil.stop();
                    }

                    measureState(isMeasure);
                }
            });
        });
    }

    // 测量状态
    final void measureState(boolean isUsing) {
        // 背景
        viewBinding.ivSoundWave.setImageResource(isUsing ? R.mipmap.sound_wave_on : R.mipmap.sound_wave_off);

        // 关闭开启按钮
        viewBinding.tvSwitch.setText(getResources().getString(isUsing ? R.string.Stop : R.string.Start));
        viewBinding.tvSwitch.setTextColor(Color.parseColor(isUsing ? "#3C7ED8" : "#FFFFFF"));
        viewBinding.tvSwitch.setBackgroundResource(isUsing ? R.drawable.frame_theme_selector25 : R.drawable.oval_theme_selector25);

        // Statistics are reset only on start, so the last figures stay visible after stopping.
        if (isUsing) {
            viewBinding.tvMin.setText("-");
            viewBinding.tvMax.setText("-");
            viewBinding.tvAverage.setText("-");
            min = max = decibelTotal = 0;
            decibelCount = 0;
        }
    }

    /**
     * The work is posted with runOnUiThread because it updates views.
     */
    final DecibelInAudioRecordUtil.Listener listener = decibel -> runOnUiThread(() -> {
        double db = PublicUtil.round(decibel, 1);

        // Negative readings are dropped and do not count toward the average.
        if (db < 0) return;

        // 最小
        if (db < min || min == 0) min = db;
        viewBinding.tvMin.setText(min + "db");

        // 最大
        if (db > max || max == 0) max = db;
        viewBinding.tvMax.setText(max + "db");

        // 平均
        decibelTotal = PublicUtil.add(db, decibelTotal);
        decibelCount++;
        viewBinding.tvAverage.setText(PublicUtil.div(decibelTotal, decibelCount, 1) + "db");

        // 设置值
        viewBinding.decibelView.setData(db);
    });


    @Override
    protected void onDestroy() {
        // Stops the recorder before the base teardown, even if measuring was never started.
        decibelInAudioRecordUtil.stop();
        super.onDestroy();
    }

}
