package com.garvira.sportal.sdk.robot;

import java.util.HashMap;
import java.util.Map;

/** One single-sign-on form: the activity, the text of each input by view name, and the button to press. */
public class SPSSOItem {
    public String activityClsName = "";
    public Map<String, String> inputs = new HashMap<String, String>();
    public String button = "";
}
