/*
 * Pairs a frame's thumbnail resource id, its full photo-frame resource id and a display name; all
 * three are set once in the constructor and only read afterwards.
 */
package ca.welvavik.giveblood.selfie;

public class SelfieFrame {

    private int thumbnailResourceId;
    private int photoFrameResourceId;
    private String frameName;

    public SelfieFrame(int thumbnailResourceId, int photoFrameResourceId, String frameName) {
        this.thumbnailResourceId = thumbnailResourceId;
        this.photoFrameResourceId = photoFrameResourceId;
        this.frameName = frameName;
    }

    public int getThumbnailResourceId() {
        return thumbnailResourceId;
    }

    public int getPhotoFrameResourceId() {
        return photoFrameResourceId;
    }

    public String getFrameName() {
        return frameName;
    }
}
