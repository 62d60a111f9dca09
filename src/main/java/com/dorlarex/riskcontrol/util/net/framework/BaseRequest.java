package com.dorlarex.riskcontrol.util.net.framework;

import com.dorlarex.riskcontrol.Config;
import com.dorlarex.riskcontrol.util.net.HttpClient;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * What every request holds: where it goes (host + path), how (method), its tag, and the client that
 * sends it. Plain getters and setters, so callers may write {@code request.host = x} or
 * {@code request.setHost(x)}.
 */
public abstract class BaseRequest {
    /**
     * The host is read once, when the request is made; a later change of Config doesn't reach
     * requests that already exist.
     */
    private String host = Config.INSTANCE.getHost();
    private String path = "";
    private Method method = Method.GET;
    private Object tag;
    private final OkHttpClient okHttpClient = HttpClient.INSTANCE.getClient();

    public String getHost() { return host; }

    public void setHost(String host) { this.host = host; }

    public String getPath() { return path; }

    public void setPath(String path) { this.path = path; }

    public Method getMethod() { return method; }

    public void setMethod(Method method) { this.method = method; }

    public Object getTag() { return tag; }

    public void setTag(Object tag) { this.tag = tag; }

    public OkHttpClient getOkHttpClient() { return okHttpClient; }

    /**
     * host and path joined with exactly one "/" between them, so "riskcontrol/a", "/riskcontrol/a"
     * and a host with or without its trailing "/" all give the same address. A path that is itself
     * a full address is taken as it is.
     */
    public HttpUrl url() {
        // A null path counts as empty, which gives the host followed by "/".
        String p = path == null ? "" : path;
        // HttpUrl.get throws IllegalArgumentException for a text that isn't a valid http or https
        // address.
        if (p.startsWith("http://") || p.startsWith("https://")) return HttpUrl.get(p);
        String h = host;
        while (h.endsWith("/")) h = h.substring(0, h.length() - 1);
        while (p.startsWith("/")) p = p.substring(1);
        return HttpUrl.get(h + "/" + p);
    }

    /** The OkHttp request this describes. */
    public abstract Request buildRequest();

    protected Request.Builder requestBuilder() {
        return new Request.Builder().tag(tag);
    }
}
