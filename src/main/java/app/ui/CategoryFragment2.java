/*
 * Shows four category cards and opens the category screen for the one tapped. onCreateView
 * inflates the layout, fills a random header image and a banner through SplashLaunchActivity
 * helpers, sets the category id list, and registers the fragment as the click listener of every
 * card. onClick maps the tapped card's view id to an index into categoryIds and starts
 * TikiCategory_Status with that id and is_lang set to "no". It goes through the ad-launch helper
 * on every tabLimit-th tap, counted by the static TikiMainActivity_Status.selectedTab, which
 * PlayVideoClickListener2 also advances.
 */
package app.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.selvotix.tikivideostatuscollection.R;
import com.selvotix.tikivideostatuscollection.SplashLaunchActivity;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiCategory_Status;
import com.selvotix.tikivideostatuscollection.TikiActivities.TikiMainActivity_Status;

import java.util.Arrays;
import java.util.List;

public class CategoryFragment2 extends androidx.fragment.app.Fragment implements View.OnClickListener {

    /**
     * Ids sent as the "catname" extra, indexed 0 to 3 in card order; assigned in onCreateView, so
     * onClick depends on the view having been created first.
     */
    public List<String> categoryIds;
    public LinearLayout firstCard, secondCard, thirdCard, fourthCard;
    public CategoryFragment2() {
        // Required empty public constructor

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment02_status, container, false);
        ImageView imgRandomSection = (ImageView) view.findViewById(R.id.imgRandomSection);
        SplashLaunchActivity.showRandomImage(getActivity(), imgRandomSection);

        RelativeLayout bannerContainer= (RelativeLayout)view.findViewById(R.id.BannerAdContainer);
        RelativeLayout bannerLayout = (RelativeLayout) view.findViewById(R.id.banner_layout);
        ImageView bannerCloseButton = (ImageView) view.findViewById(R.id.BannerCloseButton);
        SplashLaunchActivity.loadBannerAd(getActivity(),bannerContainer,bannerLayout,bannerCloseButton);

        List<String> categoryNames = Arrays.asList("Hindi", "English", "Punjabi", "Gujarati");
        // Position matters: the first card sends "1", the second "4", the third "2" and the fourth
        // "6", so reordering this list changes which category each card opens.
        categoryIds = Arrays.asList("1", "4", "2", "6");

        this.firstCard = (LinearLayout) view.findViewById(R.id.FirstCategoryCard);
        this.secondCard = (LinearLayout) view.findViewById(R.id.SecondCategoryCard);
        this.thirdCard = (LinearLayout) view.findViewById(R.id.ThirdCategoryCard);
        this.fourthCard = (LinearLayout) view.findViewById(R.id.FourthCategoryCard);

        // All four cards share this fragment as listener, and onClick tells them apart by view id.
        this.firstCard.setOnClickListener(this);
        this.secondCard.setOnClickListener(this);
        this.thirdCard.setOnClickListener(this);
        this.fourthCard.setOnClickListener(this);

        return view;
    }

    @Override
    public void onClick(View v) {
        // The four branches differ only in the categoryIds index they send, 0 through 3; an id
        // matching no card does nothing.
        if (v.getId() == R.id.FirstCategoryCard) {
            Intent intent = new Intent(getActivity(), TikiCategory_Status.class);
            intent.putExtra("catname", this.categoryIds.get(0));
            intent.putExtra("is_lang", "no");


            // selectedTab is static and shared, so taps on other screens move it too. Example with
            // tabLimit 3: counts 0 and 3 take the ad path, 1 and 2 open directly. tabLimit must
            // not be zero, or the modulo throws ArithmeticException.
            if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
                // The counter goes up on both branches, before the launch.
                TikiMainActivity_Status.selectedTab++;
                SplashLaunchActivity.startActivityWithAd(getActivity(), intent);
            } else {
                TikiMainActivity_Status.selectedTab++;
                startActivity(intent);
            }

        } else if (v.getId() == R.id.SecondCategoryCard) {
            Intent intent = new Intent(getActivity(), TikiCategory_Status.class);
            intent.putExtra("catname", this.categoryIds.get(1));
            intent.putExtra("is_lang", "no");
            if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
                TikiMainActivity_Status.selectedTab++;
                SplashLaunchActivity.startActivityWithAd(getActivity(), intent);
            } else {
                TikiMainActivity_Status.selectedTab++;
                startActivity(intent);
            }
        } else if (v.getId() == R.id.ThirdCategoryCard) {
            Intent intent = new Intent(getActivity(), TikiCategory_Status.class);
            intent.putExtra("catname", this.categoryIds.get(2));
            intent.putExtra("is_lang", "no");
            if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
                TikiMainActivity_Status.selectedTab++;
                SplashLaunchActivity.startActivityWithAd(getActivity(), intent);
            } else {
                TikiMainActivity_Status.selectedTab++;
                startActivity(intent);
            }
        } else if (v.getId() == R.id.FourthCategoryCard) {
            Intent intent = new Intent(getActivity(), TikiCategory_Status.class);
            intent.putExtra("catname", this.categoryIds.get(3));
            intent.putExtra("is_lang", "no");
            if (TikiMainActivity_Status.selectedTab % TikiMainActivity_Status.tabLimit == 0) {
                TikiMainActivity_Status.selectedTab++;
                SplashLaunchActivity.startActivityWithAd(getActivity(), intent);
            } else {
                TikiMainActivity_Status.selectedTab++;
                startActivity(intent);
            }
        }
    }

    /**
     * No work here; the whole setup happens in onCreateView.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
    }



}
