package com.dorlarex.model.response.house.deviceCheck;

import java.io.Serializable;

/**
 * One uploaded picture or video of a house inspection item: where it is stored, whether it is a
 * "video" or a picture, and the page id by which it is deleted.
 */
public class GetHousePictureVo implements Serializable {

    /**
     * Serializable, so every field type added here must be serializable as well. All the current
     * fields are strings.
     */
    private String fileUrl;

    /** "video" for a video, anything else is shown as a picture. */
    private String fileType;

    /**
     * Names the file when it is deleted, and is kept apart from its storage address.
     */
    private String pageId;

    public String getFileUrl() {
        return fileUrl;
    }

    public void setFileUrl(String fileUrl) {
        this.fileUrl = fileUrl;
    }

    public String getFileType() {
        return fileType;
    }

    public void setFileType(String fileType) {
        this.fileType = fileType;
    }

    public String getPageId() {
        return pageId;
    }

    public void setPageId(String pageId) {
        this.pageId = pageId;
    }
}
