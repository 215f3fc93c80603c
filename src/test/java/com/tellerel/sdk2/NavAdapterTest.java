/*
 * Checks where a clicked nav row leads for each open mode, for a web-type nav and for a float menu
 * row. Helpers build a nav, click row 0 of a fresh view and read a screen's title.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NavAdapterTest {

    static Nav nav(String name, String type, String content) {
        return new Nav.NavBuilder(name, type).setContent(content).build();
    }

    static void clickRow(NavAdapter adapter, Context context) {
        adapter.getView(0, null, new FrameLayout(context)).performClick();
    }

    static String title(Activity screen) {
        return ((TextView) screen.findViewById(R.id.kyzh_title)).getText().toString();
    }

    @Test
    public void outsideTheScreenAClickOpensItAndInsideItSwitchesThePage() {
        Activity game = Robolectric.setupActivity(Activity.class);
        // Mode 0 from the game activity starts the page screen, and building that intent into a
        // real screen shows the nav's name as the title.
        clickRow(new NavAdapter(game, Arrays.asList(nav("Gifts", "1", "gift list")), 0), game);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(KyzhWealActivity.class.getName(), started.getComponent().getClassName());
        ActivityController<KyzhWealActivity> controller = Robolectric.buildActivity(KyzhWealActivity.class, started).setup();
        KyzhWealActivity screen = controller.get();
        assertEquals("Gifts", title(screen));

        // Mode 1 inside the screen switches its page in place. The first back returns to Gifts,
        // which shows that News reached the screen back-flagged, and the second back, with nothing
        // stacked, finishes.
        clickRow(new NavAdapter(screen, Arrays.asList(nav("News", "2", "news list")), 1), screen);
        assertEquals("News", title(screen));
        assertEquals("news list", ((TextView) screen.findViewById(R.id.kyzh_content)).getText().toString());
        screen.onBackPressed();
        assertEquals("Gifts", title(screen));
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
        // destroy runs onDestroy, which takes the screen's subscriber off the shared EventBus.
        controller.destroy();
    }

    @Test
    public void webNavOpensItsAddress() {
        Activity game = Robolectric.setupActivity(Activity.class);
        // A nav of type 999 in mode 1 opens its content through ACTION_VIEW from the given
        // context.
        clickRow(new NavAdapter(game, Arrays.asList(nav("Site", "999", "http://localhost/page")), 1), game);
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("http://localhost/page", started.getDataString());
    }

    @Test
    public void floatMenuRowOfType3HandsOnTheNavWithO1AsANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        // The Application is not an activity, so the start needs NEW_TASK. o appears in the JSON
        // only because it was set, since Gson leaves out null fields by default.
        clickRow(new FloatMenuAdapter(app, Arrays.asList(nav("Coupons", "3", "coupon list")), 0), app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        assertTrue(started.getStringExtra(KyzhWealActivity.navKey).contains("\"o\":\"1\""));
    }
}
