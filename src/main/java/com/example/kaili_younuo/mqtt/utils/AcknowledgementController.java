/*
 * Tracks pending acknowledgements by string key and calls a listener's onTimeout when no response
 * arrives in time. getInstance keeps one controller per tag, each with its own background
 * HandlerThread. waitForResponse stores a listener and posts a delayed timeout runnable.
 * receiveResponse removes both, so the listener is silently dropped; otherwise the runnable fires
 * on the handler thread and calls onTimeout. Both maps are guarded by the controller's monitor,
 * which the runnable also takes.
 */
package com.example.kaili_younuo.mqtt.utils;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class AcknowledgementController {

	private static final String TAG = AcknowledgementController.class.getSimpleName();
	private static final String HANDLER_THREAD_NAME = AcknowledgementController.class.getCanonicalName() + ".HANDLER_THREAD_NAME";
	public static final String SET_TAG = "set_tag";

	/**
	 * Used as a delay in milliseconds, the unit postDelayed expects, when passed to
	 * waitForResponse.
	 */
	public static final int DEFAULT_TIMEOUT = 3000;

	public static final String WIFI_COMMAND_CONCERNED = AcknowledgementController.class.getCanonicalName() + ".WIFI_COMMAND_CONCERNED";

	public static final String SERVER_COMMAND_CONCERNED = AcknowledgementController.class.getCanonicalName() + ".SERVER_COMMAND_CONCERNED";

	private final Handler handler;
	private final String controllerTag;

	private final Map<String, OnResponseListener> responseListenerMap;
	private final Map<String, Runnable> timeoutMap;

	private static Map<String, AcknowledgementController> instances;
	static {
		instances = new HashMap<String, AcknowledgementController>();
	}

	private AcknowledgementController(String controllerTag){
		// Every new controller starts its own thread and never quits it, so onTimeout always runs
		// on that thread, not the caller's.
		HandlerThread handlerThread = new HandlerThread(HANDLER_THREAD_NAME);
		handlerThread.start();
		handler = new Handler(handlerThread.getLooper());

		this.controllerTag = controllerTag;
		this.responseListenerMap = new HashMap<String, OnResponseListener>();
		this.timeoutMap = new HashMap<String, Runnable>();
	}

	/**
	 * Synchronized on the class so two callers with the same tag cannot create two controllers.
	 */
	public static synchronized AcknowledgementController getInstance(
			String controllerTag){
		AcknowledgementController controller = instances.get(controllerTag);
		if (null == controller){
			controller = new AcknowledgementController(controllerTag);
			instances.put(controllerTag, controller);
		}
		return controller;
	}

	public synchronized void waitForResponse(String responseKey, long timeout,
			final OnResponseListener listener){
		if (null == listener){
			return;
		}

		// Waiting again on a pending key replaces the earlier listener, which then never gets
		// onTimeout.
		responseListenerMap.put(responseKey, listener);
		setTimeout(responseKey, timeout);
	}

	public interface OnResponseListener {
		public void onTimeout();
	}

	private void setTimeout(final String key, long timeout) {
		// A key that is still pending loses its earlier timer.
		Runnable earlier = timeoutMap.remove(key);
		if (earlier != null){
			handler.removeCallbacks(earlier);
		}
		// A timeout of zero or less posts no timer, so the listener stays registered until
		// receiveResponse removes it.
		if (timeout <= 0){
			return ;
		}
		Runnable timeoutRunnable = new Runnable() {

			@Override
			public void run() {
				// The listener is removed before onTimeout runs, so a response arriving during
				// onTimeout is no longer matched.
				OnResponseListener listener;
				synchronized (AcknowledgementController.this) {
					timeoutMap.remove(key);
					listener = responseListenerMap.remove(key);
				}
				if (listener != null){
					listener.onTimeout();
				}
			}
		};
		timeoutMap.put(key, timeoutRunnable);
		handler.postDelayed(timeoutRunnable, timeout);
	}

	/**
	 * An unknown, empty or already timed-out key is ignored; a matched key loses both its listener
	 * and its pending timer.
	 */
	public synchronized void receiveResponse(String responseKey){
		if (TextUtils.isEmpty(responseKey)){
			return;
		}

		OnResponseListener listener = responseListenerMap.get(responseKey);
		if (listener == null){
			return;
		}

		responseListenerMap.remove(responseKey);

		Runnable timeoutRunnable = timeoutMap.remove(responseKey);
		if (timeoutRunnable != null){
			handler.removeCallbacks(timeoutRunnable);
		}
	}
}
