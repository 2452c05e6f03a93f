package cn.vellador.sdk.entry;

import java.io.Serializable;

/** Device state at the time of a crash (one row's mobile* columns of tb_breakdown). */
public final class PhoneInfoBean implements Serializable {
    public int mobileType;
    public String mobileModel;
    public String mobileOS;
    public String mobileFlag;
    public int mobileOperator;
    public int mobileScreenDirection;
    public String mobileRestBattery;
    public String mobileRestMemory;
    public String mobileRestDist;
    public int mobileIsRoot;
    public int mobileNet;
}
