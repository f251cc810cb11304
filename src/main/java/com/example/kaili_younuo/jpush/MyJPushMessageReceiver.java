package com.example.kaili_younuo.jpush;

import android.content.Context;
import android.content.Intent;

import cn.jpush.android.api.CustomMessage;
import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

import com.example.kaili_younuo.ui.activity.SplashActivity;

/**
 * JPush callbacks: custom messages are only printed, and opening a notification starts
 * SplashActivity.
 */
public class MyJPushMessageReceiver extends JPushMessageReceiver {
    @Override
    public void onMessage(Context context, CustomMessage customMessage) //接收自定义消息
    {
        processCustomMessage(context, customMessage);
    }

    private void processCustomMessage(Context context, CustomMessage customMessage) {
        System.out.println("极光 自定义消息"+customMessage.message);
    }
    @Override
    public void onNotifyMessageOpened(Context context, NotificationMessage message) //当用户点击通知栏消息后的通知
    {
        System.out.println("极光 通知栏 "+message);
        // The notification contents are not put into the intent; SplashActivity always starts with
        // an empty intent, in a new task as a receiver's context requires.
        Intent i = new Intent(context, SplashActivity.class);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(i);
    }
}
