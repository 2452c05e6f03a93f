package cn.velvara.db.model;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Generated;
import org.greenrobot.greendao.annotation.Id;

/**
 * 常用功能：每个账号添加过的功能名称
 */
@Entity
public class OftenUseFunctionEntity {

    @Id(autoincrement = true)
    private Long id;
    private String userAccount;
    private String functionName;

    @Generated(hash = 1587618683)
    public OftenUseFunctionEntity(Long id, String userAccount, String functionName) {
        this.id = id;
        this.userAccount = userAccount;
        this.functionName = functionName;
    }

    @Generated(hash = 1965761914)
    public OftenUseFunctionEntity() {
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
