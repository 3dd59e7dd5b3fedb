/*
 * Data binding setter for the imageSrc layout attribute that shows a drawable resource id.
 */
package com.ll.module_build.adapter

import android.widget.ImageView
import androidx.databinding.BindingAdapter

/**
 * resId 0 (no item bound yet) clears the image.
 */
@BindingAdapter("imageSrc")
fun loadImageSrc(imageView: ImageView, resId: Int) {
    imageView.setImageResource(resId)
}
