package com.orange.reader.bean

/**
 * One row of the classify filter (ClassifyFilterAdapter): its name and whether it is the one chosen.
 */
class ClassifyFilterItemBean(var name: String, var isChecked: Boolean = false)
