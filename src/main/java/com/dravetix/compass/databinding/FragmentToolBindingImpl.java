/*
 * Locates the tools layout's rows by id, passes them to FragmentToolBinding and tracks a dirty
 * flag for ViewDataBinding. mapBindings fills an 8-slot array. The private constructor casts slots
 * 1 to 7 into the superclass and keeps slot 0, the root ScrollView, in mboundView0. invalidateAll,
 * hasPendingBindings and executeBindings share mDirtyFlags under the object lock.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Concrete binding for fragment_tool; it has no bound expressions.
 */
public class FragmentToolBindingImpl extends FragmentToolBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Seven rows use slots 1 to 7 and the root uses 0, so mapBindings is asked for 8.
        sViewsWithIds.put(R.id.llRuler, 1);
        sViewsWithIds.put(R.id.llProtractor, 2);
        sViewsWithIds.put(R.id.llSurLevel, 3);
        sViewsWithIds.put(R.id.llRange, 4);
        sViewsWithIds.put(R.id.llDecibel, 5);
        sViewsWithIds.put(R.id.llFlashlight, 6);
        sViewsWithIds.put(R.id.llSpeed, 7);
    }
    private final ScrollView mboundView0;

    public FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentToolBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass parameters: llRuler, in slot 1, is the fifth argument, and
        // llDecibel from slot 5 comes first.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[3]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0 and schedules executeBindings, which only clears it again.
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
            // Pending from construction until the scheduled executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Any id is accepted; no variable is stored.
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
