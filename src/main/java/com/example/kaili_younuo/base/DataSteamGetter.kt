package com.example.kaili_younuo.base

// 面向存在数据请求的viewModel和repository
interface DataSteamGetter<T : Any> {
    // 获取数据流
    // data存放数据
    // msg存放消息
    // networkDoing告知数据正在加载
    fun getDataSteam(): DataSteam<T>
}
