// Stand-in for ImagePicker (not served by the registry here): one picked image file.
package com.lzy.imagepicker.bean;

import java.io.Serializable;

public class ImageItem implements Serializable {
    private static final long serialVersionUID = 1L;
    public String name;
    public String path;
    public long size;
    public long addTime;
}
