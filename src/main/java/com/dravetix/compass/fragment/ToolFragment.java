/*
 * Shows the tool list. Each row opens one tool activity with no extras and no login check, through
 * the same jumpToActivity helper the settings page uses. The listeners are set in initView on the
 * views of the fragment_tool binding, which loadView has inflated.
 */
package com.dravetix.compass.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dravetix.compass.R;
import com.dravetix.compass.activity.DecibelActivity;
import com.dravetix.compass.activity.FlashlightActivity;
import com.dravetix.compass.activity.ProtractorActivity;
import com.dravetix.compass.activity.RangeActivity;
import com.dravetix.compass.activity.RulerActivity;
import com.dravetix.compass.activity.SpeedActivity;
import com.dravetix.compass.activity.SurLevelActivity;
import com.dravetix.compass.base.BaseFragment;
import com.dravetix.compass.databinding.FragmentToolBinding;

/**
 * The tools page: one entry for each tool screen.
 */
public class ToolFragment extends BaseFragment<FragmentToolBinding> {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return loadView(R.layout.fragment_tool, container, context);
    }

    @Override
    protected void initView(View rootView) {
        // Every row follows one pattern, so adding a tool means one more row in the layout and one
        // more line here.
        viewBinding.llRuler.setOnClickListener(v -> jumpToActivity(RulerActivity.class));
        viewBinding.llProtractor.setOnClickListener(v -> jumpToActivity(ProtractorActivity.class));
        viewBinding.llSurLevel.setOnClickListener(v -> jumpToActivity(SurLevelActivity.class));
        viewBinding.llRange.setOnClickListener(v -> jumpToActivity(RangeActivity.class));
        viewBinding.llDecibel.setOnClickListener(v -> jumpToActivity(DecibelActivity.class));
        viewBinding.llFlashlight.setOnClickListener(v -> jumpToActivity(FlashlightActivity.class));
        viewBinding.llSpeed.setOnClickListener(v -> jumpToActivity(SpeedActivity.class));
    }
}
