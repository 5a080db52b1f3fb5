/*
 * Supplies a RecyclerView with one row per pet in a list, followed by a single blank footer row.
 * getItemCount reports the list size plus one, getItemViewType marks the index equal to the size
 * as the footer, and onCreateViewHolder inflates the matching layout for each type.
 * onBindViewHolder fills pet rows from the list entry at the same position and sends taps on the
 * row's button to the callback. setUpdatedData appends to that same list and leaves notifying
 * RecyclerView to the caller.
 */
package com.app.mydoggy.ui.home.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.app.io.mydogy.models.response.ResultX
import com.app.mydoggy.R
import com.app.mydoggy.ui.home.onClickCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class PetListAdapter(
    var context: Context,
    list: ArrayList<ResultX>?,
    var onClickCallback: onClickCallback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds the reference passed to the constructor, so appends made through setUpdatedData also
     * appear in the caller's list. The item count and the view types are both computed from it.
     */
    var PetDetailList = list

    /**
     * These values only need to differ from each other, because getItemViewType returns them and
     * onCreateViewHolder compares against them.
     */
    companion object {
        const val VIEW_TYPE_PET = 1
        const val VIEW_TYPE_BLANK = 2

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view: View
        // Any view type other than the blank one gets the pet layout.
        if (viewType == VIEW_TYPE_BLANK) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_blank, parent, false)
            return BlankViewHolder(view)
        } else {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.pet_row_item, parent, false)
            return ProductViewHolder(view)
        }
    }

    // The position right after the last pet is a blank footer row.
    override fun getItemViewType(position: Int): Int {
        // With 3 pets, positions 0 to 2 are pet rows and position 3 is the footer. If the list is
        // null, every position is reported as a pet row.
        if (PetDetailList != null && position == PetDetailList!!.size) {
            return VIEW_TYPE_BLANK;
        } else {
            return VIEW_TYPE_PET;
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Footer holders have nothing to bind. Every other holder was created as a
        // ProductViewHolder, which is why the casts below succeed.
        if (holder !is BlankViewHolder) {
            // Inactive pets bind nothing and their row is hidden, so a recycled holder's earlier
            // text, image and click listener are not shown.
            holder.itemView.visibility = if (PetDetailList?.get(position)!!.isActive) View.VISIBLE else View.GONE
            if (PetDetailList?.get(position)!!.isActive) {
                // The first photo name is appended to a fixed base address. With no photos, the
                // placeholder drawable is loaded directly; it is also the error image if the
                // remote load fails.
                if (!PetDetailList?.get(position)!!.photos.isEmpty()) {
                    // skipMemoryCache(true) makes every bind decode again from the disk cache or
                    // the network instead of reusing Glide's memory cache.
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        )
                        .skipMemoryCache(true)
                        .load("https://assets.example/" + PetDetailList?.get(position)!!.photos[0])
                        .circleCrop()
                        .error(R.drawable.icon2)
                        .into((holder as ProductViewHolder).petimageIV)
                } else {
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        )
                        .skipMemoryCache(true)
                        .load(R.drawable.icon2)
                        .circleCrop()
                        .into((holder as ProductViewHolder).petimageIV)
                }
                holder.pet_headingTV.text = PetDetailList?.get(position)!!.title
                holder.breed_headingTV.text = PetDetailList?.get(position)!!.petCategoryDetails.petCategory
                // A price of 0 shows the text Free. Otherwise, the currency and price are joined
                // with a space, so a null currency with price 250 shows " 250".
                if(PetDetailList?.get(position)!!.price == 0){
                    holder.priceTV.text = "Free"
                }
                else{
                    var str_currency_symbol = PetDetailList?.get(position)!!.currency ?: ""
                    holder.priceTV.text = str_currency_symbol + " " + PetDetailList?.get(position)!!.price
                }

                // The match is exact and case-sensitive, and two spellings are accepted for the
                // United States. Any other country hides the flag, so a recycled row never keeps a
                // flag from an earlier pet.
                if(PetDetailList?.get(position)!!.country == "United States" || PetDetailList?.get(position)!!.country == "USA"){
                    holder.flag_imageview.visibility = View.VISIBLE
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        )
                        .skipMemoryCache(true)
                        .load(R.drawable.usa)
                        .circleCrop()
                        .into((holder).flag_imageview)

                }
                else if (PetDetailList?.get(position)!!.country == "India"){
                    holder.flag_imageview.visibility = View.VISIBLE
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        )
                        .skipMemoryCache(true)
                        .load(R.drawable.india)
                        .circleCrop()
                        .into((holder).flag_imageview)
                }
                else if(PetDetailList?.get(position)!!.country == "Indonesia"){

                    holder.flag_imageview.visibility = View.VISIBLE
                    Glide.with(context)
                        .asBitmap()
                        .diskCacheStrategy(
                            DiskCacheStrategy.AUTOMATIC
                        )
                        .skipMemoryCache(true)
                        .load(R.drawable.indonesia)
                        .circleCrop()
                        .into((holder).flag_imageview)
                }
                else{
                    holder.flag_imageview.visibility = View.GONE
                }

                // Only "breed" and "sell" are recognised. Any other value falls through to the
                // free-adoption label. The leading spaces pad the text inside its view.
                if(PetDetailList?.get(position)!!.postType == "breed"){
                    holder.posttypeTV.text = "     " + "For Breeding"
                }
                else if (PetDetailList?.get(position)!!.postType == "sell") {
                    holder.posttypeTV.text = "     " + "For Selling"
                }
                else {
                    holder.posttypeTV.text = "     " + "For Free Adoption"
                }
                // City and country are joined with a comma and no space.
                holder.areaTV.text = PetDetailList?.get(position)!!.city + "," + PetDetailList?.get(position)!!.country
                // The position is read when the tap happens, not captured at bind time, so it
                // follows the row if it has moved since binding. If the row has been removed,
                // RecyclerView returns NO_POSITION (-1).
                holder.moreBT.setOnClickListener {
                    onClickCallback.onContactInfoClick(
                        bundleOf(
                            "position" to holder.adapterPosition
                        )
                    )
                }
            }
        }

    }

    override fun getItemCount(): Int {
        // The extra item is the blank footer row.
        return PetDetailList!!.size + 1
    }

    private inner class BlankViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }

    /**
     * Each view is looked up once, when the holder is created, and reused on every later bind.
     */
    class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var petimageIV: ImageView = itemView.findViewById(R.id.petimageIV)
        var pet_headingTV: TextView = itemView.findViewById(R.id.pet_headingTV)
        var priceTV: TextView = itemView.findViewById(R.id.priceTV)
        var breed_headingTV: TextView = itemView.findViewById(R.id.breed_headingTV)
        var areaTV: TextView = itemView.findViewById(R.id.areaTV)
        var moreBT: Button = itemView.findViewById(R.id.moreBT)
        var posttypeTV: TextView = itemView.findViewById(R.id.posttypeTV)
        var flag_imageview: ImageView = itemView.findViewById(R.id.flag_imageView)

    }

    /**
     * The argument must be non-null. Its entries are added after the existing pets, which shifts
     * the footer down.
     */
    fun setUpdatedData(finalProductslist: ArrayList<ResultX>?) {
        PetDetailList!!.addAll(finalProductslist!!)

    }
}
