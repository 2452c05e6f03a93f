/*
 * Base activity that binds the shared toolbar and title views, registers itself with
 * ActivityUtils, and routes JavaScript bridge calls to component classes by reflection. dispatch
 * maps a method name to a class name through JsAppInit's config and then mMapCustomConfig, creates
 * the component once per class, gives it the XYSDKInstance, and invokes the named method with the
 * parameter and the callback. Components stay in mBaseComponentMap until onDestroy calls each
 * one's onDestroy and clears the map.
 */
package com.mellavan.js.library.aty;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.jaeger.library.StatusBarUtil;
import com.mellavan.js.library.R;
import com.mellavan.js.library.component.base.XYSDKInstance;
import com.mellavan.js.library.init.JsAppInit;
import com.mellavan.js.library.interf.XYJSHandlerCallback;
import com.mellavan.js.library.util.ActivityUtils;
import com.mellavan.js.library.util.StringUtils;
import com.mellavan.js.library.util.XYJSHelper;
import com.mellavan.js.library.widget.XYWebView;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;

public abstract class XYBaseActivity extends AppCompatActivity implements XYJSHandlerCallback {

    /**
     * 上下文
     */
    protected Context mContext;
    protected LinearLayout menuContent;
    protected ImageButton menuImage;
    protected TextView menuText;
    protected TextView mTitleView;
    protected Toolbar mToolbar;


    protected XYSDKInstance mXySdkInstance;
    //用户自定义处理配置
    protected Map<String, String> mMapCustomConfig = new ArrayMap<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addActivity(this);
        mContext = this;
        // One XYSDKInstance per activity, shared by every component that dispatch creates.
        mXySdkInstance = new XYSDKInstance(mContext);
    }

    @Override
    public void setContentView(int layoutResID) {
        // Views are looked up right after inflation, so every layout passed here must contain
        // xy_toolbar, because initXYData calls setTitle on it.
        super.setContentView(layoutResID);
        initXY();
        initXYData();
    }

    private void initXY() {
        mTitleView = findViewById(R.id.xy_title);
        menuImage = findViewById(R.id.xy_menu_image);
        menuText = findViewById(R.id.xy_menu_text);
        menuContent = findViewById(R.id.xy_menu_content);
        mToolbar = findViewById(R.id.xy_toolbar);
    }

    private void initXYData() {
        mToolbar.setTitle("");
        StatusBarUtil.setColor(this, ContextCompat.getColor(this, R.color.xy_actionbar_bg), 0);
        StatusBarUtil.setDarkMode(this);
        // The toolbar becomes the action bar with an empty title, so only mTitleView shows text.
        setSupportActionBar(mToolbar);
    }


    /**
     * JSActivity reads it both for the URL options and for the first load.
     */
    public abstract String getUrl();

    /**
     * Title for the screen; JSActivity keeps the layout's title when it returns null or empty.
     */
    public abstract String getTile();

    //    map 存放已实例化的组件, 用去获取
    private Map<String, Object> mBaseComponentMap = new ArrayMap<>();

    /**
     * final so every bridge call goes through this lookup; callback must not be null, because
     * every path reports through it.
     */
    @Override
    public final void dispatch(String methodName, Object param, XYWebView.WVJBResponseCallback callback) {
        if (TextUtils.isEmpty(methodName)) {
            callback.onResult(XYJSHelper.getErrorReslult("方法名称为空,请检测.."));
            return;
        }

        // mBaseComponentMap is keyed by bridge method name, and several names can point to the
        // same component instance.
        Object methodClass = mBaseComponentMap.get(methodName);
        // method is the Java method name looked up by reflection below; StringUtils.getMethod
        // derives it from methodName.
        String method = StringUtils.getMethod(methodName);
        // 已配置的类名
        String className = "";

        if (methodClass == null) {
            //从注册中心组建的集合中拿
            className = JsAppInit.getConfigMap().get(methodName);

            //如果没有从自定义的集合中拿
            if (TextUtils.isEmpty(className)) {
                // mMapCustomConfig maps method names to class names and is consulted only when
                // JsAppInit's config has no entry for the name.
                className = mMapCustomConfig.get(methodName);
            }

            // className 为空,返回异常回调信息
            if (TextUtils.isEmpty(className)) {
                callback.onResult(XYJSHelper.getErrorReslult("没有配置对应的报名,请检测配置"));
                return;
            }

            // 反射
            try {
                Class<?> myclass = Class.forName(className);
                Object myObj = null;
                // Reuses an instance already created for another name of the same class, e.g. two
                // names both mapped to class C share a single C and its state.
                for (Object component : mBaseComponentMap.values()) {
                    if (component.getClass() == myclass) {
                        myObj = component;
                        break;
                    }
                }
                if (myObj == null) {
                    // The class needs a public no-argument constructor and a public
                    // setXySdkInstance(XYSDKInstance); without either, the exception is caught and
                    // the error callback is sent.
                    myObj = myclass.getConstructor().newInstance();

                    Method setInstanceMethod = myclass.getMethod("setXySdkInstance", XYSDKInstance.class);
                    setInstanceMethod.invoke(myObj, mXySdkInstance);
                }

                // The target must be public and take (Object, WVJBResponseCallback); the component
                // answers through the callback itself.
                Method myMethod = myclass.getMethod(method, Object.class, XYWebView.WVJBResponseCallback.class);
                myMethod.invoke(myObj, param, callback);
                //放进缓存
                mBaseComponentMap.put(methodName, myObj);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(XYJSHelper.getErrorReslult("包名配置不对，请检测"));
            }
        } else {
            //调用
            try {
                // Cached path: the instance is already set up, so only the method lookup and the
                // call can fail here.
                Method myMethod = methodClass.getClass().getMethod(method, Object.class, XYWebView.WVJBResponseCallback.class);
                myMethod.invoke(methodClass, param, callback);
            } catch (Exception e) {
                e.printStackTrace();
                callback.onResult(XYJSHelper.getErrorReslult("反射方法失败"));
            }
        }
    }


    @Override
    protected void onDestroy() {
        ActivityUtils.removeActivity(this);
        // Copying the values into a set means a component stored under several names gets
        // onDestroy only once; a component without a public onDestroy just logs the exception.
        for (Object component : new HashSet<>(mBaseComponentMap.values())) {
            try {
                component.getClass().getMethod("onDestroy").invoke(component);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Cleared after the loop so later dispatch calls would create new components instead of
        // reusing destroyed ones.
        mBaseComponentMap.clear();
        super.onDestroy();
    }
}
