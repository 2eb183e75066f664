/*
 * Loads raster and SVG images into ImageViews through a file cache on internal storage,
 * downloading missing files on background ThreadCancelable threads and posting the view update
 * back to the UI thread. The getImageThumb methods key raster files by path and size and SVG files
 * by path alone, then either display the cached file or download it first. Raster bytes are
 * streamed to disk, while SVG text is fetched through FileDownloadTasks, saved, and rendered with
 * AndroidSVG. Cleanup methods list "<filesDir>/images/" and remove files by age or all at once.
 */
package com.zenmevia.underarmour.android.api;

import android.app.Activity;
import android.graphics.drawable.PictureDrawable;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.caverock.androidsvg.SVG;
import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.tools.Application;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.ThreadCancelable;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.network.ImageApi;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Date;

import javax.net.ssl.HttpsURLConnection;

import okio.FileSystem;

public class ImageAPI {
    public static ImageAPI instance;
    public static final int HUGE_SIZE = 2048;
    public static final int LARGE_SIZE = 1440;
    public static final int MEDIUM_SIZE = 800;
    public static final int MINI_SIZE = 500;
    public static final int MICRO_SIZE = 250;
    /**
     * 1000 × 60 × 60 × 24 × 7 = 604,800,000 ms. That is still within int range before being
     * widened to long.
     */
    private static final long MAX_FILE_LIFETIME = 1000 * 60 * 60 * 24 * 7;
    private ImageApi imageCache = null;

    public int placeholderResource = R.drawable.placeholder;

    public static ImageAPI getInstance() {
        if (instance == null) {
            instance = new ImageAPI();

        }
        return instance;
    }

    /**
     * Needs Application.instance to exist, because the helper cache is rooted at the app's files
     * directory.
     */
    private ImageAPI() {
        imageCache = new ImageApi(FileSystem.SYSTEM, Application.instance.getFilesDir().getAbsolutePath());
    }

    /**
     * File.mkdir creates only the "images" level, which works because the files directory itself
     * already exists.
     */
    private File getCacheFolder() {
        File cacheFolder = new File(Application.instance.getFilesDir().getAbsolutePath() + "/images/");
        if (!cacheFolder.exists()) {
            cacheFolder.mkdir();
        }
        return cacheFolder;
    }

    // Check if image file exists in APP's cache
    private boolean isCachedImageExists(String filename) {
        File cacheFolder = getCacheFolder();
        File cachedFile = new File(cacheFolder.getAbsolutePath() + File.separator + filename);
        // Empty files count as missing, so a zero-byte leftover is downloaded again.
        return cachedFile.exists() && cachedFile.isFile() && cachedFile.canRead() && cachedFile.length() != 0;
    }

    public void getImageThumb(Activity activity, ImageView img, Media media, int width, int height) {
        getImageThumb(activity, img, media.getPlainPath(), width, height);
    }

    public void getImageThumb(Activity activity, ImageView img, Media media, int size) {
        // A measured height wins; otherwise the dp size is converted to pixels, so 48 dp on a 2x
        // screen requests 96 × 96. The result is always square.
        size = img.getMeasuredHeight() != 0 ? img.getMeasuredHeight() : Tools.dpToPx(activity, size);
        getImageThumb(activity, img, media.getPlainPath(), size, size);
    }

    public void getImageThumb(Activity activity, ImageView img, String path, int width, int height) {
        if (path == null || path.isEmpty())
            return;
        // SVGs are cached once per path, because they scale freely. Raster files get one entry per
        // requested width and height, so the same path at two sizes is downloaded twice.
        final String filename = Tools.getFileExtension(path).contains("svg") ? imageCache.getFileNameFromPath(path) : imageCache.getFileNameFromPathAndSize(path, width, height);
        if (imageCache.isCachedImageExists(filename))
            if (Tools.getFileExtension(path).contains("svg"))
                displaySVGImage(img, path);
            else
                loadFromFile(img, path, width, height);
        else if (Tools.getFileExtension(path).contains("svg"))
            downloadSVG(activity, img, path);
        else
            downloadImage(activity, img, path, width, height);
    }

