/*
 * Holds the observers for one topic, and onResponse passes each message with its topic to every
 * observer in the list. The list is a CopyOnWriteArrayList, so observers can be added or removed
 * during a dispatch, which keeps iterating over its earlier snapshot. Duplicate checks are left to
 * TopicSourceMap.
 */
package com.pelralia.project.okmqtt

import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONException

class TopicSource(private val topic: String){
    private val observerList = CopyOnWriteArrayList<Observer>()
    fun addObserver(observer: Observer){
        observerList.add(observer)
    }

    fun hasObserver(observer: Observer): Boolean{
        return observerList.contains(observer)
    }

    fun isEmpty(): Boolean{
        return observerList.isEmpty()
    }

    fun removeObserver(observer: Observer){
        observerList.remove(observer)
    }

    @Throws(JSONException::class)
    fun onResponse(string: String){
        observerList.forEach {
            it.response(topic, string)
        }
    }

    fun removeAllObserver(){
        observerList.clear()
    }
}
