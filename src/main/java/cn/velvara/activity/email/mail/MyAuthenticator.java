/*
 * Authenticator that answers every password request with the user name and password given to its
 * constructor.
 */
package cn.velvara.activity.email.mail;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * 以用户名和密码登录 SMTP 服务器
 */
public class MyAuthenticator extends Authenticator {
    private String userName;
    private String password;

    public MyAuthenticator(String userName, String password) {
        this.userName = userName;
        this.password = password;
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        // Builds a new PasswordAuthentication for each request. Nothing here changes the stored
        // values after construction.
        return new PasswordAuthentication(userName, password);
    }
}
