/*
 * Drives a draggable ball added to the activity window. Touch down restores a tucked ball and
 * allows dragging after 100 ms, moves keep it centred on the finger, and release snaps it to the
 * left or right edge. A main-looper Handler runs a timed chain: message 1 records the side and
 * sends 0 after 3 s, 0 dims the ball and sends 3 after 3 s, and 3 slides two thirds of it off
 * screen. showFloatView must run before any message is handled, since handleMessage reads
 * floatView first.
 */
package com.tellerel.sdk2;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.listener.EmptyListener;

public class FloatBallController  implements View.OnTouchListener, Handler.Callback{
    public static final String logTag = "b";
    /**
     * Raw screen coordinates at ACTION_DOWN, compared with rawX and rawY at ACTION_UP to tell a
     * moved release from a tap in place.
     */
    public float downX;
    public float downY;
    public EmptyListener touchCallback;
    public volatile boolean isAttached = false;
    public FloatView floatView;
    public final WindowManager windowManager;
    /**
     * Set by message 2, 100 ms after touch down, and by message 3; ACTION_MOVE drags only while it
     * is true, so a very short press never moves the ball.
     */
    public volatile boolean isTouching = false;
    /**
     * True while the ball is tucked or removed; the next ACTION_DOWN resets the translation and
     * clears it.
     */
    public boolean isHidden;
    /**
     * Picks the tuck direction in message 3: the left side slides by minus the offset, the right
     * side by plus it.
     */
    public boolean isOnLeftSide = true;
    public final WindowManager.LayoutParams layoutParams;
    public float rawX;
    public float rawY;
    public final Handler handler;

    /**
     * A zero-length array used only as the monitor for adding and removing the view.
     */
    public byte[] lock = new byte[0];
    /**
     * Window position at touch down; at release it is compared with the snapped position to decide
     * whether the event counts as a drag.
     */
    public Point downPosition = new Point();

    public FloatBallController(Context context, WindowManager mWindowManager) {
        windowManager = mWindowManager;
        layoutParams = new WindowManager.LayoutParams();
        // Bound to the main looper with this object as the callback, so handleMessage runs on the
        // UI thread whichever thread posts.
        handler = new Handler(Looper.getMainLooper(), this);
        initLayoutParams();
    }

