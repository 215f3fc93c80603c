/*
 * Opens a nav's content as a URI by starting an ACTION_VIEW intent from the given activity.
 */
package com.tellerel.sdk2.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.tellerel.sdk2.beans.Nav;

public class NavUtils {

    public static void navH5Utils(Activity activity, Nav nav) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(nav.getContent())));
    }
}
