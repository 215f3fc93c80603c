/*
 * Navs reach this screen as Gson JSON, first in the start intent under navKey and then as EventBus
 * strings. show puts the current nav's name and content into the title and content views. A posted
 * nav with its back flag set first pushes the nav it replaces, and back pops that stack before the
 * activity is allowed to finish.
 */
package com.tellerel.sdk2.pager.weal;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellerel.sdk2.R;
import com.tellerel.sdk2.beans.Nav;
import com.tellerel.sdk2.utils.eventbus.EventBus;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.function.Consumer;

// The SDK's page screen: shows a nav, and each nav posted on the EventBus while it lives
public class KyzhWealActivity extends Activity {
    public static final String navKey = "nav";
    public final Deque<Nav> backStack = new ArrayDeque<>();
    /**
     * Kept in a field so that unregister removes the very object register added; a second method
     * reference would not be equal to it.
     */
    public final Consumer<String> subscriber = this::onNavPosted;
    public Nav nav;

    public static void start(Context context, Nav nav) {
        Intent intent = new Intent(context, KyzhWealActivity.class).putExtra(navKey, new Gson().toJson(nav));
        if (!(context instanceof Activity)) {
            // Starting an activity from a context that is not an activity needs NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.kyzh_activity_weal);
        // Shown before subscribing so that nav is set before any post can push it, because
        // ArrayDeque rejects null.
        show(new Gson().fromJson(getIntent().getStringExtra(navKey), Nav.class));
        EventBus.getInstance().register(subscriber);
    }

    public void onNavPosted(String json) {
        Nav posted = new Gson().fromJson(json, Nav.class);
        // For example, while A is shown, a back-flagged B pushes A and a plain C pushes nothing.
        // Back then shows A, and a second back finishes.
        if (posted.isBack()) {
            backStack.push(nav);
        }
        show(posted);
    }

    public void show(Nav nav) {
        this.nav = nav;
        ((TextView) findViewById(R.id.kyzh_title)).setText(nav.getName());
        ((TextView) findViewById(R.id.kyzh_content)).setText(nav.getContent());
    }

    @Override
    public void onBackPressed() {
        if (backStack.isEmpty()) {
            super.onBackPressed();
        } else {
            show(backStack.pop());
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getInstance().unregister(subscriber);
        super.onDestroy();
    }
}
