/*
 * Turns the screen into a two-sided ruler on a SurfaceView: millimetre ticks along the top edge,
 * tenth-of-inch ticks along the bottom, and two draggable vertical lines whose distance is shown
 * in centimetres and inches at the screen centre. init converts physical units to pixels from the
 * display metrics and places the lines. surfaceCreated renders the first frame on a new thread,
 * and after that every touch move or release redraws synchronously through draw. Drawing and touch
 * handling share lineX, lineX2, the readings kedu and kedu2, and lastX, which draw sets to the
 * last millimetre tick and the move handler uses as the right limit.
 */
package com.dravetix.compass.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.WindowManager;

import com.dravetix.compass.R;
import com.dravetix.compass.util.LanguageUtil;

public class RulerView extends SurfaceView implements SurfaceHolder.Callback {

    public float RULE_SCALE;// 刻度倍率
    public float RULE_HEIGHT;// 刻度尺高度

    public float FONT_SIZE;// 字体大小
    public float CYCLE_WIDTH;// 圆圈线条宽度
    public float RADIUS_BIG;// 圆圈半径
    public float RADIUS_MEDIUM;// 圆圈半径
    public float RADIUS_SMALL;// 圆圈半径
    public float DISPLAY_SIZE_BIG;// 显示大小
    public float DISPLAY_SIZE_SMALL;// 显示大小
    public float UNIT_MM;// 刻度单位，毫米值
    public float UNIT_INCH;// 刻度单位，英寸值。默认十分之一英寸
    public float PADDING;// 边距。默认字体大小的一半

    /**
     * Distance between the lines in whole millimetres; drawDisplay divides it by 10 to show
     * centimetres.
     */
    float kedu;// 刻度（毫米）
    /**
     * The same distance counted in tenths of an inch.
     */
    float kedu2;// 刻度（十分之一英寸）

    public int SCREEN_W;// 屏幕宽
    public int SCREEN_H;// 屏幕高

    /**
     * Pixel x of the last millimetre tick drawn; it stays 0 until draw has run once.
     */
    float lastX;
    float lineX;// 第一条移动线坐标
    float lineX2;// 第二条移动线坐标

    /**
     * -1 means this line is not being dragged; otherwise the field holds the x of the previous
     * touch event, so each move adds only the new delta.
     */
    float startX = -1;// 滑动起始点
    float startX2 = -1;

    Paint mmPaint;
    Paint moveLinePaint;
    Paint fontPaint;

    private SurfaceHolder holder;

    boolean unlockLineCanvas = false;
    private String cmUnit = LanguageUtil.isChinese() ? "厘米" : " cm";
    private String inchUnit = LanguageUtil.isChinese() ? "英寸" : " inch";

