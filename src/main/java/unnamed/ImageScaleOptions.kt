package unnamed

import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions

/** How the app's remote images are cached and scaled with Glide. */
object ImageScaleOptions {
    @JvmField val DEFAULT: DiskCacheStrategy = DiskCacheStrategy.ALL
    @JvmField val centerCrop: RequestOptions = RequestOptions.centerCropTransform()
}
