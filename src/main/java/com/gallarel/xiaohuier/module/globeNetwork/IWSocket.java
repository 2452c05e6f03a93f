/*
 * Wraps one Socket.IO client connection to the IM server and routes its named server events to an
 * OnServerResponse callback. Construction runs initSocket, which builds the options with the
 * stored token and picks the test or production URL; open then attaches the event handlers and
 * connects. connect, disconnect, isconnected and release all act on the same mSocket, and release
 * nulls it. getInstance makes a new instance on every call.
 */
package com.gallarel.xiaohuier.module.globeNetwork;

import android.app.Application;

import com.gallarel.base.commons.URLConstants;
import com.gallarel.base.io.SocketConfig;
import com.gallarel.base.utils.Logger;
import com.gallarel.xiaohuier.MessageApplication;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.UnsupportedEncodingException;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URLEncoder;

import okhttp3.OkHttpClient;

/**
 * Description: Socket.IO的使用
 */

public class IWSocket {

    /**
     * Null before a successful initSocket and after release; open, disconnect and isconnected
     * treat null as nothing to do, while connect rebuilds it.
     */
    private Socket mSocket;
    private static IWSocket iwSocket;

    private IWSocket() {
        initSocket();
    }

    /**
     * Each call builds a fresh instance, running initSocket again, and overwrites iwSocket; the
     * socket of an earlier instance is left as it was.
     */
    public static IWSocket getInstance() {
        iwSocket = new IWSocket();
        return iwSocket;
    }


