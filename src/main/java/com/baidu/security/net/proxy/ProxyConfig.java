package com.baidu.security.net.proxy;

/**
 * Proxy host and port for engine requests; a null host means a direct connection.
 */
public class ProxyConfig {
    private final String host;
    private final int port;

    public ProxyConfig(String host, int port) {
        this.host = host;
        this.port = port;
    }

    public String getHost() {
        return host;
    }

    public int getPort() {
        return port;
    }
}
