/*
 * Hands out one MutableLiveData per key for the whole process, created on first request and kept
 * from then on. Each Channel counts the values set on it. Each observer is wrapped with the count
 * it saw when subscribing, which lets a non-sticky observer ignore the value LiveData replays to
 * new observers.
 */
package com.solvalin.screenorientation.tools

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * 事件总线：with(key) 取得该 key 的通道（整个进程共用一个）。通道保留最后一次的值：
 * 粘性观察者订阅时先收到它，非粘性观察者（observe 也是）只收到订阅之后的值。
 */
object LiveDataBus {
    private val channels = HashMap<String, Channel<Any>>()

    @Suppress("UNCHECKED_CAST")
    @Synchronized
    fun <T> with(key: String): Channel<T> = channels.getOrPut(key) { Channel() } as Channel<T>

    class Channel<T> : MutableLiveData<T>() {
        /** 已设置过的值的个数，用来分辨订阅前后的值 */
        private var version = 0

        override fun setValue(value: T) {
            // Posted values are counted too, since postValue ends in setValue on the main thread.
            version++
            super.setValue(value)
        }

        /** 主线程调用 */
        fun setStickyData(value: T) = setValue(value)

        /** 任意线程调用，值在主线程送达 */
        fun postStickyData(value: T) = postValue(value)

        override fun observe(owner: LifecycleOwner, observer: Observer<in T>) = observerSticky(owner, false, observer)

        fun observerSticky(owner: LifecycleOwner, sticky: Boolean, observer: Observer<in T>) {
            // Example: after two values, version is 2, so a plain observer skips the replayed
            // value and gets the third. A sticky observer starts at -1, which every count passes.
            val start = if (sticky) -1 else version
            super.observe(owner) { if (version > start) observer.onChanged(it) }
        }
    }
}
