/*
 * Opens the entry behind a floating-menu tap. Type 999 goes to NavUtils.navH5Utils. Otherwise,
 * open mode 0 starts KyzhWealActivity with back off, and any other mode posts the entry as Gson
 * JSON on the EventBus with back on.
 */
package com.tellerel.sdk2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.pager.weal.KyzhWealActivity;
import com.tellerel.sdk2.utils.NavUtils;
import com.tellerel.sdk2.utils.eventbus.EventBus;
import com.google.gson.Gson;

public class FloatNavClickListener implements View.OnClickListener {
    public final FloatMenuAdapter adapter;
    public final Nav nav;

    public FloatNavClickListener(FloatMenuAdapter adapter, Nav nav) {
        this.adapter = adapter;
        this.nav = nav;
    }

    @Override
    public void onClick(View v) {
        // Type 3 entries get o set to "1" before dispatch, so every route that follows carries the
        // change.
        if (TextUtils.equals(nav.getType(), "3")) {
            nav.setO("1");
        }

        if (TextUtils.equals(nav.getType(), "999")) {
            // The adapter's context is cast to Activity here, so it must be one or the cast
            // throws.
            NavUtils.navH5Utils((Activity) FloatMenuAdapter.getContext(adapter), nav);
        } else if (FloatMenuAdapter.getOpenMode(adapter) == 0) {
            nav.setBack(false);
            KyzhWealActivity.start(FloatMenuAdapter.getContext(adapter), nav);
        } else {
            nav.setBack(true);
            EventBus.getInstance().post((new Gson()).toJson(nav));
        }
    }
}
