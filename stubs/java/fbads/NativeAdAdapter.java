// Stand-in for the Audience Network native-ad RecyclerView wrapper (also named lf.c_2, nativead.NativeAdAdapter).
package fbads;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps a list adapter to mix native ads into its rows. No ad ever fills, so every row is the
 * wrapped adapter's own.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class NativeAdAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final String adUnitId;
    public final RecyclerView.Adapter adapter;
    public final int interval;

    public NativeAdAdapter(String adUnitId, RecyclerView.Adapter adapter, int interval) {
        this.adUnitId = adUnitId;
        this.adapter = adapter;
        this.interval = interval;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemCount() {
        return adapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        return adapter.getItemViewType(position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        adapter.onBindViewHolder(holder, position);
    }

    public static final class NativeAdAdapterBuilder {
        public final String adUnitId;
        public final RecyclerView.Adapter adapter;
        public final int interval;

        public NativeAdAdapterBuilder(String adUnitId, RecyclerView.Adapter adapter, int interval) {
            this.adUnitId = adUnitId;
            this.adapter = adapter;
            this.interval = interval;
        }

        /** Starts a wrapper with an ad every interval rows. */
        public static NativeAdAdapterBuilder with(String adUnitId, RecyclerView.Adapter adapter, int interval) {
            return new NativeAdAdapterBuilder(adUnitId, adapter, interval);
        }

        public NativeAdAdapter build() {
            return new NativeAdAdapter(adUnitId, adapter, interval);
        }
    }
}
