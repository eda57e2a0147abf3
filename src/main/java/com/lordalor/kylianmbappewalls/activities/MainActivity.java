/*
 * Shows a banner ad above a three-column vertical grid of bundled drawable images, scrolled on
 * launch to a position passed in the starting intent, with an end-side navigation drawer for
 * rating, sharing and a policy page. onCreate does all the wiring in a fixed order: it fills the
 * list of drawable ids, sets up the drawer, its toggle and two drawer listeners, measures the
 * screen for the close button's slide offset, and finally hands the id list to PictureAdapter
 * under a GridLayoutManager. The drawer layout, the offset and the id list are fields so that the
 * back handler, the slide callback and the adapter can read what onCreate set. Leaving the screen
 * goes two ways: the on-screen back button finishes the activity, while the system back key opens
 * BeginningActivity.
 */
package com.lordalor.kylianmbappewalls.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.material.navigation.NavigationView;
import com.neroxial.mbappe.R;

import java.util.ArrayList;
import java.util.Objects;

import adapters.PictureAdapter;

/**
 * Registered in onCreate as the NavigationView's item listener, so drawer menu taps arrive in
 * onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Built in onCreate from pictureIds; the span lookup asks it for each position's view type to
     * size grid cells.
     */
    PictureAdapter adapter;
    /**
     * Drawable resource ids in display order; created in onCreate just before loadPictures appends
     * to it, so it is never null when that runs.
     */
    ArrayList<Integer> pictureIds;
    /**
     * Assigned in onCreate before any drawer callback can fire; openDrawer and onBackPressed rely
     * on it being set.
     */
    private DrawerLayout drawerLayout;
    /**
     * Pixel amount from computeDrawerOffset, added to the drawer's slide fraction when positioning
     * the close button.
     */
    private double drawerOffset;
    /**
     * Set to this activity in onCreate; the share branch reads the app label and package name
     * through it.
     */
    Context context;
    /**
     * Adapter position scrolled to when the grid first lays out; stays 0 when the intent carries
     * no usable extras.
     */
    int startPosition = 0;
    /**
     * Kept as a field so onDestroy can release the same ad view that onCreate loaded.
     */
    private AdView adView;


    /**
     * Takes a View only to match View.OnClickListener, so it can be passed as a method reference;
     * END gravity matches the side that onBackPressed and onNavigationItemSelected close.
     */
    private void openDrawer(View view) {
        drawerLayout.openDrawer(GravityCompat.END);
    }

    /**
     * Ends this activity directly, unlike onBackPressed, which starts BeginningActivity instead of
     * finishing.
     */
    private void goBack(View view) {
        finish();
    }

    /**
     * Appends 277 drawable ids in a fixed order, which becomes the order the adapter receives
     * them. It only appends, so a second call on the same list would duplicate every entry;
     * onCreate calls it once on a new list.
     */
    private void loadPictures() {
        pictureIds.add(R.drawable.pic1);
        pictureIds.add(R.drawable.pic2);
        pictureIds.add(R.drawable.pic3);
        pictureIds.add(R.drawable.pic4);
        pictureIds.add(R.drawable.pic5);
        pictureIds.add(R.drawable.pic6);
        pictureIds.add(R.drawable.pic7);
        pictureIds.add(R.drawable.pic8);
        pictureIds.add(R.drawable.pic9);
        pictureIds.add(R.drawable.pic10);
        pictureIds.add(R.drawable.pic11);
        pictureIds.add(R.drawable.pic12);
        pictureIds.add(R.drawable.pic13);
        pictureIds.add(R.drawable.pic14);
        pictureIds.add(R.drawable.pic15);
        pictureIds.add(R.drawable.pic16);
        pictureIds.add(R.drawable.pic17);
        pictureIds.add(R.drawable.pic18);
        pictureIds.add(R.drawable.pic19);
        pictureIds.add(R.drawable.pic20);
        pictureIds.add(R.drawable.pic21);
        pictureIds.add(R.drawable.pic22);
        pictureIds.add(R.drawable.pic23);
        pictureIds.add(R.drawable.pic24);
        pictureIds.add(R.drawable.pic25);
        pictureIds.add(R.drawable.pic26);
        pictureIds.add(R.drawable.pic27);
        pictureIds.add(R.drawable.pic28);
        pictureIds.add(R.drawable.pic29);
        pictureIds.add(R.drawable.pic30);
        pictureIds.add(R.drawable.pic31);
        pictureIds.add(R.drawable.pic32);
        pictureIds.add(R.drawable.pic33);
        pictureIds.add(R.drawable.pic34);
        pictureIds.add(R.drawable.pic35);
        pictureIds.add(R.drawable.pic36);
        pictureIds.add(R.drawable.pic37);
        pictureIds.add(R.drawable.pic38);
        pictureIds.add(R.drawable.pic39);
        pictureIds.add(R.drawable.pic40);
        pictureIds.add(R.drawable.pic41);
        pictureIds.add(R.drawable.pic42);
        pictureIds.add(R.drawable.pic43);
        pictureIds.add(R.drawable.pic44);
        pictureIds.add(R.drawable.pic45);
        pictureIds.add(R.drawable.pic46);
        pictureIds.add(R.drawable.pic47);
        pictureIds.add(R.drawable.pic48);
        pictureIds.add(R.drawable.pic49);
        pictureIds.add(R.drawable.pic50);
        pictureIds.add(R.drawable.pic51);
        pictureIds.add(R.drawable.pic52);
        pictureIds.add(R.drawable.pic53);
        pictureIds.add(R.drawable.pic54);
        pictureIds.add(R.drawable.pic55);
        pictureIds.add(R.drawable.pic56);
        pictureIds.add(R.drawable.pic57);
        pictureIds.add(R.drawable.pic58);
        pictureIds.add(R.drawable.pic59);
        pictureIds.add(R.drawable.pic60);
        pictureIds.add(R.drawable.pic61);
        pictureIds.add(R.drawable.pic62);
        pictureIds.add(R.drawable.pic63);
        pictureIds.add(R.drawable.pic64);
        pictureIds.add(R.drawable.pic65);
        pictureIds.add(R.drawable.pic66);
        pictureIds.add(R.drawable.pic67);
        pictureIds.add(R.drawable.pic68);
        pictureIds.add(R.drawable.pic69);
        pictureIds.add(R.drawable.pic70);
        pictureIds.add(R.drawable.pic71);
        pictureIds.add(R.drawable.pic72);
        pictureIds.add(R.drawable.pic73);
        pictureIds.add(R.drawable.pic74);
        pictureIds.add(R.drawable.pic75);
        pictureIds.add(R.drawable.pic76);
        pictureIds.add(R.drawable.pic77);
        pictureIds.add(R.drawable.pic78);
        pictureIds.add(R.drawable.pic79);
        pictureIds.add(R.drawable.pic80);
        pictureIds.add(R.drawable.pic81);
        pictureIds.add(R.drawable.pic82);
        pictureIds.add(R.drawable.pic83);
        pictureIds.add(R.drawable.pic84);
        pictureIds.add(R.drawable.pic85);
        pictureIds.add(R.drawable.pic86);
        pictureIds.add(R.drawable.pic87);
        pictureIds.add(R.drawable.pic88);
        pictureIds.add(R.drawable.pic89);
        pictureIds.add(R.drawable.pic90);
        pictureIds.add(R.drawable.pic91);
        pictureIds.add(R.drawable.pic92);
        pictureIds.add(R.drawable.pic93);
        pictureIds.add(R.drawable.pic94);
        pictureIds.add(R.drawable.pic95);
        pictureIds.add(R.drawable.pic96);
        pictureIds.add(R.drawable.pic97);
        pictureIds.add(R.drawable.pic98);
        pictureIds.add(R.drawable.pic99);
        pictureIds.add(R.drawable.pic100);
        pictureIds.add(R.drawable.pic101);
        pictureIds.add(R.drawable.pic102);
        pictureIds.add(R.drawable.pic103);
        pictureIds.add(R.drawable.pic104);
        pictureIds.add(R.drawable.pic105);
        pictureIds.add(R.drawable.pic106);
        pictureIds.add(R.drawable.pic107);
        pictureIds.add(R.drawable.pic108);
        pictureIds.add(R.drawable.pic109);
        pictureIds.add(R.drawable.pic110);
        pictureIds.add(R.drawable.pic111);
        pictureIds.add(R.drawable.pic112);
        pictureIds.add(R.drawable.pic113);
        pictureIds.add(R.drawable.pic114);
        pictureIds.add(R.drawable.pic115);
        pictureIds.add(R.drawable.pic116);
        pictureIds.add(R.drawable.pic117);
        pictureIds.add(R.drawable.pic118);
        pictureIds.add(R.drawable.pic119);
        pictureIds.add(R.drawable.pic120);
        pictureIds.add(R.drawable.pic121);
        pictureIds.add(R.drawable.pic122);
        pictureIds.add(R.drawable.pic123);
        pictureIds.add(R.drawable.pic124);
        pictureIds.add(R.drawable.pic125);
        pictureIds.add(R.drawable.pic126);
        pictureIds.add(R.drawable.pic127);
        pictureIds.add(R.drawable.pic128);
        pictureIds.add(R.drawable.pic129);
        pictureIds.add(R.drawable.pic130);
        pictureIds.add(R.drawable.pic131);
        pictureIds.add(R.drawable.pic132);
        pictureIds.add(R.drawable.pic133);
        pictureIds.add(R.drawable.pic134);
        pictureIds.add(R.drawable.pic135);
        pictureIds.add(R.drawable.pic136);
        pictureIds.add(R.drawable.pic137);
        pictureIds.add(R.drawable.pic138);
        pictureIds.add(R.drawable.pic139);
        pictureIds.add(R.drawable.pic140);
        pictureIds.add(R.drawable.pic141);
        pictureIds.add(R.drawable.pic142);
        pictureIds.add(R.drawable.pic143);
        pictureIds.add(R.drawable.pic144);
        pictureIds.add(R.drawable.pic145);
        pictureIds.add(R.drawable.pic146);
        pictureIds.add(R.drawable.pic147);
        pictureIds.add(R.drawable.pic148);
        pictureIds.add(R.drawable.pic149);
        pictureIds.add(R.drawable.pic150);
        pictureIds.add(R.drawable.pic151);
        pictureIds.add(R.drawable.pic152);
        pictureIds.add(R.drawable.pic153);
        pictureIds.add(R.drawable.pic154);
        pictureIds.add(R.drawable.pic155);
        pictureIds.add(R.drawable.pic156);
        pictureIds.add(R.drawable.pic157);
        pictureIds.add(R.drawable.pic158);
        pictureIds.add(R.drawable.pic159);
        pictureIds.add(R.drawable.pic160);
        pictureIds.add(R.drawable.pic161);
        pictureIds.add(R.drawable.pic162);
        pictureIds.add(R.drawable.pic163);
        pictureIds.add(R.drawable.pic164);
        pictureIds.add(R.drawable.pic165);
        pictureIds.add(R.drawable.pic166);
        pictureIds.add(R.drawable.pic167);
        pictureIds.add(R.drawable.pic168);
        pictureIds.add(R.drawable.pic169);
        pictureIds.add(R.drawable.pic170);
        pictureIds.add(R.drawable.pic171);
        pictureIds.add(R.drawable.pic172);
        pictureIds.add(R.drawable.pic173);
        pictureIds.add(R.drawable.pic174);
        pictureIds.add(R.drawable.pic175);
        pictureIds.add(R.drawable.pic176);
        pictureIds.add(R.drawable.pic177);
        pictureIds.add(R.drawable.pic178);
        pictureIds.add(R.drawable.pic179);
        pictureIds.add(R.drawable.pic180);
        pictureIds.add(R.drawable.pic181);
        pictureIds.add(R.drawable.pic182);
        pictureIds.add(R.drawable.pic183);
        pictureIds.add(R.drawable.pic184);
        pictureIds.add(R.drawable.pic185);
        pictureIds.add(R.drawable.pic186);
        pictureIds.add(R.drawable.pic187);
        pictureIds.add(R.drawable.pic188);
        pictureIds.add(R.drawable.pic189);
        pictureIds.add(R.drawable.pic190);
        pictureIds.add(R.drawable.pic191);
        pictureIds.add(R.drawable.pic192);
        pictureIds.add(R.drawable.pic193);
        pictureIds.add(R.drawable.pic194);
        pictureIds.add(R.drawable.pic195);
        pictureIds.add(R.drawable.pic196);
        pictureIds.add(R.drawable.pic197);
        pictureIds.add(R.drawable.pic198);
        pictureIds.add(R.drawable.pic199);
        pictureIds.add(R.drawable.pic200);
        pictureIds.add(R.drawable.pic201);
        pictureIds.add(R.drawable.pic202);
        pictureIds.add(R.drawable.pic203);
        pictureIds.add(R.drawable.pic204);
        pictureIds.add(R.drawable.pic205);
        pictureIds.add(R.drawable.pic206);
        pictureIds.add(R.drawable.pic207);
        pictureIds.add(R.drawable.pic208);
        pictureIds.add(R.drawable.pic209);
        pictureIds.add(R.drawable.pic210);
        pictureIds.add(R.drawable.pic211);
        pictureIds.add(R.drawable.pic212);
        pictureIds.add(R.drawable.pic213);
        pictureIds.add(R.drawable.pic214);
        pictureIds.add(R.drawable.pic215);
        pictureIds.add(R.drawable.pic216);
        pictureIds.add(R.drawable.pic217);
        pictureIds.add(R.drawable.pic218);
        pictureIds.add(R.drawable.pic219);
        pictureIds.add(R.drawable.pic220);
        pictureIds.add(R.drawable.pic231);
        pictureIds.add(R.drawable.pic232);
        pictureIds.add(R.drawable.pic233);
        pictureIds.add(R.drawable.pic234);
        pictureIds.add(R.drawable.pic235);
        pictureIds.add(R.drawable.pic236);
        pictureIds.add(R.drawable.pic237);
        pictureIds.add(R.drawable.pic238);
        pictureIds.add(R.drawable.pic239);
        pictureIds.add(R.drawable.pic240);
        pictureIds.add(R.drawable.pic241);
        pictureIds.add(R.drawable.pic242);
        pictureIds.add(R.drawable.pic243);
        pictureIds.add(R.drawable.pic244);
        pictureIds.add(R.drawable.pic245);
        pictureIds.add(R.drawable.pic246);
        pictureIds.add(R.drawable.pic247);
        pictureIds.add(R.drawable.pic248);
        pictureIds.add(R.drawable.pic249);
        pictureIds.add(R.drawable.pic250);
        pictureIds.add(R.drawable.pic251);
        pictureIds.add(R.drawable.pic252);
        pictureIds.add(R.drawable.pic253);
        pictureIds.add(R.drawable.pic254);
        pictureIds.add(R.drawable.pic255);
        pictureIds.add(R.drawable.pic256);
        pictureIds.add(R.drawable.pic257);
        pictureIds.add(R.drawable.pic258);
        pictureIds.add(R.drawable.pic259);
        pictureIds.add(R.drawable.pic260);
        pictureIds.add(R.drawable.pic261);
        pictureIds.add(R.drawable.pic262);
        pictureIds.add(R.drawable.pic263);
        pictureIds.add(R.drawable.pic264);
        pictureIds.add(R.drawable.pic265);
        pictureIds.add(R.drawable.pic266);
        pictureIds.add(R.drawable.pic267);
        pictureIds.add(R.drawable.pic268);
        pictureIds.add(R.drawable.pic269);
        pictureIds.add(R.drawable.pic270);
        pictureIds.add(R.drawable.pic271);
        pictureIds.add(R.drawable.pic272);
        pictureIds.add(R.drawable.pic273);
        pictureIds.add(R.drawable.pic274);
        pictureIds.add(R.drawable.pic275);
        pictureIds.add(R.drawable.pic276);
        pictureIds.add(R.drawable.pic277);
        pictureIds.add(R.drawable.pic278);
        pictureIds.add(R.drawable.pic279);
        pictureIds.add(R.drawable.pic280);
        pictureIds.add(R.drawable.pic281);
        pictureIds.add(R.drawable.pic282);
        pictureIds.add(R.drawable.pic283);
        pictureIds.add(R.drawable.pic284);
        pictureIds.add(R.drawable.pic285);
        pictureIds.add(R.drawable.pic286);
        pictureIds.add(R.drawable.pic287);
    }

    /**
     * Stores 0.078% of the screen width in pixels: 1080 px gives 1080 - 1079.1576 = 0.8424. The
     * value is read on every drawer slide, so this must run before the drawer can first move.
     */
    private void computeDrawerOffset() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // Fills widthPixels from the default display as it is at the moment onCreate runs.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        double width = displayMetrics.widthPixels;
        drawerOffset = width - width * 0.99922;
    }

    /**
     * Handles taps on three known drawer items; any other id falls straight to the shared tail,
     * which closes the drawer and returns true so the tapped item is shown as selected.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_rate) {
            // Tries the store app's market scheme first; the ActivityNotFoundException branch
            // opens the same listing as a web address when nothing handles that scheme.
            Uri uri = Uri.parse("market://details?id=" + getPackageName());
            Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
            try {
                startActivity(goToMarket);
            } catch (ActivityNotFoundException e) {
                startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        } else if (id == R.id.nav_share) {
            // labelRes is the resource id of the application's label, used here as the share
            // subject.
            int stringId = context.getApplicationInfo().labelRes;
            String appPackageName = context.getPackageName();
            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(stringId));
            String text = "https://play.google.com/store/apps/details?id=" + appPackageName;
            sendIntent.putExtra(Intent.EXTRA_TEXT, "Install this cool application:  " + text);
            // Wrapping the send intent in a chooser makes the system show its app picker each time
            // rather than going to a saved default handler.
            this.context.startActivity(Intent.createChooser(sendIntent, "Share link:"));
        } else if (id == R.id.nav_policy) {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            // CATEGORY_BROWSABLE limits matching to activities that can be opened from a browser
            // link.
            browserIntent.addCategory(Intent.CATEGORY_BROWSABLE);
            browserIntent.setData(Uri.parse("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit"));
            startActivity(browserIntent);
        }

        // Looks the drawer up again by the same id held in drawerLayout; every branch, including
        // unknown ids, ends with it closed.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.END);
        return true;
    }

    @Override
    public void onBackPressed() {
        // A back press while the drawer is open only closes the drawer; the activity stays.
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            // With the drawer closed, back does not call super: it starts BeginningActivity with
            // CLEAR_TOP, so if that activity is already in the task, this one and any others above
            // it are finished and it comes to the front.
            Intent intent = new Intent(this, BeginningActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById below, or each lookup returns null.
        setContentView(R.layout.activity_main);

        // The ad loads as soon as the view is found; onDestroy later destroys this same AdView.
        adView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);

        final Button closeButton;

        context = this;

        // A missing extras bundle makes requireNonNull throw, and the catch leaves startPosition
        // at 0; a bundle without "val" also yields 0 from getInt. Example: extras with val=12
        // scroll the grid to adapter position 12.
        try {
            Bundle extras = getIntent().getExtras();
            Objects.requireNonNull(extras);
            startPosition = extras.getInt("val");
        } catch (Exception e) {
            // no start position passed, keep the default
        }

        RecyclerView recyclerView = findViewById(R.id.recyclerView);

        // The list must exist before loadPictures appends to it and before the adapter is built
        // from it.
        pictureIds = new ArrayList<>();
        loadPictures();

        drawerLayout = findViewById(R.id.drawer_layout);
        // The toggle is a drawer listener as well, so it is added alongside the slide listener
        // below; syncState aligns its indicator with the drawer's current open or closed state.
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        toggle.getDrawerArrowDrawable().setColor(getResources().getColor(R.color.black));
        drawerLayout.addDrawerListener(toggle);
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        navigationView.setNavigationItemSelectedListener(this);

        findViewById(R.id.button_option).setOnClickListener(this::openDrawer);
        findViewById(R.id.button_back).setOnClickListener(this::goBack);
        closeButton = findViewById(R.id.button_close);

        // A transparent scrim leaves the grid undimmed while the drawer is open.
        drawerLayout.setScrimColor(getResources().getColor(android.R.color.transparent));

        computeDrawerOffset();

        // Shows the close button while the drawer is open and moves it along with the drawer
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerStateChanged(int newState) {
            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // GONE only at a slide offset of exactly 0, meaning fully closed; any partial
                // opening shows the button.
                closeButton.setVisibility(slideOffset > 0.0F ? View.VISIBLE : View.GONE);
                // The shift is the button's width times the slide fraction plus drawerOffset.
                // Example: a 120 px button, half open (0.5) on a 1080 px screen with drawerOffset
                // 0.8424, moves 120 × 1.3424 ≈ 161 px; fully closed it still computes 120 × 0.8424
                // ≈ 101 px, but the button is gone.
                closeButton.setTranslationX(closeButton.getWidth()
                        * (slideOffset + (float) drawerOffset));
            }

            @Override
            public void onDrawerOpened(View drawerView) {
            }

            @Override
            public void onDrawerClosed(View drawerView) {
            }
        });

        adapter = new PictureAdapter(this, pictureIds);
        // Three columns, vertical, not reversed; the span lookup below decides how many of the
        // three each position uses.
        GridLayoutManager manager = new GridLayoutManager(this, 3, RecyclerView.VERTICAL, false);
        if (pictureIds.size() >= 0) {
            manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // View type 0 takes its span from manager.getSpanCount(), and type 1 takes a single
                    // cell.
                    switch (adapter.getItemViewType(position)) {
                        case 0:
                            return manager.getSpanCount();
                        case 1:
                            return 1;
                    }
                    return -1;
                }
            });
            // With nested scrolling off, the grid does not pass its scroll deltas to a scrolling
            // parent.
            recyclerView.setNestedScrollingEnabled(false);
            recyclerView.setLayoutManager(manager);
            // The request goes through the layout manager set on the line above, which holds the
            // position until the first layout after the adapter is attached.
            recyclerView.scrollToPosition(startPosition);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Inflates the drawer's own menu resource into the options menu; returning true lets it be
     * displayed.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.activity_main_drawer, menu);
        return true;
    }

    @Override
    protected void onDestroy() {
        // Destroys the ad view before the activity's own teardown so its resources are released
        // with the screen.
        adView.destroy();
        super.onDestroy();
    }

    /**
     * No items are handled here; every selection is passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

}