    public void initLayoutParams() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int screenHeight = displayMetrics.heightPixels;
        // An application window type rather than a system overlay type.
        layoutParams.type = WindowManager.LayoutParams.LAST_APPLICATION_WINDOW;
        layoutParams.format = PixelFormat.TRANSLUCENT;
        // Not focusable, so key input still reaches the activity underneath.
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN;
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        layoutParams.x = 0;
        // Starts at the left edge, a quarter of the way down; e.g. a 2400 px tall screen gives y =
        // 600.
        layoutParams.y = screenHeight / 4;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
    }

    /**
     * Does nothing unless floatView is already set and callback is non-null, so it has effect only
     * after showFloatView.
     */
    public void setClickListener(View.OnClickListener listener, EmptyListener callback) {
        if (floatView != null && callback != null) {
            touchCallback = callback;
            floatView.setOnClickListener(listener);
        }
    }

    public void removeFloatView(View view) {
        synchronized (lock) {
            isHidden = true;
            // Clears any tuck offset before removal, so the same view shows fully if it is added
            // again.
            floatView.setTranslationX(0.0F);
            windowManager.removeView(view);
            isAttached = false;
        }
    }

    public void showFloatView(FloatView view) {
        showFloatViewDelayed(view, 1000L);
    }

    /**
     * The view is added at once; delay only postpones message 1, which starts the dim-then-tuck
     * chain.
     */
    public void showFloatViewDelayed(FloatView view, long delay) {
        synchronized (lock) {
            floatView = view;
            floatView.setOnTouchListener(this);
            windowManager.addView(floatView, layoutParams);
            isAttached = true;
        }

        handler.sendMessageDelayed(handler.obtainMessage(1), delay);
    }

    public boolean isAttached() {
        return isAttached;
    }

    /**
     * Restarts the chain from message 1 after one second; when message 1 runs, it drops any other
     * pending 1.
     */
    public void scheduleHide() {
        handler.sendMessageDelayed(handler.obtainMessage(1), 1000L);
    }

    // Messages: 0 dims the ball, 1 records which edge it sits on, 2 enables dragging,
    // 3 tucks the ball partly behind the screen edge.
    @Override
    public boolean handleMessage(Message message) {
        // Integer maths, e.g. a 100 px ball gives 100 / 3 = 33, times 2 = 66 px tucked, leaving 34
        // px visible.
        int width = floatView.getMeasuredWidth() / 3 * 2;
        switch (message.what) {
            case 0:
                floatView.setAlpha(0.7F);
                Log.e(logTag, "handleMessage: 0");
                // ACTION_DOWN does not cancel message 3; only ACTION_UP does.
                handler.sendMessageDelayed(handler.obtainMessage(3), 3000L);
                break;
            case 1:
                Log.e(logTag, "handleMessage:1");
                if (layoutParams.x > 0) {
                    Log.e(logTag, "handleMessage:4");
                    isOnLeftSide = false;
                } else {
                    Log.e(logTag, "handleMessage:5---" + layoutParams.x);

                    isOnLeftSide = true;
                }

                // Clearing pending 1 and 0 keeps a single dim timer running when the chain is
                // restarted repeatedly.
                handler.removeMessages(1);
                handler.removeMessages(0);
                handler.sendMessageDelayed(handler.obtainMessage(0), 3000L);
                break;
            case 2:
                Log.e(logTag, "handleMessage:2");
                isTouching = true;
                break;
            case 3:
                isHidden = true;
                if (isOnLeftSide) {
                    floatView.setTranslationX(-width);
                } else {
                    floatView.setTranslationX(width);
                }

                isTouching = true;
                break;
        }

        return true;
    }



    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch(event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A tucked ball comes back into view as soon as it is touched, before any drag
                // starts.
                if (isHidden) {
                    floatView.setTranslationX(0.0F);
                    isHidden = false;
                }

                handler.removeMessages(1);
                handler.removeMessages(0);
                handler.removeMessages(2);
                // Lifting the finger before 100 ms removes message 2, so the touch never becomes a
                // drag.
                handler.sendEmptyMessageDelayed(2, 100L);
                downPosition.x = layoutParams.x;
                downPosition.y = layoutParams.y;
                downX = event.getRawX();
                downY = event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                handler.removeMessages(3);
                rawX = event.getRawX();
                rawY = event.getRawY();
                // Only a release at a different raw point restarts the chain; a tap in place posts
                // nothing.
                if (Math.abs(rawX - downX) != 0.0F || Math.abs(rawY - downY) != 0.0F) {
                    handler.sendMessageDelayed(handler.obtainMessage(1), 1000L);
                }

                handler.removeMessages(2);
                isTouching = false;
                DisplayMetrics displayMetrics = new DisplayMetrics();
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                int screenWidth = displayMetrics.widthPixels;
                // Snap to the nearer screen edge
                if (layoutParams.x + view.getMeasuredWidth() / 2 <= screenWidth / 2) {
                    // Example: on a 1080 px wide screen, a 120 px ball at x = 400 gives 400 + 60 =
                    // 460 <= 540, so it goes to x = 0.
                    layoutParams.x = 0;
                } else {
                    int screenHeight = displayMetrics.heightPixels;
                    // The right edge uses the larger screen dimension, e.g. 1080 x 2400 gives x =
                    // 2400, so message 1 later sees x > 0 and records the right side.
                    layoutParams.x = Math.max(screenWidth, screenHeight);
                }

                windowManager.updateViewLayout(floatView, layoutParams);
                // Consume the event as a drag rather than a click when moved at least 5 px
                int offsetX = Math.abs(downPosition.x - layoutParams.x);
                int offsetY = Math.abs(downPosition.y - layoutParams.y);
                // Returning true consumes the release, so the click listener does not fire. E.g. a
                // press at y = 600 dragged to y = 650 gives offsetY = 50, which is consumed.
                // Offsets use the snapped x, not the finger.
                if (offsetX < 5) {
                    return offsetY >= 5;
                }

                return true;
            case MotionEvent.ACTION_MOVE:
                // Before message 2 fires, moves are ignored and fall through to return false.
                if (isTouching) {
                    int halfWidth = view.getMeasuredWidth() / 2;
                    layoutParams.x = (int)event.getRawX() - halfWidth;
                    layoutParams.y = (int)event.getRawY() - view.getMeasuredHeight() / 2;
                    windowManager.updateViewLayout(floatView, layoutParams);
                    DisplayMetrics metrics = new DisplayMetrics();
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    // While dragging, only a quarter of the ball width is added; e.g. a 120 px
                    // ball at x = 500 on a 1080 px screen gives 530 <= 540, so left.
                    if (layoutParams.x + halfWidth / 2 <= metrics.widthPixels / 2) {
                        isOnLeftSide = true;
                    } else {
                        isOnLeftSide = false;
                    }

                    // Returns false even while dragging, so the view's own touch handling still
                    // receives the move.
                    return false;
                }
        }

        return false;
    }




}
