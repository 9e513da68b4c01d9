/*
 * Draws a semicircular gauge: a background bitmap chosen by type and a pointer bitmap rotated by
 * up to 180 degrees in proportion to currentProgress over overallProgram. initView must run before
 * the first draw, because it loads both bitmaps and creates the paint that onDraw uses. setData
 * then clamps each new value and requests a redraw. On the first onDraw a two-second animation
 * scales the angle from 0 to 1, so the pointer sweeps from its start position to the current value
 * once per instance.
 */
package com.dravetix.compass.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.util.PublicUtil;
import com.dravetix.compass.util.ScreenUtils;

public class ProgressView extends View {
    private int mViewAangle = 180; //半圆180度

    private Paint mIconPaint;
    private Bitmap backgroundBitmap; //底部背景图
    private Bitmap pointerBitmap;    //指针

    private float currentProgress = 0; //当前进度
    private int overallProgram = 100;  //总进度
    private int type;

    /**
     * -1000 marks that the intro animation has not started. onDraw sets it to 0 at once, so the
     * animator is created only once, and the animator then moves it through 0..1 as a multiplier
     * on the pointer angle.
     */
    private float currentScale = -1000;

    public ProgressView(Context context) {
        super(context);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(widthSize, heightSize);
    }

    /**
     * A type other than 0 or 1 leaves backgroundBitmap unchanged, which is null on a first call.
     * maxProgress must be positive, because onDraw divides by it.
     */
    public void initView(int maxProgress, int type) {
        this.type = type;
        overallProgram = maxProgress;
        if (type == 0) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_background);
        } else if (type == 1) {
            backgroundBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.speed_background);
        }

        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.magnetic_index);
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    /**
     * Clamps the value into 0..overallProgram; with a maximum of 100, 150 becomes 100 and -5
     * becomes 0.
     */
    public void setData(float currentProgress) {
        if (currentProgress < 0) {
            this.currentProgress = 0;
        } else if (currentProgress > overallProgram) {
            this.currentProgress = overallProgram;
        } else {
            this.currentProgress = currentProgress;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int centerX = width / 2;
        int centerY = height / 2;


        if (currentScale == -1000) {
            currentScale = 0;
            ValueAnimator valueAnimator = ValueAnimator.ofFloat(0, 1);
            valueAnimator.setDuration(2000);
            valueAnimator.addUpdateListener(animation -> {
                currentScale = (float) animation.getAnimatedValue();
                invalidate();
            });
            valueAnimator.start();
        }


        int diffIconWidth = ScreenUtils.dp2px(getContext(), 38);
        // The background spans the full width and the height less 38 dp, leaving a strip below it.
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth(), getMeasuredHeight() - diffIconWidth);
        canvas.drawBitmap(backgroundBitmap, 0, 0, mIconPaint);

        // The pointer is as wide as the background is tall, and 0.216 of that as high.
        pointerBitmap = PublicUtil.changeBitmapSize(pointerBitmap, getMeasuredHeight() - diffIconWidth, (int) ((getMeasuredHeight() - diffIconWidth) * 0.216));

        // A float divided by an int gives float division: progress 50 of 100 gives 90 degrees, and
        // at currentScale 0.5 during the intro the pointer is drawn at 45.
        float angle = (currentProgress / overallProgram) * mViewAangle;

        angle = angle * currentScale;
        canvas.save();

        // The pivot is the horizontal centre and the vertical middle of the pointer, which is
        // drawn 80 px plus 38 dp above the bottom.
        canvas.rotate(angle, centerX, getMeasuredHeight() - 80 - diffIconWidth + pointerBitmap.getHeight() / 2);
        canvas.drawBitmap(pointerBitmap, diffIconWidth - 40, getMeasuredHeight() - 80 - diffIconWidth, mIconPaint);
        canvas.restore();

        canvas.save();


    }


    private float getTextWidth(Paint mPaint, String str) {
        return mPaint.measureText(str, 0, str.length());
    }

    private float getTextHeight(Paint paint, String mText) {
        Rect rect = new Rect();
        paint.getTextBounds(mText, 0, mText.length(), rect);
        return rect.height();


    }
}
