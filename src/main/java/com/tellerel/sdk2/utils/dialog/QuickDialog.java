/*
 * Builds an AlertDialog with the given message and a positive button labelled with the right text,
 * which hands the dialog to the sure listener. A negative button labelled with the left text is
 * added only when that text is set.
 */
package com.tellerel.sdk2.utils.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

public class QuickDialog {

    public interface buttonClick {
        void click(AlertDialog dialog);
    }

    public static class Builder {
        public String content;
        public String leftText;
        public String rightText;
        public buttonClick sureListener;

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public Builder setLeftText(String leftText) {
            this.leftText = leftText;
            return this;
        }

        public Builder setRightText(String rightText) {
            this.rightText = rightText;
            return this;
        }

        public Builder setSureListener(buttonClick sureListener) {
            this.sureListener = sureListener;
            return this;
        }

        public AlertDialog build(Context context) {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setMessage(content)
                    .setPositiveButton(rightText, (dialog, which) -> sureListener.click((AlertDialog) dialog));
            if (!TextUtils.isEmpty(leftText)) {
                // With a null listener, a tap on this button only dismisses the dialog.
                builder.setNegativeButton(leftText, null);
            }
            return builder.create();
        }
    }
}
