package ca.welvavik.giveblood.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Compared by code so ErrorCatalog can sort its list. A null code throws in compareTo, and the
 * comparison is case-sensitive.
 */
class Error implements Comparable<Error>, Serializable {

    private String code;
    private List<Channel> channels = new ArrayList<>();

    public Error() {
    }

    public Error(String code, List<Channel> channels) {
        this.code = code;
        this.channels = channels;
    }

    /**
     * Attempt to retrieve a {@link Channel} object of an {@link Error} object.
     * If not found, fallback to the "default" {@link Channel}. If the searched {@link Channel} is "default",
     * it will not try the fallback. Returns <code>null</code> if the attempt at fallback fails
     * @param channelName The channel to attempt to retrieve
     * @return The {@link Channel} object of an {@link Error} object or <code>null</code>
     */
    public Channel getChannelWithFallback(String channelName) {
        Channel channel = getChannel(channelName);
        // Try to fall back to "default" channel first
        if (channel == null && !"default".equals(channelName)) {
            channel = getChannel("default");
        }
        return channel;
    }

    /**
     * Matches the name exactly and case-sensitively, returning the first match. A channel with a
     * null name throws.
     */
    public Channel getChannel(String channelName) {
        for (Channel channel : channels) {
            if (channel.getName().equals(channelName)) {
                return channel;
            }
        }
        return null;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<Channel> getChannels() {
        return channels;
    }

    public void setChannels(List<Channel> channels) {
        this.channels = channels;
    }

    @Override
    public String toString() {
        return "Error{" +
                "code=" + code +
                ", channels=" + channels +
                '}';
    }

    @Override
    public int compareTo(Error otherError) {
        return code.compareTo(otherError.code);
    }
}
