/*
 * Runtime exception carrying the message and code of a failed API response.
 */
package com.example.kaili_younuo.di

class MyException(val msg : String, val code: Int) : RuntimeException()
