/*
 * An empty subclass of the JPush JCommonService that adds no behavior.
 */
package com.gallarel.xiaohuier.receiver;

import cn.jpush.android.service.JCommonService;

public class JPushService extends JCommonService {

}
