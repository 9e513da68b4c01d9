/*
 * Builds the range screen's binding from an activity_range view that includes title_layout.
 * mapBindings fills four slots, in turn the root, the included title binding, the surface view and
 * the ad layout, and the constructor casts them into fields. Each lifecycle call handles this
 * binding's dirty flag or owner first and then forwards to the title binding, so invalidation,
 * pending checks and rebinding cover both.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravetix.compass.R;
import com.dravetix.compass.view.FlashlightSurface;

/**
 * Concrete binding for activity_range, wrapping the included title_layout binding; it has no bound
 * expressions.
 */
public class ActivityRangeBindingImpl extends ActivityRangeBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four matches the slot count given to mapBindings below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Root index 0 holds the include, whose binding lands in slot 1; the views with ids
        // therefore take slots 2 and 3.
        sIncludes.setIncludes(0,
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.surfaceView, 2);
        sViewsWithIds.put(R.id.adLayout, 3);
    }
    // included title layout
    private final TitleLayoutBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityRangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityRangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[3]
            , (FlashlightSurface) bindings[2]
            );
        this.mboundView0 = (TitleLayoutBinding) bindings[1];
        // Marks the title binding as contained in this one.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidating the title binding too means a full refresh reaches its views.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // True when only the included title binding still has work left.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title binding observes the same owner.
        mboundView0.setLifecycleOwner(lifecycleOwner);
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
        // Runs any pending title bindings during this pass.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
