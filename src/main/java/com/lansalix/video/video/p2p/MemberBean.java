package com.lansalix.video.video.p2p;

/**
 * A member of the call shown on screen, by stream id.
 */
public class MemberBean {

    /**
     * The stream id, fixed for the life of the member.
     */
    private final String id;

    public MemberBean(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
