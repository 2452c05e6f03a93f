/*
 * Left-pads an employee code with zeros to eight characters. It returns null for null or empty
 * input, and returns longer codes unchanged after logging them.
 */
package cn.velvara.activity.face;

import android.text.TextUtils;
import android.util.Log;

public class FaceUtils {

    public static String formatEmployeeCode(String employeeCode) {
        if (TextUtils.isEmpty(employeeCode)) {
            return null;
        } else if (employeeCode.length() == 8) {
            return employeeCode;
        } else if (employeeCode.length() > 8) {
            Log.d("FaceUtils", "格式化员工编号失败，员工编号长度大于8：" + employeeCode);
            return employeeCode;
        }
        // For "123", length is 5, so five zeros go in before the code, giving "00000123".
        int length = 8 - employeeCode.length();
        StringBuilder builder = new StringBuilder();
        for (int k = 0; k < length; k++) {
            builder.append(0);
        }
        builder.append(employeeCode);
        Log.d("FaceUtils", "格式化员工编号成功，结果：" + builder.toString());
        return builder.toString();
    }

}
