package cn.velvara.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 自定义工作台中常用功能：每个账号保存的功能名称，按保存顺序
 */
@Entity
public class CustomOftenUseFunctionEntity {

    @Id(autoincrement = true)
    private Long id;
    private String userAccount;
    private String functionName;

    @Generated(hash = 1622367231)
    public CustomOftenUseFunctionEntity(Long id, String userAccount, String functionName) {
        this.id = id;
        this.userAccount = userAccount;
        this.functionName = functionName;
    }

    @Generated(hash = 781484443)
    public CustomOftenUseFunctionEntity() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getUserAccount() {
        return this.userAccount;
    }

    public void setUserAccount(String userAccount) {
        this.userAccount = userAccount;
    }

    public String getFunctionName() {
        return this.functionName;
    }

    public void setFunctionName(String functionName) {
        this.functionName = functionName;
    }
}
