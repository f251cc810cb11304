package com.example.kaili_younuo.base

import androidx.lifecycle.LiveData

// T需要设置成Any，不允许为null，因为加载完成数据之后会唤醒data监听
class DataSteam<T : Any>(
    // 数据
    val data: LiveData<T>,
    // 消息，获取数据中的错误信息或者成功加载时的消息
    val msg: LiveData<String>,
    // networkDoing标志是否正在加载数据，一般用于显示加载进度条
    val networkDoing: LiveData<Boolean>,
    // 失败数据重试
    val retry: () -> Unit
) {
}
