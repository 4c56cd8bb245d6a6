/*
 * Sets up the image library when the process starts. After the base application's own start-up, it
 * builds an image pipeline configuration and initialises Fresco with it, so image views created
 * afterwards load through this pipeline.
 */
package com.alsavo.user.ui;

import android.graphics.BitmapFactory;

import com.and.yzy.frame.application.BaseApplication;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.facebook.imagepipeline.core.MemoryChunkType;
import com.facebook.imagepipeline.image.CloseableStaticBitmap;

public class App extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Fresco without its native code: pictures are decoded by BitmapFactory.
        ImagePipelineConfig config = ImagePipelineConfig.newBuilder(this)
                .setMemoryChunkType(MemoryChunkType.BUFFER_MEMORY)
                .setImageDecoder((encodedImage, length, qualityInfo, options) -> new CloseableStaticBitmap(
                        BitmapFactory.decodeStream(encodedImage.getInputStream()), bitmap -> bitmap.recycle(), qualityInfo, 0))
                .experiment().setNativeCodeDisabled(true)
                .build();
        Fresco.initialize(this, config, null, false);
    }
}
