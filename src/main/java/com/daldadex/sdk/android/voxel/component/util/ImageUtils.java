package com.daldadex.sdk.android.voxel.component.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.util.Pair;

public final class ImageUtils {

    private ImageUtils() {
        //Construtor privado para classe utilitária
    }

    /**
     * Obtem um bitmap quadrado com a imagem selecionada posicionada no centro da imagem em formato circular.
     *
     * @param bitmap a imagem a ser tratada
     * @return a nova imagem no formato circulo.
     */
    public static Bitmap getCircleCroppedBitmap(final Bitmap bitmap) {
        // The output matches the input size and starts fully transparent.
        final Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        paint.setColor(0xff424242);

        // The radius uses only the width, with integer division. Example: a 200×100 input gives
        // radius 100 at (100, 50), past the top and bottom edges.
        canvas.drawCircle(bitmap.getWidth() / 2, bitmap.getHeight() / 2, bitmap.getWidth() / 2, paint);
        // SRC_IN keeps source pixels only where the circle is opaque, so only the paint's alpha
        // matters.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, rect, rect, paint);

        return output;
    }

    /**
     * Cria um Bitmap a partir de um array de bytes onde o mesmo tera suas proporções ajustadas.
     *
     * @param data          array de bytes
     * @param requiredWidth  largura final necessaria
     * @param requiredHeight altura final necessaria
     * @return uma bitmap redimensionada.
     */
    public static Bitmap resizeBitmap(final byte[] data, final int requiredWidth, final int requiredHeight) {
        final BitmapFactory.Options opt = new BitmapFactory.Options();

        opt.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this pass only fills outWidth and outHeight.
        BitmapFactory.decodeByteArray(data, 0, data.length, opt);

        // Also sets inSampleSize and clears inJustDecodeBounds, so it must run before the second
        // decode.
        final Pair<Integer, Integer> requiredWidthHeight = calculateInSampleSizeAndRequiredSize(opt, requiredWidth, requiredHeight);

        final Bitmap loadedBitmap = BitmapFactory.decodeByteArray(data, 0, data.length, opt);
        // The target size comes from the original dimensions, not from the subsampled bitmap.
        final Bitmap scaledBitmap = Bitmap.createScaledBitmap(loadedBitmap, requiredWidthHeight.first, requiredWidthHeight.second, false);

        if (scaledBitmap != loadedBitmap) {
            loadedBitmap.recycle();
        }

        return scaledBitmap;
    }

    /**
     * Only width given: ratio is outWidth/reqWidth. Only height given: the same with heights. Both
     * given: the larger ratio, fitting inside the box with the aspect kept. Neither: original
     * size.
     */
    private static Pair<Integer, Integer> calculateInSampleSizeAndRequiredSize(final BitmapFactory.Options options, final int reqWidth, final int reqHeight) {
        final float ratioHeightOrWidth;

        if (reqWidth != 0 && reqHeight == 0) {
            // Example: 1000 px wide, reqWidth 300 gives inSampleSize ceil(3.33) = 4, ratio 3.33
            // and a final width of 300.
            options.inSampleSize = (int) Math.ceil(options.outWidth / (float) reqWidth);
            ratioHeightOrWidth = options.outWidth / (float) reqWidth;
        }
        else if (reqHeight != 0 && reqWidth == 0) {
            options.inSampleSize = (int) Math.ceil(options.outHeight / (float) reqHeight);
            ratioHeightOrWidth = options.outHeight / (float) reqHeight;
        }
        else if(reqHeight != 0 && reqWidth != 0) {
            // inSampleSize is left unchanged here. Example: 1000×500 into 200×200 gives ratios 5
            // and 2.5, so 200×100.
            final float ratioWidth = options.outWidth / (float) reqWidth;
            final float ratioHeight = options.outHeight / (float) reqHeight;
            ratioHeightOrWidth = ratioWidth > ratioHeight ? ratioWidth : ratioHeight;
        }
        else {
            ratioHeightOrWidth = 1f;
        }

        final int finalWidth = (int) (options.outWidth / ratioHeightOrWidth);
        final int finalHeight = (int) (options.outHeight / ratioHeightOrWidth);

        options.inJustDecodeBounds = false;

        return new Pair<>(finalWidth, finalHeight);
    }

