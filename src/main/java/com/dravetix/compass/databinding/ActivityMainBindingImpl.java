/*
 * Builds ActivityMainBinding from an inflated activity_main tree by collecting 19 slots in one
 * pass and passing them, reordered, to the base constructor. Unlike the screens with a title
 * include, it holds no child binding, so invalidation, pending checks and execution only touch its
 * own dirty bit. With no stored variables or observed fields, executeBindings has nothing to apply
 * beyond clearing that bit.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.NoScrollViewPager;

/**
 * Concrete binding for activity_main; it has no bound expressions.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // After the pager, tip and ad slots, each menu takes three consecutive slots, container,
        // icon, label; menu3, for example, is 10, 11 and 12.
        sViewsWithIds.put(R.id.mViewPager, 1);
        sViewsWithIds.put(R.id.llInitTip, 2);
        sViewsWithIds.put(R.id.adLayout, 3);
        sViewsWithIds.put(R.id.menu1, 4);
        sViewsWithIds.put(R.id.ivMenu1, 5);
        sViewsWithIds.put(R.id.tvMenu1, 6);
        sViewsWithIds.put(R.id.menu2, 7);
        sViewsWithIds.put(R.id.ivMenu2, 8);
        sViewsWithIds.put(R.id.tvMenu2, 9);
        sViewsWithIds.put(R.id.menu3, 10);
        sViewsWithIds.put(R.id.ivMenu3, 11);
        sViewsWithIds.put(R.id.tvMenu3, 12);
        sViewsWithIds.put(R.id.menu4, 13);
        sViewsWithIds.put(R.id.ivMenu4, 14);
        sViewsWithIds.put(R.id.tvMenu4, 15);
        sViewsWithIds.put(R.id.menu5, 16);
        sViewsWithIds.put(R.id.ivMenu5, 17);
        sViewsWithIds.put(R.id.tvMenu5, 18);
    }
    private final LinearLayout mboundView0;

    public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the root slot 0 plus the 18 id-mapped views at 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order, so slots are picked out of sequence: the
        // icons come from 5, 8, 11, 14, 17 and the labels from 6, 9, 12, 15, 18.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[8]
            , (ImageView) bindings[11]
            , (ImageView) bindings[14]
            , (ImageView) bindings[17]
            , (LinearLayout) bindings[2]
            , (NoScrollViewPager) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[12]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag before setRootTag links this binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value reads as pending; the field starts at all ones and is narrowed
                // to bit 0 here.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
