/*
 * Keeps a long-lived socket connection for the app and relays what the server sends to the rest of
 * the app as package-local broadcasts. On creation it reads the user id, company id and token from
 * SocketConfig, takes the shared IWSocket and opens it with one callback object. Each server event
 * maps to a broadcast action, and connection lifecycle events also append a line to a log file
 * through FileUtils. The engine.io session id is read by reflection and broadcast after open,
 * connect and reconnect. onDestroy releases the socket and clears the field, which later
 * session-id calls check.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.receiver.CoreServiceReceiver;
import com.gallarel.xiaohuier.util.DesUtils;
import com.gallarel.xiaohuier.util.FileUtils;
import com.gallarel.xiaohuier.util.ReflectUtils;

import io.socket.client.Manager;
import io.socket.engineio.client.Socket;

import java.lang.reflect.Field;
import java.net.MalformedURLException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class SocketService extends Service{
    private final static String TAG                         = "SocketService";
    /**
     * Used here only as the prefix of the three intent constants below, so renaming it changes all
     * three.
     */
    public final static String SERVICE_NAME                 = "com.mx.ui.chat.socket.SocketService";
    public static final String RESTART_ACTION = SERVICE_NAME + ".Socket.RestartAction";
    public static final String SOCKET_TYPE = SERVICE_NAME + ".Socket.RestartType";
    public static final String SOCKET_CATEGORY = SERVICE_NAME + ".Socket.RestartCategory";
    /**
     * Set from IWSocket.getInstance() in onCreate and set back to null in onDestroy, which is why
     * sendSocketSessionIdBroad checks for null first.
     */
    private IWSocket mIwSocket;

    private NotificationManager mNotifMan;
    private long userId;
    private long companyId;
    private String access_token;
    private SimpleDateFormat df;

    /**
     * Builds an explicit intent for this service that also carries the restart action, type and
     * category constants, limited to the app's own package, so callers can start or match it the
     * same way each time.
     */
    public static Intent getIntent(Context context) {
        Logger.d("socket", "getIntent");
        Intent intent = new Intent(context, SocketService.class);
        intent.setAction(RESTART_ACTION);
        intent.setType(SOCKET_TYPE);
        intent.addCategory(SOCKET_CATEGORY);
        intent.setPackage(context.getPackageName());
        return intent;
    }



    @Override
    public void onCreate() {
        super.onCreate();
        Logger.d("socket", "onCreate");
        userId = SocketConfig.getUserId(getApplicationContext());
        companyId = SocketConfig.getCompanyId(getApplicationContext());
        access_token = SocketConfig.getToken(getApplicationContext());
        // The ids and this formatter must be set before open() below, because every lifecycle
        // callback calls getString, which formats the current time with df and prints companyId
        // and userId.
        df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        // A freshly created service starts with a null field and takes the singleton and the
        // notification manager; if the field is already set, the existing socket is re-initialised
        // instead.
        if(mIwSocket==null){
            mIwSocket = IWSocket.getInstance();
            mNotifMan = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        }else{
            mIwSocket.initSocket();
        }
        try {
            // A MalformedURLException is only printed, so the service keeps running without an
            // open socket.
            open();
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
    }

    @Override
    public int onStartCommand(Intent intent, int i, int n) {
        Logger.d("socket", "onStartCommand");
        // START_NOT_STICKY tells the system not to recreate the service after it is killed unless
        // new start intents are pending; the connection is opened in onCreate, not here.
        return Service.START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Logger.d("socket", "onBind");
        // Returning null means clients cannot bind; other components learn about socket events
        // only through the broadcasts.
        return null;
    }




    private void open() throws MalformedURLException {
        Logger.d("socket", "open");
        // Every callback either forwards its first argument as a broadcast, writes a log line, or
        // both; the socket delivers the raw argument arrays straight to these methods.
        mIwSocket.open(new OnServerResponse() {
            @Override
            public void EventNotification(Object[] args) {
                sendBroadCast("EVENT_Notification",args);
            }

            @Override
            public void onOpen(Object[] args) {
                sendSocketSessionIdBroad();
            }

            @Override
            public void onMessage(Object[] args) {
                Logger.d("socket","onMessage");
                // Expects at least one argument, since args[0] is read without a length check.
                Logger.d("onmessagesocket",args[0].toString());
                sendBroadCast(CoreServiceReceiver.CHATEVENT,args);
            }

            @Override
            public void onError(Object[] args) {
                for(int i = 0, n = args.length; i < n; i++) {
                    Logger.d("socket", "onError " + args[i].toString());
                }
                // Both errors and disconnects send the same offline action, so receivers cannot
                // tell them apart from the action alone.
                sendBroadCast("socket_service_offine",args);
                FileUtils.writeFile(getString(args,"错误的断开连接","onError"),true);
            }

            @Override
            public void onDisconnect(Object[] args) {
                Logger.d("socket", "onDisconnect");
                sendBroadCast("socket_service_offine",args);
                FileUtils.writeFile(getString(args,"失去连接","onDisconnect"),true);
                // Passing null sends the intent without a "data" extra.
                sendBroadCast(CoreServiceReceiver.DIS_CONNECT, null);
            }

            @Override
            public void onConnect(Object[] args) {
                Logger.d("socket", "onConnect");
                // Order on connect: online state first, then the new session id, then a log line,
                // then the CONNECT action with no data.
                sendBroadCast("socket_service_onLine",args);
                sendSocketSessionIdBroad();
                FileUtils.writeFile(getString(args,"已经连上","onConnect"),true);
                sendBroadCast(CoreServiceReceiver.CONNECT, null);
            }

            @Override
            public void onAndroidPush(Object[] args) {
            }

            @Override
            public void onRed(Object[] args) {
                sendBroadCast(CoreServiceReceiver.RED,args);
            }

            @Override
            public void onUnread(Object[] args) {
                sendBroadCast(CoreServiceReceiver.UNREADEVENT,args);
            }

            @Override
            public void onReconnect(Object[] args) {
                Logger.d("socket", "onReconnect");
                FileUtils.writeFile(getString(args,"重连开始","onReconnect"),true);
                // A reconnect gives the engine a new session, so the id is broadcast again.
                sendSocketSessionIdBroad();
            }

            @Override
            public void onReconnectAttempt(Object[] args) {
                Logger.d("socket", "onReconnectAttempt" );
                FileUtils.writeFile(getString(args,"尝试重连","onReconnectAttempt"),true);
            }

            @Override
            public void onReconnectFailed(Object[] args) {
                Logger.d("socket", "onReconnectFailed");
                FileUtils.writeFile(getString(args,"重连失败","onReconnectFailed"),true);
            }

            @Override
            public void onReconnectError(Object[] args) {
                // Reads args[0] without a length check, so it expects at least one argument.
                Logger.d("socket", "onReconnectError"+args[0].toString());
                String  message = getString(args,"重连错误","onReconnectError");
                Logger.d("socket",message);
                FileUtils.writeFile(message,true);
            }

            @Override
            public void onReconnecting(Object[] args) {
                Logger.d("socket", "onReconnecting");
                FileUtils.writeFile(getString(args,"重连中",  "onReconnecting"),true);
            }

            @Override
            public void onUserChange(Object[] args) {
                sendBroadCast(CoreServiceReceiver.USER_CHANGE,args);
            }

            @Override
            public void onOrgChange(Object[] args) {
                sendBroadCast(CoreServiceReceiver.ORG_CHANGE,args);
            }

            @Override
            public void onBaseConfig(Object[] args) {
                sendBroadCast(CoreServiceReceiver.BASE_CONFIG,args);
            }

            @Override
            public void on4AQuestLoad(Object[] args) {
                sendBroadCast(CoreServiceReceiver.QUICK_LOGIN_4A,args);
            }

            @Override
            public void onReceiveFriendInvite(Object[] args) {
                sendBroadCast("friends_invite",args);
            }

            @Override
            public void onAddFriend(Object[] args) {
                sendBroadCast("friends_accept",args);
            }

            @Override
            public void onPlatformsMessage(Object[] args) {
                sendBroadCast("platform_message",args);
            }
        });
    }


    /**
     * Builds one log-file line from the company id, user id, the label str, the Base64 of the
     * first argument and the event name ev, ending with the time from df, for example
     * "...[onConnect] 时间：" followed by the formatted date and time.
     */
    private String getString(Object[] args,String str,String ev) {
        // the token itself is masked so it never ends up in the log file
        return "公司ID:"+companyId+".用户:"+userId+".秘钥token值:"+"***"+"接受到了"+str+":"+getLogString(args)+"["+ev+"] 时间："+df.format(new Date());

    }
    /**
     * Returns an empty string for null or empty arrays; otherwise Base64 of the first argument's
     * toString() bytes in the platform default charset. Later elements are dropped.
     */
    private String getLogString(Object[] args) {
        if(args==null){
            return "";
        }
        if(args.length==0){
            return "";
        }
        return DesUtils.Base64.encode(args[0].toString().getBytes());
    }
    /**
     * The event string becomes the intent action and the package is set so only this app receives
     * it; "data" holds args[0].toString() only when args has at least one element.
     */
    private void sendBroadCast(String event,Object[] args ){
        Intent intent = new Intent(event);
        intent.setPackage(getPackageName());
        if(args!=null&&args.length!=0){
            intent.putExtra("data",args[0].toString());
        }
        sendBroadcast(intent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d("socket","onDestroy");
        // Clears ServiceManager before releasing the socket; nulling mIwSocket afterwards makes
        // any later sendSocketSessionIdBroad call return without broadcasting.
        ServiceManager.getIntence().clear();
        mIwSocket.release();
        mIwSocket = null;
        Logger.d("消息调试5:","Socket onDestroy");
        FileUtils.writeFile("后台服务被干掉了,资源已经释放",true);
    }


    /**
     * 向CoreService发送广播传递SocketSessionId，即socket标识
     */
    public void sendSocketSessionIdBroad() {
        Logger.d("socket","sendSocketSessionIdBroad");
        String sid = "";
        try {
            if (mIwSocket == null) return;
            // Manager keeps its engine.io socket in a non-public field named "engine", so it is
            // read by reflection to reach the session id.
            Manager manager = mIwSocket.getSocket().io();
            Field field = ReflectUtils.getField(Manager.class, "engine");
            field.setAccessible(true);
            Socket socket = (Socket) field.get(manager);
            sid = socket.id();

            // Any exception above, including a missing field or a null engine, is only printed,
            // and then no session-id broadcast is sent.
            sendBroadCast(CoreServiceReceiver.SET_SOCKET_SESSION_ID, new String[]{sid});
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
