/*
 * Gson model of a fare's rules: route endpoints, free text, and cancellation and change
 * permissions, each split into before and after flags read through four query methods. The nested
 * items stay private, so callers only ever see booleans. Parcel creation is delegated to external
 * creator objects.
 */
package ua.lorvotix.api.models.avia

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.Expose

class FareCondition() : Parcelable {

    @Expose
    var departure: String = ""
        private set

    @Expose
    var arrival: String = ""
        private set

    @Expose
    var text: String = ""
        private set

    @Expose
    private var cancellation = FareConditionItem()

    @Expose
    private var change = FareConditionItem()

    fun isCancellableBefore(): Boolean = cancellation.before

    fun isCancellableAfter(): Boolean = cancellation.after

    fun isChangeableBefore(): Boolean = change.before

    fun isChangeableAfter(): Boolean = change.after

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        //nothing
    }


    class FareConditionItem() : Parcelable {

        /**
         * Setters are private, so these flags change only through deserialization and otherwise
         * stay false.
         */
        var before: Boolean = false
            private set

        var after: Boolean = false
            private set

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            //nothing
        }

        companion object {
            @JvmField
            val CREATOR = FareConditionItemCreator()
        }
    }

    companion object {
        @JvmField
        val CREATOR = FareConditionCreator()
    }
}
