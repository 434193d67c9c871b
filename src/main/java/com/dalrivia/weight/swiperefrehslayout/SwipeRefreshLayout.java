/*
 * Turns a downward pull at the top of a scrolling child into a refresh request. Raw touches go
 * through onInterceptTouchEvent and onTouchEvent, and nested scrolls go through the
 * NestedScrollingParent callbacks; both paths call moveHeader while the finger moves and
 * finishHeader on release. Every position change ends in applyOffset, which translates the header
 * and the child together by currentOffset instead of laying them out again, so onLayout only sets
 * their resting places. Settling runs on one ValueAnimator at a time, and the refreshing flag, set
 * by a long enough release or by setRefreshing, blocks new pulls until setRefreshing(false) clears
 * it.
 */
package com.dalrivia.weight.swiperefrehslayout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.NestedScrollingParent;
import androidx.core.view.NestedScrollingParentHelper;
import androidx.core.view.ViewCompat;

/**
 * Pull-to-refresh container for one scrolling child. Pulling the child down at its top brings a
 * header (a loading image, circleView, above a status text, textView) down with it; releasing
 * past the refresh distance keeps the header shown and calls the OnRefreshListener.
 */
public class SwipeRefreshLayout extends ViewGroup implements NestedScrollingParent {

    /**
     * Called when a pull is released past the refresh distance. Not called for
     * setRefreshing(true).
     */
    public interface OnRefreshListener {
        void onRefresh();
    }

    /**
     * Finger travel is halved before it moves the header: a 100px drag past the slop gives a 50px
     * offset, so a refresh needs twice refreshDistance of travel.
     */
    private static final float DRAG_RATE = .5f;
    /**
     * Length of every settle animation, in milliseconds.
     */
    private static final int ANIMATE_DURATION = 200;
    /**
     * Width and height of circleView, in dp.
     */
    private static final int DEFAULT_CIRCLE_SIZE = 40;
    /**
     * Default refreshDistance in dp, converted once in the constructor; at a density of 2 it is
     * 128px.
     */
    private static final int DEFAULT_REFRESH_DISTANCE = 64;

    private static final String TEXT_PULL = "下拉刷新";
    private static final String TEXT_RELEASE = "释放立即刷新";
    private static final String TEXT_REFRESHING = "正在刷新...";

    private final LinearLayout headerView;
    private final ImageView circleView;
    private final TextView textView;
    /**
     * Cached scrolling child; ensureTarget fills it again when it is null or no longer a child of
     * this layout.
     */
    private View target;
    private OnRefreshListener listener;

    private boolean refreshing = false;
    /**
     * How far a finger must move down before a drag starts, taken from ViewConfiguration.
     */
    private final int touchSlop;

    /**
     * Top edge of the band the header slides into: the header's bottom sits here when hidden.
     */
    private int startOffset = 0;
    /**
     * Height of that band, which is also the pull needed to refresh and the header's height.
     */
    private int refreshDistance;
    /**
     * Set by setProgressViewOffset; when true, applyOffset scales the header from 0 up to full
     * size over the first refreshDistance of offset.
     */
    private boolean scaleHeader = false;

    /**
     * How far the header and the child are currently pushed down.
     */
    private float currentOffset = 0;
    /**
     * The running settle animation, or null; cancelAnimation clears it, so isAnimating turns false
     * as soon as the animation is replaced.
     */
    private ValueAnimator offsetAnimator;

    /**
     * Y of the active pointer at ACTION_DOWN, which startDragging measures against to detect the
     * slop.
     */
    private float initialDownY;
    /**
     * Where the drag counts as starting: initialDownY plus touchSlop, so the header starts at zero
     * instead of jumping by the slop.
     */
    private float initialMotionY;
    private boolean beingDragged;
    /**
     * The pointer whose Y drives the drag, or -1 when no gesture is being tracked.
     */
    private int activePointerId = -1;

    private final NestedScrollingParentHelper nestedScrollingParentHelper;
    /**
     * True between onNestedScrollAccepted and onStopNestedScroll; while it is set, both touch
     * handlers step aside so one gesture never moves the header twice.
     */
    private boolean nestedScrollInProgress;
    /**
     * Unscaled nested-scroll pixels pulled past the child's top; DRAG_RATE is applied only when
     * this value becomes an offset.
     */
    private float totalUnconsumed;

