// Stand-in for OPPO/HeyTap push (com.heytap.msp.push.service.CompatibleDataMessageCallbackService): the same
// as DataMessageCallbackService, for messages of older push versions.
package com.heytap.msp.push.service;

public class CompatibleDataMessageCallbackService extends DataMessageCallbackService {
}
