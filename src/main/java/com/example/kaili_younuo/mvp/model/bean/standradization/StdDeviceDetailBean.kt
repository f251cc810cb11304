/*
 * Immutable data holder grouping a device's product and template ids, two image filenames, its
 * working states and two separate function-area lists.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdDeviceDetailBean(
    val productId: Int,
    val templateTypeId: Int,
    val innerImageFilename: String,
    val outerImageFilename: String,
    val workingState: List<StdWorkingState>,
    val funcAreaAList: List<StdFuncArea>,
    val funcAreaBList: List<StdFuncArea>,
    val id: String
)
