/*
 * Carries a pet's details between Android components by flattening them into a Parcel and
 * rebuilding them from it. writeToParcel and the Parcel constructor must handle the fields in
 * exactly the same order, because a Parcel is read in sequence with no field names. CREATOR is the
 * entry point the platform calls to rebuild instances.
 */
package com.app.mydoggy.ui.auth.model

import android.os.Parcel
import android.os.Parcelable

data class PetDetailPojo(val name: String,
                         val newBreedName: String,
                         val petType: String?,
                         val petBreed: String,
                         val price: Int?,
                         val petCategory: String?,
                         val age: Int,
                         val sex: String,
                         val description: String,
                         val postType: String,
                         val isVaccinationDone: Boolean,
                         val knowEssentialCommands: Boolean,
                         val currency:String

                         ) : Parcelable {
    /**
     * Reads values back in the order writeToParcel wrote them. The price flag is read first, so a
     * 0 gives null and a 1 means the next int is the price: for example, the ints 1 and 250 yield
     * a price of 250. The !! on the non-null strings throws if the parcel holds null there.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString()!!,
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(newBreedName)
        parcel.writeString(petType)
        parcel.writeString(petBreed)
        // Nullable price: presence flag followed by the value
        if (price == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(price)
        }
        parcel.writeString(petCategory)
        parcel.writeInt(age)
        parcel.writeString(sex)
        parcel.writeString(description)
        parcel.writeString(postType)
        // Booleans are stored as ints, 1 for true and 0 for false, and the reader treats any
        // non-zero value as true.
        parcel.writeInt(if (isVaccinationDone) 1 else 0)
        parcel.writeInt(if (knowEssentialCommands) 1 else 0)
        parcel.writeString(currency)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR so the Parcelable machinery can find it. newArray returns an
     * array of nulls of the requested size for the caller to fill.
     */
    companion object CREATOR : Parcelable.Creator<PetDetailPojo> {
        override fun createFromParcel(parcel: Parcel): PetDetailPojo {
            return PetDetailPojo(parcel)
        }

        override fun newArray(size: Int): Array<PetDetailPojo?> {
            return arrayOfNulls(size)
        }
    }
}
