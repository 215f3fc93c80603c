package com.tellerel.sdk2.floatview;

import android.content.Context;
import android.widget.ImageView;

import com.tellerel.sdk2.R;

public class FloatView extends ImageView {
    public static FloatView instance;

    public FloatView(Context context) {
        super(context);
        setImageResource(R.drawable.kyzh_float_ball);
    }

    // One ball, made anew when it is asked for in another window's context
    public static FloatView getInstance(Context context) {
        if (instance == null || instance.getContext() != context) {
            instance = new FloatView(context);
        }
        return instance;
    }
}
