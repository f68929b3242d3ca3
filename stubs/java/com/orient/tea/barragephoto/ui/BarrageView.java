// Stand-in for BarragePhoto (com.orient.tea.barragephoto, not served by the registry here): a layer that slides the adapter's items across from right to left, one interval apart, each in a lane of its own.
package com.orient.tea.barragephoto.ui;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.orient.tea.barragephoto.adapter.BarrageAdapter;

import java.util.Random;

public class BarrageView extends FrameLayout {

    public static class Options {
        int gravity = 1;
        long interval = 500;
        int speed = 300;
        int speedWave = 0;
        int model = 1;
        int repeat = 1;
        boolean click = false;

        /** 1: lanes from the top of the view; otherwise from its bottom. */
        public Options setGravity(int gravity) { this.gravity = gravity; return this; }
        /** Milliseconds between two items entering. */
        public Options setInterval(long interval) { this.interval = interval; return this; }
        /** Pixels per second, each item varied by up to wave. */
        public Options setSpeed(int speed, int wave) { this.speed = speed; this.speedWave = wave; return this; }
        /** 1: a random lane per item; otherwise lanes taken in turn. */
        public Options setModel(int model) { this.model = model; return this; }
        /** Times each item crosses; below 1 it crosses forever. */
        public Options setRepeat(int repeat) { this.repeat = repeat; return this; }
        public Options setClick(boolean click) { this.click = click; return this; }
    }

    private static final int LANES = 3;
    private final Random random = new Random();
    private Options options = new Options();
    private BarrageAdapter adapter;
    private boolean feeding;
    private int nextLane;

    public BarrageView(Context context) { super(context); }

    public BarrageView(Context context, AttributeSet attrs) { super(context, attrs); }

    public void setOptions(Options options) { this.options = options; }

    public void setAdapter(BarrageAdapter adapter) {
        this.adapter = adapter;
        adapter.attach(this);
    }

    /** Called by the adapter when it has items to show. */
    public void onItemsWaiting() {
        if (feeding) return;
        feeding = true;
        post(this::feed);
    }

    private void feed() {
        BarrageAdapter.BarrageViewHolder holder = adapter.next(this);
        if (holder == null) { feeding = false; return; }
        show(holder);
        if (adapter.hasWaiting()) postDelayed(this::feed, options.interval);
        else feeding = false;
    }

    @SuppressWarnings("unchecked")
    private void show(BarrageAdapter.BarrageViewHolder holder) {
        View item = holder.itemView;
        int lane = options.model == 1 ? random.nextInt(LANES) : (nextLane++ % LANES);
        item.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int laneHeight = Math.max(item.getMeasuredHeight(), 1);
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.gravity = options.gravity == 1 ? android.view.Gravity.TOP : android.view.Gravity.BOTTOM;
        if (options.gravity == 1) lp.topMargin = lane * laneHeight; else lp.bottomMargin = lane * laneHeight;
        addView(item, lp);
        if (options.click) item.setOnClickListener(v -> adapter.click(holder));
        cross(item, options.repeat);
    }

    /** Moves the item from the right edge to past the left one at its speed, frame by frame on the view's clock. */
    private void cross(View item, int timesLeft) {
        int width = Math.max(getWidth(), getResources().getDisplayMetrics().widthPixels);
        int itemWidth = Math.max(item.getMeasuredWidth(), 1);
        int wave = options.speedWave > 0 ? random.nextInt(options.speedWave * 2 + 1) - options.speedWave : 0;
        int speed = Math.max(options.speed + wave, 1);
        long start = SystemClock.uptimeMillis(), duration = (width + itemWidth) * 1000L / speed;
        item.setTranslationX(width);
        Runnable frame = new Runnable() {
            @Override
            public void run() {
                long t = SystemClock.uptimeMillis() - start;
                if (t < duration) {
                    item.setTranslationX(width - (width + itemWidth) * (float) t / duration);
                    postDelayed(this, 16);
                } else if (timesLeft == 1) {
                    removeView(item);
                } else {
                    cross(item, timesLeft - 1);
                }
            }
        };
        postDelayed(frame, 16);
    }
}
