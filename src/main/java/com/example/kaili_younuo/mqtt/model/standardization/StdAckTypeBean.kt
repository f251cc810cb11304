package com.example.kaili_younuo.mqtt.model.standardization

import com.google.gson.annotations.SerializedName

/**
ACK应答类型
 */
enum class StdAckTypeBean(val value: String){
    //动作执行报告
    @SerializedName("ack")
    ACK("ack"),
    //不执行动作
    @SerializedName("ignore")
    IGNORE("ignore"),
    //动作不支持
    @SerializedName("notSupport")
    NOT_SUPPORT("notSupport")
}
