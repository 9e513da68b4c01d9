/*
 * Connects the activity_search_address views, under a LinearLayout root, to the fields of
 * ActivitySearchAddressBinding. A single mapBindings pass fills eight slots in the order that
 * sViewsWithIds sets, and the constructor casts each slot. invalidateAll, hasPendingBindings and
 * executeBindings share a dirty-flag word guarded by the binding's own lock. With no bound
 * expressions, a rebind only clears that flag.
 */
package com.dravetix.compass.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.R;

/**
 * Concrete binding for activity_search_address; it has no bound expressions.
 */
public class ActivitySearchAddressBindingImpl extends ActivitySearchAddressBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root holds slot 0, so the seven views with ids take 1 to 7; each number must match a
        // cast in the constructor.
        sViewsWithIds.put(R.id.ivReturn, 1);
        sViewsWithIds.put(R.id.etAddress, 2);
        sViewsWithIds.put(R.id.tvSearchAddress, 3);
        sViewsWithIds.put(R.id.tvHint, 4);
        sViewsWithIds.put(R.id.mListView, 5);
        sViewsWithIds.put(R.id.empty, 6);
        sViewsWithIds.put(R.id.adLayout, 7);
    }
    private final LinearLayout mboundView0;

    public ActivitySearchAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Eight slots: the root and the seven views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[7]
            , (TextView) bindings[6]
            , (EditText) bindings[2]
            , (ImageView) bindings[1]
            , (ListView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's view tag once mapping has read it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it now.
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
            // Clearing to zero makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
