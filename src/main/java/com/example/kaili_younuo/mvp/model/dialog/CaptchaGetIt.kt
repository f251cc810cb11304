package com.example.kaili_younuo.mvp.model.dialog

/**
 * 获取滑块验证码接口结果返回实体
 */
class CaptchaGetIt(
        val originalImageBase64: String,  //背景图
        val jigsawImageBase64: String,    //滑块图
        val token: String,
        val secretKey: String             //加密坐标用的 AES 密钥
)
