/*
 * Wraps a list of StdCustomer entries so they travel as one object.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

data class StdCustomerList(
    val list: List<StdCustomer>
)
