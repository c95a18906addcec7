/*
 * Wraps Universal Image Loader behind static helpers that share one loader and two option sets
 * held in static fields. initLoader must run first: it builds the disk and memory cache
 * configuration, initialises the library's global ImageLoader, and builds the default and
 * stretched option sets, both using the same placeholder image. The display and download helpers
 * pass URLs to that loader with those options or with caller-supplied ones. The get*Options
 * methods build a fresh options object on every call from the DEFAULT_* resource ids and the
 * shared RGB_565 bitmap config.
 */
package com.drarotra.broadcast.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.nostra13.universalimageloader.cache.disc.DiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.impl.ext.LruDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.nostra13.universalimageloader.utils.StorageUtils;
import com.drarotra.broadcast.Application;
import com.drarotra.broadcast.R;

import java.io.File;
import java.io.IOException;

public class ImageLoaderUtil {

    private static int loadMax = 10 * 1024 * 1024;
    private static DisplayImageOptions options;
    private static ImageLoader imageLoader;
    private static DisplayImageOptions originalOptions;
    /**
     * RGB_565 stores 2 bytes per pixel with no alpha, against 4 for ARGB_8888. A 720 x 1280 bitmap
     * therefore takes 1,843,200 bytes instead of 3,686,400.
     */
    private static Bitmap.Config config = Bitmap.Config.RGB_565;
    /**
     * DEFAULT_HEAD 头像的默认图片
     */
    public static int DEFAULT_HEAD = 0;

    /**
     * DEFAULT_QUADRATE 方形默认图片
     */

    public static int DEFAULT_QUADRATE = 0;

    /**
     * DEFAULT_RETANGLE 长方形默认图片
     */
    public static int DEFAULT_RETANGLE = 0;


    /** The disk cache: at most 50 MB and 200 files under cacheDir, named by the MD5 of the URL. */
    private static DiskCache createDiskCache(File cacheDir) {
        // The LruDiskCache constructor declares IOException. On failure the code falls back to a
        // cache in the same directory with no size or file-count limit, so a disk cache is always
        // returned.
        try {
            return new LruDiskCache(cacheDir, null, new Md5FileNameGenerator(), 50 * 1024 * 1024, 200);
        } catch (IOException e) {
            return new UnlimitedDiskCache(cacheDir);
        }
    }

    /**
     * Must run before any other helper here, because they dereference imageLoader or rely on the
     * options built below.
     */
    public static void initLoader() {

        // The library's StorageUtils picks the storage location that holds the CG/Cache directory.
        File cacheDir = StorageUtils.getOwnCacheDirectory(
                Application.getInstance().getApplicationContext(), "CG/Cache");
        // Thread priority is NORM_PRIORITY - 2, which is 5 - 2 = 3. LIFO ordering loads the most
        // recently requested image first. The memory cache is 2 * 1024 * 1024 = 2 MiB, holding one
        // decoded size per URL.
        ImageLoaderConfiguration configuration = new ImageLoaderConfiguration.Builder(
                Application.getInstance().getApplicationContext())
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .denyCacheImageMultipleSizesInMemory()
                .tasksProcessingOrder(QueueProcessingType.LIFO).diskCache(createDiskCache(cacheDir)) // 自定义缓存路径
                .memoryCacheSize(2 * 1024 * 1024)
                .build();

        ImageLoader.getInstance().init(configuration);
        // One resource serves as the loading, empty-URI and failure image for both shared option
        // sets.
        int anInt = R.mipmap.morentupian;
        // RoundedBitmapDisplayer with radius 0 draws square corners.
        options = new DisplayImageOptions.Builder().showImageOnLoading(anInt)
                .showImageForEmptyUri(anInt).showImageOnFail(anInt)
                .cacheInMemory(true).bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(0))
                .build();

        // Differs from options only by EXACTLY_STRETCHED. That scale type scales the decoded image
        // to the target size and stretches it when the source is smaller.
        originalOptions = new DisplayImageOptions.Builder().showImageOnLoading(anInt)
                .showImageForEmptyUri(anInt)
                .showImageOnFail(anInt)
                .cacheInMemory(true)
                .imageScaleType(ImageScaleType.EXACTLY_STRETCHED)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .cacheOnDisk(true).displayer(new RoundedBitmapDisplayer(0))
                .build();

