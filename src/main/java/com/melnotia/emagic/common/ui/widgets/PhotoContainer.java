/*
 * Lays out up to nine photos in a vertical container, either as remote images for viewing or as
 * uCrop crop views for choosing the saved area of local images. Both initDisplay and initCrop pick
 * a fixed grid for each image count. The grid is built from wrapping FlexboxLayout rows whose
 * children take a percentage of the row width, with nested vertical LinearLayouts where one cell
 * holds two stacked items. initCrop also records each crop view in cropViews. cropAndSaveImage
 * then starts an asynchronous crop on each, and cropAndSaveImageActionStatus reports when every
 * started crop has called back.
 */
package com.melnotia.emagic.common.ui.widgets;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.google.android.flexbox.AlignContent;
import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.melnotia.emagic.common.oss.glide.GlideUrlUtils;
import com.melnotia.emagic.common.ui.activity.PhotoViewPagerActivity;
import com.melnotia.emagic.yxbang.R;
import com.melnotia.emagic.yxbang.data.entities.response.PhotoBean;
import com.melnotia.library.rx.ViewClicks;
import com.melnotia.library.util.DisplayUtils;
import com.melnotia.library.util.RandomString;
import com.yalantis.ucrop.callback.BitmapCropCallback;
import com.yalantis.ucrop.view.GestureCropImageView;
import com.yalantis.ucrop.view.OverlayView;
import com.yalantis.ucrop.view.TransformImageView;
import com.yalantis.ucrop.view.UCropView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class PhotoContainer extends LinearLayout {

    /**
     * Crop views built by initCrop, in the same order as the URIs passed in, since every branch
     * adds them in input order; cropAndSaveImage returns its beans in this order too. Entries
     * accumulate across initCrop calls until destroyView clears the list.
     */
    private final ArrayList<UCropView> cropViews = new ArrayList<>();

    /**
     * How many crop callbacks, successful or failed, have arrived since cropAndSaveImage last
     * reset it to zero; compared with imageCount to tell when every crop has finished.
     */
    private final AtomicInteger cropAndSaveImageCount = new AtomicInteger(0);
    /**
     * Number of images passed to the latest initCrop call, then the number of crop views started
     * by the latest cropAndSaveImage call.
     */
    private final AtomicInteger imageCount = new AtomicInteger(0);

    /**
     * Supplies the part of each crop output file name that follows the timestamp.
     */
    private final RandomString randomString = new RandomString(10);

    /**
     * Taken once from the constructor's context and used by initCropView to inflate each crop
     * view.
     */
    private LayoutInflater layoutInflater;

    public PhotoContainer(Context context) {
        this(context, null);
    }

    public PhotoContainer(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Each init call adds one child (an image, a crop view or a FlexboxLayout), and vertical
        // orientation stacks them.
        setOrientation(VERTICAL);

        layoutInflater = LayoutInflater.from(context);

    }


    /**
     * Replaces the content with a grid of the photos for 1 to 9 beans; with 0 or more than 9 beans
     * the container is only cleared. Each cell opens PhotoViewPagerActivity on tap with the full
     * list of original URLs and that cell's index, so tapping the third cell shows the third
     * original.
     */
    public void initDisplay(List<PhotoBean> photoBeans) {
        removeAllViews();

        // Observable.from over a list, with Observable.just inside, runs synchronously, so
        // toBlocking().first() returns at once with the originals in the beans' order.
        final List<String> originalImages = Observable.from(photoBeans).flatMap(new Func1<PhotoBean, Observable<String>>() {
            @Override
            public Observable<String> call(PhotoBean photoBean) {
                return Observable.just(photoBean.getOriginal());
            }
        }).toList().toBlocking().first();

        final List<String> thumbnailImages = Observable.from(photoBeans).flatMap(new Func1<PhotoBean, Observable<String>>() {
            @Override
            public Observable<String> call(PhotoBean photoBean) {
                return Observable.just(photoBean.getThumbnail());
            }
        }).toList().toBlocking().first();


        // Local count; it shadows the imageCount field, which this method leaves untouched.
        int imageCount = photoBeans.size();

        if (imageCount == 1) {
            ImageView imageView = initImageView(thumbnailImages.get(0), 0, originalImages);

            // A single photo fills the whole container.
            addView(imageView, generatedLayoutParams());
        } else if (imageCount == 2) {
            // Two photos sit side by side, each with a 50% flex basis and full height.
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();

            for (int index = 0; index < thumbnailImages.size(); index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                imageView.setLayoutParams(createDefaultLayoutParams(50));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 3) {
            // Three photos: a half-width cell on the left, and a half-width vertical column on the
            // right whose two children share its height equally through weight 1.
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();

            ImageView imageView = initImageView(originalImages.get(0), 0, originalImages);
            imageView.setLayoutParams(createDefaultLayoutParams(50));
            flexboxLayout.addView(imageView);

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(createDefaultLayoutParams(50));
            linearLayout.setOrientation(VERTICAL);
            flexboxLayout.addView(linearLayout);

            for (int index = 1; index < thumbnailImages.size(); index++) {
                ImageView imageView0 = initImageView(thumbnailImages.get(index), index, originalImages);
                imageView0.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
                linearLayout.addView(imageView0);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 4) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            // Four photos form two rows of two, each cell 120 dp high converted to pixels; two 50%
            // bases fill a row, so the third cell wraps to a new line.
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < thumbnailImages.size(); index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 50));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 5) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < thumbnailImages.size(); index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                // Five photos: indices 0 and 1 take 50% each and fill the first row; indices 2 to
                // 4 take 33%, so all three fit the second row at 99%.
                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 2) ? 50 : 33));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 6) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < thumbnailImages.size(); index++) {
                String urlString = thumbnailImages.get(index);
                float flexboxWeight;
                // Six photos: index 0 takes 50% and indices 1 and 2 take 24%, totalling 98% on the
                // first row; indices 3 to 5 at 33% fill a second row.
                if (index < 1) {
                    flexboxWeight = 50;
                } else if (index > 0 && index < 3) {
                    flexboxWeight = 24;
                } else {
                    flexboxWeight = 33;
                }

                ImageView imageView = initImageView(urlString, index, originalImages);

                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, flexboxWeight));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());

        } else if (imageCount == 7) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < thumbnailImages.size(); index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                // Seven photos: four cells at 25% fill the first row (100%), then three at 33%
                // fill the second.
                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 4) ? 25 : 33));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 8) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            // Eight photos: the first six go in as for seven (a row of four, then two cells at
            // 33%); the last two are stacked in a third 33% cell built below.
            for (int index = 0; index < thumbnailImages.size() - 2; index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 4) ? 25 : 33));

                flexboxLayout.addView(imageView);
            }

            // Vertical column that takes the third 33% slot of the second row, 120 dp high, and
            // splits its height between the last two photos with weight 1 each.
            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 33));
            linearLayout.setOrientation(VERTICAL);
            flexboxLayout.addView(linearLayout);

            // The index passed is size - 2, which is 6, so tapping this cell opens the seventh
            // original.
            ImageView imageView0 = initImageView(thumbnailImages.get(thumbnailImages.size() - 2), thumbnailImages.size() - 2, originalImages);
            imageView0.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
            linearLayout.addView(imageView0);

            ImageView imageView1 = initImageView(thumbnailImages.get(thumbnailImages.size() - 1), thumbnailImages.size() - 1, originalImages);
            imageView1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
            linearLayout.addView(imageView1);

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 9) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            // Nine photos form three rows of three 33% cells, each 80 dp high, lower than the 120
            // dp used for four to eight photos.
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 80);

            for (int index = 0; index < thumbnailImages.size(); index++) {
                ImageView imageView = initImageView(thumbnailImages.get(index), index, originalImages);

                imageView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 33));

                flexboxLayout.addView(imageView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        }

    }

    /**
     * Builds crop views for 1 to 9 local image URIs with the same grids as initDisplay, except
     * that for six, cells 1 and 2 take 25%. The new views are added after any existing children
     * and appended to cropViews. Counts outside 1 to 9 add nothing, but the count is still stored
     * in imageCount.
     */
    public void initCrop(List<Uri> imageUris) {
        int imageCount = imageUris.size();

        this.imageCount.set(imageCount);

        if (imageCount == 1) {

            UCropView cropView = initCropView(imageUris.get(0));

            addView(cropView, generatedLayoutParams());

            cropViews.add(cropView);

        } else if (imageCount == 2) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();

            for (Uri imageItem : imageUris) {
                UCropView cropView = initCropView(imageItem);

                cropView.setLayoutParams(createDefaultLayoutParams(50));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);

            }

            addView(flexboxLayout, generatedLayoutParams());

        } else if (imageCount == 3) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();

            UCropView cropView = initCropView(imageUris.get(0));
            cropView.setLayoutParams(createDefaultLayoutParams(50));
            cropViews.add(cropView);
            flexboxLayout.addView(cropView);

            // Removes the first URI from the caller's list so the loop below sees only the last
            // two; the list must therefore be mutable, and it is one element shorter after the
            // call.
            imageUris.remove(0);

            LinearLayout linearLayout = new LinearLayout(getContext());

            linearLayout.setLayoutParams(createDefaultLayoutParams(50));
            linearLayout.setOrientation(VERTICAL);
            flexboxLayout.addView(linearLayout);

            for (Uri imageItem : imageUris) {

                UCropView cropView0 = initCropView(imageItem);

                cropView0.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));

                cropViews.add(cropView0);

                linearLayout.addView(cropView0);

            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 4) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (Uri imageItem : imageUris) {
                UCropView cropView = initCropView(imageItem);

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 50));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }
            addView(flexboxLayout, generatedLayoutParams());

        } else if (imageCount == 5) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < imageUris.size(); index++) {
                UCropView cropView = initCropView(imageUris.get(index));

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 2) ? 50 : 33));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 6) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < imageUris.size(); index++) {
                Uri imageItem = imageUris.get(index);

                float flexboxWeight;
                if (index < 1) {
                    flexboxWeight = 50;
                } else if (index > 0 && index < 3) {
                    // Here 50 + 25 + 25 makes exactly 100% on the first row.
                    flexboxWeight = 25;
                } else {
                    flexboxWeight = 33;
                }

                UCropView cropView = initCropView(imageItem);

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, flexboxWeight));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }

            addView(flexboxLayout, generatedLayoutParams());

        } else if (imageCount == 7) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            for (int index = 0; index < imageUris.size(); index++) {
                UCropView cropView = initCropView(imageUris.get(index));

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 4) ? 25 : 33));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 8) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 120);

            // The loop stops two short of the end (indices 0 to 5); the last two URIs go into the
            // stacked column below, which keeps cropViews in input order.
            for (int index = 0; index < imageUris.size() - 2; index++) {
                UCropView cropView = initCropView(imageUris.get(index));

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, (index < 4) ? 25 : 33));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }

            LinearLayout linearLayout = new LinearLayout(getContext());
            linearLayout.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 33));
            linearLayout.setOrientation(VERTICAL);
            flexboxLayout.addView(linearLayout);

            UCropView cropView0 = initCropView(imageUris.get(imageUris.size() - 2));
            cropView0.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
            cropViews.add(cropView0);
            linearLayout.addView(cropView0);

            UCropView cropView1 = initCropView(imageUris.get(imageUris.size() - 1));
            cropView1.setLayoutParams(new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, 1));
            cropViews.add(cropView1);
            linearLayout.addView(cropView1);

            addView(flexboxLayout, generatedLayoutParams());
        } else if (imageCount == 9) {
            FlexboxLayout flexboxLayout = createDefaultFlexboxLayout();
            int flexboxHeight = DisplayUtils.dpToPx(getContext(), 80);

            for (Uri imageItem : imageUris) {
                UCropView cropView = initCropView(imageItem);

                cropView.setLayoutParams(createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, flexboxHeight, 33));

                cropViews.add(cropView);

                flexboxLayout.addView(cropView);
            }
            addView(flexboxLayout, generatedLayoutParams());
        }
    }

    /**
     * Starts a JPEG crop at quality 80 for every crop view and returns one bean per view at once,
     * in cropViews order, without waiting for the crops. Each bean's original is the view's input
     * path and its thumbnail is the output path set in initCropView. That file should be read only
     * after cropAndSaveImageActionStatus returns true. Width and height are the crop image view's
     * own size in pixels, stored as strings.
     */
    public List<PhotoBean> cropAndSaveImage() {

        List<PhotoBean> photoBeans = new ArrayList<>();

        // Both counters are reset before any callback can fire; with no crop views both are 0 and
        // the status is true at once.
        cropAndSaveImageCount.set(0);
        imageCount.set(cropViews.size());

        for (UCropView cropView : cropViews) {
            GestureCropImageView cropImageView = cropView.getCropImageView();

            cropImageView.cropAndSaveImage(Bitmap.CompressFormat.JPEG, 80, new BitmapCropCallback() {
                @Override
                public void onBitmapCropped(@NonNull Uri resultUri, int imageWidth, int imageHeight) {
                    cropAndSaveImageCount.incrementAndGet();
                }

                // Failures are counted too, so the status turns true even when a crop fails, and
                // it cannot tell success from failure.
                @Override
                public void onCropFailure(@NonNull Throwable t) {
                    cropAndSaveImageCount.incrementAndGet();
                }
            });

            String originalImagePath = cropImageView.getImageInputPath();
            String thumbnailImagePath = cropImageView.getImageOutputPath();

            PhotoBean photoBean = new PhotoBean();
            photoBean.setOriginal(originalImagePath);
            photoBean.setThumbnail(thumbnailImagePath);
            photoBean.setWidth(String.valueOf(cropImageView.getWidth()));
            photoBean.setHeight(String.valueOf(cropImageView.getHeight()));

            photoBeans.add(photoBean);
        }
        return photoBeans;
    }

    /**
     * True when as many callbacks have arrived as crops were started; for three views it is false
     * at 0, 1 or 2 callbacks and true at 3. Before any cropAndSaveImage call, the zero counter is
     * compared with the count stored by initCrop.
     */
    public boolean cropAndSaveImageActionStatus() {
        return cropAndSaveImageCount.get() == imageCount.get();
    }

    /**
     * Stops any running animations in each crop image view.
     */
    public void cancelAllAnimations() {
        for (UCropView cropView : cropViews) {
            GestureCropImageView imageView = cropView.getCropImageView();

            imageView.cancelAllAnimations();
        }
    }

    /**
     * Recycles each crop view's bitmap and then empties cropViews, so later cropAndSaveImage and
     * cancelAllAnimations calls find no views.
     */
    public void destroyView() {
        for (UCropView cropView : cropViews) {
            Bitmap bitmap = cropView.getCropImageView().getViewBitmap();

            if (bitmap != null) {
                bitmap.recycle();
            }
        }

        cropViews.clear();

    }

    /**
     * Creates a centre-cropped image view that loads the given URL through Glide. On tap,
     * throttled to one per 1000 ms, it opens PhotoViewPagerActivity with a copy of all original
     * URLs, positioned at index.
     */
    private ImageView initImageView(String originalImageUrl, final int index, final List<String> originalImageUrls) {
        ImageView imageView = new ImageView(getContext());

        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);

        Glide.with(getContext())
                .load(GlideUrlUtils.toGlideUrl(originalImageUrl))
                .into(imageView);

        ViewClicks.clicksThrottled(imageView, 1000, new Action1<Void>() {
            @Override
            public void call(Void aVoid) {
                Intent intent = PhotoViewPagerActivity.newIntent(getContext(), new ArrayList<>(originalImageUrls), index);
                getContext().startActivity(intent);
            }
        });

        return imageView;
    }

    /**
     * Inflates one crop view for imageUri, with its output set to a new file in the external cache
     * directory; the crop is written there only when cropAndSaveImage runs.
     */
    private UCropView initCropView(@NonNull Uri imageUri) {
        Uri destinationUri = Uri.fromFile(new File(getContext().getExternalCacheDir(), generatedImageFileName()));

        // No parent is given, so the caller sets the layout params before adding the view.
        final UCropView cropView = (UCropView) layoutInflater.inflate(R.layout.widget_crop_view, null, false);

        GestureCropImageView cropImageView = cropView.getCropImageView();
        OverlayView overlayView = cropView.getOverlayView();

        cropImageView.setTransformImageListener(new TransformImageView.TransformImageListener() {
            @Override
            public void onRotate(float currentAngle) {

            }

            @Override
            public void onScale(float currentScale) {

            }

            @Override
            public void onLoadComplete() {
                // Fades the view in once its image has loaded.
                cropView.animate().alpha(1).setDuration(300).setInterpolator(new AccelerateInterpolator());
            }

            @Override
            public void onLoadFailure(@NonNull Exception e) {

            }
        });

        // Rotation is off and pinch scaling is on, up to ten times; after a gesture the image
        // animates back to cover the crop frame over 500 ms.
        cropImageView.setRotateEnabled(false);
        cropImageView.setScaleEnabled(true);
        cropImageView.setMaxBitmapSize(0);
        cropImageView.setMaxScaleMultiplier(10.0F);
        cropImageView.setImageToWrapCropBoundsAnimDuration(500);

        // The crop frame has a fixed shape: freestyle resizing and the grid are off, and only the
        // frame is drawn over the dimmed area.
        overlayView.setFreestyleCropEnabled(false);
        overlayView.setDimmedColor(ContextCompat.getColor(getContext(), R.color.ucrop_color_default_dimmed));
        overlayView.setShowCropFrame(true);
        overlayView.setCropFrameColor(ContextCompat.getColor(getContext(), R.color.ucrop_color_default_crop_frame));
        overlayView.setCropFrameStrokeWidth(getResources().getDimensionPixelSize(R.dimen.ucrop_default_crop_frame_stoke_width));
        overlayView.setShowCropGrid(false);

        try {
            cropImageView.setImageUri(imageUri, destinationUri);
        } catch (Exception ex) {
            // a failed load leaves the crop view empty
        }

        return cropView;
    }

    private LinearLayout.LayoutParams generatedLayoutParams() {
        return new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /**
     * Rows wrap when the bases on a line would exceed 100%, and both items and lines pack to the
     * start.
     */
    private FlexboxLayout createDefaultFlexboxLayout() {
        FlexboxLayout flexboxLayout = new FlexboxLayout(getContext());

        flexboxLayout.setAlignContent(AlignContent.FLEX_START);
        flexboxLayout.setAlignItems(AlignItems.FLEX_START);
        flexboxLayout.setFlexWrap(FlexWrap.WRAP);

        return flexboxLayout;
    }

    private FlexboxLayout.LayoutParams createDefaultLayoutParams(float weight) {
        return createFlexboxLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, weight);
    }

    /**
     * Builds flex item params with a fixed width and height and a flex basis given as a whole
     * percentage. Grow 0 keeps items from stretching into leftover row space, and shrink 1 lets
     * them shrink when a row is tight.
     */
    private FlexboxLayout.LayoutParams createFlexboxLayoutParams(int width, int height, float weight) {

        FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(width, height);
        layoutParams.setOrder(1);
        layoutParams.setFlexGrow(0.0F);
        layoutParams.setFlexShrink(1.0F);
        float flexWeight;
        // Converts percent to fraction, e.g. 33 becomes 0.33, so three cells fit a row and a
        // fourth wraps; -1 is passed through unchanged instead of becoming -0.01.
        if (weight != -1) {
            flexWeight = (float) (weight / 100.0);
        } else {
            flexWeight = -1;
        }
        layoutParams.setFlexBasisPercent(flexWeight);

        return layoutParams;

    }

    /**
     * The name is JPEG_, the current time in milliseconds, an underscore, the random string and
     * .jpg.
     */
    private String generatedImageFileName() {
        return String.format("JPEG_%s_%s.jpg", System.currentTimeMillis(), randomString.nextString());
    }

}