    /**
     * @param source       a bitmap to be transformed
     * @param targetWidth  the target bitmap width. It CANNOT be zero at the same time as the
     *                     targetHeight.
     * @param targetHeight the target bitmap height. It CANNOT be zero at the same time as the
     *                     targetWidth.
     * @return a bitmap center cropped with the wanted width and/or height. If the result is a
     * different instance from the source, the input bitmap is recycled.
     */
    public static Bitmap centerCrop(final Bitmap source, final int targetWidth, final int targetHeight) {
        // At least one target dimension is required.
        if (targetWidth == 0 && targetHeight == 0) {
            throw new IllegalArgumentException("'targetWidth' and 'targetHeight' cannot be zero at the same time");
        }

        final int srcWidth = source.getWidth();
        final int srcHeight = source.getHeight();
        final Matrix matrix = new Matrix();
        // When one target is 0, both scales come out equal and the aspect ratio is kept.
        float factor = targetWidth != 0 ? targetWidth / (float) srcWidth : targetHeight / (float) srcHeight;
        float scaleX = targetWidth != 0 ? factor : targetHeight / (float) srcHeight;
        float scaleY = targetHeight != 0 ? targetHeight / (float) srcHeight : targetWidth / (float) srcWidth;
        int srcX = 0, srcY = 0;
        int scaledSrcWidth = srcWidth, scaledSrcHeight = srcHeight;

        // The source is relatively taller than the target, so rows are cropped evenly top and
        // bottom. Example: 1000×1000 to 200×100 keeps rows 250 to 749, then scales by 0.2.
        if (scaleX > scaleY) {
            scaledSrcHeight = (int) Math.ceil(srcHeight * (scaleY / scaleX));
            srcY = (srcHeight - scaledSrcHeight) / 2;
            scaleY = targetHeight / (float) scaledSrcHeight;
        } else if (scaleX < scaleY) {
            scaledSrcWidth = (int) Math.ceil(srcWidth * (scaleX / scaleY));
            srcX = (srcWidth - scaledSrcWidth) / 2;
            scaleX = targetWidth / (float) scaledSrcWidth;
        } else {
            scaleX = scaleY;
        }
        // Only scale down when the source is larger than the target
        if ((targetWidth != 0 && srcWidth > targetWidth) || (targetHeight != 0 && srcHeight > targetHeight)) {
            matrix.preScale(scaleX, scaleY);
        }
        final Bitmap dest = Bitmap.createBitmap(source, srcX, srcY, scaledSrcWidth, scaledSrcHeight, matrix, true);

        // When a new bitmap is returned, the source is recycled and must not be used again.
        if (dest != source) {
            source.recycle();
        }

        return dest;
    }

    /**
     * Desenha cantos arredondados em uma imagem apenas no topo.
     *
     * @param source  imagem a ser utilizada na renderização.
     * @param radiusX the radius of the corners, used in both X and Y axis.
     * @return a bitmap with round corners (a new instance).
     */
    public static Bitmap drawRoundCornersInBitmap(final Bitmap source, final float radiusX) {
        final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);

        final Paint paint = new Paint();
        final Rect rect = new Rect(0, 0, source.getWidth(), source.getHeight());

        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);

        // The path's paint colour is irrelevant. Under SRC_IN only its coverage matters.
        canvas.drawPath(drawRectWithTopRoundedCorners(0, 0, source.getWidth(), source.getHeight(), radiusX, radiusX), paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(source, rect, rect, paint);

        return output;
    }

    /**
     * Desenha um path para arredondar cantos apenas do topo.
     *
     * @param left   o left value for the bottom left rectangle point.
     * @param top    A altura para o topo do ponto esquerdo do retangulo.
     * @param right  a direita do retangulo.
     * @param bottom a baixo do retangulo.
     * @param radiusX a radius for the position of the corner in X axis.
     * @param radiusY a radius for the position of the corner in Y axis.
     * @return a path with the round rectangle filled with the desired parameters.
     */
    public static Path drawRectWithTopRoundedCorners(final float left, final float top, final float right, final float bottom, float radiusX, float radiusY) {

        final Path path = new Path();
        final float w = right - left;
        final float h = bottom - top;
        final float cornerLength;
        final float heightRemaining;

        // Negative radii become 0. Each radius is then capped at half the size so opposite corners
        // never overlap. Example: width 100 and radius 80 gives 50.
        radiusX = radiusX < 0 ? 0 : radiusX;
        radiusY = radiusY < 0 ? 0 : radiusY;

        radiusX = radiusX > (w / 2) ? w / 2 : radiusX;
        radiusY = radiusY > (h / 2) ? h / 2 : radiusY;

        cornerLength = 2 * radiusX;
        heightRemaining = h - (2 * radiusY);

        // Traces the top-right arc, the top edge and the top-left arc, then down the left side,
        // across a square bottom, and back up.
        path.moveTo(right, top + radiusY);
        path.arcTo(right - cornerLength, top, right, top + (2 * radiusY), 0, -90, false);
        path.rLineTo(-(w - cornerLength), 0f);
        path.arcTo(left, top, left + cornerLength, top + (2 * radiusY), 270, -90, false);
        // The two left-side segments total h − radiusY, ending on the bottom edge.
        path.rLineTo(0, heightRemaining);
        path.rLineTo(0, radiusY);
        path.rLineTo(w, 0);
        path.rLineTo(0, -radiusY);
        path.rLineTo(0, - heightRemaining);
        path.close();

        return path;
    }

}
