// Stand-in for the AdMob native-ad RecyclerView wrapper (also named if_.d_2).
package admob;

import androidx.recyclerview.widget.RecyclerView;

import fbads.NativeAdAdapter;

/**
 * Wraps a list adapter to mix AdMob native ads into its rows. No ad ever fills, so, as the
 * Audience Network wrapper, it hands every row to the wrapped adapter.
 */
@SuppressWarnings("rawtypes")
public class AdmobAdapter extends NativeAdAdapter {
    public final String layout;

    public AdmobAdapter(String adUnitId, RecyclerView.Adapter adapter, String layout, int interval) {
        super(adUnitId, adapter, interval);
        this.layout = layout;
    }

    public static final class AdmobAdapterBuilder {
        public final String adUnitId;
        public final RecyclerView.Adapter adapter;
        public final String layout;
        public final Params params = new Params();

        public AdmobAdapterBuilder(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
            this.layout = layout;
        }

        /** Starts a wrapper whose ad layout is named by layout. */
        public static AdmobAdapterBuilder with(String adUnitId, RecyclerView.Adapter adapter, String layout) {
            return new AdmobAdapterBuilder(adUnitId, adapter, layout);
        }

        public AdmobAdapter build() {
            return new AdmobAdapter(adUnitId, adapter, layout, params.interval);
        }
    }

    public static final class Params {
        /** Rows between two ads. */
        public int interval;
    }
}
