/*
 * Checks that the RulerView's line position and kedu value survive a recreate of RulerActivity.
 */
package com.dravetix.compass.activity;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;

import com.dravetix.compass.view.RulerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class RulerActivityTest {

    private static RulerView ruler(RulerActivity activity) {
        // The ruler is looked up as the first child of the content frame, so the activity's
        // content root must be the RulerView.
        return (RulerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    @Test
    public void rulerStateKeptAcrossARestart() {
        ActivityController<RulerActivity> controller = Robolectric.buildActivity(RulerActivity.class).setup();
        ruler(controller.get()).setLineX(123.5f);
        ruler(controller.get()).setKedu(57);

        // The recreate runs the save and restore path, and the ruler is looked up again because
        // the new activity has a new view.
        controller.recreate();

        assertEquals(123.5f, ruler(controller.get()).getLineX(), 0);
        assertEquals(57f, ruler(controller.get()).getKedu(), 0);
    }
}
