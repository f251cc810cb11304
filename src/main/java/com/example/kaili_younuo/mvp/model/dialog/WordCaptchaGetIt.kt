/*
 * Holds a fetched word captcha: base64 image, result flag, token, secret key and an optional word
 * list.
 */
package com.example.kaili_younuo.mvp.model.dialog

class WordCaptchaGetIt  (
        val originalImageBase64:String,  //“originalImageBase64”:””,
        val result:Boolean,                //“result”:true/false,
        val token:String,
        val secretKey:String,              //“secretKey”:””,
        val wordList:List<String>?
)
