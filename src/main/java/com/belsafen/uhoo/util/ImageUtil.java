/*
 * Static bitmap helpers that overlay a second bitmap, draw two red text lines near the
 * bottom-right corner, scale to an exact size, and convert dp to pixels. drawTextToRightBottom
 * converts its dp arguments with dp2px and passes a ready Paint and position to drawTextToBitmap.
 * drawTextToBitmap draws on a mutable copy, so the caller's bitmap is left unchanged.
 */
package com.belsafen.uhoo.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;

public class ImageUtil {
    
    /**
     * 画图
     *
     * @param src bitmap图
     * @param mbm 水印图
     * @param x   起始X位置
     * @param y   起始Y位置
     * @return 修改以后的bitmap图
     */
    private static Bitmap createWaterMaskBitmap(Bitmap src, Bitmap mbm, int x, int y) {
        // A null source yields null. The result always has the source's size, so any part of mbm
        // placed past the edges is cut off.
        if (src == null) {
            return null;
        }
        int w = src.getWidth();
        int h = src.getHeight();
        // A fresh ARGB_8888 bitmap is used as the canvas target, so src itself is never drawn on.
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawBitmap(src, 0, 0, null);
        canvas.drawBitmap(mbm, x, y, null);
        canvas.save();
        canvas.restore();
        return bitmap;
    }
    
    /**
     * 在图片右下角绘制文字
     *
     * @param context 上下文
     * @param bitmap  bitmap图
     * @return 绘制完的bitmap图
     */
    public static Bitmap drawTextToRightBottom(Context context, Bitmap bitmap, String pk_1, String pk_2, int textSize, int rightPadding, int bottomPadding, int bottomPadding2) {
        Paint xp = new Paint(Paint.ANTI_ALIAS_FLAG);
        int colorT = Color.parseColor("#E60200");
        xp.setColor(colorT);
        // textSize is in dp. At density 3, a value of 14 becomes a 42 px text size.
        xp.setTextSize(dp2px(context, textSize));
        Rect bounds = new Rect();
        // Only pk_1 is measured, so the right alignment comes from the first line's width.
        xp.getTextBounds(pk_1, 0, pk_1.length(), bounds);
        // x right-aligns pk_1: for a 1080 px wide bitmap, a 300 px wide text and 10 dp padding at
        // density 3, x = 1080 - 300 - 30 = 750. y is the text baseline, bottomPadding dp above the
        // bottom edge.
        return drawTextToBitmap(bitmap, pk_1, pk_2,
                xp, bitmap.getWidth() - bounds.width() - dp2px(context, rightPadding),
                bitmap.getHeight() - dp2px(context, bottomPadding));
    }
    
    
    /**
     * 绘制文字到bitmap图
     *
     * @param pk_1   第一个号码
     * @param pk_2   第二个号码
     * @param bitmap 原图
     * @param gPaint 画笔
     * @param x      x位置
     * @param y      y位置
     * @return 叠加完的bitmap图
     */
    
    private static Bitmap drawTextToBitmap(Bitmap bitmap,
                                           String pk_1,
                                           String pk_2,
                                           Paint gPaint,
                                           int x,
                                           int y) {
        
        // getConfig can return null for some pixel formats. The code falls back to ARGB_8888 so
        // that copy gets a valid config.
        android.graphics.Bitmap.Config bitmapConfig = bitmap.getConfig();
        gPaint.setDither(true); // 获取跟清晰的图像采样
        gPaint.setFilterBitmap(true);
        if (bitmapConfig == null) {
            bitmapConfig = Bitmap.Config.ARGB_8888;
        }
        // Canvas needs a mutable bitmap, so the text is drawn on a mutable copy and the copy is
        // returned.
        bitmap = bitmap.copy(bitmapConfig, true);
        Canvas canvas = new Canvas(bitmap);
        
        canvas.drawText(pk_1, x, y, gPaint);
        // The second line's baseline sits a fixed 200 pixels below the first, whatever the
        // density.
        canvas.drawText(pk_2, x, y + 200, gPaint);
        return bitmap;
    }
    
    /**
     * 将图片按照指定的width，height进行缩放
     * *当width，height为0时为原图大小
     *
     * @param originBitmap 源图
     * @param widthMax     宽
     * @param heightMax    高
     * @return newBitmap
     */
    public static Bitmap scaleWithWH(Bitmap originBitmap, double widthMax, double heightMax) {
        // A zero target size or a null bitmap returns the input unchanged.
        if (widthMax != 0 && heightMax != 0 && originBitmap != null) {
            int width = originBitmap.getWidth();
            int height = originBitmap.getHeight();
            
            Matrix matrix = new Matrix();
            // Each axis is scaled on its own, so the aspect ratio is not kept. A 400x200 bitmap
            // scaled to 200x200 gets factors 0.5 and 1.0.
            float scaleWidth = (float) (widthMax / width);
            float scaleHeight = (float) (heightMax / height);
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap newBitmap = Bitmap.createBitmap(originBitmap, 0, 0, width, height, matrix, true);
            return newBitmap;
        } else {
            return originBitmap;
        }
        
    }
    
    public static int dp2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10 dp at
        // density 2.75 gives 27.5 + 0.5, which truncates to 28.
        return (int) (dpValue * scale + 0.5f);
    }
    
}
