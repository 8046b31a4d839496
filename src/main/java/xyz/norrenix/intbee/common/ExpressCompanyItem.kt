/*
 * Wraps a company record as a section-list item and maps its first character to a slot in the
 * shared sections array. The slot is computed on first use and then cached. A character that is
 * not in the array falls into the last slot, which is displayed as "其他" instead of its "#" label.
 */
package xyz.norrenix.intbee.common

import xyz.norrenix.intbee.ui.activity.SectionItem

class ExpressCompanyItem(private val companyDate: ExpressCompanyDate) : SectionItem {

    /**
     * -1 means not yet computed; getSectionId fills it on its first call and reuses it afterwards.
     */
    private var sectionIndex = -1

    override fun getSectionName(): String {
        // The last slot is renamed here, so items in the "#" bucket show "其他".
        return if(getSectionId()==sections.lastIndex) "其他"
        else sections[getSectionId()];
    }

    override fun getSectionId(): Int {
        if(sectionIndex==-1) {
            val size = sections.size
            for (i in 0 until size) {
                if (sections[i] == companyDate.firstChar) {
                    sectionIndex = i
                }
            }
            // Example: firstChar "b" matches nothing because the comparison is case-sensitive, so
            // the index becomes 27, the last of 28 entries.
            if (sectionIndex == -1) sectionIndex = sections.lastIndex
        }
        return sectionIndex
    }

    override fun getContent(): String {
        return companyDate.companyName
    }

    fun getData():ExpressCompanyDate{
        return companyDate
    }

    companion object {
        val sections = arrayOf(
                "常用",
                "A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M", "N",
                "O", "P", "Q", "R", "S", "T", "U",
                "V", "W", "X", "Y", "Z",
                "#"
        )
    }
}
