// Stand-in for the Kotlin Android Extensions synthetic view properties of layout item_seats_group
// on a View (that compiler plugin is gone): the properties SeatsExpandableListAdapter uses, each a
// findViewById of the view whose id has the property's name.
package kotlinx.android.synthetic.main.item_seats_group.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

val View.detailsTextView: TextView
    get() = findViewById<TextView>(idNamed("detailsTextView"))!!

val View.directionTextView: TextView
    get() = findViewById<TextView>(idNamed("directionTextView"))!!

val View.indicatorImageView: ImageView
    get() = findViewById<ImageView>(idNamed("indicatorImageView"))!!

/**
 * Finds ids by name at run time; the plugin uses R.id constants.
 */
private fun View.idNamed(name: String): Int = resources.getIdentifier(name, "id", context.packageName)
