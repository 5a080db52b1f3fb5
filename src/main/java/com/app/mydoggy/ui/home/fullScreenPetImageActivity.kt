/*
 * Shows a pet image full screen from one of two intent extras. With a "URL_LIST" string list, the
 * first entry is loaded into selectedImageView, the whole list feeds a CustomGalleryAdapter, and
 * tapping a gallery item loads that entry into the same view. With only "IMAGE_URL", that string
 * is loaded as given, and with neither a short toast is shown.
 */
package com.app.mydoggy.ui.home

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.app.mydoggy.databinding.ActivityFullScreenPetImageBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class fullScreenPetImageActivity : AppCompatActivity() {
    private lateinit var binding: ActivityFullScreenPetImageBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullScreenPetImageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The list extra is checked first, so it wins when both extras are present.
        if(intent!=null && intent.getStringArrayListExtra("URL_LIST")!=null) {
            val list = intent.getStringArrayListExtra("URL_LIST")
            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .load("https://pet-images.example/" + list?.get(0))
                .skipMemoryCache(true)
                .fitCenter()
                .into(binding.selectedImageView)
            val customGalleryAdapter =
                CustomGalleryAdapter(this.applicationContext, list)
            binding.simpleGallery.adapter = customGalleryAdapter
            // Gallery spacing is given in pixels.
            binding.simpleGallery.setSpacing(10)
            binding.simpleGallery.setOnItemClickListener { parent, v, position, id ->
                Glide.with(this)
                    .asBitmap()
                    .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                    .load("https://pet-images.example/" + list?.get(position))
                    .skipMemoryCache(true)
                    .fitCenter()
                    .into(binding.selectedImageView)
            }
        } else if(intent!=null && intent.getStringExtra("IMAGE_URL")!=null) {
            // This value is used as a complete URL, without the prefix that list entries get, and
            // is loaded without fitCenter.
            val image_url = intent.getStringExtra("IMAGE_URL").toString()
            Glide.with(this)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .load(image_url)
                .skipMemoryCache(true)
                .into(binding.selectedImageView)
        } else {
            Toast.makeText(this, "No Image Found !", Toast.LENGTH_SHORT).show()
        }
    }
}
