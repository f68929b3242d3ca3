// Stand-in for ImagePicker (not served by the registry here): the app-supplied loader that draws picked images into views.
package com.lzy.imagepicker.loader;

import android.app.Activity;
import android.widget.ImageView;

import java.io.Serializable;

public interface ImageLoader extends Serializable {

    /** Grid thumbnail of the image at path, sized width x height. */
    void displayImage(Activity activity, String path, ImageView imageView, int width, int height);

    /** Full preview of the image at path, at most width x height. */
    void displayImagePreview(Activity activity, String path, ImageView imageView, int width, int height);

    void clearMemoryCache();
}
