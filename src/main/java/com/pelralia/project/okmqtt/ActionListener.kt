package com.pelralia.project.okmqtt

/**
 * Can be used to receive asynchronous success or
 * failure information for an action
 */
interface ActionListener{

    /**
     * This method is called when the action fails.
     */
    fun onError(exception : Throwable?)

    /**
     * This method is called when the action completes successfully.
     */
    fun onSuccess()

}
