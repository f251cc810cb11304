package com.example.kaili_younuo.mvp.model.dialog

/**
 * 获取验证码请求数据实体
 */
class CaptchaGetOt(val captchaType: String,//:captchaType
)
