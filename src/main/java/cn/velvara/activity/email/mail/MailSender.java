/*
 * Sends one plain-text email through JavaMail, built from the fields of a MailInfo. Its properties
 * configure the session, an authenticator is added only when validation is requested, and the
 * message goes to a single To recipient.
 */
package cn.velvara.activity.email.mail;

import java.util.Date;
import java.util.Properties;

import javax.mail.Address;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

public class MailSender {
        public boolean sendTextMail(MailInfo mailInfo) {
            //判断是否需要身份认证
            MyAuthenticator authenticator = null;
            Properties pro = mailInfo.getProperties();
            
            // Without validation the authenticator stays null, so the session is created with no
            // username or password.
            if (mailInfo.isValidate()) {
                //如果需要身份认证则创建一个认证器
                authenticator = new MyAuthenticator(mailInfo.getUserName(), mailInfo.getPassword());
            }
            //根据邮件会话属性和认证器创建一个邮件会话session
            Session sendMailSession = Session.getDefaultInstance(pro,authenticator);
            // Session.getDefaultInstance keeps the first session it creates, so later calls reuse
            // the first call's properties. Transport.send blocks on the network, so this method
            // has to run off the main thread.
            try {
                //根据session创建一个邮件消息
                Message mailMessage = new MimeMessage(sendMailSession);
                //创建邮件发送者地址
                Address from = new InternetAddress(mailInfo.getFromAddress());
                //将发件人地址添加到消息当中
                mailMessage.setFrom(from);
                //创建邮件接收地址
                String toAddress = mailInfo.getToAddress();
                Address to = new InternetAddress(toAddress);
                mailMessage.setRecipient(Message.RecipientType.TO, to);
                //设置邮件标题
                mailMessage.setSubject(mailInfo.getSubject());
                //设置发送时间和邮件的内容体
                mailMessage.setSentDate(new Date());
                mailMessage.setText(mailInfo.getContent());
                //发送邮件
                Transport.send(mailMessage);
                return true;
            } catch (MessagingException ex) {
                // Any MessagingException lands here and yields false, including a malformed
                // address rejected by InternetAddress.
                ex.printStackTrace();
            }
            return false;
        }

}
