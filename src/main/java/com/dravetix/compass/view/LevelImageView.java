/*
 * Draws a spirit level: a background dial at the top-left corner and a bubble image positioned
 * from tilt angles. setAngle turns roll and pitch into a clamped offset from the dial centre and
 * redraws. setData alone only stores a position, without redrawing.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import com.dravetix.compass.R;

public class LevelImageView extends View {
    public Bitmap back = BitmapFactory.decodeResource(getResources(), R.drawable.back);
    public Bitmap bubble = BitmapFactory.decodeResource(getResources(), R.drawable.bubble);

    public LevelImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private int bubbleX, bubbleY;

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawBitmap(back, 0, 0, null);
        canvas.drawBitmap(bubble, bubbleX, bubbleY, null);
    }

    public void setData(int x, int y) {
        bubbleX = x;
        bubbleY = y;
    }

    /**
     * Places the bubble for the given tilt in radians and redraws. It moves toward the higher side,
     * reaches the edge at 45° and stays inside a circle that fits the dial drawn at 0,0.
     */
    public void setAngle(float roll, float pitch) {
        float maxAngle = (float) (Math.PI / 4);
        // Half the smaller free space around the bubble; a 400x400 dial with a 50x50 bubble gives
        // 175.
        float maxOffset = Math.max(0, Math.min(back.getWidth() - bubble.getWidth(), back.getHeight() - bubble.getHeight()) / 2f);
        float dx = maxOffset * roll / maxAngle;
        float dy = maxOffset * pitch / maxAngle;
        float length = (float) Math.hypot(dx, dy);
        // Longer offsets are scaled back onto the circle; roll and pitch of π/4 each give dx = dy
        // = 175 and length 247.5, which scale to about 123.7 each.
        if (length > maxOffset && length > 0) {
            dx = dx * maxOffset / length;
            dy = dy * maxOffset / length;
        }
        // A zero offset centres the bubble, at (175, 175) in the example above.
        setData(Math.round((back.getWidth() - bubble.getWidth()) / 2f + dx),
                Math.round((back.getHeight() - bubble.getHeight()) / 2f + dy));
        invalidate();
    }
}
