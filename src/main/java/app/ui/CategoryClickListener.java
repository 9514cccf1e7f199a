/*
 * Starts the category list screen for a tapped grid cell, passing its category id as "catname" and
 * "yes" as "is_lang", and counts each click in a static counter held by the main activity.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

public class CategoryClickListener implements View.OnClickListener {
    public final CategoryFragment.CategoryAdapter adapter;
    public final int position;

    public CategoryClickListener(CategoryFragment.CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(adapter.fragment.getActivity(), TikiCategory_Status.class);
        intent.putExtra("catname", adapter.fragment.categoryIds.get(position));
        intent.putExtra("is_lang", "yes");
        // Every tabLimit-th click goes through the ad-backed launch
        if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit  == 0) {
            // The counter is tested before this increment, so with tabLimit 3 the values 0, 3 and
            // 6 take the ad-backed launch; both branches increment it.
            TikiMainActivity_Status.selectedTab++;
            SplashLaunchActivity.startActivityWithAd(adapter.fragment.getActivity(), intent);
        } else {
            TikiMainActivity_Status.selectedTab++;
            adapter.fragment.startActivity(intent);
        }
    }

}
