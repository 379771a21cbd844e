// Stand-in for the youth banner library's Banner view (not served by any registry): it shows its
// images one at a time through the given ImageLoader and turns to the next one on a timer.
package com.youth.banner;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class Banner extends FrameLayout {

    private ImageLoader imageLoader;
    private List<?> images = new ArrayList<>();
    private int delayTime = 2000;
    private int bannerStyle = BannerConfig.CIRCLE_INDICATOR;
    private final List<ImageView> imageViews = new ArrayList<>();
    private final LinearLayout indicator;
    private int current;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            show((current + 1) % imageViews.size());
            handler.postDelayed(this, delayTime);
        }
    };

    /** Built from a layout; starts with an empty indicator row at its bottom. */
    public Banner(Context context, AttributeSet attrs) {
        super(context, attrs);
        indicator = new LinearLayout(context);
        indicator.setGravity(Gravity.CENTER);
        addView(indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM));
    }

    /** Sets the loader that puts each image into its view. */
    public void setImageLoader(ImageLoader imageLoader) {
        // These setters and start return nothing here, unlike the library's Banner, whose
        // setImageLoader, setImages, setDelayTime, setBannerStyle and start return the banner so
        // that calls can be chained.
        this.imageLoader = imageLoader;
    }

    /** Sets the images (URLs or other paths the loader understands), shown from the first. */
    public void setImages(List<?> images) {
        this.images = images;
    }

    /** Sets how long each image stays, in milliseconds. */
    public void setDelayTime(int delayTime) {
        this.delayTime = delayTime;
    }

    /** Sets the indicator style (BannerConfig.CIRCLE_INDICATOR shows the dots, others hide them). */
    public void setBannerStyle(int bannerStyle) {
        this.bannerStyle = bannerStyle;
        indicator.setVisibility(bannerStyle == BannerConfig.CIRCLE_INDICATOR ? VISIBLE : GONE);
    }

    /**
     * Builds one ImageView per image, has the loader fill each, shows the first and starts
     * turning them every delayTime milliseconds (when there is more than one).
     */
    public void start() {
        handler.removeCallbacks(turn);
        for (ImageView imageView : imageViews) {
            removeView(imageView);
        }
        imageViews.clear();
        indicator.removeAllViews();
        int dotSize = (int) (8 * getResources().getDisplayMetrics().density);
        for (Object path : images) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The images are stacked and only their visibility changes, so the user cannot swipe
            // between them, unlike the library's Banner, which pages its images in a ViewPager
            // that can be swiped.
            addView(imageView, indexOfChild(indicator),
                    new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            imageViews.add(imageView);
            imageLoader.displayImage(getContext(), path, imageView);

            View dot = new View(getContext());
            LinearLayout.LayoutParams dotParams = new LinearLayout.LayoutParams(dotSize, dotSize);
            dotParams.setMargins(dotSize / 2, dotSize, dotSize / 2, dotSize);
            indicator.addView(dot, dotParams);
        }
        setBannerStyle(bannerStyle);
        if (!imageViews.isEmpty()) {
            show(0);
        }
        if (imageViews.size() > 1) {
            handler.postDelayed(turn, delayTime);
        }
    }

    /** Shows the image at position and highlights its dot. */
    private void show(int position) {
        current = position;
        for (int i = 0; i < imageViews.size(); i++) {
            imageViews.get(i).setVisibility(i == position ? VISIBLE : INVISIBLE);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(i == position ? Color.WHITE : Color.GRAY);
            indicator.getChildAt(i).setBackground(circle);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The timer stops with the view, so a closed screen keeps no banner turning.
        handler.removeCallbacks(turn);
    }
}
