// Stand-in for uCrop (io.github.lucksiege:ucrop), not the library: a plain crop screen. The
// image is shown fitted, a frame (of the starting aspect ratio) can be moved, and resized by its
// corners when free-style crop is on; done writes the framed part to the output Uri.
package com.yalantis.ucrop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike uCrop's activity, which is an AppCompatActivity, this crop screen extends the plain
 * Activity.
 */
public class UCropActivity extends Activity {

    private static final int MAX_SIZE = 2048;

    private ImageView imageView;
    private CropOverlayView overlay;
    private Bitmap bitmap;
    private Uri outputUri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        Uri inputUri = intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        outputUri = intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        if (inputUri == null || outputUri == null) {
            // A missing Uri is reported here as an IllegalArgumentException, while uCrop reports a
            // NullPointerException.
            finishWithError(new IllegalArgumentException("input or output Uri missing"));
            return;
        }

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        overlay = new CropOverlayView(this, intent);
        LinearLayout bar = new LinearLayout(this);
        Button cancel = new Button(this);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        Button done = new Button(this);
        done.setText("完成");
        done.setOnClickListener(v -> cropAndFinish());
        bar.addView(cancel, new LinearLayout.LayoutParams(0, -2, 1f));
        bar.addView(done, new LinearLayout.LayoutParams(0, -2, 1f));
        root.addView(imageView, new FrameLayout.LayoutParams(-1, -1));
        root.addView(overlay, new FrameLayout.LayoutParams(-1, -1));
        root.addView(bar, new FrameLayout.LayoutParams(-1, -2, Gravity.TOP));
        setContentView(root);

