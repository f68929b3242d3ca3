// Stand-in for ImagePicker (not served by the registry here): the crop view; for now only the crop frame shapes.
package com.lzy.imagepicker.view;

public class CropImageView {

    /** Shape of the crop frame. */
    public enum Style {
        RECTANGLE,
        CIRCLE
    }
}
