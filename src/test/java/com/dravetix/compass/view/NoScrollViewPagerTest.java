/*
 * Puts a NoScrollViewPager with three blank pages in a resumed activity. It checks that a
 * synthetic left swipe moves from page 0 to page 1 only while setCanScroll is true. The adapter
 * creates a plain View for each position and adds it to the container; that View is also the
 * page's key, so isViewFromObject compares by identity. swipeLeft sends a down, ten moves and an
 * up straight to dispatchTouchEvent, so the gesture goes through the pager's own touch handling.
 */
package com.dravetix.compass.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A swipe changes the page only while scrolling is allowed.
 */
@RunWith(RobolectricTestRunner.class)
public class NoScrollViewPagerTest {
    private static final int SIZE = 600;
    private NoScrollViewPager pager;

    @Before
    public void setUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        pager = new NoScrollViewPager(activity);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 3;
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                View page = new View(container.getContext());
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        // ViewPager lays out its pages only once it is attached to a window.
        activity.setContentView(pager, new ViewGroup.LayoutParams(SIZE, SIZE));
        // Idling runs the pending layout so the pages exist before any swipe.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Drags from the right to the left over most of the width, as a swipe to the next page.
     */
    private void swipeLeft() {
        // Every event shares the down time, and move i comes i*20 ms after it.
        long down = SystemClock.uptimeMillis();
        float y = SIZE / 2f;
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, SIZE - 10, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each move steps 48 pixels left (600 * 0.08). Starting from x = 590, the tenth move
            // reaches 590 - 480 = 110, covering 80% of the width.
            float x = SIZE - 10 - i * SIZE * 0.08f;
            pager.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 20, MotionEvent.ACTION_MOVE, x, y, 0));
        }
        // The up lands at x = 60, 220 ms after the down.
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down + 220, MotionEvent.ACTION_UP, SIZE * 0.1f, y, 0));
    }

    @Test
    public void swipeIgnoredWhenScrollOff() {
        pager.setCanScroll(false);
        swipeLeft();
        assertEquals(0, pager.getCurrentItem());
    }

    @Test
    public void swipeTakenWhenScrollOn() {
        // Turning scrolling off and then on again shows the flag can be restored.
        pager.setCanScroll(false);
        pager.setCanScroll(true);
        swipeLeft();
        assertEquals(1, pager.getCurrentItem());
    }
}
