// Stand-in for ImagePicker (not served by the registry here): process-wide picker settings (loader, camera, crop frame and output size).
package com.lzy.imagepicker;

import com.lzy.imagepicker.loader.ImageLoader;
import com.lzy.imagepicker.view.CropImageView;

public final class ImagePicker {

    private static final ImagePicker INSTANCE = new ImagePicker();

    /** Result code of the grid screen, and the extra holding the picked ArrayList<ImageItem>. */
    public static final int RESULT_CODE_ITEMS = 1004;
    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";

    private int selectLimit = 9;
    private boolean multiMode = true;

    private ImageLoader imageLoader;
    private boolean showCamera;
    private boolean crop;
    private boolean saveRectangle;
    private CropImageView.Style style = CropImageView.Style.RECTANGLE;
    // Sizes in px; 0 until the app sets them.
    private int focusWidth;
    private int focusHeight;
    private int outPutX;
    private int outPutY;

    private ImagePicker() {
    }

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    public synchronized ImageLoader getImageLoader() {
        return imageLoader;
    }

    public synchronized void setImageLoader(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    /** Whether the grid starts with a take-photo cell. */
    public synchronized boolean isShowCamera() {
        return showCamera;
    }

    public synchronized void setShowCamera(boolean showCamera) {
        this.showCamera = showCamera;
    }

    /** Whether a single picked image goes through the crop screen. */
    public synchronized boolean isCrop() {
        return crop;
    }

    public synchronized void setCrop(boolean crop) {
        this.crop = crop;
    }

    /** Whether the crop keeps the frame's rectangle rather than scaling to outPutX x outPutY. */
    public synchronized boolean isSaveRectangle() {
        return saveRectangle;
    }

    public synchronized void setSaveRectangle(boolean saveRectangle) {
        this.saveRectangle = saveRectangle;
    }

    public synchronized CropImageView.Style getStyle() {
        return style;
    }

    public synchronized void setStyle(CropImageView.Style style) {
        this.style = style;
    }

    /** Crop frame width in px. */
    public synchronized int getFocusWidth() {
        return focusWidth;
    }

    public synchronized void setFocusWidth(int focusWidth) {
        this.focusWidth = focusWidth;
    }

    /** Crop frame height in px. */
    public synchronized int getFocusHeight() {
        return focusHeight;
    }

    public synchronized void setFocusHeight(int focusHeight) {
        this.focusHeight = focusHeight;
    }

    /** Saved image width in px. */
    public synchronized int getOutPutX() {
        return outPutX;
    }

    public synchronized void setOutPutX(int outPutX) {
        this.outPutX = outPutX;
    }

    /** Saved image height in px. */
    public synchronized int getOutPutY() {
        return outPutY;
    }

    public synchronized void setOutPutY(int outPutY) {
        this.outPutY = outPutY;
    }

    /** How many images the grid lets one pick in multi mode. */
    public synchronized int getSelectLimit() {
        return selectLimit;
    }

    public synchronized void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    /** Multi mode: tap to mark, 完成 returns; single mode: a tap returns that image. */
    public synchronized boolean isMultiMode() {
        return multiMode;
    }

    public synchronized void setMultiMode(boolean multiMode) {
        this.multiMode = multiMode;
    }
}
