/*
 * Wraps a list of StdCustomerConfig entries in one value object.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdCustomerConfigList(val list: List<StdCustomerConfig>)
