/*
 * Holds the settings for one plain-text mail: SMTP host and port, login name and password, sender
 * and receiver, subject and body. getProperties turns the server part into session properties.
 * userName and password are the same pair that MyAuthenticator takes.
 */
package cn.velvara.activity.email.mail;

import java.util.Properties;

/**
 * 一封待发送的文本邮件：SMTP 服务器、登录信息、收发地址与内容
 */
public class MailInfo {
    private String mailServerHost;
    /**
     * The port is kept as a string, for example "25", because it goes straight into Properties.
     */
    private String mailServerPort;
    private String fromAddress;
    private String toAddress;
    private String userName;
    private String password;
    /**
     * Off by default, so getProperties writes mail.smtp.auth as false unless setValidate(true) is
     * called first.
     */
    private boolean validate = false;
    private String subject;
    private String content;

    /**
     * SMTP 会话属性
     */
    public Properties getProperties() {
        // A new Properties object is built on each call. Properties is a Hashtable and rejects
        // null values, so the host and port must be set beforehand, or put throws a
        // NullPointerException.
        Properties p = new Properties();
        p.put("mail.smtp.host", this.mailServerHost);
        p.put("mail.smtp.port", this.mailServerPort);
        p.put("mail.smtp.auth", validate ? "true" : "false");
        return p;
    }

    public void setMailServerHost(String mailServerHost) {
        this.mailServerHost = mailServerHost;
    }

    public void setMailServerPort(String mailServerPort) {
        this.mailServerPort = mailServerPort;
    }

    public boolean isValidate() {
        return validate;
    }

    public void setValidate(boolean validate) {
        this.validate = validate;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
