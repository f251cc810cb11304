/*
 * Empty subclass of JPush's JCommonService that adds no behaviour.
 */
package com.example.kaili_younuo.jpush;

import cn.jpush.android.service.JCommonService;

public class PushService extends JCommonService {
}
