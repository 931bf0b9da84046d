/*
 * Shrinks a stored photo so it fits within 612 by 816 pixels, keeping its aspect ratio. It turns
 * EXIF rotations upright and saves a JPEG at quality 80 in the app's external pictures folder.
 * compressImage drives everything: it stores the Context, resolves the file path, reads only the
 * bounds, and picks a decode sample size. It then decodes, scales onto a canvas of the target
 * size, rotates and writes the file. The stored Context is shared with resolvePath and
 * createOutputPath, so those only work after compressImage has set it.
 */
package app.util;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class ImageCompressor {
    /**
     * Null until compressImage assigns it.
     */
    private Context context;

    public ImageCompressor(){

    }
    /**
     * Asks the content resolver for the DATA column of the URI. It falls back to the URI's path
     * when there is no cursor, no such column, or no row.
     */
    private String resolvePath(String path) {
        Uri uri = Uri.parse(path);
        Cursor returnCursor =
                context.getContentResolver().query(uri, null, null, null, null);
        if(returnCursor == null){
            return uri.getPath();
        }else{
            int dataIndex = returnCursor.getColumnIndex(MediaStore.MediaColumns.DATA);
            if (dataIndex < 0 || !returnCursor.moveToFirst()) {
                return uri.getPath();
            }
            return returnCursor.getString(dataIndex);
        }
    }
    /**
     * Starts from the smaller of the two rounded size ratios, then raises it until the sampled
     * pixel count is at most twice the requested one. For a 3000 by 4000 image asked for 612 by
     * 816, both ratios round to 5. 12,000,000 / 25 = 480,000, which is under 998,784, so 5 is
     * returned.
     */
    public int calculateInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {


        // ResHeight and image Height
        final int resHeight = options.outHeight;

        // ResWidth and image Width
        final int resWidth = options.outWidth;

        int inSampleSize = 1;


        // Images already inside the requested size keep a sample size of 1, unless the pixel cap
        // below raises it.
        if (resHeight > reqHeight || resWidth > reqWidth) {


            // calculate ratios of new and real width/height
            final int newWidth = Math.round((float) resHeight / (float) reqHeight);
            final int newHeight = Math.round((float) resWidth / (float) reqWidth);
            // return minimum of them to get the best quality images
            inSampleSize = newWidth < newHeight ? newWidth : newHeight;

        }
        float totalPixels = resWidth * resHeight;


        //Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;


        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;

        }
        return inSampleSize;

    }



    public String compressImage(String imageUri , Context context){

        // Must come first, because resolvePath and createOutputPath both read this field.
        this.context = context;

        String filePath = resolvePath(imageUri);


        Bitmap scaledBitmap = null;

        BitmapFactory.Options options = new BitmapFactory.Options();

        //  by setting this field as true, you will not have the bitmap in memory to get its height and width and it makes it fast
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled and no pixels are
        // loaded.
        Bitmap bmp = BitmapFactory.decodeFile(filePath, options);

        int actualHeight = options.outHeight;
        int actualWidth = options.outWidth;

        //  actual results ratio
        float imgRatio = (float) actualWidth / (float) actualHeight;
        // target ratio
        float maxRatio = 612.0f / 816.0f;

        float maxHeight = 816.0f;
        float maxWidth = 612.0f;



        //      width and height values to maintain ratio with target and change if might be needed because of memory problems
        if (actualHeight > maxHeight || actualWidth > maxWidth) {
            //  If the image is narrower than the target ratio, scale it to the max height
            if (imgRatio < maxRatio) {

                // Tall image, for example 1000 by 2000: the ratio 0.5 is below 0.75. The scale is
                // 816/2000 = 0.408, giving 408 by 816.
                imgRatio = maxHeight / actualHeight;
                actualWidth = (int) (imgRatio * actualWidth);
                actualHeight = (int) maxHeight;

            }else if (imgRatio > maxRatio) {
                //      if the image is wider than the target ratio, scale it to the max width

                imgRatio = maxWidth / actualWidth;
                actualHeight = (int) (imgRatio * actualHeight);
                actualWidth = (int) maxWidth;
            } else {

                // Exactly 3:4 images go straight to the full target size.
                actualHeight = (int) maxHeight;
                actualWidth = (int) maxWidth;

            }
        }

        //      setting calculated sample size
        options.inSampleSize = calculateInSampleSize(options, actualWidth, actualHeight);


        // After getting sample size, decode the actual pixels
        options.inJustDecodeBounds = false;
        options.inPurgeable = true;


        options.inInputShareable = true;
        // A 16 KB scratch buffer for the decoder to use.
        options.inTempStorage = new byte[16 * 1024];

        try {
            //          load the bitmap from its path
            bmp = BitmapFactory.decodeFile(filePath, options);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();

        }
        try {
            scaledBitmap = Bitmap.createBitmap(actualWidth, actualHeight, Bitmap.Config.ARGB_8888);
        } catch (OutOfMemoryError exception) {
            exception.printStackTrace();
        }

        // After the real decode, outWidth and outHeight hold the sampled size. A 3000 by 4000
        // image sampled by 5 becomes 600 by 800, so both ratios are 612/600 = 1.02, stretching it
        // to fill 612 by 816.
        float ratioX = actualWidth / (float) options.outWidth;
        float ratioY = actualHeight / (float) options.outHeight;
        float middleX = actualWidth / 2.0f;
        float middleY = actualHeight / 2.0f;

        Matrix scaleMatrix = new Matrix();
        scaleMatrix.setScale(ratioX, ratioY, middleX, middleY);

        Canvas canvas = new Canvas(scaledBitmap);
        canvas.setMatrix(scaleMatrix);
        // The bitmap is drawn centred on the canvas midpoint, and the matrix scales about that
        // same point so the result fills the canvas.
        canvas.drawBitmap(bmp, middleX - bmp.getWidth() / 2, middleY - bmp.getHeight() / 2, new Paint(Paint.FILTER_BITMAP_FLAG));

        //check the rotation of the image and display it properly

        Bitmap bmrotated = scaledBitmap;
        try{
            ExifInterface exif = new ExifInterface(filePath);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0);
            Log.d("EXIF", "Exif: " + orientation);
            Matrix matrix = new Matrix();

            // EXIF values 6, 3 and 8 get 90, 180 and 270 degree turns. Any other value leaves the
            // matrix at identity, so the copy below is unrotated.
            if (orientation == 6) {
                matrix.postRotate(90);
                Log.d("EXIF", "Exif: " + orientation);
            }else if (orientation == 3) {
                matrix.postRotate(180);
                Log.d("EXIF", "Exif: " + orientation);
            } else if (orientation == 8) {
                matrix.postRotate(270);
                Log.d("EXIF", "Exif: " + orientation);
            }

            // With filtering on, the copy is smoothed while it is rotated; the canvas size stays
            // as it was.
            bmrotated = Bitmap.createBitmap(scaledBitmap, 0, 0, scaledBitmap.getWidth(), scaledBitmap.getHeight(), matrix,true);

        }catch(IOException e){
            e.printStackTrace();
        }


        //  compressing to jpeg
        String imagePath = createOutputPath();
        try (FileOutputStream out = new FileOutputStream(imagePath)) {

            //      compressing and storing in new image to that resource
            bmrotated.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();

        } catch (IOException e) {
            e.printStackTrace();
        }

        //      returning the compressed image path
        return imagePath;
    }
    public String createOutputPath(){
        /**
         * Get the app-specific external pictures directory.
         */
        File filesDir = new File(String.valueOf(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)));
        /**
         * check the directory is available or not
         * if it is not available, make it
         */
        if (!filesDir.exists()) {
            filesDir.mkdirs();

        }
        /**
         * Create a compressed image file name
         * set milliseconds to the image file name
         */
        return filesDir.getAbsolutePath() + "/" + System.currentTimeMillis() + ".jpg";

    }
}
