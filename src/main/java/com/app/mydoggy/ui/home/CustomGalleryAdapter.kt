/*
 * A BaseAdapter over a nullable list of photo paths; a null list counts as zero items. Each cell
 * is an ImageView, either recycled or new, that Glide fills from the path.
 */
package com.app.mydoggy.ui.home

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.Gallery
import android.widget.ImageView
import com.app.mydoggy.R
import com.bumptech.glide.Glide

/**
 * The gallery strip of fullScreenPetImageActivity: one thumbnail per photo path, loaded from the
 * same image host as the full-screen view.
 */
class CustomGalleryAdapter(var context: Context, var photos: List<String>?) : BaseAdapter() {

    override fun getCount(): Int = photos?.size ?: 0

    override fun getItem(position: Int): Any? = photos?.get(position)

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // convertView is reused only when it is already an ImageView. New cells are 200 by 200
        // pixels, cropped to fill.
        val imageView = convertView as? ImageView ?: ImageView(context).apply {
            layoutParams = Gallery.LayoutParams(200, 200)
            scaleType = ImageView.ScaleType.CENTER_CROP
        }
        // Each path is appended to the fixed host URL, and a failed load shows bg_placeholder.
        Glide.with(context)
            .load("https://pet-images.example/" + photos?.get(position))
            .error(R.drawable.bg_placeholder)
            .into(imageView)
        return imageView
    }
}
