package com.example.kaili_younuo.mvp.model.dialog

/**
 * 验证验证码接口结果返回实体
 */
class CaptchaCheckIt(val captchaType: String,//:captchaType,
                     val token: String,        //:token,
                     val result: Boolean,      //:result=true/false,
                     val opAdmin: Boolean      //:opAdmin=true/false
)
