package com.shashank.sony.fancydialoglib;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the FancyAlertDialog library, which no registry here serves. The dialog shows the
 * icon, title and message on the given background, and the two buttons in their colours (the
 * positive one as android.R.id.button1, the negative one as android.R.id.button2). A button
 * closes the dialog and calls its listener with it; isCancellable decides whether Back or a
 * touch outside closes it.
 */
public class FancyAlertDialog {

    public static class Builder {
        Activity mActivity;
        String mTitle, mMessage, mPositiveBtnText, mNegativeBtnText;
        int mBackgroundColor = Color.WHITE, mPositiveBtnBackground, mNegativeBtnBackground;
        int mIcon, mIconVisibility = View.GONE;
        boolean mCancellable = true;
        FancyAlertDialogListener mPositiveListener, mNegativeListener;

        public static Builder with(Activity activity) {
            Builder builder = new Builder();
            builder.mActivity = activity;
            return builder;
        }

        public Builder setTitle(String title) {
            mTitle = title;
            return this;
        }

        public Builder setBackgroundColor(int color) {
            mBackgroundColor = color;
            return this;
        }

        public Builder setMessage(String message) {
            mMessage = message;
            return this;
        }

        public Builder setPositiveBtnText(String text) {
            mPositiveBtnText = text;
            return this;
        }

        public Builder setNegativeBtnText(String text) {
            mNegativeBtnText = text;
            return this;
        }

        public Builder setPositiveBtnBackground(int color) {
            mPositiveBtnBackground = color;
            return this;
        }

        public Builder setNegativeBtnBackground(int color) {
            mNegativeBtnBackground = color;
            return this;
        }

        public Builder setAnimation(Animation animation) {
            return this;
        }

        public Builder isCancellable(boolean cancellable) {
            mCancellable = cancellable;
            return this;
        }

        public Builder setIcon(int icon, int visibility) {
            mIcon = icon;
            mIconVisibility = visibility;
            return this;
        }

        public Builder onPositiveClicked(FancyAlertDialogListener listener) {
            mPositiveListener = listener;
            return this;
        }

        public Builder onNegativeClicked(FancyAlertDialogListener listener) {
            mNegativeListener = listener;
            return this;
        }

        public Dialog build() {
            final Dialog dialog = new Dialog(mActivity);
            LinearLayout layout = new LinearLayout(mActivity);
            layout.setOrientation(LinearLayout.VERTICAL);
            layout.setPadding(32, 32, 32, 32);

            ImageView icon = new ImageView(mActivity);
            icon.setImageResource(mIcon);
            icon.setVisibility(mIconVisibility);
            layout.addView(icon);

            TextView title = new TextView(mActivity);
            title.setText(mTitle);
            title.setTextSize(18);
            title.setTextColor(Color.WHITE);
            layout.addView(title);

            TextView message = new TextView(mActivity);
            message.setText(mMessage);
            message.setTextColor(Color.WHITE);
            layout.addView(message);

            LinearLayout buttons = new LinearLayout(mActivity);
            buttons.addView(button(dialog, android.R.id.button2, mNegativeBtnText, mNegativeBtnBackground, mNegativeListener),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            buttons.addView(button(dialog, android.R.id.button1, mPositiveBtnText, mPositiveBtnBackground, mPositiveListener),
                    new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            layout.addView(buttons);

            dialog.setContentView(layout);
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(mBackgroundColor));
            dialog.setCancelable(mCancellable);
            dialog.setCanceledOnTouchOutside(mCancellable);
            return dialog;
        }

        private Button button(final Dialog dialog, int id, String text, int color, final FancyAlertDialogListener listener) {
            Button button = new Button(mActivity);
            button.setId(id);
            button.setText(text);
            button.setBackgroundColor(color);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (listener != null) {
                        listener.onClick(dialog);
                    }
                }
            });
            return button;
        }
    }
}