        // Same singleton that was initialised above, kept in the static field for the helpers
        // below.
        imageLoader = ImageLoader.getInstance();
        imageLoader.init(configuration);
    }

    /**
     * The context argument is not used, and the result is null until initLoader has run.
     */
    public static ImageLoader getInstance(Context context) {
        return imageLoader;
    }

    /**
     * Uses the older no-argument cacheInMemory and cacheOnDisc and showStubImage. While
     * DEFAULT_HEAD is 0, no stub or empty-URI image is shown.
     */
    public static DisplayImageOptions getHeadOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(DEFAULT_HEAD)
                .showImageForEmptyUri(DEFAULT_HEAD)
                .cacheInMemory()
                .bitmapConfig(config)
                .cacheOnDisc().build();
        return options;

    }

    public static DisplayImageOptions getRoundnesHeadOptions(int rounde) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(DEFAULT_HEAD)
                .showImageForEmptyUri(DEFAULT_HEAD).cacheInMemory()
                .cacheOnDisc().bitmapConfig(config).build(); // 设置图片以如何的编码方式显示
        return options;

    }

    /**
     * Uses DEFAULT_QUADRATE while loading but DEFAULT_HEAD for an empty URI. It also decodes with
     * IN_SAMPLE_INT, which subsamples the source by a whole-number factor.
     */
    public static DisplayImageOptions getRoundnesOptions(int rounde) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(DEFAULT_QUADRATE)
                .showImageForEmptyUri(DEFAULT_HEAD).cacheInMemory()
                .cacheOnDisc().imageScaleType(ImageScaleType.IN_SAMPLE_INT).bitmapConfig(config)// 设置图片以如何的编码方式显示
                .build();
        return options;

    }

    public static DisplayImageOptions getBigOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(DEFAULT_RETANGLE)
                .showImageForEmptyUri(DEFAULT_RETANGLE).cacheInMemory()
                .cacheOnDisc().bitmapConfig(config).build(); // 设置图片以如何的编码方式显示
        return options;

    }

    public static DisplayImageOptions getSmallOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(DEFAULT_QUADRATE)
                .showImageForEmptyUri(DEFAULT_QUADRATE).cacheInMemory()
                .cacheOnDisc().bitmapConfig(config).build(); // 设置图片以如何的编码方式显示
        return options;

    }

    /**
     * Sets no bitmapConfig, so the library's default config applies instead of RGB_565.
     */
    public static DisplayImageOptions getAddImageOpteions() {
        int defaultPic = 0;
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .showStubImage(defaultPic)
                .showImageForEmptyUri(defaultPic)
                .cacheInMemory().cacheOnDisc().build();
        return options;

    }

    /**
     * No placeholders at all: the view stays as it was until the image arrives.
     */
    public static DisplayImageOptions getNullOptions() {
        DisplayImageOptions options = new DisplayImageOptions.Builder().cacheInMemory().cacheOnDisc().
                bitmapConfig(config).build(); // 设置图片以如何的编码方式显示
        return options;

    }

    /**
     * 清空下载的图片 Clears disk and memory cache.
     */
    public static void clearImageCache() {
        // Clears the disk cache, then the memory cache; this throws NullPointerException before
        // initLoader.
        imageLoader.clearDiscCache();
        imageLoader.clearMemoryCache();
    }

    public static void displayOriginalImage(String url, ImageView view) {
        imageLoader.displayImage(url, view, originalOptions);
    }

    public static void displayImage(String url, ImageView view) {
        imageLoader.displayImage(url, view, options);

    }

    /**
     * With a null option nothing is loaded and the listener is never called.
     */
    public static void displayImage(String url, ImageView view, DisplayImageOptions option, ImageLoadingListener listener) {
        if (option != null)
            imageLoader.displayImage(url, view, option, listener);
    }

    /**
     * Passes no options, so the configuration's defaults apply. None are set in initLoader, so
     * these are the library defaults. The bitmap goes to the listener rather than a view.
     */
    public static void downLoadImageLoader(String url, ImageLoadingListener listener) {
        imageLoader.loadImage(url, listener);
    }

    /**
     * Uses the shared RGB_565 options, which halves memory per pixel compared with the default
     * load.
     */
    public static void downLoadImageLoaderLowQuanlity(String url, ImageLoadingListener listener) {
        imageLoader.loadImage(url, options, listener);
    }

    public static void displayEmptyUriImage(String str, ImageView view) {
        // When Utils.stringIsNull accepts the string, the placeholder is set directly and the
        // loader is never called.
        if (Utils.stringIsNull(str))
            view.setImageResource(R.mipmap.morentupian);
        else
            imageLoader.displayImage(str, view, options);
    }
}
