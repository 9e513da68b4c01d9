/*
 * Concrete binding for activity_levelsur. The public constructor walks the inflated tree once,
 * collecting the root and seven id-bearing views into an array. The private constructor then hands
 * those views to the abstract parent and marks the binding dirty. executeBindings writes no view
 * values, so a rebind only moves a dirty flag: invalidateAll sets it and schedules a pass,
 * executeBindings clears it, and hasPendingBindings reports it.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.BottomSurView;
import com.dravetix.compass.view.FlashlightSurface;
import com.dravetix.compass.view.ToolLevelSurView;

public class ActivityLevelsurBindingImpl extends ActivityLevelsurBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
     * seven ids fill slots 1 to 7.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings only matches ids and tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleRoot, 1);
        sViewsWithIds.put(R.id.llReturn, 2);
        sViewsWithIds.put(R.id.ivReturn, 3);
        sViewsWithIds.put(R.id.tvTitleCenter, 4);
        sViewsWithIds.put(R.id.surfaceview, 5);
        sViewsWithIds.put(R.id.id_surfaceLineView, 6);
        sViewsWithIds.put(R.id.bottomSurView, 7);
    }
    private final RelativeLayout mboundView0;

    public ActivityLevelsurBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 8 is the array length: the root plus seven mapped views. For example, R.id.bottomSurView
        // maps to 7, so bindings[7] becomes the bottomSurView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityLevelsurBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. A view whose class
        // differs from its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (BottomSurView) bindings[7]
            , (ToolLevelSurView) bindings[6]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[2]
            , (FlashlightSurface) bindings[5]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's tag that mapBindings matched on. setRootTag then records this binding
        // on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write and the clear in executeBindings from interleaving.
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
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, there are no observed fields, so nothing here triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass. hasPendingBindings stays false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
