/*
 * Maps int error codes to message strings held in three static SparseArray tables, which init
 * fills on the first getErrMsg call. getErrMsg is the one public method and is static
 * synchronized, so the lazy fill and every later read of the shared tables run under the class
 * lock, and two threads cannot run init at once. A lookup first tries the code with its top four
 * bits cleared, then the code as given, and otherwise returns a fallback string carrying the code
 * in hex. The private constructor keeps the class static-only.
 */
package com.garvira.sportal.gateway;

import android.util.SparseArray;

public class GatewayErrorText {
    /**
     * Text per code, keyed by the full 32-bit int; SparseArray keeps its keys sorted and finds
     * them by binary search, so the order of the puts in init has no effect on lookups. It starts
     * empty and is filled inside init.
     */
    private static SparseArray<String> MSG_EN = new SparseArray<String>();
    /**
     * The table getErrMsg reads; its size also serves as the not-yet-initialised signal, since it
     * stays empty until init runs.
     */
    private static SparseArray<String> MSG_CN = new SparseArray<String>();
    /**
     * Filled in step with the other two tables by init; SparseArray does no locking of its own, so
     * every access here goes through the synchronized getErrMsg.
     */
    private static SparseArray<String> MSG_TW = new SparseArray<String>();

    /**
     * Private and empty so no instance is created; every member is static.
     */
    private GatewayErrorText() {
    }

    /**
     * Returns the MSG_CN text for a code, filling the tables on the first call. Being static
     * synchronized, it locks GatewayErrorText.class, which keeps the size check and init together
     * and stops a concurrent caller from reading a half-filled SparseArray. It never returns null:
     * a miss yields the fallback string.
     */
    public static synchronized String getErrMsg(int errCode) {
        // A size below one means init has not run yet; once init has filled MSG_CN, later calls go
        // straight to the lookup.
        if (MSG_CN.size() < 1) {// 初始化
            init();
        }
        // The mask keeps the low 28 bits and clears the top four, so 0x1200040D and 0x0200040D
        // find the same entry. When the masked key has no MSG_CN entry, the unmasked code is
        // looked up, so -1 finds its own entry; anything else gets the fallback text.
        String msg = MSG_CN.get(0xFFFFFFF & errCode, MSG_CN.get(errCode));
        // The hex part uses the caller's unmasked code, in lowercase and without leading zeros.
        // For example, 0xF0000001 masks to 0x00000001; neither that key nor the raw code has an
        // entry, so the result is the fallback prefix followed by [0xf0000001].
        return (msg == null) ? "未知错误[0x" + Integer.toHexString(errCode) + "]"
                : msg;
    }