        if (UCrop.imageEngine != null) {
            UCrop.imageEngine.loadImage(this, inputUri, MAX_SIZE, MAX_SIZE, this::onBitmap);
        } else {
            onBitmap(decode(inputUri));
        }
    }

    private void onBitmap(Bitmap loaded) {
        if (isFinishing()) {
            return;
        }
        if (loaded == null) {
            finishWithError(new IllegalStateException("can't load the image"));
            return;
        }
        bitmap = loaded;
        imageView.setImageBitmap(loaded);
        imageView.post(() -> overlay.setImageBounds(displayedImageRect()));
    }

    private Bitmap decode(Uri uri) {
        try {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, bounds);
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 1;
            while (bounds.outWidth / options.inSampleSize > MAX_SIZE || bounds.outHeight / options.inSampleSize > MAX_SIZE) {
                options.inSampleSize *= 2;
            }
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        } catch (Exception e) {
            return null;
        }
    }

    private RectF displayedImageRect() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        Matrix matrix = imageView.getImageMatrix();
        matrix.mapRect(rect);
        rect.offset(imageView.getPaddingLeft(), imageView.getPaddingTop());
        return rect;
    }

    /**
     * This stub decodes, crops and writes the file synchronously on the main thread, while uCrop
     * runs cropping and saving in a background task.
     */
    private void cropAndFinish() {
        if (bitmap == null) {
            return;
        }
        RectF shown = displayedImageRect();
        RectF frame = overlay.getCropRect();
        float scale = bitmap.getWidth() / shown.width();
        int left = clamp(Math.round((frame.left - shown.left) * scale), 0, bitmap.getWidth() - 1);
        int top = clamp(Math.round((frame.top - shown.top) * scale), 0, bitmap.getHeight() - 1);
        int width = clamp(Math.round(frame.width() * scale), 1, bitmap.getWidth() - left);
        int height = clamp(Math.round(frame.height() * scale), 1, bitmap.getHeight() - top);
        Bitmap cropped = Bitmap.createBitmap(bitmap, left, top, width, height);
        boolean png = String.valueOf(outputUri.getLastPathSegment()).toLowerCase().endsWith(".png");
        try (OutputStream out = getContentResolver().openOutputStream(outputUri)) {
            cropped.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 90, out);
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra(UCrop.EXTRA_OUTPUT_URI, outputUri)
                .putExtra(UCrop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, width / (float) height)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_WIDTH, width)
                .putExtra(UCrop.EXTRA_OUTPUT_IMAGE_HEIGHT, height)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_X, left)
                .putExtra(UCrop.EXTRA_OUTPUT_OFFSET_Y, top));
        finish();
    }

    private void finishWithError(Throwable error) {
        setResult(UCrop.RESULT_ERROR, new Intent().putExtra(UCrop.EXTRA_ERROR, error));
        finish();
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /**
     * Dims the image outside the frame and lets the frame be dragged within the image.
     */
    static class CropOverlayView extends View {

        private final boolean freeStyle;
        private final boolean showFrame;
        private final boolean showGrid;
        private final boolean circle;
        private final float ratio;
        private final float touchSlop;
        private final RectF image = new RectF();
        private final RectF crop = new RectF();
        private final Paint dimPaint = new Paint();
        private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();
        private int dragCorner = -1;
        private float lastX;
        private float lastY;

        CropOverlayView(Context context, Intent intent) {
            super(context);
            freeStyle = intent.getBooleanExtra(UCrop.Options.EXTRA_FREE_STYLE_CROP, false);
            showFrame = intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_FRAME, true);
            showGrid = intent.getBooleanExtra(UCrop.Options.EXTRA_SHOW_CROP_GRID, true);
            circle = intent.getBooleanExtra(UCrop.Options.EXTRA_CIRCLE_DIMMED_LAYER, false);
            float x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f);
            float y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f);
            ratio = x > 0 && y > 0 ? x / y : 0f;
            touchSlop = 24 * context.getResources().getDisplayMetrics().density;
            dimPaint.setColor(0x99000000);
            linePaint.setColor(Color.WHITE);
            linePaint.setStyle(Paint.Style.STROKE);
            linePaint.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
        }

        /**
         * The frame starts as the largest centred rectangle of the aspect ratio (the whole image
         * without one).
         */
        void setImageBounds(RectF bounds) {
            image.set(bounds);
            float w = bounds.width();
            float h = bounds.height();
            if (ratio > 0) {
                if (w / h > ratio) {
                    w = h * ratio;
                } else {
                    h = w / ratio;
                }
            }
            crop.set(bounds.centerX() - w / 2, bounds.centerY() - h / 2, bounds.centerX() + w / 2, bounds.centerY() + h / 2);
            invalidate();
        }

        RectF getCropRect() {
            return new RectF(crop);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            if (crop.isEmpty()) {
                return;
            }
            path.reset();
            path.addRect(0, 0, getWidth(), getHeight(), Path.Direction.CW);
            if (circle) {
                path.addOval(crop, Path.Direction.CCW);
            } else {
                path.addRect(crop, Path.Direction.CCW);
            }
            canvas.drawPath(path, dimPaint);
            if (showGrid) {
                for (int i = 1; i < 3; i++) {
                    float gx = crop.left + crop.width() * i / 3;
                    float gy = crop.top + crop.height() * i / 3;
                    canvas.drawLine(gx, crop.top, gx, crop.bottom, linePaint);
                    canvas.drawLine(crop.left, gy, crop.right, gy, linePaint);
                }
            }
            if (showFrame) {
                canvas.drawRect(crop, linePaint);
            }
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (crop.isEmpty()) {
                return false;
            }
            float x = event.getX();
            float y = event.getY();
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // This stub lets the frame be dragged even without free-style crop, while in
                    // uCrop that frame stays fixed and the image is moved and zoomed under it.
                    dragCorner = freeStyle ? cornerAt(x, y) : -1;
                    if (dragCorner < 0 && !crop.contains(x, y)) {
                        return false;
                    }
                    lastX = x;
                    lastY = y;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (dragCorner >= 0) {
                        resizeCorner(x, y);
                    } else {
                        float dx = clampF(x - lastX, image.left - crop.left, image.right - crop.right);
                        float dy = clampF(y - lastY, image.top - crop.top, image.bottom - crop.bottom);
                        crop.offset(dx, dy);
                    }
                    lastX = x;
                    lastY = y;
                    invalidate();
                    return true;
                default:
                    dragCorner = -1;
                    return true;
            }
        }

        /**
         * 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left, -1 none.
         */
        private int cornerAt(float x, float y) {
            float[][] corners = {{crop.left, crop.top}, {crop.right, crop.top}, {crop.right, crop.bottom}, {crop.left, crop.bottom}};
            for (int i = 0; i < corners.length; i++) {
                if (Math.abs(corners[i][0] - x) < touchSlop && Math.abs(corners[i][1] - y) < touchSlop) {
                    return i;
                }
            }
            return -1;
        }

        private void resizeCorner(float x, float y) {
            float min = touchSlop * 2;
            x = clampF(x, image.left, image.right);
            y = clampF(y, image.top, image.bottom);
            if (dragCorner == 0 || dragCorner == 3) {
                crop.left = Math.min(x, crop.right - min);
            } else {
                crop.right = Math.max(x, crop.left + min);
            }
            if (dragCorner == 0 || dragCorner == 1) {
                crop.top = Math.min(y, crop.bottom - min);
            } else {
                crop.bottom = Math.max(y, crop.top + min);
            }
        }

        private static float clampF(float value, float min, float max) {
            return Math.max(min, Math.min(max, value));
        }
    }
}
