/*
 * Lists two access modes, R with value 1 and WR with value 3.
 */
package com.example.kaili_younuo.mvp.model.bean.standradization

enum class StdRw(val value:Int) {
    R(1),
    WR(3);
}
