package cn.vellador.sdk.json.cs;

/** Body of /cpapi/firstStartUp (sent as JSON). */
public class FirstStartUpCS {
    public String appPackageName;
    public String appName;
    public String mobileModel;
    public String mobileFlag;
    public String mobileOS;
    public int mobileType;
    public String userName;
}
