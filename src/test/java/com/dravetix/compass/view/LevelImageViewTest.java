/*
 * Lays out a LevelImageView as a 600-pixel square and reads its private bubbleX and bubbleY by
 * reflection after each setAngle call. The centre is where the bubble's top-left corner sits when
 * the bubble image is centred on the back image, rounded to whole pixels. The tests check four
 * things: zero angles return the bubble there, the first angle moves it sideways and the second up
 * and down, each in the direction of its sign, and a large angle keeps it inside the back image.
 */
package com.dravetix.compass.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/**
 * The bubble moves toward the raised side and sits in the middle of the dial when level.
 */
@RunWith(RobolectricTestRunner.class)
public class LevelImageViewTest {
    private static final int SIZE = 600;
    private static final float TILT = 0.2f;
    private LevelImageView view;
    private int centerX;
    private int centerY;

    @Before
    public void setUp() {
        view = new LevelImageView(RuntimeEnvironment.getApplication(), null);
        view.measure(View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(SIZE, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, SIZE, SIZE);
        // For example, a back 600 wide and a bubble 101 wide give round(249.5) = 250.
        centerX = Math.round((view.back.getWidth() - view.bubble.getWidth()) / 2f);
        centerY = Math.round((view.back.getHeight() - view.bubble.getHeight()) / 2f);
    }

    /**
     * LevelImageView has no getter for the bubble position, so the private field is read.
     */
    private int bubble(String name) throws Exception {
        // If the field is renamed, getDeclaredField throws NoSuchFieldException and the test fails
        // instead of reading a wrong value.
        Field field = LevelImageView.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(view);
    }

    @Test
    public void levelCentresBubble() throws Exception {
        // Tilting first shows that setAngle(0, 0) moves the bubble back to the centre, rather than
        // just leaving it where it started.
        view.setAngle(TILT, -TILT);
        view.setAngle(0, 0);
        assertEquals(centerX, bubble("bubbleX"));
        assertEquals(centerY, bubble("bubbleY"));
    }

    @Test
    public void rollMovesBubbleSideways() throws Exception {
        view.setAngle(TILT, 0);
        assertTrue(bubble("bubbleX") > centerX);
        assertEquals(centerY, bubble("bubbleY"));
        view.setAngle(-TILT, 0);
        assertTrue(bubble("bubbleX") < centerX);
    }

    @Test
    public void pitchMovesBubbleUpAndDown() throws Exception {
        view.setAngle(0, TILT);
        assertTrue(bubble("bubbleY") > centerY);
        assertEquals(centerX, bubble("bubbleX"));
        view.setAngle(0, -TILT);
        assertTrue(bubble("bubbleY") < centerY);
    }

    @Test
    public void bubbleStaysInsideDial() throws Exception {
        // An angle of 10 is far beyond TILT, so the bubble must still stay within the back image's
        // width on either side.
        view.setAngle(10, 0);
        assertTrue(bubble("bubbleX") + view.bubble.getWidth() <= view.back.getWidth());
        view.setAngle(-10, 0);
        assertTrue(bubble("bubbleX") >= 0);
    }
}
