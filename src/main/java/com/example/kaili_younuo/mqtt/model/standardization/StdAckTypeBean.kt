package com.example.kaili_younuo.mqtt.model.standardization

/**
ACK应答类型
 */
enum class StdAckTypeBean(value: String){
    //动作执行报告
    ACK("ack"),
    //不执行动作
    IGNORE("ignore"),
    //动作不支持
    NOT_SUPPORT("notSupport")
}
