/*
 * Keeps a single floating ball in static fields shared across the process. openFloatWindow first
 * removes any attached ball, then builds a new controller on the activity's WindowManager,
 * attaches the shared FloatView and gives it the stored click listener. ensureFloatWindow opens a
 * ball only when none exists. setListener takes effect only if called before opening, since the
 * listener is handed over at open time only.
 */
package com.tellerel.sdk2;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import com.tellerel.sdk2.floatview.FloatView;
import com.tellerel.sdk2.listener.EmptyListener;

public class FloatWindowHelper {
    public static FloatBallController floatBall;
    public static View.OnClickListener clickListener;
    public static FloatView floatView;

    public class FloatIconHolder {
        public ImageView iconView;
    }

    public static WindowManager getWindowManager(Activity activity) {
        Log.e("xuanfuqiu", "getWindowManager: ");
        // A null activity yields null, and the controller constructor would then fail when it
        // reads display metrics.
        if (activity != null) {
            Log.e("xuanfuqiu", "getWindowManager: 1");
            return activity.getWindowManager();
        } else {
            Log.e("xuanfuqiu", "getWindowManager: 2");
            return null;
        }
    }

    public static void closeFloatWindow() {
        Log.e("xuanfuqiu", "closeFloatWindow");
        // The fields are reset only when the ball is attached; otherwise floatBall and floatView
        // stay as they were.
        if (floatBall != null && floatBall.isAttached()) {
            floatBall.removeFloatView(floatView);
            floatBall = null;
            floatView = null;
        }
    }

    public static void setListener(View.OnClickListener listener) {
        Log.e("xuanfuqiu", "setListener: ");
        clickListener = listener;
    }

    @SuppressLint({"WrongConstant"})
    public static void openFloatWindow(Activity activity) {
        closeFloatWindow();
        FloatView.getInstance(activity).setVisibility(View.VISIBLE);
        floatBall = new FloatBallController(activity, getWindowManager(activity));
        floatView = FloatView.getInstance(activity);
        floatBall.showFloatView(floatView);
        floatBall.setClickListener(clickListener, new EmptyListener(){


            @Override
            public void notice() {
                Log.e("xuanfuqiu", "g: ");
            }
        });
    }

    public static void ensureFloatWindow(Activity activity) {
        Log.e("xuanfuqiu", "打开悬浮球: ");
        // floatBall is null before the first open and after closeFloatWindow, so repeated calls
        // keep a single ball.
        if (floatBall == null) {
            Log.e("xuanfuqiu", "打开悬浮球: 11");
            openFloatWindow(activity);
        }

    }

}
