// Stand-in for ImagePicker (not served by the registry here): the image files of the shared Pictures and DCIM folders in a grid; returns the picked ones (or a new camera photo when TAKE is set).
package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ImageGridActivity extends Activity {
    public static final String TAKE = "TAKE";
    public static final String EXTRAS_TAKE_PICKERS = TAKE;
    private static final int REQUEST_CAMERA = 1001;

    private final List<File> files = new ArrayList<>();
    private final ArrayList<ImageItem> picked = new ArrayList<>();
    private File photo;
    private TextView done;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent().getBooleanExtra(TAKE, false)) {
            File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            dir.mkdirs();
            photo = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
            Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE).putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photo));
            startActivityForResult(camera, REQUEST_CAMERA);
            return;
        }
        // Only files directly inside the shared Pictures and DCIM folders are listed, newest first
        // within each folder, whereas ImagePicker queries every image the media store holds and
        // groups them by folder.
        for (String d : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] list = Environment.getExternalStoragePublicDirectory(d).listFiles();
            if (list == null) continue;
            Arrays.sort(list, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File f : list) {
                String n = f.getName().toLowerCase();
                if (f.isFile() && (n.endsWith(".jpg") || n.endsWith(".jpeg") || n.endsWith(".png") || n.endsWith(".webp"))) files.add(f);
            }
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        done = new TextView(this);
        done.setGravity(Gravity.END | Gravity.CENTER_VERTICAL);
        done.setPadding(32, 24, 32, 24);
        done.setOnClickListener(v -> finishWith(picked));
        root.addView(done);
        GridView grid = new GridView(this);
        grid.setId(R.id.image_grid);
        grid.setNumColumns(3);
        grid.setAdapter(new Cells());
        grid.setOnItemClickListener((parent, view, position, id) -> pick(position, grid));
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        showCount();
    }

    private void pick(int position, GridView grid) {
        ImagePicker picker = ImagePicker.getInstance();
        ImageItem item = item(files.get(position));
        // Single mode returns the tapped image at once and ignores isCrop, whereas ImagePicker
        // first opens its crop screen when crop is on.
        if (!picker.isMultiMode()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item);
            finishWith(one);
            return;
        }
        // A tap toggles the mark in place, and a tap past the limit is silently ignored, unlike
        // ImagePicker, which shows a toast at the limit.
        int at = indexOf(item.path);
        if (at >= 0) picked.remove(at);
        else if (picked.size() < picker.getSelectLimit()) picked.add(item);
        showCount();
        ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
    }

    private int indexOf(String path) {
        for (int i = 0; i < picked.size(); i++) if (picked.get(i).path.equals(path)) return i;
        return -1;
    }

    private void showCount() {
        done.setText("完成(" + picked.size() + "/" + ImagePicker.getInstance().getSelectLimit() + ")");
    }

    private static ImageItem item(File f) {
        ImageItem i = new ImageItem();
        i.name = f.getName();
        i.path = f.getAbsolutePath();
        i.size = f.length();
        i.addTime = f.lastModified();
        return i;
    }

    private void finishWith(ArrayList<ImageItem> items) {
        Intent data = new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, items);
        setResult(ImagePicker.RESULT_CODE_ITEMS, data);
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != REQUEST_CAMERA) return;
        if (resultCode == RESULT_OK && photo != null && photo.exists()) {
            ArrayList<ImageItem> one = new ArrayList<>();
            one.add(item(photo));
            finishWith(one);
        } else {
            finish();
        }
    }

    private class Cells extends BaseAdapter {
        @Override public int getCount() { return files.size(); }
        @Override public Object getItem(int position) { return files.get(position); }
        @Override public long getItemId(int position) { return position; }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ImageView v = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(ImageGridActivity.this);
            int side = parent.getWidth() / 3;
            v.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, side > 0 ? side : 240));
            v.setScaleType(ImageView.ScaleType.CENTER_CROP);
            BitmapFactory.Options small = new BitmapFactory.Options();
            small.inSampleSize = 4;
            v.setImageBitmap(BitmapFactory.decodeFile(files.get(position).getAbsolutePath(), small));
            v.setBackgroundColor(indexOf(files.get(position).getAbsolutePath()) >= 0 ? Color.parseColor("#7B4DFF") : Color.TRANSPARENT);
            v.setPadding(6, 6, 6, 6);
            return v;
        }
    }
}
