package com.lansalix.video.login;

/**
 * Chooses a two-party call or a multi-party meeting.
 */
enum VideoType {
    P2P,//双人通话
    MULTYPLE//多人会议
}
