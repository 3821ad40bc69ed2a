/*
 * Collects a review for one order: two five-star rows, a text and up to three pictures, then posts
 * them with TraOrderPjAsyPost. The picture grid mirrors selPiclist; each picture is a type 2 cell,
 * and a type 1 "add" cell is appended whenever fewer than three are chosen. Tapping the add cell
 * opens the multi-image selector, and its result rebuilds the grid in onActivityResult. Tapping a
 * picture removes it from both lists. On success the screen closes TravelOrderActivity and
 * XcdDetailsActivity, opens TravelOrderActivity and finishes itself.
 */
package com.lc.zizaixing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.lc.zizaixing.BaseApplication;
import com.lc.zizaixing.R;
import com.lc.zizaixing.adapter.GvGalleryAdapter;
import com.lc.zizaixing.conn.TraOrderPjAsyPost;
import com.lc.zizaixing.model.GalleryMod;
import com.lc.zizaixing.util.Log;
import com.zcx.helper.http.AsyCallBack;
import com.zcx.helper.util.UtilToast;

import java.io.File;
import java.util.ArrayList;

import me.nereo.multi_image_selector.MultiImageSelector;
import me.nereo.multi_image_selector.MultiImageSelectorActivity;

public class EvaluateDeliverActivity extends BasePicActivity {
    private ImageView ivStar1, ivStar2, ivStar3, ivStar4, ivStar5;
    private ImageView ivSt1, ivSt2, ivSt3, ivSt4, ivSt5;
    private View llSecond;
    /**
     * Ratings sent as score and serve; both start at 5, so an untouched row submits five stars.
     */
    private int firstStar = 5, secondStar = 5;
    private GridView gridView;
    /**
     * Cap on chosen pictures, passed to the selector and used to decide whether the add cell is
     * shown.
     */
    private final int maxPicnum = 3;
    /**
     * Grid items: type 2 cells hold a picture path in imgurl, type 1 is the add cell.
     */
    private ArrayList<GalleryMod> picList;
    private GvGalleryAdapter gvGalleryAdapter;
    private static final int REQUEST_IMAGE = 1;
    /**
     * Chosen file paths, replaced wholesale by each selector result and sent as the upload files.
     */
    private ArrayList<String> selPiclist;
    private String orderId;
    private TextView tvEvafirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initContenViewAndBack(R.layout.activity_evadeliver, R.string.evadeliver);
        picList = new ArrayList<>();
        selPiclist = new ArrayList<>();
        orderId = getIntent().getStringExtra("id");
        ivStar1 = findViewById(R.id.iv_star1);
        ivStar2 = findViewById(R.id.iv_star2);
        ivStar3 = findViewById(R.id.iv_star3);
        ivStar4 = findViewById(R.id.iv_star4);
        ivStar5 = findViewById(R.id.iv_star5);

        ivSt1 = findViewById(R.id.iv_st1);
        ivSt2 = findViewById(R.id.iv_st2);
        ivSt3 = findViewById(R.id.iv_st3);
        ivSt4 = findViewById(R.id.iv_st4);
        ivSt5 = findViewById(R.id.iv_st5);

