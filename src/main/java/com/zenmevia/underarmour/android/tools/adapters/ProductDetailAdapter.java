/*
 * Pages a product's media in a ViewPager, using one image page per picture and at most one video
 * page. The constructor filters the media array, and instantiateItem builds each page as an image
 * or a video depending on the media type. Image pages load a thumbnail and open a zoom dialog when
 * tapped. The video page drives a single ExoPlayer held in a field, which streams through a disk
 * cache and restarts automatically up to maxPlayCount times. destroyItem, pageSelectedVideo and
 * stopVideo pause or resume that shared player as pages come and go.
 */
package com.zenmevia.underarmour.android.tools.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import androidx.media3.common.VideoSize;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.DefaultDataSource;
import androidx.media3.datasource.DefaultHttpDataSource;
import androidx.media3.datasource.FileDataSource;
import androidx.media3.datasource.cache.CacheDataSink;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.cache.SimpleCache;
import androidx.media3.exoplayer.DefaultLoadControl;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.ProgressiveMediaSource;
import androidx.media3.ui.AspectRatioFrameLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.zenmevia.underarmour.android.R;
import com.zenmevia.underarmour.android.api.ApiConstants;
import com.zenmevia.underarmour.android.api.ImageAPI;
import com.zenmevia.underarmour.android.tools.Log;
import com.zenmevia.underarmour.android.tools.Tools;
import com.zenmevia.underarmour.android.tools.dataCaches.DataTools;
import com.zenmevia.underarmour.android.ui.components.ImageView43;
import com.zenmevia.underarmour.android.ui.components.ProductDetailViewPager;
import com.zenmevia.underarmour.android.ui.components.dlgs.GalleryZoomDialog;
import com.zenmevia.underarmour.model.Media;
import com.zenmevia.underarmour.model.product.Product;

import java.util.ArrayList;

public class ProductDetailAdapter extends PagerAdapter {

    private static String TAG = "PDA";
    /**
     * surface and videoProgressBar point at the views of the most recently built video page.
     */
    SurfaceView surface;
    ProgressBar videoProgressBar;
    private Media[] media;
    private Context context;
    private LayoutInflater layoutInflater;
    private int height;
    private Activity activity;
    Product product;
    /**
     * playCount counts automatic restarts after playback ends. When it reaches maxPlayCount,
     * looping stops until the user taps the surface.
     */
    private final int maxPlayCount = 20;
    private int playCount = 0;
    /**
     * This single player serves the video page, and building a new video page releases the
     * previous player.
     */
    ExoPlayer mediaPlayer=null;

    public ProductDetailAdapter(Context context, Media[] media, Activity activity, int viewHeight, Product foundProduct) {
        this.context = context;
        this.activity = activity;
        this.height = viewHeight;
        this.product = foundProduct;
        this.media = filterMedia(media);
        layoutInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    // keeps all images but only the first video
    private Media[] filterMedia(Media[] source) {
        // Order is preserved. For example, [image, video, image, video] becomes [image, video,
        // image]. A source that Tools.isNullOrEmpty rejects is returned unchanged.
        Media[] result;
        if (!Tools.isNullOrEmpty(source)) {
            boolean isVideoAdded = false;
            ArrayList<Media> resultList = new ArrayList<>();
            for (Media m : source) {
                if (!m.isVideo()) {
                    resultList.add(m);
                } else {
                    if (!isVideoAdded) {
                        isVideoAdded = true;
                        resultList.add(m);
                    }
                }
            }
            result = resultList.toArray(new Media[0]);
        } else {
            result = source;
        }
        return result;
    }

    @Override
    public int getCount() {
        return media.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // Each page key is the page view itself, as returned by instantiateItem.
        return view == o;
    }


    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, final int position) {
        Log.v(TAG, "instantiateItem");
        if (media[position].isVideo()) {
            return initVideo(container, position);
        } else {
            return initImage(container, position);
        }
    }

