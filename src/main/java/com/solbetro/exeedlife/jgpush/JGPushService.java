/*
 * Adds nothing to the inherited JPush common service behavior.
 */
package com.solbetro.exeedlife.jgpush;

import cn.jpush.android.service.JCommonService;

public class JGPushService extends JCommonService {
}
