/*
 * Sends fixed-subject text emails through MailSender on a background thread, using the host, port,
 * addresses and credentials in the static fields below. sendSecond sends only on every second
 * call.
 */
package cn.velvara.activity.email.mail;

import android.util.Log;

public class SendMailUtil {
	static private String FROM_ADD = "sender@mail.example";
	static private String TO_ADD = "sender@mail.example";
	static private String FROM_PSW = "YOUR_MAIL_AUTH_CODE";//qq邮箱授权码
	static private String HOST = "smtp.qq.com";
	static private String PORT = "587";
	
	static private boolean flag;
	
	public static void send(String text){
		 final MailInfo mailInfo = creatMail(text);
	        final MailSender sms =new MailSender();
	        // sendTextMail blocks on the network, so it runs on a new thread, and its true/false
	        // result is discarded.
	        new Thread(new Runnable() {
	            @Override
	            public void run() {

	                Log.e("TAG", "name == "+Thread.currentThread().getName());
	                sms.sendTextMail(mailInfo);
	            }
	        }).start();
	}
	
	public static void sendSecond(String text){
		// flag is shared by every caller: the 1st call only sets it, the 2nd sends and clears it,
		// the 3rd sets it again, and so on.
		if(!flag){
			flag = true;
			Log.e("TAG", "bu发送");
		}else {
			SendMailUtil.send(text);
			flag = false;
			Log.e("TAG", "发送");
		}
	}
	
	private static MailInfo creatMail(String text) {
    	MailInfo mailInfo = new MailInfo();
        mailInfo.setMailServerHost(HOST);
        mailInfo.setMailServerPort(PORT);
        mailInfo.setValidate(true);
        mailInfo.setUserName(FROM_ADD);
        mailInfo.setPassword(FROM_PSW);//您的邮箱密码
        mailInfo.setFromAddress(FROM_ADD);
        mailInfo.setToAddress(TO_ADD);
        mailInfo.setSubject("test");
        mailInfo.setContent(text);
        return mailInfo;
    }
}
