// Stand-in for the multi-image-selector library's picker screen (not served by any registry):
// lists the image files of the device's pictures folder to check, at most the given count.
package me.nereo.multi_image_selector;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

public class MultiImageSelectorActivity extends Activity {

    public static final String EXTRA_COUNT = "max_select_count";
    public static final String EXTRA_ORIGIN = "default_list";
    public static final String EXTRA_RESULT = "select_result";

    private final ArrayList<String> paths = new ArrayList<>();
    private ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final int count = getIntent().getIntExtra(EXTRA_COUNT, 9);
        ArrayList<String> origin = getIntent().getStringArrayListExtra(EXTRA_ORIGIN);
        // The library queries the media store for images across the device, but this stub lists
        // only image files placed directly in the public Pictures folder, sorted by path, without
        // subfolders.
        File[] files = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).listFiles();
        if (files != null) {
            Arrays.sort(files);
            for (File file : files) {
                String name = file.getName().toLowerCase();
                if (file.isFile() && name.matches(".*\\.(jpg|jpeg|png|gif|webp|bmp)")) {
                    paths.add(file.getAbsolutePath());
                }
            }
        }
        listView = new ListView(this);
        listView.setChoiceMode(ListView.CHOICE_MODE_MULTIPLE);
        listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_multiple_choice, paths));
        for (int i = 0; i < paths.size(); i++) {
            listView.setItemChecked(i, origin != null && origin.contains(paths.get(i)));
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // When a pick would pass the count, this stub silently unchecks the row, while the
                // library refuses it with a toast.
                if (listView.isItemChecked(position) && selected().size() > count) {
                    listView.setItemChecked(position, false);
                }
            }
        });
        Button ok = new Button(this);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK, new Intent().putStringArrayListExtra(EXTRA_RESULT, selected()));
                finish();
            }
        });
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(ok);
        layout.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    private ArrayList<String> selected() {
        ArrayList<String> selected = new ArrayList<>();
        for (int i = 0; i < paths.size(); i++) {
            if (listView.isItemChecked(i)) {
                selected.add(paths.get(i));
            }
        }
        return selected;
    }
}
