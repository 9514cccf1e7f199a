/*
 * Holds one parsed feed page; each entry maps onto a VideoItem by field name.
 */
package api;

import java.util.List;

import model.VideoItem;

/**
 * Reply of video_api.php req=statuslist: {"videos": [...]}.
 */
public class VideoListResponse {
    public List<VideoItem> videos;
}
