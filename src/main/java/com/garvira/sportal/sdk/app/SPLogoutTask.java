/*
 * Ends a portal session locally at once and tells the gateway in the background, using a ticket
 * copied before the session is cleared.
 */
package com.garvira.sportal.sdk.app;

import android.text.TextUtils;

import com.garvira.PLog;
import com.garvira.comm.app.SPApplication;
import com.garvira.sportal.gateway.GatewayAgentAuth;
import com.garvira.sportal.service.PortalSession;

public class SPLogoutTask implements Runnable {
	
	private String vpn_host = null;
	private int vpn_port = 443;
	private byte[] ticket = null;
	private String ticketstr = "";
	
	public SPLogoutTask(PortalSession session) {
		if (session == null) session = PortalSession.instance(null);
		this.vpn_host = PortalSession.vpnHost();
		this.vpn_port = PortalSession.vpnPort();
		this.ticket = session.me().ticket;
		this.ticketstr = session.me().ticketstr;
	}
	
	public static void logout(PortalSession session) {
		PLog.i("LOGOUT");

		if (session == null) session = PortalSession.instance(SPApplication.appContext());
		
		if (session.isLogin()) {
			SPLogoutTask task = new SPLogoutTask(session);
			
			// The task was built above, so its copy of the ticket survives this reset.
			session.setLogin(null, null);
			
			new Thread(task).start();
		}
	}
	
	@Override
	public void run() {
		// With no host or ticket string, the gateway call is skipped.
		if (!TextUtils.isEmpty(vpn_host) && !TextUtils.isEmpty(ticketstr)){
			GatewayAgentAuth.logout(vpn_host, vpn_port, ticket, ticketstr);		
		}
	}

	
}