    public void getImage(final Activity activity, final ImageView imageView, final String path) {
        if (activity == null || path == null)
            return;

        // image file path + file name that it will be saved on device storage
        final String filename = imageCache.getFileNameFromPath(path);

        // If the image file exists in cache
        if (imageCache.isCachedImageExists(filename)) {
            setImage(filename, imageView);

        } else {
            new ThreadCancelable() {
                public void run() {
                    downloadFile(path, filename);

                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // setImage checks the cache again, so a failed download leaves the
                            // view unchanged.
                            setImage(filename, imageView);
                        }
                    });
                }
            }.start();

        }
    }

    private void setImage(String filename, ImageView imageView) {
        File cachedFile = new File(imageCache.getCachedFile(filename));
        if (imageCache.isCachedImageExists(filename))
            imageView.setImageURI(Uri.fromFile(cachedFile));
    }

    private void loadFromFile(ImageView imageView, String path, int width, int height) {
        // image file path + file name that it will be saved on device storage
        final String filename = imageCache.getFileNameFromPathAndSize(path, width, height);

        setImage(filename, imageView);
    }

    /**
     * All exceptions are swallowed, so callers decide success by checking the cache afterwards.
     * Only a 200 response writes a file; any other status leaves the cache untouched.
     */
    private void downloadFile(String api, String fileName) {
        try {
            Log.v("downloadFile", api);

            HttpsURLConnection c = (HttpsURLConnection) FirebasePerfUrlConnection.instrument(new URL(api).openConnection());
            try {
                // JPEG is requested explicitly when the URL contains ".jpg"; other formats use the
                // default Accept header.
                if (api.contains(".jpg"))
                    c.setRequestProperty("Accept", "image/jpeg");
                if (c.getResponseCode() == 200) {
                    c.getHeaderField("Content-Disposition");
                    c.getContentType();
                    c.getContentLength();

                    InputStream inputStream = c.getInputStream();
                    try {
                        String saveFilePath = imageCache.getCacheFolder() + File.separator + fileName;

                        // opens an output stream to save into file
                        FileOutputStream outputStream = new FileOutputStream(saveFilePath);
                        // A file cut short is deleted, as the cache would take it for a whole image.
                        boolean complete = false;
                        try {
                            int bytesRead = -1;
                            byte[] buffer = new byte[4096];
                            while ((bytesRead = inputStream.read(buffer)) != -1) {
                                outputStream.write(buffer, 0, bytesRead);
                            }
                            complete = true;
                        } finally {
                            try {
                                outputStream.close();
                            } finally {
                                if (!complete)
                                    new File(saveFilePath).delete();
                            }
                        }
                    } finally {
                        inputStream.close();
                    }
                }
            } finally {
                c.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    private void downloadImage(final Activity activity, final ImageView imageView, final String path, final int width, final int height) {
        new ThreadCancelable() {
            public void run() {
                // The server is asked for the image at the requested width and height, and the
                // file is saved under the matching size-specific name so that getImageThumb finds
                // it later.
                String api = ApiConstants.getInstance().IMAGE(width, height, path);
                downloadFile(api, imageCache.getFileNameFromPathAndSize(path, width, height));

                if (!Tools.getFileExtension(path).contains("svg")) {
                    if (imageCache.isCachedImageExists(imageCache.getFileNameFromPathAndSize(path, width, height)))
                        if (activity != null)
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    loadFromFile(imageView, path, width, height);
                                }
                            });
                } else {
                    if (activity != null)
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                displaySVGImage(imageView, path);
                            }
                        });
                }
            }
        }.start();
    }

    private void downloadSVG(final Activity activity, final ImageView img, final String imagePath) {
        new ThreadCancelable() {
            public void run() {
                String api = ApiConstants.getInstance().IMAGESvg(imagePath);
                // The saved name is the last segment of the SVG URL, while displaySVGImage reads
                // the last segment of imagePath. The two must match, as with "/media/logo.svg"
                // giving "logo.svg", or the saved file is never shown.
                String filename = api.substring(api.lastIndexOf("/") + 1);
                File folder = new File(imageCache.getCacheFolder());
                Log.v("ImageAPI", "downloadSVG starting " + api);
                String result = null;
                try {
                    result = FileDownloadTasks.downloadFileToString(api, "");
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // An empty or failed download still refreshes the view, which can show an older
                // cached copy of the same SVG if one exists.
                if (Tools.isNullOrEmpty(result)) {
                    Log.v("ImageAPI", "downloadSVG error : empty");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            displaySVGImage(img, imagePath);
                        }
                    });
                    return;
                }

                if (!FileDownloadTasks.saveStringToFile(folder.getAbsolutePath(), filename, result))
                    Log.v("ImageAPI", "downloadSVG error : cannot save");

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        displaySVGImage(img, imagePath);
                    }
                });
            }
        }.start();
    }

    private void displaySVGImage(final ImageView img, String imagePath) {
        String filename = imagePath.substring(imagePath.lastIndexOf("/") + 1);
        File folder = new File(imageCache.getCacheFolder());
        File cachedFile = new File(folder.getAbsolutePath() + File.separator + filename);
        try {
            String result = loadSVGFromFile(cachedFile.getAbsolutePath());
            if (result != null) {
                SVG svg = SVG.getFromString(result);
                if (svg != null) {
                    try {
                        img.setVisibility(View.VISIBLE);
                        // Forces a software layer for the view before the Picture-backed drawable
                        // is set.
                        img.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
                        img.setImageDrawable(new PictureDrawable(svg.renderToPicture()));
                    } catch (Exception e) {
                        // A render failure hides the view. A parse failure from SVG.getFromString
                        // is caught by the outer handler and leaves the view as it was.
                        img.setVisibility(View.GONE);
                    }
                } else img.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when the file is absent and "" on read errors. Lines are rejoined with the
     * platform separator, which also ends the text.
     */
    private String loadSVGFromFile(String pathToFile) {
        try {
            if (!new File(pathToFile).exists())
                return null;

            BufferedReader br = new BufferedReader(new FileReader(pathToFile));
            StringBuilder sb = new StringBuilder();
            String line;
            String newLine = System.getProperty("line.separator");


            while ((line = br.readLine()) != null) {
                sb.append(line);
                sb.append(newLine);
            }
            String input = sb.toString();
            br.close();

            return input;
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            return "";
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        }
    }

    public void deleteOldPhotos() {
        File cacheFolder = getCacheFolder();
        File[] files = cacheFolder.listFiles();
        if (files != null)
            for (File file : files) {
                Date creationDate = getCachedFileCreationDate(file.getName());
                // getCachedFileCreationDate returns null for empty, unreadable or non-regular
                // entries, so those are deleted right away. A file last modified eight days ago is
                // 691,200,000 ms old, which is more than the limit, so it goes too.
                if (creationDate == null || (new Date().getTime() - creationDate.getTime()) > MAX_FILE_LIFETIME) {// 604 800 000 - week in millisecod
                    Log.v("ImageAPI", "deleting old file = " + file.getName());
                    file.delete();
                }
            }
    }

    public void deleteAllPhotos() {
        File cacheFolder = getCacheFolder();
        File[] files = cacheFolder.listFiles();
        // File.delete fails quietly on non-empty subfolders, so only plain files and empty folders
        // are removed.
        if (files != null)
            for (int i = 0; i < files.length; i++)
                files[i].delete();
    }

    private Date getCachedFileCreationDate(String filename) {
        if (isCachedImageExists(filename)) {
            File cacheFolder = getCacheFolder();
            File cachedFile = new File(cacheFolder.getAbsolutePath() + File.separator + filename);
            // The last-modified time stands in for the creation time, so rewriting a file makes it
            // count as fresh again.
            return new Date(cachedFile.lastModified());
        }
        return null;
    }

    public void cacheStatus() {
        File cacheFolder = getCacheFolder();
        File[] files = cacheFolder.listFiles();
        int size = files.length;
        double sum = 0;
        for (int i = 0; i < files.length; i++)
            sum += files[i].length();
        // The byte total is divided by 1024 twice; 2,097,152 bytes logs as 2.0.
        Log.v("ImageAPI", "cache status : files:" + size + ", size:" + (sum / 1024.0) / 1024.0 + "KB");
    }

    public void setPlaceholderResource(int placeholderResource) {
        this.placeholderResource = placeholderResource;
    }
}
