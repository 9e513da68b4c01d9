/*
 * Decides at launch whether to show a three-page introduction or go straight to the welcome
 * screen. onCreate sets a full-screen window with no title, binds the layout, and reads a stored
 * first-use flag that defaults to true. When the flag is true, three page layouts are inflated,
 * given language-specific images and served by a pager adapter. The confirm button on the last
 * page, or the direct path, starts the welcome screen and finishes this activity.
 */
package com.dravetix.compass.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.dravetix.compass.R;
import com.dravetix.compass.databinding.ActivityGuidePageBinding;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.SpUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页面
 */

public class GuidePageActivity extends AppCompatActivity {
    private Context context;
    private final List<View> views = new ArrayList<>();
    private ActivityGuidePageBinding viewBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN); //去除状态栏
        super.onCreate(savedInstanceState);
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_guide_page);
        context = this;
        //判定是否首次使用
        if ((boolean)SpUtils.get("IS_FIRST_USER", true)) {
            showGuidePage();
        } else {
            jumpWelcomePage();
        }
    }

    /**
     * 显示引导页
     */
    private void showGuidePage() {
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated without a parent; the adapter attaches them to the pager later.
        View view1 = layoutInflater.inflate(R.layout.guide_page1, null, false);
        View view2 = layoutInflater.inflate(R.layout.guide_page2, null, false);
        View view3 = layoutInflater.inflate(R.layout.guide_page3, null, false);
        ImageView ivGuide1 = view1.findViewById(R.id.ivGuide1);
        ImageView ivGuide2 = view2.findViewById(R.id.ivGuide2);
        ImageView ivGuide3 = view3.findViewById(R.id.ivGuide3);

        ivGuide1.setImageResource(LanguageUtil.isChinese() ? R.mipmap.guide1 : R.mipmap.guide1_english);
        ivGuide2.setImageResource(LanguageUtil.isChinese() ? R.mipmap.guide2 : R.mipmap.guide2_english);
        // Each page picks the Chinese image or the English variant from the current language.
        ivGuide3.setImageResource(LanguageUtil.isChinese() ? R.mipmap.guide3 : R.mipmap.guide3_english);

        views.add(view1);
        views.add(view2);
        views.add(view3);

        // Only the third page has a confirm button, so leaving the guide requires swiping to the
        // end.
        view3.findViewById(R.id.tvConfirm).setOnClickListener(view -> jumpWelcomePage());

        viewBinding.mViewPager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return views.size();
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                // The same three inflated views are added and removed each time instead of being
                // recreated, so their state is kept.
                container.addView(views.get(position));
                return views.get(position);
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView(views.get(position));
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                // instantiateItem returns the view itself as the key, so identity comparison
                // matches each page to its view.
                return view == object;
            }
        });
    }

    private void jumpWelcomePage() {
        startActivity(new Intent(context, WelcomeActivity.class));
        // Finishing this activity means Back from the welcome screen does not return to the guide.
        finish();
    }
}
