/*
 * Runs a SettingAdapter inside a real page screen with two switch rows, a type 11 row and a type 5
 * row. It checks the stored settings, the dialog shown when the float ball is switched off, and
 * which pages the plain rows open.
 */
package com.tellerel.sdk2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Switch;
import android.widget.TextView;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.SPUtils;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingAdapterTest {

    @Test
    public void switchesKeepSettingsAndRowsPostTheirPages() {
        // The start nav is raw JSON with only a name, so Gson leaves the other fields null or
        // false.
        ActivityController<KyzhWealActivity> controller = Robolectric.buildActivity(KyzhWealActivity.class,
                new Intent().putExtra(KyzhWealActivity.navKey, "{\"name\":\"Settings\"}")).setup();
        KyzhWealActivity screen = controller.get();
        SettingAdapter adapter = new SettingAdapter(screen, Arrays.asList(
                NavAdapterTest.nav("Float ball", "13", ""), NavAdapterTest.nav("Auto login", "14", ""),
                NavAdapterTest.nav("Bind phone", "11", ""), NavAdapterTest.nav("Service", "5", "help")), "13800000000");
        FrameLayout parent = new FrameLayout(screen);

        Switch floatSwitch = adapter.getView(0, null, parent).findViewById(R.id.kyzh_switch);
        // Nothing is stored yet, so the float switch starts from its true default.
        assertTrue(floatSwitch.isChecked());
        // Switching the float ball off stores false and opens a dialog with the asserted message
        // and no negative button. Its positive button closes the dialog.
        floatSwitch.setChecked(false);
        assertFalse(SPUtils.getFloatShow());
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("摇一摇即可打开悬浮球", shadowOf(dialog).getMessage());
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        // A fresh row rereads the stored value, so it now starts unchecked.
        Switch reshown = adapter.getView(0, null, parent).findViewById(R.id.kyzh_switch);
        assertFalse(reshown.isChecked());

        Switch autoLogin = adapter.getView(1, null, parent).findViewById(R.id.kyzh_switch);
        // Auto login starts from its false default, and switching it on stores true.
        assertFalse(autoLogin.isChecked());
        autoLogin.setChecked(true);
        assertTrue(SPUtils.getSPAutoLogin());

        View phoneRow = adapter.getView(2, null, parent);
        // A type 11 row has no switch. Clicking it opens a page with the asserted title, whose
        // content is the string given to the adapter's constructor.
        assertEquals(View.GONE, phoneRow.findViewById(R.id.kyzh_switch).getVisibility());
        phoneRow.performClick();
        assertEquals("手机号/密码", NavAdapterTest.title(screen));
        assertEquals("13800000000", ((TextView) screen.findViewById(R.id.kyzh_content)).getText().toString());
        adapter.getView(3, null, parent).performClick();
        // The type 5 row shows its own nav. Back then returns to the type 11 page, so this nav
        // reached the screen back-flagged.
        assertEquals("Service", NavAdapterTest.title(screen));
        screen.onBackPressed();
        assertEquals("手机号/密码", NavAdapterTest.title(screen));
        controller.destroy();
    }
}
