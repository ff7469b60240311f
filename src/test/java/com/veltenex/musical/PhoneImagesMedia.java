/*
 * Makes MediaStore.Images.Media.getBitmap decode whatever stream the content resolver opens for
 * the Uri, so album-art lookups in tests succeed only where the media provider holds a readable
 * image.
 */
package com.veltenex.musical;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.IOException;
import java.io.InputStream;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric answers MediaStore.Images.Media.getBitmap with a made-up bitmap for any Uri; a phone
 * decodes what the content resolver gives, and fails where there is nothing. Set in
 * robolectric.properties.
 */
@Implements(MediaStore.Images.Media.class)
public class PhoneImagesMedia {
    @Implementation
    protected static Bitmap getBitmap(ContentResolver resolver, Uri uri) throws IOException {
        // An IOException from opening reaches the caller, which is how songs without art end up
        // with no bitmap; try-with-resources closes the stream on every path.
        try (InputStream input = resolver.openInputStream(uri)) {
            return BitmapFactory.decodeStream(input);
        }
    }
}
