/*
 * Builds sticky per-day headers for a list of loyalty transactions: computeSections records the
 * display title and start index of each day, and init turns them into sections of a
 * SimpleSectionedListAdapter that wraps a BonusAdapter over the same list. The indices are list
 * positions, so both adapters must see the list in the same order.
 */
package com.lorvotix.avia.otpbonuses

import android.content.Context
import dev.dworks.libs.astickyheader.SimpleSectionedListAdapter
import ua.lorvotix.api.models.loyalty.Transaction
import ua.lorvotix.avia.R
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class BonusDateHeaders(private val context: Context, private val list: List<Transaction>) {
    private var sectionTitles: Array<String>? = null
    private var sectionPositions: Array<Int>? = null
    val headerAdapter: SimpleSectionedListAdapter

    init {
        val adapter = BonusAdapter(context, list)
        // Must run before the loop below, which reads both arrays with !!.
        computeSections(list)
        headerAdapter = SimpleSectionedListAdapter(context, adapter, R.layout.bonuses_list_item_header, R.id.bonusHeaderTextView)
        val headerPos = arrayListOf<SimpleSectionedListAdapter.Section>()
        for (i in 0 until sectionTitles!!.size) {
            headerPos.add(SimpleSectionedListAdapter.Section(sectionPositions!![i], sectionTitles!![i]))
        }
        headerAdapter.setSections(*headerPos.toTypedArray())
    }

    private fun computeSections(list: List<Transaction>) {
        val sectionPositions = ArrayList<Int>()
        val sectionTitles = ArrayList<String>()
        var lastDate: Date? = null
        // Only consecutive items are grouped: with days A, A, B, A at indices 0 to 3, sections
        // start at 0, 2 and 3, so a repeated day gets a second header unless the list is sorted by
        // date.
        for (i in 0 until list.size) {
            // An unparsable date adds no header and leaves lastDate unchanged, so the next parsed
            // item is compared with the last good one.
            val date = parseDate(list[i].create_date) ?: continue
            if (lastDate == null) {
                sectionTitles.add(displayFormat.format(date))
                sectionPositions.add(i)
            } else if (!isSameDay(lastDate, date!!)) {
                sectionTitles.add(displayFormat.format(date))
                sectionPositions.add(i)
            }
            lastDate = date
        }
        this.sectionTitles = sectionTitles.toTypedArray()
        this.sectionPositions = sectionPositions.toTypedArray()
    }

    fun isSameDay(date1: Date, date2: Date): Boolean {
        val d1 = Calendar.getInstance()
        val d2 = Calendar.getInstance()
        d1.time = date1
        d2.time = date2
        return (d1.get(Calendar.YEAR) == d2.get(Calendar.YEAR) && d1.get(Calendar.DAY_OF_YEAR) == d2.get(Calendar.DAY_OF_YEAR))
    }

    private fun parseDate(dateString: String): Date? {
        try {
            return isoFormat.parse(dateString)
        } catch (e: ParseException) {
            e.printStackTrace()
            return null
        }
    }

    companion object {
        private val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ")
        private val displayFormat = SimpleDateFormat("dd MMM yyyy")
    }
}
