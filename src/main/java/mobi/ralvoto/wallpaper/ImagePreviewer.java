/*
 * Shows one wallpaper full screen in a three-page ViewPager whose middle page holds the current
 * item, while pages 0 and 2 receive the previous or next item during a swipe. setInfo opens an
 * item and asks the loader for its bitmap. Swiping asks for a neighbour. updateWallpaperBitmap
 * draws a delivered bitmap into the page named by loadingView, but only if its category and
 * position match the last request held in newPosition. When a side page is selected, its
 * background is copied to the middle page and the pager jumps back to page 1. A menu bar offers
 * revert, preview, apply, info and save, and a progress overlay disables save while a load is
 * pending.
 */
package mobi.ralvoto.wallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import cn.belrotor.ioslikeui.IPhoneDialogUtil;
import mobi.ralvoto.wallpaper.loader.SlideDirection;
import mobi.ralvoto.wallpaper.loader.WallpaperItem;
import mobi.ralvoto.wallpaper.loader.WallpaperLoader;
import mobi.ralvoto.locker.R;

/**
 * Acts as its own page-change listener and as the click listener for the menu items and for the
 * previewer itself.
 */
public class ImagePreviewer extends FrameLayout 
        implements OnPageChangeListener, View.OnClickListener {

    private static final String TYPE_ICON = "ICON";

    private static final String TYPE_PATN = "PATN";

    /**
     * One Canvas is shared by all instances and retargeted with setBitmap before each composition.
     * The filter clears dithering and turns on bitmap filtering for every draw.
     */
    private static final Canvas canvas = new Canvas();
    static {
        canvas.setDrawFilter(new PaintFlagsDrawFilter(Paint.DITHER_FLAG,
                Paint.FILTER_BITMAP_FLAG));
    }

    /**
     * Set by the preview menu and cleared by clearPreviewing. Page 1 is invalidated after each
     * change so it redraws in the new mode.
     */
    boolean previewing = false;
    /**
     * Allocated once, at the size of the first target page, then reused for every composition and
     * copied out afterwards.
     */
    private Bitmap composedBitmap = null;
    private Rect srcRect = new Rect();
    private Rect dstRect = new Rect();
    
    private View progressBar;
    private View menuBar, infoPanel;
    private View previewMenu, applyMenu, saveMenu;
    private BottleImageView progressImage;
    private TextView progressText;

    /**
     * Scaled touch slop in pixels; a drag must pass it before a neighbour is requested.
     */
    private final float touchSlop;
    private Drawable loadingDrawable;

    private static final String TAG = "ImagePreviewer";

    private static final boolean LOGD = true;
    
    WallpaperLoader loader;
    WallpaperItem currentItem;

    private PreviewPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private int categoryId;
    /**
     * Position of the item on the middle page, as the loader numbers it.
     */
    private int position;
    /**
     * Pager index (0, 1 or 2) of the page whose bitmap was last requested. It stops repeated
     * scroll callbacks from requesting the same neighbour twice.
     */
    private int loadState;
    /**
     * Position returned by the latest navigate call; only a bitmap for this position is accepted.
     */
    private int newPosition;
    /**
     * Becomes true once a drag moves past the slop, and is reset when a new drag starts, so a
     * plain tap can be told apart from a swipe.
     */
    private boolean scrolled;
    /**
     * Page waiting for a bitmap, or null when nothing is pending.
     */
    private View loadingView;
    WallpaperOnlineActivity activity;
    String tagName;

    private int displayWidth;
    
    Context context;
    /**
     * Inflates the layout, builds the pager and wires the menu. The previewer starts hidden behind
     * the loading drawable until setInfo and a visibility change show it.
     */
    public ImagePreviewer(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        loadingDrawable = getResources().getDrawable(R.drawable.bg_loading);
        LayoutInflater.from(context).inflate(R.layout.layout_preview, this, true);
        progressBar = findViewById(R.id.progress_bar);
        progressImage = (BottleImageView) progressBar.findViewById(R.id.bottle_image);
        progressText = (TextView) progressBar.findViewById(R.id.bottle_text);
        viewPager = (ViewPager) findViewById(R.id.viewPager);
        setupPager(context);
        menuBar = findViewById(R.id.menu_bar);
        infoPanel = findViewById(R.id.information);

        saveMenu = findViewById(R.id.menu_save);
        findViewById(R.id.menu_revert).setOnClickListener(this);
        previewMenu = findViewById(R.id.menu_preview);
        applyMenu = findViewById(R.id.menu_apply);
        findViewById(R.id.menu_infomation).setOnClickListener(this);
        saveMenu.setOnClickListener(this);
        previewMenu.setOnClickListener(this);
        applyMenu.setOnClickListener(this);
        setOnClickListener(this);
        setBackgroundDrawable(loadingDrawable);
        setVisibility(View.GONE);

        this.context = context;
        
        // The context must be an Activity, because the cast fails otherwise. The display width is
        // the threshold for left swipes in onPageScrolled.
        displayWidth = ((Activity) getContext()).getWindowManager().getDefaultDisplay().getWidth();
    }
    
    protected void setWallpaperOnlineActivity(WallpaperOnlineActivity activity) {
        this.activity = activity;
    } 
    
    public void setTagName(String name) {
        this.tagName = name;
    }

    /**
     * Every page gets the same loadingDrawable instance. onPageScrollStateChanged compares
     * backgrounds to it by identity to detect a page that is still a placeholder.
     */
    public void setupPager(Context context) {
        List<View> pagerViews = new ArrayList<View>();
        for (int i = 0; i < 3; ++i) {
            View child = new PreviewView(this, context);
            child.setBackgroundDrawable(loadingDrawable);
            child.setTag(Integer.valueOf(-1));
            pagerViews.add(child);
        }
        pagerAdapter = new PreviewPagerAdapter(this, pagerViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOnPageChangeListener(this);
    }

    /**
     * Enables or disables the menu by mode and image type, resets the pages and requests the
     * item's bitmap for the middle page.
     */
    public void setInfo(WallpaperLoader loader, int categoryId, int position,
            WallpaperItem item) {
        showMenu();
        // In lock screen mode PATN items can be applied but not previewed; in other modes ICON and PATN
        // items can neither be applied nor previewed.
        if (WallpaperLoader.LOCKSCREEN_WALLPAPER_MODE == loader.getMode()) {
            if (TYPE_ICON.equals(item.imageType)) {
                applyMenu.setEnabled(false);
                previewMenu.setEnabled(false);
            } else if (TYPE_PATN.equals(item.imageType)) {
                applyMenu.setEnabled(true);
                previewMenu.setEnabled(false);
            } else {
                applyMenu.setEnabled(true);
                previewMenu.setEnabled(true);
            }
        } else {
            if (TYPE_ICON.equals(item.imageType) || TYPE_PATN.equals(item.imageType)) {
                applyMenu.setEnabled(false);
                previewMenu.setEnabled(false);
            } else {
                applyMenu.setEnabled(true);
                previewMenu.setEnabled(true);
            }
        }

        // Side pages go back to the placeholder so no stale neighbour shows when the user swipes.
        pagerAdapter.viewAt(0).setBackgroundDrawable(loadingDrawable);
        pagerAdapter.viewAt(2).setBackgroundDrawable(loadingDrawable);

        // The middle page is the target for the bitmap requested below.
        loadingView = pagerAdapter.viewAt(1);

        this.position = position;
        loadState = 1;
        hideProgress();
        // With no preview reference, the middle page is blanked and the progress overlay shown.
        // Otherwise the page keeps its current background until the new bitmap arrives.
        if (item.previewRef == null) {
            pagerAdapter.viewAt(1).setBackgroundDrawable(null);
            showProgress();
        }
        // The position returned here is the one updateWallpaperBitmap will accept.
        newPosition = loader.navigate(categoryId, position, SlideDirection.CURRENT);
        if (LOGD)
            Log.d(TAG, "updatePreviewIcon request image at position " + position);
        this.loader = loader;
        currentItem = item;
        showInfo(item);
        this.categoryId = categoryId;
        infoPanel.setVisibility(View.GONE);
        String tagName = loader.getTitle(this.categoryId);
        ((TextView) findViewById(R.id.info_category)).setText(tagName);
        // Jumps to the middle page without animation.
        viewPager.setCurrentItem(1, false);
    }
    
    /**
     * The first Back press brings a hidden menu back, the next hides the previewer. It returns
     * false only when both are already done, so the caller can handle Back itself.
     */
    public boolean onBackPressedInPreviewer() {
        if (menuBar.getVisibility() != View.VISIBLE) {
            showMenu();
            return true;
        } else if (getVisibility() != View.GONE) {
            this.setVisibility(View.GONE);
            return true;
        }

        return false;
    }

    @Override
    public void onClick(View v) {
        // Dispatches on the clicked view's id. Clicks on the previewer itself fall through to the
        // default case.
        switch (v.getId()) {
        case R.id.menu_revert:
            ((Activity) getContext()).onBackPressed();
            break;
        case R.id.menu_preview:
            // Preview mode needs the referenced bitmap to still exist; otherwise the click does
            // nothing.
            if (currentItem.previewRef != null) {
                if (currentItem.previewRef.get() != null) {
                    infoPanel.setVisibility(View.GONE);
                    previewing = true;
                    pagerAdapter.viewAt(1).invalidate();
                    hideMenu();
                }
            }
            break;
        case R.id.menu_apply:
            if (currentItem.previewRef != null) {
                if (currentItem.previewRef.get() != null) {
                    Toast.makeText(context, R.string.wallpaper_applying, Toast.LENGTH_SHORT).show();
                    // The work is posted to the view's UI-thread queue, so it runs after this
                    // click handler returns and the toast has been queued.
                    ImagePreviewer.this.post(new PreviewRefreshRunnable(this));
                }
            }
            break;
        case R.id.menu_infomation:
            if (infoPanel.getVisibility() == View.GONE)
                infoPanel.setVisibility(View.VISIBLE);
            else
                infoPanel.setVisibility(View.GONE);
            break;
        case R.id.menu_save:
            // Stops a second save from starting while canSave is false.
            if (canSave) {
                canSave = false;
                saveBitmap();
            }
            break;
        default:
            break;
        }
    }

    /**
     * Sets the current preview bitmap as the system wallpaper, unless the
     * activity handles applying it itself.
     */
    static void applyWallpaper(ImagePreviewer previewer) {
        // The bitmap is taken only if both the reference and its referent are non-null. Otherwise
        // nothing happens.
        Bitmap bitmap;
        if (previewer.currentItem.previewRef != null && previewer.currentItem.previewRef.get() != null) {
            bitmap = previewer.currentItem.previewRef.get();
        } else {
            bitmap = null;
        }
        if (bitmap != null) {
            WallpaperManager wallpaperManager = (WallpaperManager) previewer.context
                    .getSystemService(Context.WALLPAPER_SERVICE);
            int desiredWidth = wallpaperManager.getDesiredMinimumWidth();
            int desiredHeight = wallpaperManager.getDesiredMinimumHeight();
            // Desired sizes that are missing or square are replaced by the display size. For
            // example, 1440x1440 on a 720x1280 screen becomes 720x1280.
            if (desiredWidth <= 0 || desiredHeight <= 0 || desiredWidth == desiredHeight) {
                desiredWidth = ((Activity) previewer.context).getWindowManager().getDefaultDisplay().getWidth();
                desiredHeight = ((Activity) previewer.context).getWindowManager().getDefaultDisplay().getHeight();
            }
            // If the activity handles the apply, only the preview is reloaded and no toast is
            // shown here.
            if (previewer.activity.handleWallpaperApply(previewer.currentItem.id, bitmap, desiredWidth,
                    desiredHeight)) {
                previewer.loader.loadPreview(previewer.currentItem, true);
            } else {
                boolean success;
                try {
                    // The bitmap is scaled to exactly the desired size, so its aspect ratio can
                    // change. Any exception is caught and reported as a failure.
                    wallpaperManager.setBitmap(Bitmap.createScaledBitmap(bitmap, desiredWidth, desiredHeight,
                            true));
                    previewer.activity.setWallpaperChanged(true);
                    success = true;
                } catch (Exception e) {
                    e.printStackTrace();
                    success = false;
                }
                // The preview is reloaded whether or not setting the wallpaper succeeded.
                previewer.loader.loadPreview(previewer.currentItem, true);
                int message = success ? R.string.wallpaper_apply_success : R.string.wallpaper_apply_failure;
                Toast.makeText(previewer.context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Guards saveBitmap against being started twice.
     */
    Boolean canSave = true;
    final void saveBitmap() {
        Toast.makeText(context, context.getResources().getString(R.string.save_bitmap_checking),
                Toast.LENGTH_SHORT).show();
        // The save work runs on a new background thread.
        new Thread(new PreviewLoadRunnable(this)).start();
    }
    
    private void clearPreviewing() {
        if (previewing) {
            previewing = false;
            pagerAdapter.viewAt(1).invalidate();
        }
    }

    /**
     * Results for another category are logged and dropped. Results for a position other than
     * newPosition, or arriving when no page is waiting, are dropped silently.
     */
    final void updateWallpaperBitmap(int categoryId, int position, Bitmap bm) {
        if (this.categoryId == categoryId) {
            if (LOGD) {
                Log.d(TAG, "updateWallpaperBitmap");
                Log.d(TAG, "categoryId = " + categoryId);
                Log.d(TAG, "position = " + position);
                Log.d(TAG, "new position = " + newPosition);
                Log.d(TAG, "bm = " + bm);
                Log.d(TAG, "mCurrentGuest = " + loadingView);
            }
            if (newPosition == position && loadingView != null) {
                if (bm != null) {
                    // The output size is the target page's current laid-out size.
                    int width = loadingView.getWidth();
                    int height = loadingView.getHeight();

                    int imageWidth = bm.getWidth();
                    int imageHeight = bm.getHeight();
                    // If this allocation runs out of memory, composedBitmap stays null and the raw
                    // bitmap is used as is.
                    if (null == composedBitmap) {
                        try {
                            composedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                        } catch (OutOfMemoryError e) {
                            e.printStackTrace();
                        }
                    }
                    Bitmap back = null;
                    if (composedBitmap != null) {
                        WallpaperItem shownItem = loader.getWallpaper(categoryId, position);
                        // For other image types the bitmap is centre-cropped to fill the page. For
                        // example, a 1920x1080 image on a 720x1280 page gives 720*1080 <
                        // 1920*1280. So sw = 720*1080/1280 = 607 and sx = (1920-607)>>1 = 656, and
                        // source columns 656..1263 are stretched over the whole page.
                        if (!TYPE_ICON.equals(shownItem.imageType)
                                && !TYPE_PATN.equals(shownItem.imageType)) {
                            int sx = 0;
                            int sy = 0;
                            int sw = imageWidth;
                            int sh = imageHeight;
                            if (width * imageHeight < imageWidth * height) {
                                sw = width * imageHeight / height;
                                sx = (imageWidth - sw) >> 1;
                            } else {
                                sh = height * imageWidth / width;
                                sy = (imageHeight - sh) >> 1;
                            }
                            canvas.setBitmap(composedBitmap);
                            srcRect.set(sx, sy, sx + sw, sy + sh);
                            dstRect.set(0, 0, width, height);
                            canvas.drawBitmap(bm, srcRect, dstRect, null);

                            // Copying lets the shared buffer be overwritten by the next
                            // composition. If the copy runs out of memory, back stays null and the
                            // raw bitmap is shown.
                            try {
                                back = Bitmap.createBitmap(composedBitmap);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            }
                        } else {
                            // ICON and PATN images go on a black background, fitted inside the
                            // page and never enlarged.
                            canvas.setBitmap(composedBitmap);
                            canvas.drawColor(Color.BLACK);
                            if (imageWidth > width || imageHeight > height) {
                                Matrix matrix = new Matrix();
                                float wScale, hScale, scale;
                                wScale = (float) width / (float) imageWidth;
                                hScale = (float) height / (float) imageHeight;
                                // The smaller ratio keeps the whole image visible. For example,
                                // 1440x900 on 720x1280 gives scale 0.5, so the image becomes
                                // 720x450 drawn at dx 0, dy 415.
                                scale = Math.min(wScale, hScale);
                                matrix.postScale(scale, scale);

                                Bitmap resizeBmp = null;
                                try {
                                    resizeBmp = Bitmap.createBitmap(bm, 0, 0, imageWidth,
                                            imageHeight, matrix, true);
                                } catch (OutOfMemoryError e) {
                                    e.printStackTrace();
                                }
                                // If scaling fails, the image is drawn at its natural size around
                                // the centre. The negative offsets crop whatever does not fit.
                                if (null == resizeBmp) {
                                    int dx = (width - imageWidth) / 2;
                                    int dy = (height - imageHeight) / 2;
                                    srcRect.set(0, 0, imageWidth, imageHeight);
                                    dstRect.set(dx, dy, dx + imageWidth, dy + imageHeight);
                                    canvas.drawBitmap(bm, srcRect, dstRect, null);
                                } else {
                                    imageWidth = resizeBmp.getWidth();
                                    imageHeight = resizeBmp.getHeight();
                                    int dx = (width - imageWidth) / 2;
                                    int dy = (height - imageHeight) / 2;
                                    srcRect.set(0, 0, imageWidth, imageHeight);
                                    dstRect.set(dx, dy, dx + imageWidth, dy + imageHeight);
                                    canvas.drawBitmap(resizeBmp, srcRect, dstRect, null);
                                    // The scaled copy is freed at once because its pixels are
                                    // already in composedBitmap.
                                    resizeBmp.recycle();
                                }
                            } else {
                                // Images that already fit are centred at their natural size.
                                int dx = (width - imageWidth) / 2;
                                int dy = (height - imageHeight) / 2;
                                srcRect.set(0, 0, imageWidth, imageHeight);
                                dstRect.set(dx, dy, dx + imageWidth, dy + imageHeight);
                                canvas.drawBitmap(bm, srcRect, dstRect, null);
                            }
                            try {
                                back = Bitmap.createBitmap(composedBitmap);
                            } catch (OutOfMemoryError e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        // No buffer could be allocated, so the delivered bitmap is used directly.
                        back = bm;
                    }
                    if (back == null) {
                        loadingView.setBackgroundDrawable(new BitmapDrawable(bm));
                    } else {
                        loadingView.setBackgroundDrawable(new BitmapDrawable(back));
                    }
                } else {
                    // A null bitmap raises an error dialog only when the middle page was the
                    // target. Failed neighbour loads stay silent.
                    if (loadState == 1) {
                        IPhoneDialogUtil.showTipsDialog(getContext(), R.string.error, R.string.invalid_picture);
                    }
                }
                // Clearing loadingView means any later result is ignored until a new request is
                // made.
                hideProgress();
                loadingView = null;
            }
        } else {
            Log.e(TAG, "updateWallpaperBitmap : Wrong categoryId");
        }
    }

    /**
     * Requests a neighbour once a drag passes the slop, and closes the info panel.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        Log.d(TAG, "===onPageScrolled position = " + position + " offset = " + positionOffsetPixels + "=mDisplayWidth=" + (displayWidth - touchSlop));
        // Since && binds tighter than ||, either page 1 moved right past the slop, or page 0 has
        // moved less than displayWidth minus slop. With a 720 display and slop 16, position 0 at
        // offset 700 counts, because 700 < 704.
        if (position == 1 && Math.abs(positionOffsetPixels) > touchSlop|| position == 0 && Math.abs(positionOffsetPixels) < displayWidth - touchSlop) {
            this.scrolled = true;
            if (infoPanel.getVisibility() == View.VISIBLE)
                infoPanel.setVisibility(View.GONE);
            if (position == 0) {
                // loadState makes the previous item be requested only once per drag in that
                // direction.
                if (loadState != 0) {
                    newPosition = loader.navigate(categoryId, this.position,
                            SlideDirection.PREVIOUS);
                    loadingView = pagerAdapter.viewAt(0);
                    loadState = 0;
                    if (LOGD)
                        Log.d(TAG,
                                "updatePreviewIcon request image at previous of the position "
                                        + this.position);
                }
            } else {
                // The same rule applies to the next item, which goes to page 2.
                if (loadState != 2) {
                    newPosition = loader.navigate(categoryId, this.position,
                            SlideDirection.NEXT);
                    loadingView = pagerAdapter.viewAt(2);
                    loadState = 2;
                    if (LOGD)
                        Log.d(TAG, "updatePreviewIcon request image at next of the position " + this.position);
                }
            }
        }
    }

    /**
     * When a side page is selected, its content moves to the middle page and the pager jumps back
     * to page 1. That jump reports page 1 as selected, which refreshes currentItem and the info
     * panel.
     */
    @Override
    public void onPageSelected(int position) {
        if (LOGD)
            Log.d(TAG, "onPageSelected = " + position);
        View currentGuest = pagerAdapter.viewAt(1);
        if (position != 1 || loader == null) {
            // A load still pending is redirected to the middle page, which shows the placeholder
            // and progress until the bitmap arrives.
            if (loadingView != null) {
                if (LOGD)
                    Log.d(TAG, "onPageSelected still loading");
                showProgress();
                loadingView = currentGuest;
                currentGuest.setBackgroundDrawable(loadingDrawable);
            } else {
                if (LOGD)
                    Log.d(TAG, "onPageSelected has loaded");
                // The neighbour's bitmap is already loaded, so its drawable is shared with the
                // middle page.
                currentGuest.setBackgroundDrawable(pagerAdapter.viewAt(position).getBackground());
            }
            // The position becomes the neighbour's, so the next navigate starts from the new item.
            this.position = newPosition;
            viewPager.setCurrentItem(1, false);
        } else {
            currentItem = loader.getWallpaper(categoryId, this.position);
            showInfo(currentItem);
        }
    }

    /**
     * Any state change ends preview mode.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (LOGD)
            Log.d(TAG, "onPageScrollStateChanged to " + state);

        clearPreviewing();

        if (state == ViewPager.SCROLL_STATE_IDLE) {
            // An idle state with no drag past the slop counts as a tap and toggles the menu.
            if (!scrolled) {
                if (menuBar.getVisibility() == View.GONE) {
                    showMenu();
                } else {
                    hideMenu();
                }
            } else {
                View currentGuest = pagerAdapter.viewAt(1);
                if (loadingView == null) {
                    // If the middle page still shows the placeholder and nothing is pending, the
                    // current item is requested again.
                    if (currentGuest.getBackground() == loadingDrawable) {
                        newPosition = loader.navigate(categoryId, position, SlideDirection.CURRENT);
                        showProgress();
                        loadingView = pagerAdapter.viewAt(1);
                        loadState = 1;
                    }
                } else {
                    // A pending load aimed at a side page is dropped, because that page is no
                    // longer shown.
                    if (loadingView != currentGuest) {
                        loadingView = null;
                        hideProgress();
                    }
                }
                // After a swipe the middle page is the reference again, and both side pages are
                // reset to the placeholder.
                loadState = 1;
                pagerAdapter.viewAt(0).setBackgroundDrawable(loadingDrawable);
                pagerAdapter.viewAt(2).setBackgroundDrawable(loadingDrawable);
            }
        } else if (state == ViewPager.SCROLL_STATE_DRAGGING) {
            // Each new drag starts out counted as a tap until it passes the slop.
            scrolled = false;
        }
    }
    
    /**
     * Copies the item's title, description, type, resolution and size into the info panel, and
     * resets the save label colour.
     */
    private void showInfo(WallpaperItem item) {
        ((TextView) findViewById(R.id.info_tag)).setText(item.title);

        ((TextView) findViewById(R.id.info_description)).setText(item.description);
        ((TextView) findViewById(R.id.info_type)).setText(item.imageType);
        ((TextView) findViewById(R.id.info_resolution)).setText(item.resolution);
        ((TextView) findViewById(R.id.info_size)).setText(String.valueOf(item.sizeText));
        
        currentItem.isValid();

        ((TextView) findViewById(R.id.menu_save)).setTextColor(context.getResources().getColor(R.color.btn_text_normal_0));
    }

    /**
     * Showing the menu also ends preview mode.
     */
    private void showMenu() {
        clearPreviewing();
        if (menuBar.getVisibility() != View.VISIBLE)
            menuBar.setVisibility(View.VISIBLE);
    }

    /**
     * The info panel closes together with the menu.
     */
    private void hideMenu() {
        if (menuBar.getVisibility() != View.GONE) {
            menuBar.setVisibility(View.GONE);
            if (infoPanel.getVisibility() != View.GONE)
                infoPanel.setVisibility(View.GONE);
        }
    }

    /**
     * Save stays disabled while a bitmap is loading.
     */
    private void showProgress() {
        progressBar.setVisibility(View.VISIBLE);
        progressImage.setProgress(0);
        saveMenu.setEnabled(false);
    }

    /**
     * Hiding the overlay resets the bar and re-enables save.
     */
    private void hideProgress() {
        progressBar.setVisibility(View.GONE);
        progressImage.setProgress(0);
        saveMenu.setEnabled(true);
    }

    /**
     * Takes a percentage from 0 to 100. For example, 45 becomes 0.45 on the bar and the label "45
     * %". Save is enabled again only at exactly 100.
     */
    public void updateProgress(int progress) {
        progressImage.setProgress((float)progress / 100.0f);
        progressText.setText(String.valueOf(progress) + " %");
        if (progress == 100)
            saveMenu.setEnabled(true);
    }
}
