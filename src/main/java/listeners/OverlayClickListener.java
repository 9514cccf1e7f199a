/*
 * Passes the adapter and cell position to StatusItemClickListener unchanged. A tap here sets the
 * same statics and opens the player at the same index.
 */
package listeners;

import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;

/**
 * The overlay icon lies on the cell's thumbnail; a tap on it opens the player like the cell does.
 */
public class OverlayClickListener extends StatusItemClickListener {

    public OverlayClickListener(TikiCategory_Status.StatusAdapter adapter, int position) {
        super(adapter, position);
    }
}
