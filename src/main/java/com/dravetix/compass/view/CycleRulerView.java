package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Protractor scale drawn over the camera preview: a half circle standing on the bottom edge with a
 * tick every degree, longer ones every 5° and labels every 10° from 0 (right) to 180 (left). An
 * arm from the centre follows the user's touch, with the angle it makes with the 0° side.
 */
public class CycleRulerView extends View {
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint armPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;
    /** Space kept free around the scale; the centre stands this far above the bottom edge. */
    private final float margin;
    /** The arm's angle from the 0° side in whole degrees, or -1 before the first touch. */
    private int angle = -1;

    public CycleRulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        margin = 8 * density;
        linePaint.setColor(Color.WHITE);
        linePaint.setStyle(Paint.Style.STROKE);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(11 * density);
        // A dark shadow keeps the white scale readable on a bright preview.
        linePaint.setShadowLayer(density, 0, 0, Color.BLACK);
        textPaint.setShadowLayer(density, 0, 0, Color.BLACK);
        armPaint.setColor(Color.parseColor("#009EFF"));
        armPaint.setStrokeWidth(2 * density);
        armPaint.setTextAlign(Paint.Align.CENTER);
        armPaint.setTextSize(24 * density);
        armPaint.setShadowLayer(density, 0, 0, Color.BLACK);
    }

    /** Points the arm at the touch; below the base line it stays on the nearer end, 0° or 180°. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // y is flipped so that up is positive and measured from the centre on the base line. A
        // touch straight above gives 90, one to the right on the line gives 0.
        double degrees = Math.toDegrees(Math.atan2(getHeight() - margin - event.getY(), event.getX() - getWidth() / 2f));
        if (degrees < 0) {
            // Below the line atan2 is negative: -90 to 0 is right of centre, below -90 is left.
            degrees = degrees < -90 ? 180 : 0;
        }
        // Always 0 to 180 from here on.
        angle = (int) Math.round(degrees);
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() - margin;
        // Margin is kept at the top and sides too. A 400 x 300 view at density 1 gives min(200,
        // 292) - 8 = 192.
        float radius = Math.min(cx, cy) - margin;
        if (radius <= 0) {
            return;
        }
        linePaint.setStrokeWidth(1.5f * density);
        // Android angles run clockwise from 3 o'clock, so start 180 and sweep 180 give the upper
        // half.
        canvas.drawArc(cx - radius, cy - radius, cx + radius, cy + radius, 180, 180, false, linePaint);
        canvas.drawLine(cx - radius, cy, cx + radius, cy, linePaint);
        canvas.drawCircle(cx, cy, 3 * density, linePaint);

        // Back to the thinner stroke for the ticks after the outline.
        linePaint.setStrokeWidth(density);
        for (int i = 0; i <= 180; i++) {
            double a = Math.toRadians(i);
            float cos = (float) Math.cos(a);
            float sin = (float) Math.sin(a);
            // Ticks are 18, 12 and 6 dp long for every tenth degree, every fifth and the rest.
            float length = (i % 10 == 0 ? 18 : i % 5 == 0 ? 12 : 6) * density;
            // Degree i runs anticlockwise from the right, so y is subtracted: i = 90 is straight
            // up.
            canvas.drawLine(cx + radius * cos, cy - radius * sin,
                    cx + (radius - length) * cos, cy - (radius - length) * sin, linePaint);
            if (i % 10 == 0) {
                // Labels sit one text height inside the longest ticks.
                float r = radius - length - textPaint.getTextSize();
                canvas.drawText(String.valueOf(i), cx + r * cos, cy - r * sin + textPaint.getTextSize() / 3, textPaint);
            }
        }
        // No arm until the first touch.
        if (angle >= 0) {
            double a = Math.toRadians(angle);
            canvas.drawLine(cx, cy, cx + radius * (float) Math.cos(a), cy - radius * (float) Math.sin(a), armPaint);
            canvas.drawText(angle + "°", cx, cy - radius / 3, armPaint);
        }
    }
}
