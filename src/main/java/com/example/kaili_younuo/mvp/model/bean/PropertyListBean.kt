/*
 * Wraps a single read-only list of PropertyBean.DataBean entries as a data class.
 */
package com.example.kaili_younuo.mvp.model.bean

data class PropertyListBean(
        val data:  List<PropertyBean.DataBean>
        )