        llSecond = findViewById(R.id.ll_startwo);
        tvEvafirst = findViewById(R.id.tv_firsteva);
        gridView = findViewById(R.id.gv_gallery);
        // The grid starts with a single add cell.
        GalleryMod galleryMod = new GalleryMod();
        galleryMod.type = 1;
        picList.add(galleryMod);
        gvGalleryAdapter = new GvGalleryAdapter(this, picList);
        gridView.setAdapter(gvGalleryAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GalleryMod mod = picList.get(position);
                if (mod.type == 1) {
                    pickImage();
                } else {
                    //delete
                    picList.remove(mod);
                    selPiclist.remove(mod.imgurl);

                    // After a removal, a last cell of type 2 means the grid was full and had no
                    // add cell, so one is appended: three pictures, remove one, two pictures plus
                    // add cell.
                    if (picList.get(picList.size() - 1).type == 2) {
                        GalleryMod mod1 = new GalleryMod();
                        mod1.type = 1;
                        picList.add(mod1);

                    }
                    gvGalleryAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    private void pickImage() {
        MultiImageSelector selector = MultiImageSelector.create();
        selector.showCamera(true);
        selector.count(maxPicnum);
        selector.multi();
        // Handing the current paths to the selector preselects them, so its result is the full new
        // selection rather than an addition.
        selector.origin(selPiclist);
        selector.start(this, REQUEST_IMAGE);
    }

    @Override
    public void onButtonClick(View v) {
        switch (v.getId()) {
            case R.id.btn_ok:
                // Builds the request from the text box, both ratings and one File per chosen path;
                // img_number is the file count, such as "2" for two pictures.
                String evaluate = ((EditText) findViewById(R.id.et_eva)).getText().toString();
                traOrderPjAsyPost.user_id = getUserId_2();
                traOrderPjAsyPost.order_id = orderId;
                traOrderPjAsyPost.score = firstStar + "";
                traOrderPjAsyPost.serve = secondStar + "";
                traOrderPjAsyPost.content = evaluate;
                ArrayList<File> files = new ArrayList<>();
                for (String url : selPiclist) {
                    files.add(new File(url));
                    Log.i(TAG, "url", url);
                }
                traOrderPjAsyPost.img_number = files.size() + "";
                traOrderPjAsyPost.img = files;
                traOrderPjAsyPost.execute(context);

                break;
            case R.id.iv_star1:
                // Example: tapping the third star lights stars 1 to 3, dims 4 and 5, and stores 3.
                initFirstLineStar(ivStar1);
                firstStar = 1;
                break;
            case R.id.iv_star2:
                initFirstLineStar(ivStar1, ivStar2);
                firstStar = 2;
                break;
            case R.id.iv_star3:
                initFirstLineStar(ivStar1, ivStar2, ivStar3);
                firstStar = 3;
                break;
            case R.id.iv_star4:
                initFirstLineStar(ivStar1, ivStar2, ivStar3, ivStar4);
                firstStar = 4;
                break;
            case R.id.iv_star5:
                initFirstLineStar(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5);
                firstStar = 5;
                break;

            case R.id.iv_st1:
                initSecondLineStar(ivSt1);
                secondStar = 1;
                break;
            case R.id.iv_st2:
                initSecondLineStar(ivSt1, ivSt2);
                secondStar = 2;
                break;
            case R.id.iv_st3:
                initSecondLineStar(ivSt1, ivSt2, ivSt3);
                secondStar = 3;
                break;
            case R.id.iv_st4:
                initSecondLineStar(ivSt1, ivSt2, ivSt3, ivSt4);
                secondStar = 4;
                break;
            case R.id.iv_st5:
                initSecondLineStar(ivSt1, ivSt2, ivSt3, ivSt4, ivSt5);
                secondStar = 5;
                break;
        }
    }

    /**
     * Dims all five first-row stars, then lights the ones given, so a lower tap clears higher
     * stars.
     */
    private void initFirstLineStar(ImageView... imageViews) {
        initStar(ivStar1, ivStar2, ivStar3, ivStar4, ivStar5);
        selStar(imageViews);
    }

    /**
     * Same as the first row, for the second row of stars.
     */
    private void initSecondLineStar(ImageView... imageViews) {
        initStar(ivSt1, ivSt2, ivSt3, ivSt4, ivSt5);
        selStar(imageViews);
    }

    private void initStar(ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            imageView.setImageResource(R.mipmap.orev_nc);
        }
    }

    private void selStar(ImageView... imageViews) {
        for (ImageView imageView : imageViews) {
            imageView.setImageResource(R.mipmap.orev_c);
        }
    }

    /**
     * On failure only a toast is shown and the screen stays open, so the user can submit again.
     */
    private TraOrderPjAsyPost traOrderPjAsyPost = new TraOrderPjAsyPost(new AsyCallBack<String>() {
        @Override
        public void onSuccess(String toast, int what, String model) throws Exception {
            UtilToast.show(toast);
            // The listed screens are closed before TravelOrderActivity is opened again through
            // startVerifyActivity, then this screen finishes.
            BaseApplication.INSTANCE.finishActivity(TravelOrderActivity.class, XcdDetailsActivity.class);
            startVerifyActivity(TravelOrderActivity.class);
            finish();
        }

        @Override
        public void onFail(String toast, int what) throws Exception {
            UtilToast.show(toast);
        }
    });

    @Override
    protected void resultPhotoPath(ImageView imageView, String photoPath) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled selection, or any other request code, leaves both lists as they were.
        if (requestCode == REQUEST_IMAGE) {
            if (resultCode == RESULT_OK) {
                selPiclist = data.getStringArrayListExtra(MultiImageSelectorActivity.EXTRA_RESULT);
                // The grid is rebuilt from scratch because the result already includes the earlier
                // picks; two paths give two picture cells plus the add cell.
                picList.clear();
                for (String url : selPiclist) {
                    GalleryMod galleryMod = new GalleryMod();
                    galleryMod.type = 2;
                    galleryMod.imgurl = url;
                    picList.add(galleryMod);
                }
                // A full selection gets no add cell.
                if (selPiclist.size() < maxPicnum) {
                    GalleryMod galleryMod = new GalleryMod();
                    galleryMod.type = 1;
                    picList.add(galleryMod);
                }
                gvGalleryAdapter.notifyDataSetChanged();

            }
        }
    }

}
