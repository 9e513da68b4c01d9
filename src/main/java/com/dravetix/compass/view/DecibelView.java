/*
 * Draws a dial gauge: a background dial scaled to fill the view, a pointer image rotated about the
 * view centre according to the current reading, and the reading as red text at the centre. setData
 * clamps the value to the range 0 to overallProgram and requests a redraw. onDraw resizes both
 * bitmaps to the current measured size before drawing. The Chinese or English dial image is chosen
 * once, when the view is built.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import com.dravetix.compass.R;
import com.dravetix.compass.util.LanguageUtil;
import com.dravetix.compass.util.PublicUtil;

public class DecibelView extends View {

    private Bitmap backgroundBitmap, pointerBitmap; // 刻度尺背景和指针图片
    private Paint mIconPaint, mTextPaint; // 绘图画笔
    /**
     * Pointer rotation at full scale; for example a reading of 60 out of 120 turns the pointer
     * 150.5 degrees from its rest position in the image.
     */
    private int mViewAangle = 301; // 一周的扇形角度 (一周360度, 这边只给301度)
    private float currentProgress = 0; // 当前所在的刻度
    /**
     * Upper bound of the reading: setData clamps to it and onDraw divides by it, so it must stay
     * non-zero.
     */
    private int overallProgram = 120;

    public DecibelView(Context context) {
        super(context);
        initView();
    }

    public DecibelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        double scale = 0.773;
        // Height follows width at a fixed ratio and the height spec is ignored; for example a view
        // 1000 px wide is 773 px tall.
        setMeasuredDimension(width, (int) (width * scale));
    }

    public void initView() {
        backgroundBitmap = BitmapFactory.decodeResource(getResources(),
                LanguageUtil.isChinese() ? R.drawable.decibel_background : R.drawable.decibel_background_english);
        pointerBitmap = BitmapFactory.decodeResource(getResources(), R.drawable.decibel_index);
        mIconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG); // 文字画笔
        mTextPaint.setColor(Color.parseColor("#D1241A"));
        mTextPaint.setTextSize(70);
        mTextPaint.setAntiAlias(true);
    }

    /**
     * 设置数据
     *
     * @param level 当前数值，限制在 0 到 overallProgram 之间
     */
    public void setData(double level) {
        // Out-of-range values are pinned, so -5 shows as 0 and 150 shows as 120; NaN fails both
        // comparisons and is stored unchanged.
        if (level < 0) {
            currentProgress = 0;
        } else if (level > overallProgram) {
            currentProgress = overallProgram;
        } else {
            currentProgress = (float) level;
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int viewWidth = getMeasuredWidth();// 控件的宽度
        int viewHeight = getMeasuredHeight();// 控件的高度
        int centerX = viewWidth / 2;
        int centerY = viewHeight / 2;

        // The background is resized to the measured size on every draw, so it follows any change
        // in the view's size.
        backgroundBitmap = PublicUtil.changeBitmapSize(backgroundBitmap, getMeasuredWidth(), getMeasuredHeight());
        canvas.drawBitmap(backgroundBitmap, 0, 0, mIconPaint);

        // The pointer is 35.3% of the view height, with its width 0.7666 of that; a view 773 px
        // tall gives a pointer 272 px tall and 208 px wide.
        int height = (int) (getMeasuredHeight() * 0.353);
        pointerBitmap = PublicUtil.changeBitmapSize(pointerBitmap, (int) (height * 0.7666), height);

        // The reading maps linearly to an angle; for example 30 out of 120 gives 75.25 degrees.
        float pointerAngle = currentProgress / overallProgram * mViewAangle; // 当前数值所在点
        // Uses the float's default string, so a reading of 30 is drawn as 30.0.
        String text = currentProgress + "";
        // The glyph height minus a fixed 21 px sets the pointer's vertical offset and also the
        // text baseline below.
        float textH = getTextHeight(mTextPaint, text) - 21;
        canvas.save();
        // The rotation is undone by restore, so the text drawn afterwards stays upright.
        canvas.rotate(pointerAngle, centerX, centerY);                                   // 旋转指针 旋转的中心就是圆心
        // Integer division positions the pointer; for a 208 px wide pointer, 208/3*2 = 138, so its
        // left edge is at centerX - 138.5.
        canvas.drawBitmap(pointerBitmap, centerX - pointerBitmap.getWidth() / 3 * 2 - 0.5f, centerY - textH - 8, mIconPaint);
        canvas.restore();

        canvas.save();
        // The text is centred horizontally on the view, and its baseline sits half the adjusted
        // text height below centre.
        canvas.drawText(text, centerX - getTextWidth(mTextPaint, text) / 2, centerY + textH / 2, mTextPaint); //绘制数值
    }

    /**
     * 文字宽度
     */
    private float getTextWidth(Paint mPaint, String text) {
        return mPaint.measureText(text, 0, text.length());
    }

    /**
     * 文字高度
     */
    private float getTextHeight(Paint mPaint, String text) {
        // The tight bounds of the glyphs are used, so the height varies with which characters the
        // text contains.
        Rect bounds = new Rect();
        mPaint.getTextBounds(text, 0, text.length(), bounds);
        return bounds.height();
    }


}
