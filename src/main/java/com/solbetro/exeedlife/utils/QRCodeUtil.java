/*
 * Turns a string into a QR code bitmap with ZXing and can overlay a logo in its centre.
 * createQRCodeBitmap collects the non-empty options as encode hints, encodes to a BitMatrix, maps
 * each cell to one of two colours in a row-major pixel array, and copies that array into an
 * ARGB_8888 bitmap. The two short overloads apply the same defaults: UTF-8, error-correction level
 * H, margin 1, black on white. addLogo then takes such a bitmap and returns a new one with the
 * logo shrunk and centred on top.
 */
package com.solbetro.exeedlife.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.Hashtable;

public class QRCodeUtil {
    private static final String CHARSET = "UTF-8";

    private static final String IMAGE_QR_FORMAT_H = "H";

    private static final String MARGIN_1 = "1";

    private static final int BLACK_COLOR = Color.BLACK;

    private static final int WHITE_COLOR = Color.WHITE;


    /**
     * Same defaults and result as the three-argument createQRCodeBitmap.
     */
    public static Bitmap createQRCodeBitmap0(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, CHARSET, IMAGE_QR_FORMAT_H, MARGIN_1, BLACK_COLOR, WHITE_COLOR);
    }

    public static Bitmap createQRCodeBitmap(String content, int width, int height) {
        return createQRCodeBitmap(content, width, height, CHARSET, IMAGE_QR_FORMAT_H, MARGIN_1, BLACK_COLOR, WHITE_COLOR);
    }

    /**
     * @param content                   字符串内容
     * @param width                     二维码宽
     * @param height                    二维码高
     * @param character_set             字符集
     * @param error_correction          图像纠错格式 L (7%)、M (15%)、Q (25%)、H (30%)
     * @param margin                    图像外边框距 0,1,2...
     * @param color_black,color_white   二维码主体颜色，二维码背景颜色
     * @return 二维码Bitmap，失败时返回null
     */
    public static Bitmap createQRCodeBitmap(
            String content
            , int width
            , int height
            , String character_set
            , String error_correction
            , String margin
            , int color_black
            , int color_white
    ) {
        // 字符串内容判空
        if (TextUtils.isEmpty(content)) {
            return null;
        }

        // 宽和高>=0
        if (width < 0 || height < 0) {
            // Empty content and negative sizes both give null, the same result as an encoding
            // failure.
            return null;
        }

        try {
            /** 1.设置二维码相关配置 */
            Hashtable<EncodeHintType, String> hints = new Hashtable<>();
            // Each option is added only when non-empty, so passing null or "" leaves ZXing's own
            // default for it.
            if(!TextUtils.isEmpty(character_set)){
                // 字符转码格式设置
                hints.put(EncodeHintType.CHARACTER_SET, character_set);
            }
            if(!TextUtils.isEmpty(error_correction)){
                // 容错级别设置
                hints.put(EncodeHintType.ERROR_CORRECTION, error_correction);
            }
            if(!TextUtils.isEmpty(margin)){
                // 空白边距设置
                hints.put(EncodeHintType.MARGIN, margin);
            }

            /** 2.将配置参数传入到QRCodeWriter的encode方法生成BitMatrix(位矩阵)对象 */
            BitMatrix bitMatrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);

            /** 3.创建像素数组,并根据BitMatrix(位矩阵)对象为数组元素赋颜色值 */
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes (x, y), so j is the column and i the row; for width 200,
                    // the cell at row 3, column 5 goes to pixels[3 * 200 + 5] = pixels[605].
                    if (bitMatrix.get(j, i)) {
                        // 位矩阵求值结果为true时，对应的像素数组的元素值设置为主体颜色
                        pixels[i * width + j] = color_black;
                    } else {
                        // 位矩阵求值结果为false时，对应的像素数组的元素值设置为背景颜色
                        pixels[i * width + j] = color_white;
                    }
                }
            }

            /** 4.创建Bitmap对象,根据像素数组设置Bitmap每个像素点的颜色值，之后返回Bitmap对象 */
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // A stride equal to width matches the row-major layout built in the loop above.
            bitmap.setPixels(pixels,0,width,0,0,width,height);
            return bitmap;

        } catch (WriterException e) {
            e.printStackTrace();
        }

        // Reached only after a WriterException, so a failed encoding also gives null.
        return null;
    }

    /**
     * 在二维码中间增加 LOGO 图片
     */
    public static Bitmap addLogo(Bitmap srcBitmap, Bitmap logoBitmap) {
        // A null or zero-sized QR bitmap gives null, while a null or zero-sized logo returns
        // srcBitmap unchanged; otherwise the result is a new bitmap and srcBitmap is not modified.
        if (srcBitmap == null) {
            return null;
        }

        if (logoBitmap == null) {
            return srcBitmap;
        }

        int srcWidth = srcBitmap.getWidth();
        int srcHeight = srcBitmap.getHeight();
        int logoWidth = logoBitmap.getWidth();
        int logoHeight = logoBitmap.getHeight();

        if (srcWidth == 0 || srcHeight == 0) {
            return null;
        }

        if (logoWidth == 0 || logoHeight == 0) {
            return srcBitmap;
        }
        //获取原图片与水印图片的宽与高
        int mWidth = srcBitmap.getWidth();
        int mHeight = srcBitmap.getHeight();
        int logo_w = logoBitmap.getWidth();
        int logo_h = logoBitmap.getHeight();
        Bitmap newBitmap = Bitmap.createBitmap(mWidth, mHeight, Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(newBitmap);
        mCanvas.drawBitmap(srcBitmap, 0, 0, null);
        //保存画布
        mCanvas.save();
        // logo缩小到不超过二维码宽高的1/3.5
        float scaleX=1,scaleY=1;
        // Halves the logo until it fits within 1/3.5 of each side. Example: a 700x700 code and a
        // 400x400 logo give a limit of 200; 400 > 200, so scale becomes 2; 400 / 2 = 200 is not >
        // 200, so the loop stops. Both factors always match, so the logo keeps its aspect ratio.
        while (logo_w / scaleX > mWidth / 3.5
                || logo_h /scaleY> mHeight / 3.5){
            scaleX*=2;
            scaleY*=2;
        }
        //缩放画笔
        mCanvas.scale(1/scaleX, 1/scaleY, mWidth / 2, mHeight / 2);
        //将logo绘制到画布中央
        mCanvas.drawBitmap(logoBitmap, (mWidth - logo_w) / 2,(mHeight - logo_h) / 2, null);
        //回滚
        mCanvas.restore();
        return newBitmap;
    }


}