    /**
     * Puts each code's text into the tables, mostly as an EN, CN, TW triple. A code reaches
     * getErrMsg only through a MSG_CN entry. A key with any of its top four bits set is found only
     * when the caller passes exactly that code, because the masked lookup clears those bits first;
     * every key below except 0xffffffff keeps them clear. Putting an existing key again replaces
     * its text and adds no second entry.
     */
    private static void init() {
        MSG_EN.put(0x0100040D, "网关服务已关闭，请联系管理员");
        MSG_CN.put(0x0100040D, "网关服务已关闭，请联系管理员");
        MSG_TW.put(0x0100040D, "网关服务已关闭，请联系管理员");

        MSG_EN.put(0x0100040E, "无效的NC策略");

        MSG_EN.put(0x0100040F, "Failed to Auth Service");
        MSG_CN.put(0x0100040F, "服务授权失败");
        MSG_TW.put(0x0100040F, "服務授權失敗");

        MSG_EN.put(0x01000410, "Failed to Connect Server");
        MSG_CN.put(0x01000410, "不能连接到应用服务器");
        MSG_TW.put(0x01000410, "不能連接到應用伺服器");

        // This key sorts before every 0x01xxxxxx key put above, so SparseArray inserts it at the
        // front; where a code is put within init never changes whether it is found.
        MSG_EN.put(0x000004FD, "HA synchronization failed");
        MSG_CN.put(0x000004FD, "HA 同步失败");
        MSG_TW.put(0x000004FD, "HA 同步失敗");

        // The 0x02000401 to 0x0200044B range has gaps: 0x02000405, 0x0200041B to 0x0200041D,
        // 0x02000423, 0x02000430, 0x02000431, 0x02000439 and 0x02000444 to 0x02000447 get no put,
        // so those codes receive the fallback string.
        MSG_EN.put(0x02000401, "Invalid authentication protocol");
        MSG_CN.put(0x02000401, "无效认证协议");
        MSG_TW.put(0x02000401, "無效的認證協定");

        MSG_EN.put(0x02000402, "Invalid authentication server");
        MSG_CN.put(0x02000402, "无效认证服务器");
        MSG_TW.put(0x02000402, "無效的認證伺服器");

        MSG_EN.put(0x02000403, "Server info:Invalid group");
        MSG_CN.put(0x02000403, "无效的用户组");
        MSG_TW.put(0x02000403, "無效的用戶組");

        MSG_EN.put(0x02000404,
                "Server info:Invalid user(User Not Exist or Session Invalid)");
        MSG_CN.put(0x02000404, "无效用户，请重新登录");
        MSG_TW.put(0x02000404, "無效的使用者（使用者不存在或使用者會話無效）");

        MSG_EN.put(0x02000406, "Server info:Invalid service");
        MSG_CN.put(0x02000406, "无效服务信息");
        MSG_TW.put(0x02000406, "無效的服務");

        MSG_EN.put(0x02000407, "Invalid command");
        MSG_CN.put(0x02000407, "无效命令");
        MSG_TW.put(0x02000407, "無效的指令");

        MSG_EN.put(0x02000408, "Server info:Invalid AAPP");
        MSG_CN.put(0x02000408, "无效 AAPP");
        MSG_TW.put(0x02000408, "無效的AAPP");

        MSG_EN.put(0x02000409, "Server info:Invalid AACR");
        MSG_CN.put(0x02000409, "无效 AACR");
        MSG_TW.put(0x02000409, "無效的AACR");

        MSG_EN.put(0x0200040A, "Server info:This Address is disallowed.");
        MSG_CN.put(0x0200040A, "访问控制策略不允许用户从该源地址登录");
        MSG_TW.put(0x0200040A, "此來源位址不允許登入");

        MSG_EN.put(0x0200040B, "Server info:Invalid policy");
        MSG_CN.put(0x0200040B, "无效终端安全策略");
        MSG_TW.put(0x0200040B, "無效的檢查策略");

        MSG_EN.put(0x0200040C, "Server info:Invalid rule");
        MSG_CN.put(0x0200040C, "无效检查规则");
        MSG_TW.put(0x0200040C, "無效的檢查規則");

        MSG_EN.put(0x0200040D, "Invalid interface");
        MSG_CN.put(0x0200040D, "无效接口");
        MSG_TW.put(0x0200040D, "無效的介面");

        MSG_EN.put(0x0200040E, "Server info:Invalid session");
        MSG_CN.put(0x0200040E, "无效会话");
        MSG_TW.put(0x0200040E, "無效的會話連線");

        MSG_EN.put(0x0200040F, "Management is limited");
        MSG_CN.put(0x0200040F, "管理限制");
        MSG_TW.put(0x0200040F, "管理權限限制");

        MSG_EN.put(0x02000410, "Server info:Invalid password");
        MSG_CN.put(0x02000410, "无效口令");
        MSG_TW.put(0x02000410, "無效的密碼");

        MSG_EN.put(0x02000411, "Server info:User is locked");
        MSG_CN.put(0x02000411, "用户被锁定");
        MSG_TW.put(0x02000411, "使用者帳號被鎖定");

        MSG_EN.put(0x02000412, "Invalid NC profile");
        MSG_CN.put(0x02000412, "VC访问控制策略无效");
        MSG_TW.put(0x02000412, "無效的 NC Profile");

        MSG_EN.put(0x02000413, "The user need special equipment");
        MSG_CN.put(0x02000413, "该账号已开启硬件绑定功能，请使用允许的硬件设备进行登录");
        MSG_TW.put(0x02000413, "該賬號已開啓硬件綁定功能，請使用允許的硬件設備進行登錄");

        MSG_EN.put(0x02000414, "Failed to register user");
        MSG_CN.put(0x02000414, "注册用户失败");
        MSG_TW.put(0x02000414, "註冊使用者失敗");

        MSG_EN.put(0x02000415, "Server info:Register user interval error");
        MSG_CN.put(0x02000415, "用户重绑定间隔时间错误");
        MSG_TW.put(0x02000415, "使用者綁定時間間隔錯誤");

        MSG_EN.put(0x02000416,
                "Server info:You can not login since you are not authorized to bind the account again.");
        MSG_CN.put(0x02000416, "用户没有权限再次绑定，不能登入");
        MSG_TW.put(0x02000416, "使用者沒有權限進行綁定，無法登入系統");

        MSG_EN.put(0x02000417, "Condition check failed");
        MSG_CN.put(0x02000417, "条件失败");
        MSG_TW.put(0x02000417, "條件規則檢查失敗");

        MSG_EN.put(0x02000418, "New Password Must be Diffenent to Old one.");
        MSG_CN.put(0x02000418, "新旧密码不允许相同");
        MSG_TW.put(0x02000418, "新舊密碼不允許相同");

        MSG_EN.put(0x02000419, "Password too weak");
        MSG_CN.put(0x02000419, "密码强度不符合要求");
        MSG_TW.put(0x02000419, "密碼強度不符合要求");

        MSG_EN.put(0x0200041A, "Please Set Password");
        MSG_CN.put(0x0200041A, "密码需要初始化");
        MSG_TW.put(0x0200041A, "密碼需要初始化");

        MSG_EN.put(0x0200041E, "Password expired OR Need modify password on login");
        MSG_CN.put(0x0200041E, "要求首次登录修改密码或密码已过期");
        MSG_TW.put(0x0200041E, "要求首次登錄修改密碼或密碼已過期");

        MSG_EN.put(0x0200041F, "AD Account expired");
        MSG_CN.put(0x0200041F, "AD 账户密码过期");
        MSG_TW.put(0x0200041F, "AD帳號密碼已過期");

        MSG_EN.put(0x02000421, "Send message failed");
        MSG_CN.put(0x02000421, "系统发送短信失败");
        MSG_TW.put(0x02000421, "系統傳送簡訊失敗");

        // 0x02000421 was put before 0x02000420; put binary-searches for the slot, so both still
        // land in key order and either is found.
        MSG_EN.put(0x02000420, "Cell phone number does not exist");
        MSG_CN.put(0x02000420, "手机号码不存在");
        MSG_TW.put(0x02000420, "手機號碼不存在");

        MSG_EN.put(0x02000422, "SMS password error");
        MSG_CN.put(0x02000422, "短信密码错误");
        MSG_TW.put(0x02000422, "簡訊密碼錯誤");

        MSG_EN.put(0x02000424, "Certificate error");
        MSG_CN.put(0x02000424, "证书错误");
        MSG_TW.put(0x02000424, "憑證錯誤");

        MSG_EN.put(0x02000425, "System fault");
        MSG_CN.put(0x02000425, "系统失败");
        MSG_TW.put(0x02000425, "系統失敗");

        MSG_EN.put(0x02000426, "System initializing, please wait");
        MSG_CN.put(0x02000426, "系统组件正在初始化，请稍候");
        MSG_TW.put(0x02000426, "系統正在初始化，請稍候…");

        MSG_EN.put(0x02000427, "Re-login not allowed due to system security settings");
        MSG_CN.put(0x02000427, "不允许重复登录");
        MSG_TW.put(0x02000427, "系統安全設定不允許重複登入");

        MSG_EN.put(0x02000428, "Current user cannot modify password");
        MSG_CN.put(0x02000428, "不允许修改密码");
        MSG_TW.put(0x02000428, "目前使用者無法修改密碼");

        MSG_EN.put(0x02000429, "Password will expire");
        MSG_CN.put(0x02000429, "密码即将过期");
        MSG_TW.put(0x02000429, "密碼即將過期");

        MSG_EN.put(0x0200042A, "Remote server does not allow password modification");
        MSG_CN.put(0x0200042A, "远程认证服务器不允许修改密码");
        MSG_TW.put(0x0200042A, "遠端伺服器不允許修改密碼");

        MSG_EN.put(0x0200042B, "AD user expired");
        MSG_CN.put(0x0200042B, "AD用户帐号过期");
        MSG_TW.put(0x0200042B, "AD 帳號過期");

        MSG_EN.put(0x0200042C, "AD user locked");
        MSG_CN.put(0x0200042C, "AD用户被锁定");
        MSG_TW.put(0x0200042C, "AD 帳號被鎖定");

        MSG_EN.put(0x0200042D, "Account is disabled");
        MSG_CN.put(0x0200042D, "AD帐号被禁用");
        MSG_TW.put(0x0200042D, "帳號被停用");

        MSG_EN.put(0x0200042E, "Account is disabled");
        MSG_CN.put(0x0200042E, "帐号被禁用");
        MSG_TW.put(0x0200042E, "帳號被停用");

        MSG_EN.put(0x0200042F, "Account Invalid");
        MSG_CN.put(0x0200042F, "无效的用户");
        MSG_TW.put(0x0200042F, "無效的用戶");

        MSG_EN.put(0x02000438, "Faile to Get IP");
        MSG_CN.put(0x02000438, "IP分配失敗");
        MSG_TW.put(0x02000438, "IP分配失败");

        // These 0x020004DC to 0x020004DE keys, like 0x02000438 above, are put out of numeric order
        // between 0x0200042F and 0x02000432; sorted insertion places them correctly.
        MSG_EN.put(0x020004DC, "The user has not obtained the SMS password");
        MSG_CN.put(0x020004DC, "用户还未获取短信密码");
        MSG_TW.put(0x020004DC, "使用者尚未取得簡訊認證密碼");

        MSG_EN.put(0x020004DD, "The user's password timed-out");
        MSG_CN.put(0x020004DD, "用户密码超时");
        MSG_TW.put(0x020004DD, "使用者密碼逾時");

        MSG_EN.put(0x020004DE, "The user's password is incorrect");
        MSG_CN.put(0x020004DE, "用户密码错误");
        MSG_TW.put(0x020004DE, "使用者密碼錯誤");

        MSG_EN.put(0x02000432, "Invalid Potal");
        MSG_CN.put(0x02000432,
                "无效的接入门户配置");
        MSG_TW.put(0x02000432, "無效的虛擬首頁設定");

        MSG_EN.put(0x02000433, "Invalid Cert");
        MSG_CN.put(0x02000433, "无效的证书");
        MSG_TW.put(0x02000433, "無效的憑證");

        MSG_EN.put(0x02000434, "Invalid Cert");
        MSG_CN.put(0x02000434, "在线用户数超出用户许可限制");
        MSG_TW.put(0x02000434, "線上使用者超過授權人數限制");

        MSG_EN.put(0x02000435, "Invalid Cert");
        MSG_CN.put(0x02000435, "在线会话数超出并发会话许可限制");
        MSG_TW.put(0x02000435, "線上會話數超過同時連線數限制");

        MSG_EN.put(0x02000436, "Login Method Not Allowed");
        MSG_CN.put(0x02000436, "不允许的登录方式");
        MSG_TW.put(0x02000436, "不允許的登錄方式");

        MSG_EN.put(0x02000437, "Login time invalid");
        MSG_CN.put(0x02000437, "不在允许的时间范围");
        MSG_TW.put(0x02000437, "登入時間不合法");

        MSG_EN.put(0x0200043A, "OTP Invalid");
        MSG_CN.put(0x0200043A, "动态口令无效");
        MSG_TW.put(0x0200043A, "動態密碼無效");

        MSG_EN.put(0x0200043B, "Too Many Share Account");
        MSG_CN.put(0x0200043B, "超过最大共享用户数限制");
        MSG_TW.put(0x0200043B, "超过最大共享用户数限制");

        MSG_EN.put(0x0200043C, "SMS Send Failed");
        MSG_CN.put(0x0200043C, "短信发送失败");
        MSG_TW.put(0x0200043C, "簡訊傳送失敗");

        MSG_EN.put(0x0200043D, "SMS Verify Failed");
        MSG_CN.put(0x0200043D, "短信验证失败，请重试");
        MSG_TW.put(0x0200043D, "簡訊認證失敗，請重試");

        MSG_EN.put(0x0200043E, "SMS Sent,Please Wait");
        MSG_CN.put(0x0200043E, "审批短信已发送，请继续等待审批人回复");
        MSG_TW.put(0x0200043E, "審核簡訊已傳送，請繼續等待回覆");

        MSG_EN.put(0x0200043F, "SMS Verify Timeout,Please re-login");
        MSG_CN.put(0x0200043F, "审批超时，您可以重新登录等待审批");
        MSG_TW.put(0x0200043F, "審核逾時，您可以重新登入等待審核");

        MSG_EN.put(0x02000440, "Admin Rejected");
        MSG_CN.put(0x02000440, "审批人已经拒绝您的请求");
        MSG_TW.put(0x02000440, "審核人已拒絕您的要求");

        MSG_EN.put(0x02000441, "Auth Failed.");
        MSG_CN.put(0x02000441, "认证未通过");
        MSG_TW.put(0x02000441, "認證未通過");

        MSG_EN.put(0x02000442, "Service Name Exists");
        MSG_CN.put(0x02000442, "业务名重复");
        MSG_TW.put(0x02000442, "業務名重複");

        MSG_EN.put(0x02000443, "Service Exceed Limit");
        MSG_CN.put(0x02000443, "业务超过最大限制");
        MSG_TW.put(0x02000443, "業務超過最大限制");

        MSG_EN.put(0x02000448, "移动终端越狱后禁止访问");
        MSG_CN.put(0x02000448, "移动终端越狱后禁止访问");
        MSG_TW.put(0x02000448, "移动终端越狱后禁止访问");

        MSG_EN.put(0x02000449, "移动终端ROOT后禁止访问");
        MSG_CN.put(0x02000449, "移动终端ROOT后禁止访问");
        MSG_TW.put(0x02000449, "移动终端ROOT后禁止访问");

        MSG_EN.put(0x0200044A, "移动终端病毒扫描不安全禁止访问");
        MSG_CN.put(0x0200044A, "移动终端病毒扫描不安全禁止访问");
        MSG_TW.put(0x0200044A, "移动终端病毒扫描不安全禁止访问");

        MSG_EN.put(0x0200044B, "移动终端被管理员禁止访问");
        MSG_CN.put(0x0200044B, "移动终端被管理员禁止访问");
        MSG_TW.put(0x0200044B, "移动终端被管理员禁止访问");

        MSG_EN.put(0x04000401, "SSL version 2 is not permitted");
        MSG_CN.put(0x04000401, "不允许使用 SSL version 2");
        MSG_TW.put(0x04000401, "不允許使用 SSL version 2");

        MSG_EN.put(0x04000402, "Socket I/O error");
        MSG_CN.put(0x04000402, "套接字数据传输错误");
        MSG_TW.put(0x04000402, "Socket I/O 錯誤");

        MSG_EN.put(0x04000403, "SSL protocol error");
        MSG_CN.put(0x04000403, "SSL 协议错误");
        MSG_TW.put(0x04000403, "SSL 協定錯誤");

        MSG_EN.put(0x04000404, "unable to get issuer certificate");
        MSG_CN.put(0x04000404, "获取证书失败");
        MSG_TW.put(0x04000404, "讀取憑證失敗");

        MSG_EN.put(0x04000405, "the signature of the certificate is invalid");
        MSG_CN.put(0x04000405, "证书签名无效");
        MSG_TW.put(0x04000405, "憑證簽章失效");

        MSG_EN.put(0x04000406, "the signature of the CRL is invalid");
        MSG_CN.put(0x04000406, "CRL 签名无效");
        MSG_TW.put(0x04000406, "CRL 簽章失效");

        MSG_EN.put(0x04000407, "the certificate is not yet valid");
        MSG_CN.put(0x04000407, "证书不在有效期");
        MSG_TW.put(0x04000407, "憑證不合法");

        MSG_EN.put(0x04000408, "the certificate has expired");
        MSG_CN.put(0x04000408, "证书已经过期");
        MSG_TW.put(0x04000408, "憑證已過期");

        MSG_EN.put(0x04000409, "the certificate's notBefore field contains an invalid time");
        MSG_CN.put(0x04000409, "证书的“不能早于”字段包含无效时间");
        MSG_TW.put(0x04000409, "憑證的「NotBefore」欄位包含了無效的時間");

        MSG_EN.put(0x0400040A, "the certificate's notAfter field contains an invalid time");
        MSG_CN.put(0x0400040A, "证书的“不能晚于”字段包含无效时间");
        MSG_TW.put(0x0400040A, "憑證的「NotAfter」欄位包含了無效的時間");

        MSG_EN.put(0x0400040B, "the certificate has been revoked");
        MSG_CN.put(0x0400040B, "证书已经被吊销");
        MSG_TW.put(0x0400040B, "憑證已被註銷");

        MSG_EN.put(0x0400040C, "could not create SSL");
        MSG_CN.put(0x0400040C, "SSL 创建失败");
        MSG_TW.put(0x0400040C, "建立 SSL 通道失敗");

        MSG_EN.put(0x0400040D, "Forwarding not permitted");
        MSG_CN.put(0x0400040D, "不允许转发");
        MSG_TW.put(0x0400040D, "不允許轉發");

        MSG_EN.put(0x04000410, "Application server connection failed");
        MSG_CN.put(0x04000410, "连接应用服务器失败");
        MSG_TW.put(0x04000410, "連接應用伺服器失敗");

        MSG_EN.put(0x04000516, "Login failed");
        MSG_CN.put(0x04000516, "登录失败");
        MSG_TW.put(0x04000516, "登入失敗");

        MSG_EN.put(0x04000517, "Permission Denied");
        MSG_CN.put(0x04000517, "因为授权不通过而失败");
        MSG_TW.put(0x04000517, "授權失敗");

        MSG_EN.put(0x04000518, "Failure due to operation being cancelled");
        MSG_CN.put(0x04000518, "因为用户取消了操作而失败");
        MSG_TW.put(0x04000518, "因使用者取消操作而失敗");

        MSG_EN.put(0x04000519, "Failure due to connection being disrupted");
        MSG_CN.put(0x04000519, "因为连接中断而失败");
        MSG_TW.put(0x04000519, "因連線中斷而失敗");

        MSG_EN.put(0x0400051A, "Failure due to session being terminated");
        MSG_CN.put(0x0400051A, "因为会话中止而失败");
        MSG_TW.put(0x0400051A, "會話已經中斷");

        // 0x0600040D shares its low 24 bits with 0x0100040D, 0x0200040D and 0x0400040D, yet each
        // is a separate key, because the mask keeps bits 24 to 27 and clears only bits 28 to 31.
        MSG_EN.put(0x0600040D, "Invalid old password");
        MSG_CN.put(0x0600040D, "旧密码无效");
        MSG_TW.put(0x0600040D, "無效的舊密碼");

        // The 0x0001xxxx keys have no bits set in the top nibble, so masking leaves them
        // unchanged; 0x1001040E, for example, masks to 0x0001040E and finds this entry.
        MSG_EN.put(0x0001040E, "Invalid password length");
        MSG_CN.put(0x0001040E, "密码长度错误");
        MSG_TW.put(0x0001040E, "密碼長度錯誤");

        MSG_EN.put(0x00010410, "fail to change password");
        MSG_CN.put(0x00010410, "修改密码失败");
        MSG_TW.put(0x00010410, "變更密碼失敗");

        MSG_EN.put(0x0001055D, "You have no right to change the password");
        MSG_CN.put(0x0001055D, "无权修改密码");
        MSG_TW.put(0x0001055D, "您沒有權限修改密碼");

        MSG_EN.put(0x0001055E, "The server is unwilling to perform the requested operation");
        MSG_CN.put(0x0001055E, "远程服务器拒绝服务");
        MSG_TW.put(0x0001055E, "遠端伺服器拒絕連線");

        MSG_EN.put(0x0001055F, "Modify remote authentication server user password failed, unknown error");
        MSG_CN.put(0x0001055F, "修改远程认证服务器用户密码失败，其它原因。");
        MSG_TW.put(0x0001055F, "修改遠端伺服器的帳號密碼失敗，未知的錯誤。");

        MSG_EN.put(0x00010560, "Unknown error");
        MSG_CN.put(0x00010560, "未知错误");
        MSG_TW.put(0x00010560, "未知的錯誤");

        // 0x0600041F is put among the 0x0001xxxx codes; its place in the table is fixed by
        // sorting, not by this position.
        MSG_EN.put(0x0600041F, "New password is identical to the old password");
        MSG_CN.put(0x0600041F, "新口令和旧口令相同");
        MSG_TW.put(0x0600041F, "新密碼和舊密碼相同");

        MSG_EN.put(0x00010535, "failure due to invalid passwd");
        MSG_CN.put(0x00010535, "无效的口令");
        MSG_TW.put(0x00010535, "無效的密碼");

        MSG_EN.put(0x0001052E, "failure due to invalid passwd length");
        MSG_CN.put(0x0001052E, "密码长度非法");
        MSG_TW.put(0x0001052E, "不合法的密碼長度");

        MSG_EN.put(0x06000410, "No more data");
        MSG_CN.put(0x06000410, "没有更多的数据");
        MSG_TW.put(0x06000410, "沒有更多的資料");
        // 0xffffffff is the int -1, so as a negative key it sorts first in each table. Its masked
        // form 0x0FFFFFFF has no entry, so a caller reaches this text only by passing exactly -1;
        // -1 combined with any other flag bits is a different code and falls back.
        MSG_EN.put(0xffffffff, "This error should not have been send to client");
        MSG_CN.put(0xffffffff, "未处理的返回值");
        MSG_TW.put(0xffffffff, "此錯誤訊息不該被傳送到用戶端");
    }
}
