/*
 * Draws the dial by turning the canvas rather than computing positions. setmDegree stores the
 * heading and asks for a redraw, setLock copies it into lockDegree, and onDraw picks which of the
 * two turns the dial. The rose is drawn inside one save/restore block and the live-heading marker
 * inside a second. The pointer is drawn last on the unturned canvas, so it stays at the top.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass rose turned by the heading, with a fixed pointer at the top. While locked, the dial keeps
 * the heading it had when it was locked and a small marker shows the live heading against it.
 */
public class CompassView extends View {
    private static final String[] DIRECTIONS = {"N", "E", "S", "W"};

    private float mDegree;    //当前角度
    private float lockDegree; //锁定时的角度
    private boolean lock;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path pointer = new Path();
    private final float density;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(2 * density);
        ringPaint.setColor(Color.parseColor("#3A7FD9"));
        tickPaint.setColor(Color.parseColor("#CDCED1"));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
        pointerPaint.setColor(Color.parseColor("#FF4B4B"));
        pointerPaint.setStrokeWidth(3 * density);
    }

    public void setmDegree(float degree) {
        mDegree = degree;
        invalidate();
    }

    /**
     * Locking keeps the current heading on the dial until unlocked.
     */
    public void setLock(boolean lock) {
        // Only the change from unlocked to locked copies the heading, so calling setLock(true)
        // again while locked keeps the first copy.
        if (lock && !this.lock) {
            lockDegree = mDegree;
        }
        this.lock = lock;
        invalidate();
    }

    public boolean isLock() {
        return lock;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float pointerSize = 12 * density;
        // Leaves room above the ring for the pointer triangle and the ring's stroke. For example,
        // a 300 by 300 px view at density 2 gives 150 - 24 - 4 = 122 px.
        float radius = Math.min(cx, cy) - pointerSize - ringPaint.getStrokeWidth();
        if (radius <= 0) {
            return;
        }
        float dialDegree = lock ? lockDegree : mDegree;

        canvas.save();
        // Turning the canvas back by the heading brings that heading's label under the pointer. At
        // 90°, eighteen 5° turns in the loop bring the canvas back to 0 just as it draws E, so E
        // lands at the top.
        canvas.rotate(-dialDegree, cx, cy);
        canvas.drawCircle(cx, cy, radius, ringPaint);
        textPaint.setTextSize(radius / 6);
        // Each step draws at the top of the ring and then turns the canvas 5°, so 72 steps go once
        // around and the restore undoes them all.
        for (int i = 0; i < 360; i += 5) {
            // Longer and thicker ticks every 30 degrees.
            boolean major = i % 30 == 0;
            tickPaint.setStrokeWidth((major ? 2 : 1) * density);
            float inner = radius * (major ? 0.86f : 0.92f);
            canvas.drawLine(cx, cy - radius, cx, cy - inner, tickPaint);
            if (i % 90 == 0) {
                textPaint.setColor(i == 0 ? pointerPaint.getColor() : Color.WHITE);
                canvas.drawText(DIRECTIONS[i / 90], cx, cy - radius * 0.62f, textPaint);
            }
            canvas.rotate(5, cx, cy);
        }
        canvas.restore();

        if (lock) {
            // The live heading, measured on the locked dial.
            canvas.save();
            // Locked at 30° with a live heading of 50°, the marker is turned 20° clockwise from
            // the pointer.
            canvas.rotate(mDegree - lockDegree, cx, cy);
            canvas.drawLine(cx, cy - radius, cx, cy - radius * 0.75f, pointerPaint);
            canvas.restore();
        }

        pointer.reset();
        pointer.moveTo(cx, cy - radius);
        pointer.lineTo(cx - pointerSize / 2, cy - radius - pointerSize);
        pointer.lineTo(cx + pointerSize / 2, cy - radius - pointerSize);
        pointer.close();
        canvas.drawPath(pointer, pointerPaint);
    }
}
