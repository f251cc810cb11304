package com.example.kaili_younuo.mqtt.model.standardization

/**
 * 标准版通用枚举
 */
data class StdEnumBean(
     val value: String,
     val key: String // 枚举键值名称
)
