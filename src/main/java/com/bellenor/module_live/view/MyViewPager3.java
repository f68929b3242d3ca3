package com.bellenor.module_live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/** A ViewPager whose wrap_content height is that of its tallest page (a plain ViewPager fills the parent). */
public class MyViewPager3 extends ViewPager {

    public MyViewPager3(Context context) {
        super(context);
    }

    public MyViewPager3(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            int height = 0;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                // AT_MOST rather than UNSPECIFIED: a GridView measures all its rows only then
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec((1 << 30) - 1, MeasureSpec.AT_MOST));
                height = Math.max(height, child.getMeasuredHeight());
            }
            if (height > 0) heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
