/*
 * Draws a vertical and a horizontal line bitmap, rotated together by a shared angle about a fixed
 * point near the top-right of the screen. The angle is a static field, so every instance draws
 * with whatever value setDegrees last stored. The setter does not invalidate, so a caller must
 * trigger a redraw to see a new angle.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.util.AttributeSet;
import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.util.ScreenUtils;

public class ToolLevelSurView extends View {
    private static final String TAG = "ToolLevelSurView";

    private Context context;
    private Bitmap horLine;//水平线
    private Bitmap verLine;//垂直线

    private float padding = 11;
    /**
     * Static, so it is shared by all instances and read at each onDraw.
     */
    public static float degrees; //旋转角度

    private float centerX;//图片显示中心位置 X坐标
    private float centerY;//图片显示中心位置 Y坐标

    private Matrix matrix = new Matrix();
    private Paint paint = new Paint();
    private int iscreenWidth;
    private int iscreenHeight;
    private PaintFlagsDrawFilter pfd;

    public ToolLevelSurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iscreenWidth = ScreenUtils.getScreenWidth(context);
        iscreenHeight = ScreenUtils.getScreenHeight(context);
        this.context = context;
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.parseColor("#009EFF"));

        //获取图片显示中心位置
        centerX = iscreenWidth * 0.9f;
        centerY = iscreenWidth - centerX;
        //初始化水平线和垂直线
        horLine = BitmapFactory.decodeResource(getResources(), R.mipmap.horline);
        verLine = BitmapFactory.decodeResource(getResources(), R.mipmap.verline);

        //抗锯齿
        pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    }

    public static float getDegrees() {
        return degrees;
    }

    public static void setDegrees(float degree) {
        degrees = degree;
    }

    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.setDrawFilter(pfd);
        // The rotation is applied before both draws, so the two lines turn as one about the centre
        // point.
        canvas.rotate(degrees, centerX, centerY);
        canvas.drawBitmap(verLine, centerX - padding, centerY, paint); //垂直线
        canvas.drawBitmap(horLine, centerX - 366 + padding, centerY, paint);//水平线
    }

}
