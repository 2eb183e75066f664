package com.zenmevia.underarmour.host;

import android.graphics.ImageDecoder;

import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.IOException;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowImageDecoder;
import org.robolectric.shadows.ShadowNativeImageDecoder;

/**
 * Host shim: SDK 34 added a length to ImageDecoder's file-descriptor constructor, which
 * Robolectric's legacy decoder shadow does not cover, so ImageView.setImageURI(file) got a null
 * decoder (and the shadow's own file-descriptor path is unsupported). This reads the file and
 * hands its bytes to the shadow's byte-array decoder (registered in robolectric.properties).
 * Native graphics keep their own decoder.
 */
@Implements(value = ImageDecoder.class, minSdk = 34, shadowPicker = ShadowImageDecoderSdk35.Picker.class)
public class ShadowImageDecoderSdk35 extends ShadowImageDecoder {

    @Implementation
    protected static ImageDecoder nCreate(FileDescriptor fd, long length, boolean preferAnimation, ImageDecoder.Source src) throws IOException {
        byte[] data = new FileInputStream(fd).readAllBytes();
        return ShadowImageDecoder.nCreate(data, 0, data.length, preferAnimation, src);
    }

    public static final class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowImageDecoderSdk35.class, ShadowNativeImageDecoder.class);
        }
    }
}
