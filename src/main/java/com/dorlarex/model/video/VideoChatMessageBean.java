/*
 * Holds the fields of a video chat message as public strings; onlineType and userId start with
 * defaults and the rest stay null until assigned.
 */
package com.dorlarex.model.video;

public class VideoChatMessageBean {
    public String type;
    public String roomcode;
    public String user;
    public String to;
    public String mode;
    public String userCode;


    public String name;
    public String roomId;

    public String appId;
    public String onlineType = "CCBX";//支持老服务基地标识
    public String userId = "";//支持老服务基地标识(核心用户ID)

    /**
     * Only the first five fields appear in this text; the others are left out.
     */
    @Override
    public String toString() {
        return "VideoChatMessageBean{" +
                "type='" + type + '\'' +
                ", roomcode='" + roomcode + '\'' +
                ", user='" + user + '\'' +
                ", to='" + to + '\'' +
                ", mode='" + mode + '\'' +
                '}';
    }
}
