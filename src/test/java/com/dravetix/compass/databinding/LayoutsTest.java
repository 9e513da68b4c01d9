/*
 * Inflates every layout in the generated data-binding lookup table, which is read by reflection
 * from DataBinderMapperImpl. For each binding it checks that every public instance field holding a
 * view or a nested binding is set. The fixed count of 35 catches layouts added to or dropped from
 * data binding. A separate list of plain layouts is inflated with LayoutInflater only.
 */
package com.dravetix.compass.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dravetix.compass.DataBinderMapperImpl;
import com.dravetix.compass.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * Every layout inflates; every data-binding layout gets its binding with each view field set.
 */
@RunWith(RobolectricTestRunner.class)
public class LayoutsTest {

    @Test
    public void everyLayoutInflatesAndBindsAllItsFields() throws Exception {
        AppCompatActivity activity = Robolectric.setupActivity(AppCompatActivity.class);
        LayoutInflater inflater = LayoutInflater.from(activity);
        FrameLayout parent = new FrameLayout(activity);
        Field lookup = DataBinderMapperImpl.class.getDeclaredField("INTERNAL_LAYOUT_ID_LOOKUP");
        // The table is a private static field: setAccessible opens it, and get(null) reads it
        // without an instance.
        lookup.setAccessible(true);
        SparseIntArray layouts = (SparseIntArray) lookup.get(null);
        for (int i = 0; i < layouts.size(); i++) {
            // The entry name labels every failure message, so a failing layout is named.
            String name = activity.getResources().getResourceEntryName(layouts.keyAt(i));
            // With attachToParent false, the parent only supplies layout params and collects no
            // children across the loop.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
            assertNotNull(name, binding);
            // The runtime binding class can be a subclass of the declared one, so fields are
            // gathered from each class up to ViewDataBinding.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (Modifier.isPublic(field.getModifiers()) && !Modifier.isStatic(field.getModifiers())
                            && (View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
        // The count is checked after the loop, so a broken layout is reported by name before a
        // count mismatch.
        assertEquals(35, layouts.size());
        // The plain layouts of the dialogs and the web and map screens inflate too.
        for (int id : new int[]{R.layout.dialog_first_protocol, R.layout.dialog_input_password, R.layout.dialog_language,
                R.layout.dialog_navi, R.layout.dialog_pay_hint, R.layout.dialog_permission_tip1, R.layout.dialog_regain_vip,
                R.layout.dialog_vip_agreement_confirm, R.layout.dialog_text_view, R.layout.activity_web_jingse,
                R.layout.inforwindow_route_survey}) {
            assertNotNull(inflater.inflate(id, parent, false));
        }
    }
}
