package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.dravetix.compass.bean.SatelliteInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Sky plot: rings for elevation (90° at the centre, 0° at the edge), the compass letters turned by
 * the heading, the heading as a line to the top, and one dot per satellite at its elevation and
 * azimuth.
 */
public class CompassRadarView extends View {
    /**
     * Clockwise from north: letter i is drawn at bearing i * 90.
     */
    private static final String[] DIRECTIONS = {"N", "E", "S", "W"};
    /**
     * Indexed by GnssStatus constellation type: unknown, GPS, SBAS, GLONASS, QZSS, BeiDou, Galileo,
     * IRNSS.
     */
    private static final int[] TYPE_COLORS = {Color.parseColor("#CDCED1"), Color.parseColor("#3A7FD9"),
            Color.parseColor("#9C6ADE"), Color.parseColor("#FF4B4B"), Color.parseColor("#F5A623"),
            Color.parseColor("#2ECC71"), Color.parseColor("#00BCD4"), Color.parseColor("#E91E63")};
    /**
     * Used only when haveSatelliteType is false.
     */
    private static final int USED_COLOR = Color.parseColor("#2ECC71");
    private static final int UNUSED_COLOR = Color.parseColor("#808080");

    private float degree; //当前朝向
    /**
     * Never null, because setData replaces null with an empty list.
     */
    private List<SatelliteInfo> satellites = new ArrayList<>();
    private boolean haveSatelliteType;

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint headingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float density;

    public CompassRadarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(density);
        ringPaint.setColor(Color.parseColor("#3A7FD9"));
        headingPaint.setStrokeWidth(2 * density);
        headingPaint.setColor(Color.parseColor("#FF4B4B"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * When true, dots are coloured by constellation; otherwise only by whether they are used in
     * the fix.
     */
    public void setHaveSatelliteType(boolean haveSatelliteType) {
        this.haveSatelliteType = haveSatelliteType;
        invalidate();
    }

    /**
     * The list is copied, so later changes by the caller show only after the next call.
     */
    public void setData(float degree, List<SatelliteInfo> list) {
        this.degree = degree;
        // null clears all dots.
        satellites = list == null ? new ArrayList<>() : new ArrayList<>(list);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // Keeps 16 dp outside the outer ring for the letters, which sit 8 dp beyond it. A view too
        // small for that draws nothing.
        float radius = Math.min(cx, cy) - 16 * density;
        if (radius <= 0) {
            return;
        }
        // Rings at elevation 0, 30 and 60 degrees, and the cross through the zenith.
        for (int i = 1; i <= 3; i++) {
            canvas.drawCircle(cx, cy, radius * i / 3, ringPaint);
        }
        canvas.drawLine(cx - radius, cy, cx + radius, cy, ringPaint);
        canvas.drawLine(cx, cy - radius, cx, cy + radius, ringPaint);
        // The heading line always points up, and the letters and dots turn instead.
        canvas.drawLine(cx, cy, cx, cy - radius, headingPaint);

        textPaint.setTextSize(12 * density);
        for (int i = 0; i < 4; i++) {
            // Screen bearing is the letter's bearing minus the heading. At heading 90, E is at the
            // top and N at the left.
            double a = Math.toRadians(i * 90 - degree);
            float r = radius + 8 * density;
            float x = cx + (float) (r * Math.sin(a));
            // Screen y grows downwards, hence the minus. A third of the text size lowers the
            // baseline so the letter sits roughly centred on the point.
            float y = cy - (float) (r * Math.cos(a)) + textPaint.getTextSize() / 3;
            canvas.drawText(DIRECTIONS[i], x, y, textPaint);
        }

        float dotRadius = 5 * density;
        for (SatelliteInfo info : satellites) {
            // Elevation is clamped to 0..90 and maps linearly to distance. With radius 300, 90° is
            // the centre, 30° is 200 px out and 0° is the outer ring.
            float r = radius * (90 - Math.max(0, Math.min(90, info.getElevationDegrees()))) / 90;
            // The same turn as the letters, so a satellite at the heading's azimuth sits straight
            // up.
            double a = Math.toRadians(info.getAzimuthDegrees() - degree);
            float x = cx + (float) (r * Math.sin(a));
            float y = cy - (float) (r * Math.cos(a));
            if (haveSatelliteType) {
                int type = info.getType();
                // Types of 0 or less, or past the table, use the unknown colour.
                dotPaint.setColor(TYPE_COLORS[type > 0 && type < TYPE_COLORS.length ? type : 0]);
                // Satellites not used in the fix are drawn faded.
                dotPaint.setAlpha(info.isUsedInFix() ? 255 : 110);
            } else {
                // setColor also sets alpha to full, so a fade left from the typed mode does not
                // carry over.
                dotPaint.setColor(info.isUsedInFix() ? USED_COLOR : UNUSED_COLOR);
            }
            canvas.drawCircle(x, y, dotRadius, dotPaint);
        }
    }
}
