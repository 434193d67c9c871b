// Stand-in for wheelview (com.contrarywind:wheelview), not the library.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * A vertical wheel of text items. The item in the middle, between the two divider lines, is the
 * current one; dragging scrolls the wheel and it settles on the nearest item.
 */
public class WheelView extends View {

    private WheelAdapter adapter;
    private OnItemSelectedListener onItemSelectedListener;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint dividerPaint = new Paint();

    private int textColorOut = 0xFFA8A8A8;
    private int textColorCenter = 0xFF2A2A2A;
    private int itemsVisible = 9;
    private float lineSpacingMultiplier = 1.6f;
    private boolean cyclic = true;
    private boolean alphaGradient;
    private boolean centerLabel = true;
    private String label;

    /** The scroll position in pixels; item i is centred at i * itemHeight. */
    private float offset;
    private float lastY;
    private int selectedItem;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // In this stub XML attributes reach only View; the library's WheelView also reads its own
        // styled attributes, such as text colours and text size, from attrs.
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(20 * getResources().getDisplayMetrics().density);
        dividerPaint.setColor(0xFFD5D5D5);
        dividerPaint.setStrokeWidth(1);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        setCurrentItem(0);
        requestLayout();
    }

    public WheelAdapter getAdapter() {
        return adapter;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.onItemSelectedListener = listener;
    }

    public void setCurrentItem(int currentItem) {
        int count = count();
        selectedItem = count == 0 ? 0 : Math.max(0, Math.min(currentItem, count - 1));
        offset = selectedItem * getItemHeight();
        invalidate();
    }

    public int getCurrentItem() {
        return selectedItem;
    }

    public void setTextColorCenter(int color) {
        textColorCenter = color;
        invalidate();
    }

    public void setTextColorOut(int color) {
        textColorOut = color;
        invalidate();
    }

    public void setDividerColor(int color) {
        dividerPaint.setColor(color);
        invalidate();
    }

    public void setDividerWidth(int width) {
        dividerPaint.setStrokeWidth(width);
        invalidate();
    }

    /**
     * An even count is raised by one, so one item sits in the middle.
     */
    public void setItemsVisibleCount(int count) {
        itemsVisible = count % 2 == 0 ? count + 1 : count;
        requestLayout();
    }

    /**
     * @param size in sp
     */
    public void setTextSize(float size) {
        paint.setTextSize(size * getResources().getDisplayMetrics().scaledDensity);
        offset = selectedItem * getItemHeight();
        requestLayout();
        invalidate();
    }

    /**
     * Row height as a multiple of the text height, kept within 1..4.
     */
    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacingMultiplier = Math.max(1f, Math.min(4f, multiplier));
        offset = selectedItem * getItemHeight();
        requestLayout();
    }

    /**
     * A cyclic wheel goes round from the last item to the first.
     */
    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /**
     * Items fade the further they are from the middle.
     */
    public void setAlphaGradient(boolean alphaGradient) {
        this.alphaGradient = alphaGradient;
        invalidate();
    }

    /**
     * Text drawn after the items, e.g. "年".
     */
    public void setLabel(String label) {
        this.label = label;
        invalidate();
    }

    /**
     * When set the label follows only the middle item, otherwise every item.
     */
    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /**
     * The height of one row in pixels; a host that measures no font height (Robolectric's legacy
     * graphics) gets rows of the text size.
     */
    public float getItemHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return Math.max(fm.descent - fm.ascent, paint.getTextSize()) * lineSpacingMultiplier;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) Math.ceil(getItemHeight() * itemsVisible) + getPaddingTop() + getPaddingBottom();
        int width = getSuggestedMinimumWidth();
        for (int i = 0; i < count(); i++) {
            width = Math.max(width, (int) paint.measureText(text(i)));
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    private String text(int index) {
        Object item = adapter.getItem(index);
        String text = item == null ? "" : item.toString();
        return !centerLabel && label != null ? text + label : text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int count = count();
        float itemHeight = getItemHeight();
        float centerY = getHeight() / 2f;
        float centerX = getWidth() / 2f;
        canvas.drawLine(0, centerY - itemHeight / 2, getWidth(), centerY - itemHeight / 2, dividerPaint);
        canvas.drawLine(0, centerY + itemHeight / 2, getWidth(), centerY + itemHeight / 2, dividerPaint);
        if (count == 0) {
            return;
        }
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        int first = (int) Math.floor(offset / itemHeight) - itemsVisible / 2 - 1;
        int last = (int) Math.ceil(offset / itemHeight) + itemsVisible / 2 + 1;
        for (int i = first; i <= last; i++) {
            int index = i;
            if (cyclic) {
                index = ((i % count) + count) % count;
            } else if (i < 0 || i >= count) {
                continue;
            }
            float y = centerY + i * itemHeight - offset;
            float distance = Math.abs(y - centerY);
            paint.setColor(distance < itemHeight / 2 ? textColorCenter : textColorOut);
            if (alphaGradient) {
                float fade = 1f - Math.min(1f, distance / (itemHeight * (itemsVisible / 2f + 0.5f)));
                paint.setAlpha((int) (255 * Math.max(0.1f, fade)));
            }
            String text = text(index);
            canvas.drawText(text, centerX, y + baseline, paint);
            if (centerLabel && label != null && distance < itemHeight / 2) {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(label, centerX + paint.measureText(text) / 2 + 4, y + baseline, paint);
                paint.setTextAlign(Paint.Align.CENTER);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int count = count();
        if (count == 0) {
            return false;
        }
        float itemHeight = getItemHeight();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                offset += lastY - event.getY();
                lastY = event.getY();
                if (!cyclic) {
                    offset = Math.max(0, Math.min(offset, (count - 1) * itemHeight));
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting the finger snaps the wheel straight to the nearest item in this stub,
                // with no fling and no animated settle, unlike the library's wheel, which keeps
                // scrolling with the drag's speed and then scrolls smoothly into place before
                // reporting the selection.
                int nearest = Math.round(offset / itemHeight);
                offset = nearest * itemHeight;
                int index = ((nearest % count) + count) % count;
                if (cyclic) {
                    // The offset is brought back to the first lap, so it never grows without end.
                    offset = index * itemHeight;
                }
                invalidate();
                if (index != selectedItem) {
                    selectedItem = index;
                    if (onItemSelectedListener != null) {
                        onItemSelectedListener.onItemSelected(index);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
