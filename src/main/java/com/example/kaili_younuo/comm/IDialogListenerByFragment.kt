/*
 * Callback that BaseDialog.dismiss calls instead of closing itself when set.
 */
package com.example.kaili_younuo.comm

interface IDialogListenerByFragment{
    fun dismiss()
}