    /**
     * 初始化Socket链接
     */
    public void initSocket() {

        Logger.d("socket", "初始化");

        Application context = MessageApplication.getInstance().getContext();

        IO.Options options = new IO.Options();

        try {

            // The query becomes version=2&company_id=shyk&Authorization= followed by the stored
            // token, and is sent with the handshake.
            StringBuffer query = new StringBuffer();

            query.append("version=2");
            query.append("&company_id=shyk");
            query.append("&Authorization=" + SocketConfig.getToken(context));

            URLEncoder.encode(URLConstants.getOauthKey(), "UTF-8");

            Logger.d("SocketAuthorization", query.toString());

            // forceNew gives this socket its own Manager instead of one cached per URL, so a
            // rebuilt socket opens a new connection.
            options.forceNew = true;

            // WebSocket is listed first, so it is the transport tried first.
            options.transports = new String[]{"websocket", "polling"};

            options.reconnection = true;

            // A negative timeout means the Manager schedules no connect timeout.
            options.timeout = -1;

            // Server path of the Socket.IO endpoint; it has to match the path the server listens
            // on.
            options.path = "/im-socket-io";

            options.query = query.toString();

            // URLConstants.isTest picks the test or production URL; an https URL first gets OkHttp
            // factories through initSocketToHttps.
            if (URLConstants.isTest) {

                if (URLConstants.socketTestUrl.startsWith("https")) {
                    options = initSocketToHttps(options);
                }

                mSocket = IO.socket(URLConstants.socketTestUrl, options);

            } else {

                if (URLConstants.socketUrl.startsWith("https")) {
                    options = initSocketToHttps(options);
                }

                mSocket = IO.socket(URLConstants.socketUrl, options);

            }

        } catch (URISyntaxException e) {
            // On a bad URI mSocket keeps its previous value, which is null on first use, so open
            // then returns at once.
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }


    /**
     * 使用Https
     *
     * @param options 设置
     * @return option
     */
    private IO.Options initSocketToHttps(IO.Options options) {

        OkHttpClient client = new OkHttpClient.Builder().build();
        // The same client is installed as the process-wide IO default and on these options, so
        // later sockets built without their own factories also use it.
        IO.setDefaultOkHttpWebSocketFactory(client);
        IO.setDefaultOkHttpCallFactory(client);

        options.callFactory = client;
        options.webSocketFactory = client;

        return options;
    }


    /**
     * 对外的连接方法
     *
     * @param onServerResponse 回调
     * @throws MalformedURLException 解析异常
     */
    public void open(final OnServerResponse onServerResponse) throws MalformedURLException {
        // Without a socket (failed init or after release) nothing is registered or connected.
        if (mSocket == null) {
            return;
        }

        // Removing every listener first keeps repeated open calls from stacking duplicate
        // handlers, so each event reaches only the latest onServerResponse.
        mSocket.off();

        // Each handler passes the raw args to the matching OnServerResponse method when a callback
        // was given; with a null callback, events are at most logged.
        mSocket.on("event_notification", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                if (onServerResponse != null)
                    onServerResponse.EventNotification(args);
            }
        }).on(Socket.EVENT_CONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket[%s]", Socket.EVENT_CONNECT);
                if (onServerResponse != null)
                    onServerResponse.onConnect(args);
            }
        }).on("open", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket[%s]", "open" + args);
                if (onServerResponse != null)
                    onServerResponse.onOpen(args);
            }
        }).on(Socket.EVENT_DISCONNECT, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket[%s]", Socket.EVENT_DISCONNECT);
                if (onServerResponse != null)
                    onServerResponse.onDisconnect(args);
            }
        }).on(Socket.EVENT_CONNECT_ERROR, new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Handlers that log args[0] expect their event to carry at least one argument.
                logMsg("socket[%s] error", args[0].toString());
                if (onServerResponse != null)
                    onServerResponse.onError(args);
            }
        }).on("chatevent", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket [%s]", "chatevent" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onMessage(args);
                }
            }
        }).on("user_login", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // user_login is only logged, never forwarded.
                logMsg("socket [%s]", "user_login" + args[0].toString());
            }
        }).on("red", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket [%s]", "red" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onRed(args);
                }
            }
        }).on("unread", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("unread", "unread" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onUnread(args);
                }
            }
        }).on("android_push", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // Here logging happens only when a callback is present.
                if (onServerResponse != null) {
                    logMsg("socket_androidpush [%s]", "android_push" + args[0].toString());
                    onServerResponse.onAndroidPush(args);
                }
            }
        }).on("companyconfig", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket_company_set[%s]", "companyconfig" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onBaseConfig(args);
                }
            }
        }).on("company.org", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket_company.org[%s]", "company.org" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onOrgChange(args);
                }
            }
        }).on("company.user", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("socket_company.org[%s]", "company.org" + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onUserChange(args);
                }
            }
        }).on("4alogin_event", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                // 4alogin_event is forwarded without logging.
                if (onServerResponse != null) {
                    onServerResponse.on4AQuestLoad(args);
                }
            }
        }).on("friends_invite", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("friends_invite[%s]", Socket.EVENT_CONNECT);
                if (onServerResponse != null) {
                    onServerResponse.onReceiveFriendInvite(args);
                }
            }
        }).on("friends_accept", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("friends_accept[%s]", Socket.EVENT_CONNECT);
                if (onServerResponse != null) {
                    onServerResponse.onAddFriend(args);
                }
            }
        }).on("platform_message", new Emitter.Listener() {
            @Override
            public void call(Object... args) {
                logMsg("platform_message[%s]", "data : " + args[0].toString());
                if (onServerResponse != null) {
                    onServerResponse.onPlatformsMessage(args);
                }
            }
        });

        // Connecting only after all handlers are attached means the connect event cannot be
        // missed.
        mSocket.connect();
    }


    /**
     * 加入Log
     *
     * @param tag     打印Tag
     * @param message 信息
     */
    public void logMsg(String tag, String message) {
        // The tag is embedded as is, so a tag such as socket[%s] is logged literally.
        Logger.d("socket logMsg [" + tag + "]", message);
    }

    /**
     * 解除链接
     */
    public void release() {
        if (mSocket == null) {
            return;
        }
        // The socket is disconnected, then its listeners are removed, then it is closed and the
        // field nulled; afterwards isconnected is false and connect builds a new socket.
        mSocket.disconnect();
        mSocket.off(Socket.EVENT_CONNECT);
        mSocket.off(Socket.EVENT_DISCONNECT);
        mSocket.off(Socket.EVENT_CONNECT_ERROR);
        mSocket.off();
        mSocket.close();
        mSocket = null;
    }


    /**
     * 连接Socket
     */
    public void connect() {
        // After release or a failed init, the socket is rebuilt with the current token before
        // connecting; the new socket has none of the handlers from open until open runs again.
        if (mSocket == null) {
            initSocket();
            mSocket.connect();
        } else {
            mSocket.connect();
        }
    }

    /**
     * 断开链接
     */
    public void disconnect() {
        // The socket object is kept, so connect can reuse it along with its handlers.
        if (mSocket != null) {
            mSocket.disconnect();
        }
    }

    /**
     * @return 是否链接
     */
    public boolean isconnected() {
        // False when there is no socket, otherwise the client's own connected flag.
        if (mSocket == null) {
            return false;
        }
        return mSocket.connected();
    }

    /**
     * May return null before init succeeds or after release.
     */
    public Socket getSocket() {
        return mSocket;
    }


}
