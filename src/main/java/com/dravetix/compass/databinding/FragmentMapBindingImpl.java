/*
 * Finds the map layout's views by id, hands them to FragmentMapBinding and keeps the dirty-flag
 * state that ViewDataBinding queries. The public constructor has mapBindings fill a 14-slot array
 * from the id table. The private constructor casts slots 1 to 13 into the superclass fields and
 * keeps slot 0, the root RelativeLayout, in its own field. invalidateAll, hasPendingBindings and
 * executeBindings share mDirtyFlags under the object lock, and none of them writes to a view.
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

import com.amap.api.maps.MapView;
import com.dravetix.compass.R;

/**
 * Concrete binding for fragment_map; it has no bound expressions.
 */
public class FragmentMapBindingImpl extends FragmentMapBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 go to these ids and 0 to the root, hence the 14 given to mapBindings;
        // R.id.vista maps to 3, so that TextView lands in bindings[3].
        sViewsWithIds.put(R.id.mMapView, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.vista, 3);
        sViewsWithIds.put(R.id.vr, 4);
        sViewsWithIds.put(R.id.ivMapType, 5);
        sViewsWithIds.put(R.id.ivRestartLocation, 6);
        sViewsWithIds.put(R.id.ivMapNear, 7);
        sViewsWithIds.put(R.id.ivMapFar, 8);
        sViewsWithIds.put(R.id.searchButton, 9);
        sViewsWithIds.put(R.id.area, 10);
        sViewsWithIds.put(R.id.line, 11);
        sViewsWithIds.put(R.id.ele, 12);
        sViewsWithIds.put(R.id.tvMapGaodeNo, 13);
    }
    private final RelativeLayout mboundView0;

    public FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: area comes first but
        // sits in slot 10, and a view of the wrong class in any slot fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (ImageView) bindings[10]
            , (ImageView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ImageView) bindings[11]
            , (MapView) bindings[1]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[13]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag that marked this view during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replacing the all-ones start value with 1 keeps the binding pending until
                // executeBindings clears it.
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
        // Accepts any id and keeps nothing, since no variable is used here.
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
