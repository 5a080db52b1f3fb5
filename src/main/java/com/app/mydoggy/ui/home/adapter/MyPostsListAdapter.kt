/*
 * Binds each ResultXX post into a row showing a circular pet photo, title, category, price,
 * country and description, plus a switch that mirrors whether the post is active. Rows are
 * inflated from myposts_row_adapter, their views are looked up once in MyPostsViewHolder, and
 * onBindViewHolder fills them again for every position shown. Flipping the switch sends the post
 * id and the opposite of its stored active flag to onClickMyPostCallback; the adapter never
 * changes the list item itself.
 */
package com.app.mydoggy.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.app.io.mydogy.models.response.ResultXX
import com.app.mydoggy.R
import com.app.mydoggy.ui.home.onClickMyPostCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class MyPostsListAdapter(var context: Context,
                         var PetDetailList: ArrayList<ResultXX>,
                         var onClickMyPostCallback: onClickMyPostCallback) : RecyclerView.Adapter<MyPostsListAdapter.MyPostsViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyPostsViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.myposts_row_adapter, parent, false)
        return MyPostsViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyPostsViewHolder, position: Int) {
        // Only the first photo is shown; with no photos the placeholder is loaded instead, so a
        // recycled row gets a new image rather than keeping the earlier post's picture.
        if (PetDetailList[position].photos.isNotEmpty()) {
            // The photo entry is a path appended to a fixed host prefix; memory caching is skipped
            // but disk caching stays on, and the placeholder appears if loading fails.
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .load("https://pet-images.example/" + PetDetailList[position].photos[0])
                .circleCrop()
                .error(R.drawable.bg_placeholder)
                .into(holder.petimageIV)
        } else {
            Glide.with(context)
                .asBitmap()
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
                .skipMemoryCache(true)
                .load(R.drawable.bg_placeholder)
                .circleCrop()
                .into(holder.petimageIV)
        }
        holder.pet_headingTV.text = PetDetailList[position].title
        holder.breed_headingTV.text = PetDetailList[position].petCategory
        // Currency and price are joined by one space, so "USD" and 200 show as "USD 200".
        holder.priceTV.text = PetDetailList[position].currency + " " + PetDetailList[position].price
        holder.areaTV.text = PetDetailList[position].country
        holder.descriptionTV.text = PetDetailList[position].description
        // Both branches set the same label; only the colour differs, light gray for an inactive
        // post and pink for an active one.
        if(!PetDetailList[position].isActive){
            holder.deletepostBT.text = "Post Activated ?"
            holder.deletepostBT.setTextColor(context.getColor(R.color.light_gray))
        } else {
            holder.deletepostBT.text = "Post Activated ?"
            holder.deletepostBT.setTextColor(context.getColor(R.color.pink))
        }
        // A recycled row's listener is removed and the new one attached after this assignment, so
        // binding does not fire either.
        holder.deletepostBT.setOnCheckedChangeListener(null)
        holder.deletepostBT.isChecked = PetDetailList[position].isActive
        // isChecked is not read; the callback gets the inverse of the stored isActive, with reason
        // "1" when turning a post off and "2" when turning it on, for the position captured at
        // bind time.
        holder.deletepostBT.setOnCheckedChangeListener { buttonView, isChecked ->
            if(PetDetailList[position].isActive){
                onClickMyPostCallback.onPostActiveChange(PetDetailList[position].id, false, "1")
            } else {
                onClickMyPostCallback.onPostActiveChange(PetDetailList[position].id, true, "2")
            }
        }
    }

    override fun getItemCount(): Int {
        return PetDetailList.size
    }

    /**
     * Each view is found once per row, so binding does not search the hierarchy again; a missing
     * id or a view of another type makes the cast fail when the holder is created.
     */
    class MyPostsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var petimageIV = itemView.findViewById<View>(R.id.petimageIV) as ImageView
        var pet_headingTV = itemView.findViewById<View>(R.id.pet_headingTV) as TextView
        var priceTV = itemView.findViewById<View>(R.id.priceTV) as TextView
        var breed_headingTV = itemView.findViewById<View>(R.id.breed_headingTV) as TextView
        var areaTV = itemView.findViewById<View>(R.id.areaTV) as TextView
        var deletepostBT = itemView.findViewById<View>(R.id.deletepostBT) as Switch
        var descriptionTV = itemView.findViewById<View>(R.id.descriptionTV) as TextView
    }
}
