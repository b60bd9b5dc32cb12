package com.orange.reader.widget.page

/**
 * One character of a TxtLine.
 */
class TxtChar(var chardata: Char)