    public SwipeRefreshLayout(@NonNull Context context) {
        this(context, null);
    }

    public SwipeRefreshLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        refreshDistance = dp(DEFAULT_REFRESH_DISTANCE);
        nestedScrollingParentHelper = new NestedScrollingParentHelper(this);

        headerView = new LinearLayout(context);
        headerView.setOrientation(LinearLayout.VERTICAL);
        headerView.setGravity(Gravity.CENTER);

        circleView = new ImageView(context);
        circleView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        headerView.addView(circleView,
                new LinearLayout.LayoutParams(dp(DEFAULT_CIRCLE_SIZE), dp(DEFAULT_CIRCLE_SIZE)));

        textView = new TextView(context);
        textView.setTextColor(Color.parseColor("#999999"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        textView.setGravity(Gravity.CENTER);
        textView.setText(TEXT_PULL);
        headerView.addView(textView, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        // Stays hidden until applyOffset sees a positive offset.
        headerView.setVisibility(View.GONE);
        // Added in the constructor, before any XML children are attached, so the header comes
        // first in child order and ensureTarget picks the child after it.
        addView(headerView);
        // The header is drawn last so that it stays on top where it overlaps the child.
        setChildrenDrawingOrderEnabled(true);
        setWillNotDraw(false);
    }

    /**
     * The image shown in the header while pulling and refreshing.
     */
    public ImageView getCircleView() {
        return circleView;
    }

    /**
     * The status text under the image.
     */
    public TextView getTextView() {
        return textView;
    }

    public void setOnRefreshListener(@Nullable OnRefreshListener listener) {
        this.listener = listener;
    }

    @Nullable
    public OnRefreshListener getOnRefreshListener() {
        return listener;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    /**
     * Shows or hides the refreshing header. The listener is not called from here.
     */
    public void setRefreshing(boolean refreshing) {
        // Asking for the current state again does nothing, so a second setRefreshing(true) does
        // not restart the slide.
        if (this.refreshing == refreshing) {
            return;
        }
        this.refreshing = refreshing;
        if (refreshing) {
            textView.setText(TEXT_REFRESHING);
            // notify is false, so the listener is not called even when the header settles.
            animateOffsetTo(refreshDistance, false);
        } else {
            // When this slide ends with refreshing false, the animator's end callback puts
            // TEXT_PULL back.
            animateOffsetTo(0, false);
        }
    }

    /**
     * The header slides into the band from start to end (pixels from the top of this layout);
     * pulling the band's height down starts a refresh. With scale the header grows with the
     * pull.
     */
    public void setProgressViewOffset(boolean scale, int start, int end) {
        scaleHeader = scale;
        startOffset = start;
        // An end that is not above start keeps the previous refreshDistance, so this method never
        // stores a zero or negative band. Start 0 and end 200 give 200.
        if (end > start) {
            refreshDistance = end - start;
        }
        // The header's height and resting place depend on these values, so a new layout is
        // requested, and the current offset is applied again at once so the scaling follows the
        // new setting.
        requestLayout();
        applyOffset(currentOffset);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The layout takes the size its parent offers. The child is then forced to fill the padded
        // area, and the header to the full width at exactly refreshDistance high.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        ensureTarget();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (target != null) {
            // Math.max keeps the specs from going negative when the padding is larger than the
            // layout.
            target.measure(MeasureSpec.makeMeasureSpec(Math.max(width, 0), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(height, 0), MeasureSpec.EXACTLY));
        }
        headerView.measure(MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(refreshDistance, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        ensureTarget();
        if (target != null) {
            int left = getPaddingLeft();
            int top = getPaddingTop();
            target.layout(left, top, left + target.getMeasuredWidth(), top + target.getMeasuredHeight());
        }
        // The header rests just above startOffset, fully outside the band. With startOffset 0 and
        // refreshDistance 128 it spans -128 to 0, so a translation of 128 brings it to 0..128.
        int headerTop = startOffset - refreshDistance;
        // The left edge is 0: the header ignores padding and spans the full measured width.
        headerView.layout(0, headerTop, headerView.getMeasuredWidth(), headerTop + headerView.getMeasuredHeight());
        // Applies currentOffset again so a layout during a pull or a refresh leaves the header and
        // the child where they were.
        applyOffset(currentOffset);
    }

    @Override
    protected int getChildDrawingOrder(int childCount, int drawingPosition) {
        // Moves the header into the last drawing slot and shifts the children after it back by
        // one. With the header at index 0 and two children, position 0 draws child 1 and position
        // 1 draws the header.
        int headerIndex = indexOfChild(headerView);
        if (headerIndex < 0) {
            return drawingPosition;
        }
        if (drawingPosition == childCount - 1) {
            return headerIndex;
        }
        return drawingPosition >= headerIndex ? drawingPosition + 1 : drawingPosition;
    }

    /**
     * The child that scrolls: the first child that is not the header.
     */
    private void ensureTarget() {
        // Keeps the cached child unless it has been removed from this layout.
        if (target != null && target.getParent() == this) {
            return;
        }
        target = null;
        // With no other child, target stays null, and applyOffset then moves only the header.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerView) {
                target = child;
                break;
            }
        }
    }

    /**
     * True while the child can still scroll up, in which case a downward pull scrolls it instead
     * of starting a refresh.
     */
    public boolean canChildScrollUp() {
        ensureTarget();
        // canScrollVertically(-1) asks whether the child can still scroll towards its top.
        return target != null && target.canScrollVertically(-1);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        ensureTarget();
        int action = ev.getActionMasked();
        // No drag starts while the view is disabled or refreshing, while the child can still
        // scroll up, during a nested scroll, or while the header is still settling.
        if (!isEnabled() || refreshing || canChildScrollUp() || nestedScrollInProgress
                || isAnimating()) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A new gesture always tracks its first pointer.
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                int downIndex = ev.findPointerIndex(activePointerId);
                if (downIndex < 0) {
                    return false;
                }
                initialDownY = ev.getY(downIndex);
                break;
            case MotionEvent.ACTION_MOVE:
                if (activePointerId == -1) {
                    return false;
                }
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                // Only checks the slop here; the header does not move until onTouchEvent takes
                // over.
                startDragging(ev.getY(index));
                break;
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                beingDragged = false;
                activePointerId = -1;
                break;
            default:
                break;
        }
        // Once the slop is crossed, returning true takes the rest of the gesture from the child,
        // which gets ACTION_CANCEL, and the later moves arrive in onTouchEvent.
        return beingDragged;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        // Unlike the interception check, this one leaves out isAnimating, so a touch can reach
        // this point while the header settles; moveHeader then cancels that animation.
        if (!isEnabled() || refreshing || canChildScrollUp() || nestedScrollInProgress) {
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                activePointerId = ev.getPointerId(0);
                beingDragged = false;
                initialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                float y = ev.getY(index);
                startDragging(y);
                if (beingDragged) {
                    // Distance below initialMotionY, halved. With touchSlop 16, a down at 100
                    // gives initialMotionY 116, and at y 216 overScroll is 50.
                    float overScroll = (y - initialMotionY) * DRAG_RATE;
                    if (overScroll > 0) {
                        moveHeader(overScroll);
                    } else {
                        // A finger back above the start point returns false and leaves the header
                        // at its last offset.
                        return false;
                    }
                }
                break;
            }
            case MotionEvent.ACTION_POINTER_DOWN: {
                int index = ev.getActionIndex();
                if (index < 0) {
                    return false;
                }
                // The new finger takes over the drag, and its Y is measured against the same
                // initialMotionY.
                activePointerId = ev.getPointerId(index);
                break;
            }
            case MotionEvent.ACTION_POINTER_UP:
                onSecondaryPointerUp(ev);
                break;
            case MotionEvent.ACTION_UP: {
                int index = ev.findPointerIndex(activePointerId);
                if (index < 0) {
                    return false;
                }
                if (beingDragged) {
                    // Uses the same formula as ACTION_MOVE, taken at the lifting finger, to decide
                    // between refreshing and sliding back.
                    float overScroll = (ev.getY(index) - initialMotionY) * DRAG_RATE;
                    beingDragged = false;
                    finishHeader(overScroll);
                }
                activePointerId = -1;
                return false;
            }
            case MotionEvent.ACTION_CANCEL:
                if (beingDragged) {
                    beingDragged = false;
                    // A cancelled gesture never refreshes: an overScroll of 0 always slides the
                    // header back.
                    finishHeader(0);
                }
                activePointerId = -1;
                return false;
            default:
                break;
        }
        // Consuming the event keeps the rest of the gesture coming here.
        return true;
    }

