// Stand-in for PhotoPicker's preview screen (me.iwf.photopicker): pages through the given photos
// (files or URLs, loaded with Glide) from the given one, can delete the shown one, and always hands
// back the photos left under PhotoPreview.KEY_SELECTED_PHOTOS.
package me.iwf.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class PhotoPagerActivity extends Activity {

    private ArrayList<String> photos;
    private ViewPager pager;
    private TextView position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        photos = getIntent().getStringArrayListExtra(PhotoPreview.EXTRA_PHOTOS);
        if (photos == null) {
            photos = new ArrayList<>();
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        position = new TextView(this);
        root.addView(position);
        if (getIntent().getBooleanExtra(PhotoPreview.EXTRA_SHOW_DELETE, true)) {
            Button delete = new Button(this);
            delete.setText("删除");
            delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (photos.isEmpty()) {
                        return;
                    }
                    photos.remove(pager.getCurrentItem());
                    pager.getAdapter().notifyDataSetChanged();
                    handBack();
                    if (photos.isEmpty()) {
                        finish();
                    }
                }
            });
            root.addView(delete);
        }
        pager = new ViewPager(this);
        pager.setId(View.generateViewId());
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return photos.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int index) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(PhotoPagerActivity.this).load(photos.get(index)).into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(ViewGroup container, int index, Object object) {
                container.removeView((View) object);
            }

            @Override
            public int getItemPosition(Object object) {
                return POSITION_NONE;
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int index) {
                showPosition();
            }
        });
        root.addView(pager, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        pager.setCurrentItem(getIntent().getIntExtra(PhotoPreview.EXTRA_CURRENT_ITEM, 0));
        showPosition();
        handBack();
    }

    private void showPosition() {
        position.setText(photos.isEmpty() ? "0/0" : (pager.getCurrentItem() + 1) + "/" + photos.size());
    }

    private void handBack() {
        showPosition();
        Intent data = new Intent();
        data.putStringArrayListExtra(PhotoPreview.KEY_SELECTED_PHOTOS, new ArrayList<>(photos));
        setResult(RESULT_OK, data);
    }
}
