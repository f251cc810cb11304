/*
 * A registry for the whole process that maps topic strings to TopicSource. OKMQTTClient uses it to
 * record subscriptions and route incoming messages. Its keys are the topics resubscribed after
 * every successful connect.
 */
package com.pelralia.project.okmqtt

import java.util.concurrent.ConcurrentHashMap
import org.json.JSONException

object TopicSourceMap {
    private val topicMap = ConcurrentHashMap<String, TopicSource>()
    fun addObserver(topic: String, observer: Observer){
        // Adding an observer creates the entry on demand but does not subscribe at the broker. The
        // new key is still resubscribed on the next connect.
        if(topicMap.containsKey(topic).not()){
            addTopic(topic)
        }
        // The check skips observers already registered, so an observer is never called twice per
        // message.
        if(topicMap[topic]?.hasObserver(observer) != true){
            topicMap[topic]?.addObserver(observer)
        }
    }

    fun removeObserver(topic: String, observer: Observer){
        if(topicMap.containsKey(topic)){
            // The topic key stays even when its last observer leaves, so it is still resubscribed.
            topicMap[topic]?.removeObserver(observer)
        }
    }

    fun hasObserver(topic: String): Boolean{
        // Returns false both for unknown topics and for topics whose list is empty.
        return topicMap[topic]?.isEmpty() == false
    }

    fun hasTopic(topic: String): Boolean{
        return topicMap.containsKey(topic)
    }

    fun getTopicList(): List<String>{
        return topicMap.keys.toList()
    }

    internal fun resubscribe(block: (Array<String>) -> Unit){
        block(topicMap.keys.toTypedArray())
    }

    internal fun clearSubscribe(){
        topicMap.clear()
    }

    internal fun addTopic(topic: String){
        if (topicMap.containsKey(topic).not()) {
            topicMap[topic] = TopicSource(topic)
        }
    }

    internal fun removeTopic(topic: String){
        // Observers are detached before the entry is removed, so any reference still held to the
        // TopicSource no longer delivers messages.
        topicMap[topic]?.removeAllObserver()
        topicMap.remove(topic)
    }

    @Throws(JSONException::class)
    internal fun onResponse(topic: String, message: String){
        topicMap[topic]?.onResponse(message)
    }
}
