/*
 * Turns the inflated home layout into typed view references and keeps only the dirty-flag
 * bookkeeping that ViewDataBinding asks for. The public constructor has mapBindings walk the view
 * tree with the static id table and fill a 22-slot array. The private constructor casts each slot
 * to its widget type and passes it to the superclass constructor in that constructor's parameter
 * order. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the object
 * lock: invalidateAll sets it and requests a rebind, and executeBindings clears it without writing
 * to any view.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;
import com.dravetix.compass.view.CompassView;

/**
 * Concrete binding for fragment_home; it has no bound expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id gets a slot in the bindings array and slot 0 belongs to the root, so these 21
        // ids take 1 to 21, which is why mapBindings is asked for 22 slots.
        sViewsWithIds.put(R.id.notLocationTip, 1);
        sViewsWithIds.put(R.id.llLocation, 2);
        sViewsWithIds.put(R.id.ivLocation, 3);
        sViewsWithIds.put(R.id.tvLocation, 4);
        sViewsWithIds.put(R.id.tvDirection, 5);
        sViewsWithIds.put(R.id.mCompassView, 6);
        sViewsWithIds.put(R.id.tvLock, 7);
        sViewsWithIds.put(R.id.tvLatitudeTitle, 8);
        sViewsWithIds.put(R.id.tvLatitude, 9);
        sViewsWithIds.put(R.id.tvLongitudeTitle, 10);
        sViewsWithIds.put(R.id.tvLongitude, 11);
        sViewsWithIds.put(R.id.tvAltitudeTitle, 12);
        sViewsWithIds.put(R.id.tvAltitude, 13);
        sViewsWithIds.put(R.id.airPressureSpace, 14);
        sViewsWithIds.put(R.id.airPressureLayout, 15);
        sViewsWithIds.put(R.id.tvAirPressureTitle, 16);
        sViewsWithIds.put(R.id.tvAirPressure, 17);
        sViewsWithIds.put(R.id.llBottomButton, 18);
        sViewsWithIds.put(R.id.llLight, 19);
        sViewsWithIds.put(R.id.llLevel, 20);
        sViewsWithIds.put(R.id.llStep, 21);
    }

    public FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // For example R.id.tvLatitude is mapped to 9, so mapBindings stores that TextView at
        // bindings[9] for the private constructor to cast.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot holding a view of another class fails here with ClassCastException; the 0 means
        // no observable fields are tracked, so onFieldChange never has a change to report.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[15]
            , (Space) bindings[14]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[18]
            , (CardView) bindings[20]
            , (CardView) bindings[19]
            , (LinearLayout) bindings[2]
            , (CardView) bindings[21]
            , (CompassView) bindings[6]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[17]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[5]
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            );
        // Clears the tag this view carried for mapping, before setRootTag records the binding on
        // the root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used; any non-zero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Before the constructor calls invalidateAll, the field initializer has already set every
        // bit, so the binding reads as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for every id and stores nothing, as no variable is read anywhere in this
        // class.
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
            // Clearing the flag is the whole pass; no view values are assigned.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
