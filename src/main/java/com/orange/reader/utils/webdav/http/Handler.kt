/*
 * URL stream handler reporting 80 as default port; openConnection always returns null.
 */
package com.orange.reader.utils.webdav.http

import java.net.URL
import java.net.URLConnection
import java.net.URLStreamHandler

object Handler : URLStreamHandler() {
    override fun getDefaultPort() = 80

    override fun openConnection(u: URL): URLConnection? = null
}
