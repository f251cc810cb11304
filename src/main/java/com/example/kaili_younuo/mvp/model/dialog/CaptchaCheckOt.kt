package com.example.kaili_younuo.mvp.model.dialog

/**
 * 验证验证码接口请求数据实体
 */
class CaptchaCheckOt (val captchaType: String, //:captchaType,
                      val pointJson: String,   //:{"secretKey":secretKey,”pointList”:[{x:x,y:y},…]},
                      val token: String //:token
)
