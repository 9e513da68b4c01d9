/*
 * Shows the about screen. It sets a centred title, the app name, icon and version read through
 * PublicUtil, and a contact line built from the metadata value under key KEFU_QQ.
 */
package com.dravetix.compass.activity;

import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.base.BaseActivity;
import com.dravetix.compass.databinding.ActivityAboutBinding;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;

public class AboutActivity extends BaseActivity<ActivityAboutBinding> {
    @Override
    protected int layoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        setTitleCenter(getResources().getString(R.string.About_Us));
        viewBinding.tvAppName.setText(PublicUtil.getAppName());
        viewBinding.ivIcon.setImageResource(PublicUtil.getAppInfo().applicationInfo.icon);
        // The version name gets a V prefix, so a versionName of 2.1 shows as V2.1.
        viewBinding.tvUpdateVersion.setText("V" + PublicUtil.getAppInfo().versionName);

        String qq = PublicUtil.metadata("KEFU_QQ");
        viewBinding.tvQQ.setText((LanguageUtil.isChinese() ? "客服QQ：" : "QQ：") + qq);
        // The text is set before this check, so a null value would show as text ending in null,
        // but the view is then hidden. INVISIBLE rather than GONE keeps its space in the layout.
        viewBinding.tvQQ.setVisibility((qq != null && !qq.trim().equals("")) ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected boolean showAd() {
        return true;
    }
}
