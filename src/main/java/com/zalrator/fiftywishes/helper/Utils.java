package com.zalrator.fiftywishes.helper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.exifinterface.media.ExifInterface;

import com.google.android.material.snackbar.Snackbar;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.UUID;

/**
 * Pictures are kept as files in the app's private "images" folder; callers store the returned
 * absolute path and read it back with loadImageFromStorage.
 */
public class Utils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /**
     * 32 random hex characters, also usable as a database key.
     */
    public static String getRandomString() {
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * Safe to call from any thread: the snackbar is shown on the main thread.
     */
    public static void showSnackbar(View view, String text, Context context) {
        new Handler(Looper.getMainLooper()).post(() -> Snackbar.make(view, text, Snackbar.LENGTH_SHORT).show());
    }

    public static String saveToInternalStorage(Context context, Uri uri) {
        if (uri == null) return null;
        return copy(context, uri, newImageFile(context));
    }

    public static String saveToInternalStorage(Context context, Bitmap bitmap) {
        if (bitmap == null) return null;
        File file = newImageFile(context);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }

    /**
     * Returns null when the file is missing or not a picture.
     */
    public static Bitmap loadImageFromStorage(String path) {
        return BitmapFactory.decodeFile(path);
    }

    public static boolean deleteFile(Context context, String path) {
        return new File(path).delete();
    }

    public static void saveProfilePic(Context context, Uri uri) {
        Preference.setProfileUri(context, saveToInternalStorage(context, uri));
    }

    /**
     * A file: uri gives its own path; any other uri is copied to one cache file, which the next
     * call overwrites.
     */
    public static String getRealPathFromURICamera(Uri uri, Context context) {
        if ("file".equals(uri.getScheme())) return uri.getPath();
        return copy(context, uri, new File(context.getCacheDir(), "cropped.jpg"));
    }

    /**
     * Turns or flips the bitmap as the EXIF orientation says; normal and undefined return it as is.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap, int orientation) {
        Matrix matrix = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_FLIP_HORIZONTAL:
                matrix.setScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                matrix.setRotate(180);
                break;
            case ExifInterface.ORIENTATION_FLIP_VERTICAL:
                matrix.setScale(1, -1);
                break;
            case ExifInterface.ORIENTATION_TRANSPOSE:
                matrix.setRotate(90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
                matrix.setRotate(90);
                break;
            case ExifInterface.ORIENTATION_TRANSVERSE:
                matrix.setRotate(-90);
                matrix.postScale(-1, 1);
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                matrix.setRotate(-90);
                break;
            default:
                return bitmap;
        }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * The largest centred square, e.g. 300x200 gives the 200x200 middle.
     */
    public static Bitmap getSquareBitmap(Bitmap bitmap) {
        int size = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - size) / 2, (bitmap.getHeight() - size) / 2, size, size);
    }

    private static File newImageFile(Context context) {
        return new File(context.getDir("images", Context.MODE_PRIVATE), UUID.randomUUID() + ".jpg");
    }

    /**
     * Copies the uri's content (file: or content:) into file; returns its path, or null on failure.
     */
    private static String copy(Context context, Uri uri, File file) {
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int count;
            while ((count = in.read(buffer)) > 0) out.write(buffer, 0, count);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
        return file.getAbsolutePath();
    }
}
