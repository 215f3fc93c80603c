/*
 * Drives the float ball through FloatWindowHelper. Opening attaches the ball with window x at 0,
 * and a click reaches the listener set beforehand. A drag released at the right edge moves window
 * x, and eight idle seconds fade and tuck the ball. A touch brings it back, and closing detaches
 * it and clears the helper's controller.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.MotionEvent;

import com.tellerel.sdk2.floatview.FloatView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FloatWindowHelperTest {

    @Test
    public void ballOpensTakesClicksSnapsTucksAndCloses() {
        Activity game = Robolectric.setupActivity(Activity.class);
        boolean[] clicked = {false};
        FloatWindowHelper.setListener(v -> clicked[0] = true);
        FloatWindowHelper.openFloatWindow(game);
        FloatBallController controller = FloatWindowHelper.floatBall;
        FloatView ball = FloatWindowHelper.floatView;
        // Lets queued main-looper work run before the test checks that the ball is attached.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ball.isAttachedToWindow());
        assertEquals(0, controller.layoutParams.x);
        ball.performClick();
        assertTrue(clicked[0]);

        DisplayMetrics metrics = game.getResources().getDisplayMetrics();
        int right = metrics.widthPixels - 10;
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 300, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 200, MotionEvent.ACTION_MOVE, right, 300, 0));
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, right, 300, 0));
        // Releasing near the right edge sets window x to the larger screen side; on a 480 by 800
        // screen that is 800.
        assertEquals(Math.max(metrics.widthPixels, metrics.heightPixels), controller.layoutParams.x);

        // Eight idle seconds leave the ball at 0.7 alpha, marked hidden and shifted right. The
        // next down touch returns its translation to 0.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(8));
        assertEquals(0.7F, ball.getAlpha(), 0.001F);
        assertTrue(controller.isHidden);
        assertTrue(ball.getTranslationX() > 0);
        ball.dispatchTouchEvent(MotionEvent.obtain(0, 9000, MotionEvent.ACTION_DOWN, right, 300, 0));
        assertEquals(0F, ball.getTranslationX(), 0F);

        FloatWindowHelper.closeFloatWindow();
        // Closing needs a looper pass before the ball reads as detached, and the helper's
        // controller is null afterwards.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ball.isAttachedToWindow());
        assertNull(FloatWindowHelper.floatBall);
    }
}
