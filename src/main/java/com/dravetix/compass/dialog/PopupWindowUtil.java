/*
 * Computes where to place a popup beside an anchor view and returns it as an {x, y} pair in screen
 * pixels. The content is measured with no size limit. It goes below the anchor when it fits there
 * and above it otherwise, and is shifted left so it does not pass the right screen edge. Any
 * exception leaves {0, 0}.
 */
package com.dravetix.compass.dialog;

import android.view.View;

import com.dravetix.compass.util.ScreenUtils;

public class PopupWindowUtil {

    public static int[] calculatePopWindowPos(View anchorView, View contentView) {
        int[] ret = new int[]{0, 0};
        final int[] anchorLoc = {0, 0};
        try {
            // 获取锚点View在屏幕上的左上角坐标位置
            anchorView.getLocationOnScreen(anchorLoc);

            int anchorHeight = anchorView.getHeight();
            // 获取屏幕的高宽
            int screenHeight = ScreenUtils.getScreenHeight(anchorView.getContext());
            int screenWidth = ScreenUtils.getScreenWidth(anchorView.getContext());

            // 测量contentView
            contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

            int contentHeight = contentView.getMeasuredHeight();
            int contentWidth = contentView.getMeasuredWidth();

            // 锚点View下方剩余的高度
            int bottomMargin = screenHeight - anchorLoc[1] - anchorHeight;
            // 判断需要向上弹出还是向下弹出显示
            boolean isNeedShowUp = (bottomMargin < contentHeight);

            // With a screen 1080 px wide and content 400 px wide, an anchor at x 900 is clamped to
            // 680.
            int xOff = anchorLoc[0];
            if (xOff > (screenWidth - contentWidth)) { // 防止超出屏幕右边
                xOff = screenWidth - contentWidth;
            }

            // With a 2000 px screen and an anchor 100 px tall at y 1700, 200 px remain below. A
            // 300 px tall popup then opens above, at y 1700 - 300 = 1400.
            if (isNeedShowUp) {
                ret[0] = xOff;
                ret[1] = anchorLoc[1] - contentHeight;
            } else {
                ret[0] = xOff;
                ret[1] = anchorLoc[1] + anchorHeight;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // After a failure midway, ret keeps whatever values were assigned before the exception.
        return ret;
    }

}
