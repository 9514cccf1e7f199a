/*
 * Adds nothing to DeveloperPageListener: the constructor passes the FBAdsActivity up, so all click
 * behaviour is the parent's.
 */
package ads;

import com.selvotix.tikivideostatuscollection.FBAdsActivity;

/**
 * The maker's other apps are on its Play Store developer page, so this opens that page.
 */
public class MoreAppsOptionListener extends DeveloperPageListener {

    public MoreAppsOptionListener(FBAdsActivity activity) {
        super(activity);
    }
}
