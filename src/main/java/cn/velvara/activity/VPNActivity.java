package cn.velvara.activity;

import com.garvira.sportal.sdk.app.SPLoginActivity;

/**
 * 登录页的 VPN 入口：安全门户（VPN）的登录页
 */
public class VPNActivity extends SPLoginActivity {
}