    private View initImage(@NonNull ViewGroup container, final int position) {
        Log.v(TAG, "initImage");
        View itemView = layoutInflater.inflate(R.layout.view_product_photo_item, null);
        ImageView43 imageView = itemView.findViewById(R.id.product_photo_item);
        // When no view height was given, the view's measured height is used, and 1440 is used if
        // that is 0 as well. The thumbnail is requested as a square of that size.
        int tmpForcedHeight = height;
        if (tmpForcedHeight == 0) {
            if (imageView.getMeasuredHeight() != 0) {
                tmpForcedHeight = imageView.getMeasuredHeight();
            } else {
                tmpForcedHeight = 1440;
            }
        }
        ImageAPI.getInstance().getImageThumb(activity, imageView, media[position], tmpForcedHeight, tmpForcedHeight);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog receives the filtered array and this position, so it opens on the
                // tapped picture.
                new GalleryZoomDialog(activity, media, position).show();
            }
        });
        ((ViewPager) container).addView(itemView);
        return itemView;
    }

    /**
     * Reads are served from the shared SimpleCache through a file source. Misses are fetched over
     * HTTP through DefaultDataSource and written back into the cache. FLAG_IGNORE_CACHE_ON_ERROR
     * makes the read go upstream when the cache fails.
     */
    private DataSource.Factory buildCacheDataSourceFactory() {
        SimpleCache simpleCache = DataTools.getVideoDownloadCache(context);
        CacheDataSink.Factory cacheWriteFactory = new CacheDataSink.Factory().setCache(simpleCache);
        DataSource.Factory upstreamFactory = new DefaultDataSource.Factory(context, new DefaultHttpDataSource.Factory());

        return new CacheDataSource.Factory().setCache(simpleCache).setCacheWriteDataSinkFactory(cacheWriteFactory).setCacheReadDataSourceFactory(new FileDataSource.Factory()).setUpstreamDataSourceFactory(upstreamFactory).setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
    }

    private View initVideo(@NonNull ViewGroup container, int position) {
        Log.v(TAG, "initVideo");
        View itemView = layoutInflater.inflate(R.layout.view_product_video_item, null);
        videoProgressBar = itemView.findViewById(R.id.progress_bar);
        surface = itemView.findViewById(R.id.product_video_surfaceView);
        AspectRatioFrameLayout arfl = itemView.findViewById(R.id.arfl);
        // FIT scales the video to fit inside the frame while keeping its aspect ratio, which is
        // set once the video size is known.
        arfl.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        if (media != null) {
            Media mediaItem = media[position];
            if (mediaItem != null) {
                String videoURL = ApiConstants.getVideoURL(mediaItem.getPath());
                Log.v(TAG, "videoURL:" + videoURL);

                surface.getHolder().setFormat(PixelFormat.TRANSLUCENT);
                // The buffer durations, in milliseconds, are a minimum of 100 and a maximum of
                // 250, with 100 needed to start playback and 100 needed to resume after a
                // rebuffer. This keeps buffering very short.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(100, 250, 100, 100).build();
                // The field holds only one player, so the previous one is released before it is
                // replaced.
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                }
                mediaPlayer = new ExoPlayer.Builder(context).setLoadControl(loadControl).build();
                mediaPlayer.setVideoSurfaceView(surface);
                // The frame stays hidden and the spinner shows until the first video size arrives.
                arfl.setVisibility(View.INVISIBLE);
                videoProgressBar.setVisibility(View.VISIBLE);
                mediaPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onIsPlayingChanged(boolean isPlaying) {
                        Player.Listener.super.onIsPlayingChanged(isPlaying);
                    }

                    @Override
                    public void onIsLoadingChanged(boolean isLoading) {
                        Player.Listener.super.onIsLoadingChanged(isLoading);
                        // The spinner can only go from visible to gone. Once hidden, later loading
                        // bursts do not bring it back.
                        if (videoProgressBar.getVisibility() == View.VISIBLE) {
                            videoProgressBar.setVisibility(isLoading ? View.VISIBLE : View.GONE);
                        }
                    }

                    @Override
                    public void onVideoSizeChanged(VideoSize videoSize) {
                        Log.v(TAG, "onVideoSizeChanged:" + videoSize.width + "x" + videoSize.height + "=" + videoSize.pixelWidthHeightRatio);
                        // The aspect ratio is width over height. For example, 1920x1080 gives
                        // about 1.78.
                        arfl.setAspectRatio((float) videoSize.width / videoSize.height);
                        arfl.setVisibility(View.VISIBLE);
                    }
                });

                surface.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mediaPlayer.isPlaying()) {
                            mediaPlayer.pause();
                        } else {
                            // Once automatic looping has stopped at maxPlayCount, a tap resets the
                            // counter and restarts from the beginning, so looping resumes.
                            if (playCount == maxPlayCount) {
                                playCount = 0;
                                mediaPlayer.seekTo(0);
                                mediaPlayer.play();
                            } else {
                                mediaPlayer.play();
                            }
                        }
                    }
                });



                MediaItem myMediaItem = MediaItem.fromUri(videoURL.toString());

                // cache
                DataSource.Factory dataSourceFactory =
                        buildCacheDataSourceFactory();

                ProgressiveMediaSource videoSource =
                        new ProgressiveMediaSource.Factory(dataSourceFactory)
                                .createMediaSource(myMediaItem);
                mediaPlayer.setMediaSource(videoSource);
                mediaPlayer.addListener(new Player.Listener() {
                    @Override
                    public void onPlaybackStateChanged(int state) {
                        // Each end of playback restarts the video from 0 while playCount is below
                        // 20. The counter goes from 0 up to 20, giving 20 restarts, and on the
                        // next end the player pauses at the start.
                        if (state == Player.STATE_ENDED) {
                            if (playCount < maxPlayCount) {
                                playCount++;
                                mediaPlayer.seekTo(0);
                                mediaPlayer.play();
                            } else {
                                mediaPlayer.pause();
                                mediaPlayer.seekTo(0);
                            }
                        }
                    }
                });

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the page outside the surface sets the same source again without
                        // resetting the position, then plays.
                        mediaPlayer.setMediaSource(videoSource, false);
                        mediaPlayer.play();

                    }
                });

                // Prepare the player.
                mediaPlayer.prepare();
                mediaPlayer.play();

                ((ProductDetailViewPager) container).addView(itemView);
            }

        }
        return itemView;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup parent, int position, @NonNull Object object) {
        Log.v(TAG, "destroyItem");
        // Leaving a video page only pauses the shared player and does not release it, so it can be
        // resumed by pageSelectedVideo.
        if (media[position].isVideo()) {
            stopVideo();
        }
        ((ViewPager) parent).removeView((View) object);
    }

    public void pageSelectedVideo(int position) {
        Log.v(TAG, "pageSelectedVideo:" + position);
        // A video position resumes the shared player. Any other position pauses it, but only if it
        // is playing.
        if (mediaPlayer != null && position < media.length && media[position].isVideo()) {
            Log.v("ImagePagerAdapter", "starting video");
            mediaPlayer.play();
        } else if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            stopVideo();
        }
    }

    /**
     * This method works on a VideoView passed in, not on the ExoPlayer. Both branches start
     * playback, and a non-zero current position is seeked to before starting.
     */
    public void startVideo(VideoView videoView) {
        Log.v(TAG, "startVideo");
        int playFrom = videoView.getCurrentPosition();
        Log.v("video", "playFrom:" + playFrom);
        if (playFrom == 0) {
            videoView.start();
        } else {
            videoView.seekTo(playFrom);
            videoView.start();
        }
    }

    public void stopVideo() {
        Log.v(TAG, "stopVideo");
        if (mediaPlayer != null)
        {
            // Pausing keeps the playback position and the player itself.
            mediaPlayer.pause();
        }
    }

}