    private void startDragging(float y) {
        float yDiff = y - initialDownY;
        // Runs once per drag: after beingDragged is set, later calls no longer move
        // initialMotionY.
        if (yDiff > touchSlop && !beingDragged) {
            initialMotionY = initialDownY + touchSlop;
            beingDragged = true;
        }
    }

    private void onSecondaryPointerUp(MotionEvent ev) {
        int pointerIndex = ev.getActionIndex();
        int pointerId = ev.getPointerId(pointerIndex);
        if (pointerId == activePointerId) {
            // With the active finger lifted, the drag continues with index 1 if index 0 went up,
            // otherwise with index 0.
            int newPointerIndex = pointerIndex == 0 ? 1 : 0;
            activePointerId = ev.getPointerId(newPointerIndex);
        }
    }

    /**
     * A child that does not take part in nested scrolling keeps the old behaviour: its request
     * is ignored, so the pull can still be caught here.
     */
    @Override
    public void requestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        if (target != null && !ViewCompat.isNestedScrollingEnabled(target)) {
            return;
        }
        super.requestDisallowInterceptTouchEvent(disallowIntercept);
    }

    // NestedScrollingParent

    @Override
    public boolean onStartNestedScroll(@NonNull View child, @NonNull View target, int nestedScrollAxes) {
        // Joins only vertical nested scrolls, and none while refreshing or settling, so a nested
        // pull never competes with a running animation.
        return isEnabled() && !refreshing && !isAnimating()
                && (nestedScrollAxes & ViewCompat.SCROLL_AXIS_VERTICAL) != 0;
    }

    @Override
    public void onNestedScrollAccepted(@NonNull View child, @NonNull View target, int axes) {
        nestedScrollingParentHelper.onNestedScrollAccepted(child, target, axes);
        // Each nested gesture starts its pull from zero.
        totalUnconsumed = 0;
        nestedScrollInProgress = true;
    }

    /**
     * While the header is pulled out, scrolling back up first pushes the header back.
     */
    @Override
    public void onNestedPreScroll(@NonNull View target, int dx, int dy, @NonNull int[] consumed) {
        if (dy > 0 && totalUnconsumed > 0) {
            if (dy > totalUnconsumed) {
                consumed[1] = (int) totalUnconsumed;
                totalUnconsumed = 0;
            } else {
                totalUnconsumed -= dy;
                consumed[1] = dy;
            }
            // With totalUnconsumed at 100, a dy of 30 is consumed and leaves 70, so the header
            // sits at 35. A dy of 150 consumes only the 100 that is left, and the header returns
            // to 0 and hides.
            moveHeader(totalUnconsumed * DRAG_RATE);
        }
    }

    /**
     * What the child could not scroll downwards at its top pulls the header.
     */
    @Override
    public void onNestedScroll(@NonNull View target, int dxConsumed, int dyConsumed,
                               int dxUnconsumed, int dyUnconsumed) {
        // dyUnconsumed is negative when the child is at its top and the finger keeps moving down;
        // the magnitude is added up, so each such event extends the pull.
        if (dyUnconsumed < 0 && !canChildScrollUp()) {
            totalUnconsumed += Math.abs(dyUnconsumed);
            moveHeader(totalUnconsumed * DRAG_RATE);
        }
    }

    @Override
    public void onStopNestedScroll(@NonNull View target) {
        nestedScrollingParentHelper.onStopNestedScroll(target);
        nestedScrollInProgress = false;
        // A nested gesture that pulled nothing leaves the header alone; otherwise the same release
        // rule as for touch decides.
        if (totalUnconsumed > 0) {
            finishHeader(totalUnconsumed * DRAG_RATE);
            totalUnconsumed = 0;
        }
    }

    @Override
    public int getNestedScrollAxes() {
        return nestedScrollingParentHelper.getNestedScrollAxes();
    }

    @Override
    public boolean onNestedPreFling(@NonNull View target, float velocityX, float velocityY) {
        // Flings are never consumed here, so the child always keeps its own fling.
        return false;
    }

    @Override
    public boolean onNestedFling(@NonNull View target, float velocityX, float velocityY, boolean consumed) {
        return false;
    }

    // header movement

    /**
     * Follows the finger; a pull can go up to twice the refresh distance.
     */
    private void moveHeader(float overScroll) {
        cancelAnimation();
        // Capped at twice refreshDistance: with a distance of 128px, a 300px pull shows 256px.
        float offset = Math.min(overScroll, refreshDistance * 2f);
        // The text switches to TEXT_RELEASE exactly when a release would refresh, matching the >=
        // test in finishHeader.
        textView.setText(offset >= refreshDistance ? TEXT_RELEASE : TEXT_PULL);
        applyOffset(offset);
    }

    /**
     * On release: past the refresh distance the header settles in its band and the listener is
     * called; otherwise it slides back out of sight.
     */
    private void finishHeader(float overScroll) {
        if (overScroll >= refreshDistance) {
            // Set before the slide so new pulls are blocked at once; the listener runs only after
            // the slide completes.
            refreshing = true;
            textView.setText(TEXT_REFRESHING);
            animateOffsetTo(refreshDistance, true);
        } else {
            refreshing = false;
            animateOffsetTo(0, false);
        }
    }

    private void animateOffsetTo(float to, final boolean notify) {
        cancelAnimation();
        // Starts from currentOffset, so a slide picks up wherever a pull or an earlier animation
        // left the header.
        offsetAnimator = ValueAnimator.ofFloat(currentOffset, to);
        offsetAnimator.setDuration(ANIMATE_DURATION);
        offsetAnimator.setInterpolator(new DecelerateInterpolator(2f));
        offsetAnimator.addUpdateListener(animation -> applyOffset((float) animation.getAnimatedValue()));
        offsetAnimator.addListener(new AnimatorListenerAdapter() {
            // cancel() also ends an animator, so this per-animator flag keeps a replaced or
            // cancelled slide from resetting the text or calling the listener.
            private boolean canceled = false;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (canceled) {
                    return;
                }
                if (!refreshing) {
                    textView.setText(TEXT_PULL);
                }
                if (notify && refreshing && listener != null) {
                    listener.onRefresh();
                }
            }
        });
        offsetAnimator.start();
    }

    private void cancelAnimation() {
        if (offsetAnimator != null) {
            offsetAnimator.cancel();
            // Cleared so that isAnimating reports false and the next animateOffsetTo starts fresh.
            offsetAnimator = null;
        }
    }

    private boolean isAnimating() {
        return offsetAnimator != null && offsetAnimator.isRunning();
    }

    /**
     * Moves the header and the child down by offset pixels.
     */
    private void applyOffset(float offset) {
        currentOffset = offset;
        // Shown only for a positive offset, so an offset of 0 hides the header completely.
        headerView.setVisibility(offset > 0 ? View.VISIBLE : View.GONE);
        headerView.setTranslationY(offset);
        if (scaleHeader) {
            // At offset 64 with refreshDistance 128 the header is drawn at half size; from 128 on
            // it stays at full size.
            float scale = Math.min(1f, offset / refreshDistance);
            headerView.setScaleX(scale);
            headerView.setScaleY(scale);
        } else {
            headerView.setScaleX(1f);
            headerView.setScaleY(1f);
        }
        if (target != null) {
            // The child shifts by the same amount as the header, so the two move together.
            target.setTranslationY(offset);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops a running slide when the view leaves the window; because it is a cancel, the
        // listener is not called.
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        // The result is truncated to whole pixels.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
