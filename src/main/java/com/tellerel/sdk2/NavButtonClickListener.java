/*
 * Dispatches a settings-row tap. Type 999 opens through NavUtils.navH5Utils. Types 11 and 12 post
 * a new Nav titled 手机号/密码 that carries the adapter's content. Any other type posts the tapped
 * entry itself. Both EventBus posts are Gson JSON with back set to true.
 */
package com.tellerel.sdk2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.utils.NavUtils;
import com.tellerel.sdk2.utils.eventbus.EventBus;
import com.google.gson.Gson;

public class NavButtonClickListener implements View.OnClickListener {
    public final SettingAdapter adapter;
    public final Nav nav;

    public NavButtonClickListener(SettingAdapter adapter, Nav nav) {
        this.adapter = adapter;
        this.nav = nav;
    }

    @Override
    public void onClick(View v) {
        if (TextUtils.equals(nav.getType(), "999")) {
            NavUtils.navH5Utils((Activity)adapter.context, nav);
        } else if (!TextUtils.equals(nav.getType(), "11") && !TextUtils.equals(nav.getType(), "12")) {
            nav.setBack(true);
            EventBus.getInstance().post((new Gson()).toJson(nav));
        } else {
            // The tapped entry is left untouched; only its type is copied into the new Nav.
            EventBus.getInstance().post((new Gson()).toJson((new Nav.NavBuilder("手机号/密码", nav.getType())).setContent(SettingAdapter.getContent(adapter)).setBack(true).build()));
        }

    }
}