    public RulerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    public RulerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }


    public RulerView(Context context) {
        super(context);
        init(context);
    }

    /**
     * Draws one full frame between lockCanvas and unlockCanvasAndPost. The finally block posts
     * only a canvas that was obtained, and any exception inside, including one from a null canvas,
     * is printed instead of thrown.
     */
    private void draw() {
        Canvas canvas = holder.lockCanvas();
        float mm = PADDING;// 毫米刻度起始数值
        float inch = PADDING;// 英寸刻度起始数值

        try {
            // 绘制背景
            canvas.drawColor(getResources().getColor(R.color.colorPrimary));
            int count = 0;
            // One pass per millimetre, with count as the tick index: every 5th tick is
            // three-quarters high, and every 10th is full height and labelled count/10, whole
            // centimetres on top and whole inches below. The inch row advances with the same
            // count, so both rows get equally many ticks, and the loop stops once the next
            // millimetre would enter the right padding.
            while (SCREEN_W - PADDING - mm > 0) {
                // 毫米刻度
                RULE_SCALE = 0.5F;// 基础倍率
                if (count % 5 == 0) {
                    RULE_SCALE = 0.75F;// 5的倍率
                }
                if (count % 10 == 0) {
                    RULE_SCALE = 1F;// 10的倍率，整数
                    String num = String.valueOf(count / 10);// 整数
                    Rect bounds = new Rect();
                    float textWidth = fontPaint.measureText(num);
                    fontPaint.getTextBounds(num, 0, num.length(), bounds);
                    canvas.drawText(num, mm - textWidth / 2, RULE_HEIGHT + FONT_SIZE / 2 + bounds.height(), fontPaint);
                    canvas.drawText(num, inch - textWidth / 2, SCREEN_H - RULE_HEIGHT - FONT_SIZE / 2, fontPaint);
                }
                RectF rectF = new RectF();
                rectF.left = mm - 1;//1像素的线
                rectF.top = 0;
                rectF.right = mm + 1;
                rectF.bottom = rectF.top + RULE_HEIGHT * RULE_SCALE;
                canvas.drawRect(rectF, mmPaint);

                mm += UNIT_MM;

                // 英寸刻度
                RectF rectFF = new RectF();
                rectFF.left = inch - 1;//1像素的线
                // Bottom ticks grow upward from the screen edge by the same RULE_SCALE as the
                // matching millimetre tick.
                rectFF.top = SCREEN_H - RULE_HEIGHT * RULE_SCALE;
                rectFF.right = inch + 1;
                rectFF.bottom = SCREEN_H;
                canvas.drawRect(rectFF, mmPaint);

                inch += UNIT_INCH;

                count++;
            }
            // mm has already advanced past the last drawn tick, so one unit is taken back.
            lastX = mm - UNIT_MM;

            drawDisplay(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (canvas != null)
                holder.unlockCanvasAndPost(canvas);
        }
    }

    /**
     * 绘制移动点指示器和标尺度数显示
     */
    private void drawDisplay(Canvas canvas) {
        // kedu is a float, so these are decimal strings: 63 mm gives "6.3" cm and 25 tenths of an
        // inch gives "2.5" inch.
        String kd = String.valueOf(kedu / 10);// 整数
        String kd1 = String.valueOf(kedu % 10);// 10分位
        String yc = String.valueOf(kedu2 / 10);// 整数
        String yc1 = String.valueOf(kedu2 % 10);// 10分位


        Paint dispalyPaint = new Paint();
        dispalyPaint.setAntiAlias(true);
        dispalyPaint.setColor(Color.parseColor("#009EFF"));
        dispalyPaint.setTextSize(DISPLAY_SIZE_SMALL);
        float textWidth = dispalyPaint.measureText(kd);
        Rect bounds = new Rect();
        dispalyPaint.getTextBounds(kd, 0, kd.length(), bounds);

        // 两条线-----------------
        canvas.drawLine(lineX, 0, lineX, SCREEN_H, moveLinePaint);
        canvas.drawLine(lineX2, 0, lineX2, SCREEN_H, moveLinePaint);

        // 背景色-----------------
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(Color.parseColor("#8821334D"));
        RectF rectF = new RectF();
        // The shaded band runs from whichever line is further left to the other, so the two lines
        // may cross.
        rectF.left = lineX > lineX2 ? lineX2 : lineX;
        rectF.top = 0;
        rectF.right = lineX > lineX2 ? lineX : lineX2;
        rectF.bottom = SCREEN_H;
        canvas.drawRect(rectF, paint);

        // 圆圈-----------------
        Paint cyclePaint = new Paint();
        cyclePaint.setColor(Color.parseColor("#009EFF"));
        cyclePaint.setAntiAlias(true);
        cyclePaint.setStyle(Paint.Style.FILL);
        Paint cycleLinePaint = new Paint();
        cycleLinePaint.setAntiAlias(true);
        cycleLinePaint.setColor(Color.parseColor("#009EFF"));
        cycleLinePaint.setStyle(Paint.Style.STROKE);
        cycleLinePaint.setStrokeWidth(CYCLE_WIDTH);
        canvas.drawCircle(lineX, SCREEN_H / 2, RADIUS_SMALL, cyclePaint);
        canvas.drawCircle(lineX, SCREEN_H / 2, RADIUS_SMALL * 1.5F, cycleLinePaint);
        canvas.drawCircle(lineX2, SCREEN_H / 2, RADIUS_SMALL, cyclePaint);
        canvas.drawCircle(lineX2, SCREEN_H / 2, RADIUS_SMALL * 1.5F, cycleLinePaint);

        // 度数显示-----------------
        canvas.drawText(kd + cmUnit, SCREEN_W / 2 - bounds.width() / 2, SCREEN_H / 2 - PADDING, dispalyPaint);
        canvas.drawText(yc + inchUnit, SCREEN_W / 2 - bounds.width() / 2, SCREEN_H / 2 + bounds.height() + PADDING, dispalyPaint);
    }

    private void init(Context context) {

        DisplayMetrics dm = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(dm);

        RADIUS_BIG = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 46, dm);
        RADIUS_MEDIUM = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        RADIUS_SMALL = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, dm);
        CYCLE_WIDTH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, dm);
        DISPLAY_SIZE_BIG = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, dm);
        DISPLAY_SIZE_SMALL = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        // 毫米单位
        UNIT_MM = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_MM, 1, dm);// 1毫米真实值
        Log.e("RulerView", "毫米值 = " + UNIT_MM);
        UNIT_INCH = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_IN, 1, dm);// 1英寸真实值
        UNIT_INCH = UNIT_INCH / 10;// 十分之一英寸，即100毫英寸
        RULE_HEIGHT = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, dm);
        FONT_SIZE = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, dm);
        PADDING = FONT_SIZE / 2;

        // Ruler length and height come from the whole display, not from the view's measured size.
        SCREEN_W = dm.widthPixels;
        SCREEN_H = dm.heightPixels;

        holder = getHolder();
        holder.addCallback(this);

        // 刻度画笔
        mmPaint = new Paint();
        mmPaint.setColor(Color.parseColor("#EBE8F8"));

        // 指示线画笔
        moveLinePaint = new Paint();
        moveLinePaint.setColor(Color.parseColor("#009EFF"));
        moveLinePaint.setStrokeWidth(4);

        //字体画笔
        fontPaint = new Paint();
        fontPaint.setTextSize(FONT_SIZE);
        fontPaint.setAntiAlias(true);
        fontPaint.setColor(Color.parseColor("#EBE8F8"));

        // 初始化线坐标
        lineX = PADDING;
        // The second line starts half the screen height to the right of the first.
        lineX2 = PADDING + SCREEN_H / 2.0F;

        // 初始化刻度
        kedu = Math.round((lineX2 - PADDING) / UNIT_MM);
        // With a 2000 px tall screen at 400 dpi the gap is 1000 px, so kedu above becomes
        // round(1000 / 15.75) = 63 and kedu2 becomes round(1000 / 40) = 25; since lineX equals
        // PADDING, both measure the same gap.
        kedu2 = Math.round((lineX2 - lineX) / UNIT_INCH);
    }

    @Override
    public void surfaceChanged(SurfaceHolder arg0, int arg1, int arg2, int arg3) {

    }

    @Override
    public void surfaceCreated(SurfaceHolder arg0) {
        // The first frame is drawn off the UI thread once the surface exists, because lockCanvas
        // needs a surface.
        new Thread() {
            public void run() {
                draw();
            }
        }.start();
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder arg0) {

    }

    /**
     * 滑动起始
     */
    private void onTouchBegain(float x, float y) {
        // x与滑动线坐标的差值不超过两倍边距，则能激活移动
        float distToLine = Math.abs(x - lineX), distToLine2 = Math.abs(x - lineX2);
        // The grab radius is 2 * PADDING, which equals FONT_SIZE (20 dp); a touch near both lines
        // arms both.
        if (distToLine <= PADDING * 2) {
            startX = x;
            unlockLineCanvas = true;
        }

        if (distToLine2 <= PADDING * 2) {
            startX2 = x;
            unlockLineCanvas = true;
        }
    }

    /**
     * 滑动结束
     */
    private void onTouchDone(float x, float y) {
        unlockLineCanvas = false;
        startX = -1;
        startX2 = -1;
        draw();
    }

    /**
     * 滑动中
     */
    private void onTouchMove(float x, float y) {
        // When both lines are armed, startX is set, so only the first line moves.
        if (unlockLineCanvas) {// 允许刷新
            if (startX != -1) {// 移动第一条线
                // Each move adds the delta since the previous event, and the line is then clamped
                // to PADDING..lastX, the span of drawn ticks.
                lineX += x - startX;

                if (lineX <= PADDING) {// 不能超出标尺
                    lineX = PADDING;
                }
                startX = x;

                if (lineX > lastX) {// 不能超出标尺
                    lineX = lastX;
                }
            } else {// 移动第二条线
                lineX2 += x - startX2;

                if (lineX2 <= PADDING) {
                    lineX2 = PADDING;
                }// 不能超出标尺
                startX2 = x;

                if (lineX2 > lastX) {// 不能超出标尺
                    lineX2 = lastX;
                }
            }

            // 刷新刻度与拖动线
            kedu = Math.round(Math.abs(lineX2 - lineX) / UNIT_MM);
            // Like kedu above, the reading uses abs, so it does not depend on which line is on the
            // left.
            kedu2 = Math.round(Math.abs(lineX2 - lineX) / UNIT_INCH);
            draw();
        }
    }

    public float getKedu() {
        return kedu;
    }

    public float getLineX() {
        return lineX;
    }

    /**
     * Any action other than down or move, such as up or cancel, ends the drag and redraws.
     * Returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                onTouchBegain(event.getX(), event.getY());
                break;
            case MotionEvent.ACTION_MOVE:
                onTouchMove(event.getX(), event.getY());
                break;
            default:
                onTouchDone(event.getX(), event.getY());
                break;
        }
        return true;
    }

    /**
     * Overwrites the shown reading until the next drag recomputes it from the line positions.
     */
    public void setKedu(float kedu) {
        this.kedu = kedu;
        draw();
    }

    /**
     * Redraws without recomputing kedu or kedu2.
     */
    public void setLineX(float lineX) {
        this.lineX = lineX;
        draw();
    }

}
