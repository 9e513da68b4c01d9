/*
 * Connects the activity_protractor views, under a RelativeLayout root, to the fields of
 * ActivityProtractorBinding. mapBindings fills eight slots, root first, in the order sViewsWithIds
 * gives, and the private constructor casts each slot to the type its field expects. A single
 * dirty-flag word tracks pending work: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it. With no bound expressions, executeBindings does nothing else.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.CycleRulerView;

/**
 * Concrete binding for activity_protractor; it has no bound expressions.
 */
public class ActivityProtractorBindingImpl extends ActivityProtractorBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so no slot holds a nested binding.
        sIncludes = null;
        // Slot numbers 1 to 7 are the indices cast in the constructor; changing one here means
        // changing the matching cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 1);
        sViewsWithIds.put(R.id.fm, 2);
        sViewsWithIds.put(R.id.cycleRulerView, 3);
        sViewsWithIds.put(R.id.ivBack, 4);
        sViewsWithIds.put(R.id.btSwitch, 5);
        sViewsWithIds.put(R.id.ivTake, 6);
        sViewsWithIds.put(R.id.adLayout, 7);
    }
    private final RelativeLayout mboundView0;

    public ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProtractorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero passed on is the count of observable local fields, of which there are none
        // here.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (Switch) bindings[5]
            , (CycleRulerView) bindings[3]
            , (FrameLayout) bindings[2]
            , (ImageView) bindings[4]
            , (ImageView) bindings[6]
            , (SurfaceView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root's view tag after mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings take.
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
