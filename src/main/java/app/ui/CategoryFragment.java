/*
 * Builds a two-column grid of eight fixed video categories, each a name with a drawable icon,
 * under a random watermark image and a banner ad. onCreateView fills the fragment's lists, makes
 * CategoryItem objects from the name and icon lists by index, and sets an adapter that is wrapped
 * with native ad cells when the splash activity's adNetwork is "fb" or "admob". The inner adapter
 * binds a title and icon per cell and gives each cell a CategoryClickListener, which reads the
 * fragment's id list to open the chosen category.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import admob.AdmobAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.fragment.app.Fragment;
import fbads.NativeAdAdapter;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import model.CategoryItem;
import util.StringHelper;

public class CategoryFragment extends Fragment {
    public ArrayList<CategoryItem> categories;
    public RecyclerView recyclerView;
    public List<String> categoryNames;
    public List<String> categoryIds;
    public int[] categoryIcons;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_category_tiki, viewGroup, false);
        SplashLaunchActivity.showRandomImage(getActivity(), inflate.findViewById(R.id.iv_watermark));
        RelativeLayout adContainer = inflate.findViewById(R.id.ad_container);
        RelativeLayout adContainerAlt = inflate.findViewById(R.id.banner_container);
        ImageView bannerImage = inflate.findViewById(R.id.banner_image);
        SplashLaunchActivity.loadBannerAd(getActivity(), adContainer, adContainerAlt, bannerImage);
        // The name, id and icon lists are parallel: index i in each describes one category, so an
        // entry added to one must be added to all three, e.g. index 2 is "Dance & Party" with id
        // "5".
        categoryNames = Arrays.asList("Love & Romantic", "Sad", "Dance & Party", "Dialogue", "Funny", "Attitude", "Devotional", "Cover");
        categoryIds = Arrays.asList("1", "2", "5", "6", "7", "8", "9", "10");
        categoryIcons = new int[]{R.drawable.ic_ro, R.drawable.ic_ted, R.drawable.ic_jeff, R.drawable.ic_colo, R.drawable.ic_serg, R.drawable.crowne, R.drawable.ic_lisa, R.drawable.ic_robin};
        categories = new ArrayList<>();
        new ArrayList();
        recyclerView = inflate.findViewById(R.id.rv_category);
        Log.d("cccc...", StringHelper.newBuilder("....................f13674b......").append(categoryNames.size()).toString());
        // The loop bound is the name count, so categoryIcons must be at least that long or the
        // array read throws.
        for (int i = 0; i < categoryNames.size(); i++) {
            CategoryItem categoryItem = new CategoryItem();
            categoryItem.name = categoryNames.get(i);
            categoryItem.iconId = categoryIcons[i];
            categories.add(categoryItem);
        }
        Log.d("cccc...", StringHelper.newBuilder("......................f13681i....").append(categories.size()).toString());
        // The adapter is given this same list object rather than a copy.
        CategoryAdapter categoryAdapter = new CategoryAdapter(this, categories);
        // Without ad cells, the eight categories fill four rows of two.
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        // Wrap the list with native ads of the configured network
        if (SplashLaunchActivity.adNetwork.equals("fb")) {
            recyclerView.setAdapter(NativeAdAdapter.NativeAdAdapterBuilder.with(SplashLaunchActivity.facebookNativeId, categoryAdapter, 5).build());
        } else if (SplashLaunchActivity.adNetwork.equals("admob")) {
            AdmobAdapter.AdmobAdapterBuilder admobAdBuilder = AdmobAdapter.AdmobAdapterBuilder.with(SplashLaunchActivity.adMobInterstitialId, categoryAdapter, "custom");
            // The interval is set on the builder's params before build() so the built adapter
            // receives it; the "fb" branch passes the same 5 to with().
            admobAdBuilder.params.interval = 5;
            recyclerView.setAdapter(admobAdBuilder.build());
        } else {
            // Any other adNetwork value shows the plain category grid without ad cells.
            recyclerView.setAdapter(categoryAdapter);
        }
        return inflate;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
    }

    /**
     * Adapter over CategoryItem objects; it holds the fragment so click listeners can reach its
     * activity and id list.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        final CategoryFragment fragment;
        public List<CategoryItem> categories;

        public CategoryAdapter(CategoryFragment fragmentC, List<CategoryItem> list) {
            this.fragment = fragmentC;
            this.categories = list;
        }

        @Override
        public int getItemCount() {
            Log.d("cccc...", StringHelper.newBuilder("........adap..............f13662b....").append(categories.size()).toString());
            return categories.size();
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
            CategoryViewHolder categoryViewHolder = (CategoryViewHolder) viewHolder;
            categoryViewHolder.title.setText(categories.get(position).getName());
            Log.d("cccc...", "........adap..............getCategory()...." + categories.get(position).getName());
            // A new listener per bind captures the current position, replacing the one from any
            // earlier bind of this recycled view.
            categoryViewHolder.itemView.setOnClickListener(new CategoryClickListener(this, position));
            // The drawable resource id is boxed to Integer so Glide loads it as a resource, using
            // the enclosing fragment's context.
            RequestBuilder<Drawable> asDrawable = Glide.with(getContext()).load(Integer.valueOf(categories.get(position).iconId));
            // Automatic disk caching, with ic_crownemovies shown until the icon is ready.
            asDrawable.apply(RequestOptions.diskCacheStrategyOf(DiskCacheStrategy.AUTOMATIC).placeholder(R.drawable.ic_crownemovies));
            asDrawable.into(categoryViewHolder.thumbnail);
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
            // Cells are inflated with the parent for layout params but not attached, leaving
            // attachment to RecyclerView.
            return new CategoryViewHolder(this, LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_movies_category, viewGroup, false));
        }

        /**
         * Holds the cell's title text and icon image view, found by id once per created view.
         */
        public class CategoryViewHolder extends RecyclerView.ViewHolder {
            public TextView title;
            public ImageView thumbnail;

            public CategoryViewHolder(CategoryAdapter categoryAdapter, View view) {
                super(view);
                title = view.findViewById(R.id.title);
                thumbnail = view.findViewById(R.id.variable_width);
            }
        }
    }
}
