/*
 * Loads images downsampled toward a target size, taken either from an ImageView's current size or
 * from a fixed height and width. Each decode method first runs a bounds-only pass to read the
 * image's dimensions, then asks calculateSampleSize for a power-of-two factor, then decodes again
 * with that factor. decodeStream buffers the stream into bytes so that both passes can read it.
 * scaleBitmap applies the same factor to a bitmap already in memory.
 */
package com.melnotia.emagic.common.oss;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class BitmapDecoder {
        /**
         * Set only by the first constructor; when present, its current size replaces the target
         * fields, and a view not yet laid out reports 0 for both.
         */
        private ImageView imageView;
        /**
         * Used only when imageView is null; under the ImageView constructor these stay 0.
         */
        private int targetHeight;
        private int targetWidth;

        public BitmapDecoder(ImageView imageView) {
            this.imageView = imageView;
        }

        public BitmapDecoder(int targetHeight, int targetWidth) {
            this.targetHeight = targetHeight;
            this.targetWidth = targetWidth;
        }

        /**
         * Reads the stream to its end in 1 KB chunks and returns every byte read, holding the
         * whole content in memory; the input stream is left open for the caller to close.
         */
        public static byte[] readStream(InputStream inStream) throws IOException {
            ByteArrayOutputStream outSteam = new ByteArrayOutputStream();
            byte[] buffer = new byte[1024];
            int len;
            while ((len = inStream.read(buffer)) != -1) {
                outSteam.write(buffer, 0, len);
            }
            outSteam.close();
            return outSteam.toByteArray();
        }

        public static int calculateSampleSize(BitmapFactory.Options options, int reqWidth,
                                              int reqHeight) {
            // Raw height and width of image
            int height = options.outHeight;
            int width = options.outWidth;
            int inSampleSize = 1;

            // The factor stays 1 unless the image exceeds the target in at least one dimension.
            if (height > reqHeight || width > reqWidth) {
                // Example: a 4000x3000 image with a 1000x750 target gives halves 2000 and 1500;
                // since 1500/1 > 750 and 2000/1 > 1000 the factor becomes 2, then 1500/2 = 750 is
                // not above 750, so 2 is returned and the decode comes out 2000x1500.
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                // Calculate the largest inSampleSize value that is a power of 2 and keeps both
                // height and width larger than the requested height and width.
                while (halfHeight / inSampleSize > reqHeight && halfWidth / inSampleSize > reqWidth) {
                    // With a target of 0, as from an unlaid-out view, the loop keeps doubling
                    // until a halved side divided by the factor reaches 0, e.g. 2048 for a
                    // 3000x4000 image.
                    inSampleSize *= 2;
                }
            }
            return inSampleSize;
        }

        public Bitmap decodeFile(String filePath) throws IOException {
            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // With inJustDecodeBounds set, this pass returns no bitmap and only fills outWidth and
            // outHeight, which calculateSampleSize reads.
            BitmapFactory.decodeFile(filePath, options);
            // Calculate inSampleSize
            int height = targetHeight;
            int width = targetWidth;
            if (imageView != null) {
                height = imageView.getHeight();
                width = imageView.getWidth();
            }
            options.inSampleSize = calculateSampleSize(options, width, height);

            Log.d("ImageHeight", String.valueOf(options.outHeight));
            Log.d("ImageWidth", String.valueOf(options.outWidth));
            Log.d("Height", String.valueOf(height));
            Log.d("Width", String.valueOf(width));
            Log.d("SampleSize", String.valueOf(options.inSampleSize));

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            // The second pass yields a bitmap whose sides are about the source sides divided by
            // inSampleSize, or null if the file cannot be decoded.
            return BitmapFactory.decodeFile(filePath, options);
        }

        public Bitmap decodeByteArray(byte[] data) {
            // First decode with inJustDecodeBounds=true to check dimensions
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            // Calculate inSampleSize
            int height = targetHeight;
            int width = targetWidth;
            if (imageView != null) {
                height = imageView.getHeight();
                width = imageView.getWidth();
            }
            options.inSampleSize = calculateSampleSize(options, width, height);

            Log.d("ImageHeight", String.valueOf(options.outHeight));
            Log.d("ImageWidth", String.valueOf(options.outWidth));
            Log.d("Height", String.valueOf(height));
            Log.d("Width", String.valueOf(width));
            Log.d("SampleSize", String.valueOf(options.inSampleSize));

            // Decode bitmap with inSampleSize set
            options.inJustDecodeBounds = false;
            return BitmapFactory.decodeByteArray(data, 0, data.length, options);
        }

        /**
         * Buffers the whole stream first because decodeByteArray reads the data twice, once for
         * bounds and once for pixels, which a plain stream cannot replay.
         */
        public Bitmap decodeStream(InputStream inputStream) throws IOException {
            byte[] bytes = readStream(inputStream);
            return decodeByteArray(bytes);
        }

        public Bitmap scaleBitmap(Bitmap source) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // Filling only the out fields lets calculateSampleSize be reused for a bitmap already
            // in memory without any decode.
            options.outHeight = source.getHeight();
            options.outWidth = source.getWidth();
            int height = targetHeight;
            int width = targetWidth;
            if (imageView != null) {
                height = imageView.getHeight();
                width = imageView.getWidth();
            }
            int inSampleSize = calculateSampleSize(options, width, height);
            Log.d("ImageHeight", String.valueOf(options.outHeight));
            Log.d("ImageWidth", String.valueOf(options.outWidth));
            Log.d("Height", String.valueOf(height));
            Log.d("Width", String.valueOf(width));

            // A factor of 1 hands back the same instance rather than a copy; otherwise each side
            // is divided by the factor and scaled with filtering on.
            if (inSampleSize != 1) {
                return Bitmap.createScaledBitmap(source, source.getWidth() / inSampleSize,
                        source.getHeight() / inSampleSize, true);
            }

            return source;
        }
    }
