/*
 * Concrete binding for activity_magnetic, which also owns the binding of an included title_layout.
 * The public constructor walks the tree once and fills a 13-slot array: the root in slot 0, the
 * included binding in slot 1, and eleven id-bearing views in slots 2 to 12. Each rebind step is
 * passed on to the child: invalidateAll invalidates it, hasPendingBindings checks it,
 * setLifecycleOwner forwards to it, and executeBindings runs its pending pass. The parent itself
 * sets no view values and only clears its own flag.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dravetix.compass.R;
import com.dravetix.compass.view.ProgressView;

public class ActivityMagneticBindingImpl extends ActivityMagneticBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 matches the bindings array length. Slot 0, the root, contains one include,
        // title_layout, whose binding goes to slot 1 and uses R.layout.title_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"title_layout"},
            new int[] {1},
            new int[] {R.layout.title_layout});
        // View ids start at slot 2 because slots 0 and 1 are taken by the root and the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMinMagnetic, 2);
        sViewsWithIds.put(R.id.tvMaxMagnetic, 3);
        sViewsWithIds.put(R.id.mProgressView, 4);
        sViewsWithIds.put(R.id.tvContent, 5);
        sViewsWithIds.put(R.id.tvXMagnetic, 6);
        sViewsWithIds.put(R.id.tvYMagneticTitle, 7);
        sViewsWithIds.put(R.id.tvYMagnetic, 8);
        sViewsWithIds.put(R.id.tvZMagnetic, 9);
        sViewsWithIds.put(R.id.tvStatusTitle, 10);
        sViewsWithIds.put(R.id.tvStatus, 11);
        sViewsWithIds.put(R.id.adLayout, 12);
    }
    // included title layout
    private final TitleLayoutBinding mboundView0;
    private final LinearLayout mboundView01;

    public ActivityMagneticBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root, the include and eleven views. For example, R.id.mProgressView maps
        // to 4, so bindings[4] becomes the mProgressView argument.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityMagneticBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Ordered by the parent's parameters, not by slot. A view of another class fails its cast
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[12]
            , (ProgressView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            , (TextView) bindings[10]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            );
        this.mboundView0 = (TitleLayoutBinding) bindings[1];
        // Registers the child binding with this one, so the child is treated as part of this
        // binding and not as a separate root.
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings matched on the root. setRootTag then stores this binding on
        // the root view.
        this.mboundView01.setTag(null);
        setRootTag(root);
        // Marks this binding and the child dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated too, so its views are rebound in the same pass that
        // executeBindingsOn triggers.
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
        // The result is true if the child has work, even when this binding's own flag is clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the child uses the same lifecycle as this binding.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed local fields, so no change is acted on.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings synchronously, after this binding's own flag has been
        // cleared.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
