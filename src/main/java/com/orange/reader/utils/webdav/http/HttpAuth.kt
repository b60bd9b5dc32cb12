/*
 * Holds one shared, mutable user and password pair, null when unset.
 */
package com.orange.reader.utils.webdav.http

object HttpAuth {

    /**
     * HTTP认证
     */
    var auth: Auth? = null

    class Auth(val user: String, val pass: String)

}
