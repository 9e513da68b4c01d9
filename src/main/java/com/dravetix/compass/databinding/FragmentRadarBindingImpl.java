/*
 * Locates the radar layout's views by id, passes them to FragmentRadarBinding and tracks whether a
 * rebind is due. mapBindings fills a 10-slot array from the id table. The private constructor
 * casts slots 1 to 9 into the superclass and keeps slot 0, the root LinearLayout, for itself.
 * mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings under the object
 * lock, and executeBindings only resets it.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.CompassRadarView;

/**
 * Concrete binding for fragment_radar; it has no bound expressions.
 */
public class FragmentRadarBindingImpl extends FragmentRadarBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Nine ids fill slots 1 to 9 behind the root in slot 0, so mapBindings gets a size of 10.
        sViewsWithIds.put(R.id.notLocationTip, 1);
        sViewsWithIds.put(R.id.tvPrecisionTitle, 2);
        sViewsWithIds.put(R.id.tvAccuracy, 3);
        sViewsWithIds.put(R.id.tvDirection, 4);
        sViewsWithIds.put(R.id.mCompassRadarView, 5);
        sViewsWithIds.put(R.id.satelliteType, 6);
        sViewsWithIds.put(R.id.tvLatitude, 7);
        sViewsWithIds.put(R.id.tvLongitude, 8);
        sViewsWithIds.put(R.id.tvBottomRadar, 9);
    }
    private final LinearLayout mboundView0;

    public FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentRadarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: mCompassRadarView is passed first though it was
        // mapped to slot 5, and R.id.tvLatitude, mapped to 7, is read from bindings[7].
        super(bindingComponent, root, 0
            , (CompassRadarView) bindings[5]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[6]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called after the fields are set, it marks the binding dirty and schedules
        // executeBindings.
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
        synchronized(this) {
            // Any set bit counts as pending; the field starts with all bits set and invalidateAll
            // narrows it to 1.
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
