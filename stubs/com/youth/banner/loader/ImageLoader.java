// Stand-in for the youth banner library's image loader (not served by any registry): the banner
// hands each of its images to this loader, which puts the picture into the view it is given.
package com.youth.banner.loader;

import android.content.Context;
import android.view.View;

public abstract class ImageLoader {

    /**
     * Shows the image at path (a URL or any entry given to Banner.setImages) in imageView, an
     * ImageView that the banner built for that entry.
     */
    public abstract void displayImage(Context context, Object path, View imageView);
}
