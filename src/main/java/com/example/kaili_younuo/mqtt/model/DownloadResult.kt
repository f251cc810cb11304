package com.example.kaili_younuo.mqtt.model

/**
 * 单个文件下载成功或者失败
 */
data class DownloadResult(val successList: List<String>,
                          val errorList: List<String>)
