/*
 * Holds one line of page text as a list of characters and joins their chardata into a string on
 * demand, giving empty text when the list is null or empty.
 */
package com.orange.reader.widget.page

class TxtLine {
    /**
     * 每行所对应的数据
     */
    private var charsData: List<TxtChar>? = null

    constructor() {}

    fun getLineData(): String {
        if (charsData == null)
            return ""

        var linedata = ""
        if (charsData != null) {
            if (charsData!!.isEmpty())
                return ""
            for (tc in charsData!!)
                linedata += tc.chardata
        }
        return linedata
    }

    fun setCharsData(pagedata: List<TxtChar>?) {
        charsData = pagedata
    }

    fun getCharsData(): List<TxtChar>? {
        return charsData
    }

    override fun toString(): String {
        return "ShowLine [Linedata=" + getLineData() + "]"
    }
}
