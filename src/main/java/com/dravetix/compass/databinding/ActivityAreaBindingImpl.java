/*
 * Builds the area screen binding. mapBindings walks the inflated tree once and puts each view
 * whose id is listed into its array slot, and the constructor passes those slots on to the
 * parent's fields. The layout has no includes, variables or expressions, so the only state is a
 * dirty flag: invalidateAll sets it and executeBindings clears it.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.dravetix.compass.R;

/**
 * Concrete binding for activity_area; it has no bound expressions.
 */
public class ActivityAreaBindingImpl extends ActivityAreaBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so the slots after the root are all views with ids.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mMapView, 1);
        sViewsWithIds.put(R.id.tvMapGaodeNo, 2);
        sViewsWithIds.put(R.id.ivReturn, 3);
        sViewsWithIds.put(R.id.tvPerimeter, 4);
        sViewsWithIds.put(R.id.tvArea, 5);
        sViewsWithIds.put(R.id.tvClear, 6);
        sViewsWithIds.put(R.id.ivRestartLocation, 7);
        sViewsWithIds.put(R.id.ivMapNear, 8);
        sViewsWithIds.put(R.id.ivMapFar, 9);
        sViewsWithIds.put(R.id.adLayout, 10);
    }
    private final LinearLayout mboundView0;

    public ActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Uses 11 slots: the root and ten views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not the slots. For example, ivReturn is
        // slot 3 but the fifth argument, and tvClear is slot 6 but comes right after tvArea in
        // slot 5.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[9]
            , (ImageView) bindings[8]
            , (ImageView) bindings[7]
            , (ImageView) bindings[3]
            , (MapView) bindings[1]
            , (TextView) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A non-zero flag makes hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now.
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
            // No variables exist, so nothing is stored; any id is reported as set.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is cleared, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
