package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Locale;

/**
 * Bottom part of the hanging-picture level: a line across the bottom of the view turned by the
 * shared static degrees value, with the angle written above it.
 */
public class BottomSurView extends View {
    /**
     * Static, so every instance draws the same angle. setDegrees does not invalidate, so callers
     * must trigger the redraw themselves.
     */
    public static float degrees; //旋转角度

    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BottomSurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Sizes are dp times density: at density 3 the line is 9 px wide and the text 60 px high.
        float density = getResources().getDisplayMetrics().density;
        linePaint.setColor(Color.parseColor("#009EFF"));
        linePaint.setStrokeWidth(3 * density);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(20 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static float getDegrees() {
        return degrees;
    }

    public static void setDegrees(float degree) {
        degrees = degree;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth();
        float centerX = width / 2;
        // The line sits one text height above the bottom edge. The angle's baseline is two text
        // heights above the line.
        float lineY = getHeight() - textPaint.getTextSize();
        // 0 to 360 is shown as the tilt from level, -180 to 180.
        float shown = degrees > 180 ? degrees - 360 : degrees;
        // Locale.US keeps a dot as the decimal separator in every device language. degrees 350
        // shows as -10.0°.
        canvas.drawText(String.format(Locale.US, "%.1f°", shown), centerX, lineY - 2 * textPaint.getTextSize(), textPaint);
        // The text is drawn before the rotation, so it stays upright. restore keeps the turn from
        // reaching later drawing.
        canvas.save();
        // Turns about the line's centre, so the line pivots in place.
        canvas.rotate(degrees, centerX, lineY);
        canvas.drawLine(0, lineY, width, lineY, linePaint);
        canvas.restore();
    }
}
