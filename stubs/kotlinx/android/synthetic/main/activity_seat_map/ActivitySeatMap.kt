// Stand-in for the Kotlin Android Extensions synthetic view properties of layout activity_seat_map
// (that compiler plugin is gone): the properties SeatMapActivity uses, each a findViewById of the
// view whose id has the property's name.
package kotlinx.android.synthetic.main.activity_seat_map

import android.app.Activity
import android.support.v7.widget.Toolbar
import android.view.View
import android.view.ViewGroup

val Activity.toolbar_header: Toolbar
    get() = findViewById<Toolbar>(idNamed("toolbar_header"))!!

val Activity.seatMapButton: View
    get() = findViewById<View>(idNamed("seatMapButton"))!!

val Activity.adapterContainer: ViewGroup
    get() = findViewById<ViewGroup>(idNamed("adapterContainer"))!!

/**
 * Finds ids by name on each access, without the plugin's view cache.
 */
private fun Activity.idNamed(name: String): Int = resources.getIdentifier(name, "id", packageName)
