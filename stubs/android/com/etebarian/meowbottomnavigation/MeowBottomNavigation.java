package com.etebarian.meowbottomnavigation;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Stand-in for the MeowBottomNavigation library, which no registry here serves: a bar of the added
 * icons. A tap marks that icon selected and calls the click listener with its model; show() marks
 * one selected without calling the listener.
 */
public class MeowBottomNavigation extends LinearLayout {

    public static class Model {
        int id;
        int icon;

        public Model(int id, int icon) {
            this.id = id;
            this.icon = icon;
        }

        public int getId() {
            return id;
        }
    }

    ArrayList<Model> mModels = new ArrayList<>();
    ArrayList<ImageView> mIcons = new ArrayList<>();
    Function1<Model, Unit> mOnClickMenuListener;

    public MeowBottomNavigation(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.parseColor("#2b0332"));
    }

    public void add(final Model model) {
        ImageView icon = new ImageView(getContext());
        icon.setImageResource(model.icon);
        icon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        icon.setPadding(12, 12, 12, 12);
        icon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                show(model.getId(), true);
                if (mOnClickMenuListener != null) {
                    mOnClickMenuListener.invoke(model);
                }
            }
        });
        addView(icon, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        mModels.add(model);
        mIcons.add(icon);
    }

    public void show(int id, boolean enableAnimation) {
        for (int i = 0; i < mModels.size(); i++) {
            boolean selected = mModels.get(i).getId() == id;
            mIcons.get(i).setSelected(selected);
            mIcons.get(i).setBackgroundColor(selected ? Color.WHITE : Color.TRANSPARENT);
        }
    }

    public void setOnClickMenuListener(Function1<Model, Unit> listener) {
        mOnClickMenuListener = listener;
    }
}
