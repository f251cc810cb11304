/*
 * Receives the code and message of each failed API response.
 */
package com.example.kaili_younuo.di

object ApiCodeException {
    fun handleCode(code: Int) {
    }

    fun handleMsg(msg: String) {
    }

}
