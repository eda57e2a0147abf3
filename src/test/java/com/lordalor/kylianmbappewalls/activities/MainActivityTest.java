/*
 * Exercises the picture grid screen under Robolectric: grid content and columns, the scroll
 * position taken from the launch intent, the side drawer and its close button, the rate, share and
 * privacy actions, back handling, the action bar menu and the banner's lifecycle. Helpers run the
 * full startup, step the main looper so drawer animations finish, and read the intents the
 * activity started, which Robolectric records instead of launching.
 */
package com.lordalor.kylianmbappewalls.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.neroxial.mbappe.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Store page without a scheme, so the rate and share tests can find it inside both a web
     * address and shared text.
     */
    private static final String STORE_PAGE = "play.google.com/store/apps/details?id=com.neroxial.mbappe";

    /**
     * Setup runs create through resume and lays out views, so grid children exist; a null intent
     * gives the activity no extras.
     */
    private static MainActivity start(Intent intent) {
        return Robolectric.buildActivity(MainActivity.class, intent).setup().get();
    }

    /** Robolectric never draws: the drawer's animation moves only when computeScroll is called. */
    private static void settle(DrawerLayout drawer) {
        // A hundred 16 ms steps advance 1.6 seconds of looper time, each followed by computeScroll
        // to move the drawer one frame.
        for (int frame = 0; frame < 100; frame++) {
            ShadowLooper.idleMainLooper(16, TimeUnit.MILLISECONDS);
            drawer.computeScroll();
        }
    }

    /**
     * Opens the drawer through the option button as a user would, and fails the test unless the
     * end-side drawer ends up open.
     */
    private static DrawerLayout openDrawer(MainActivity activity) {
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        activity.findViewById(R.id.button_option).performClick();
        settle(drawer);
        assertTrue(drawer.isDrawerOpen(GravityCompat.END));
        return drawer;
    }

    /** Picks a drawer item from the real menu and returns what it started; the drawer closes. */
    private static Intent select(MainActivity activity, int itemId) {
        DrawerLayout drawer = openDrawer(activity);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Runs the menu item's action as a tap would, which dispatches to the selection listener
        // set on the view.
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        return shadowOf(activity).getNextStartedActivity();
    }

    private static GridLayoutManager gridManager(MainActivity activity) {
        return (GridLayoutManager) ((RecyclerView) activity.findViewById(R.id.recyclerView)).getLayoutManager();
    }

    private static void pressBack(MainActivity activity) {
        // Activity handles back on the key-up that follows a tracked key-down, so both events are
        // needed.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void gridShowsEveryListedPictureOnceInOrderThreeToARow() {
        MainActivity activity = start(null);
        List<Integer> expected = new ArrayList<>();
        // Pictures pic1 to pic287 with pic221 to pic230 skipped: 287 minus 10 gives 277 expected
        // cells.
        for (int n = 1; n <= 287; n++) {
            if (n <= 220 || n >= 231) {
                expected.add(activity.getResources().getIdentifier("pic" + n, "drawable", activity.getPackageName()));
            }
        }
        RecyclerView recyclerView = activity.findViewById(R.id.recyclerView);
        GridLayoutManager manager = gridManager(activity);
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = activity.adapter;
        assertEquals(3, manager.getSpanCount());
        assertEquals(expected.size(), adapter.getItemCount());
        for (int position = 0; position < expected.size(); position++) {
            // Span size 1 of 3 means each item takes a single column.
            assertEquals(1, manager.getSpanSizeLookup().getSpanSize(position));
            // Building and binding each holder directly checks positions that are off screen and
            // never laid out.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(recyclerView, adapter.getItemViewType(position));
            adapter.bindViewHolder(holder, position);
            ImageView cell = (ImageView) holder.itemView;
            // The shadow records which resource id made the drawable, tying each cell to its
            // expected picture in order.
            assertEquals((int) expected.get(position), shadowOf(cell.getDrawable()).getCreatedFromResId());
        }
        View first = manager.findViewByPosition(0);
        View third = manager.findViewByPosition(2);
        View fourth = manager.findViewByPosition(3);
        // Items 0 and 2 share a row with 2 to the right; item 3 starts the next row in column 0.
        assertEquals(first.getTop(), third.getTop());
        assertTrue(third.getLeft() > first.getLeft());
        assertEquals(first.getLeft(), fourth.getLeft());
        assertTrue(fourth.getTop() > first.getTop());
    }

    @Test
    public void valExtraOpensGridAtThatPositionElseAtTop() {
        assertEquals(0, gridManager(start(null)).findFirstVisibleItemPosition());
        // An extra under any key other than val leaves the grid at position 0.
        assertEquals(0, gridManager(start(new Intent().putExtra("other", 150))).findFirstVisibleItemPosition());
        GridLayoutManager scrolled = gridManager(start(new Intent().putExtra("val", 150)));
        assertTrue(scrolled.findFirstVisibleItemPosition() > 0);
        // Position 150 must lie within the visible range, without having to be the first visible
        // item.
        assertTrue(scrolled.findFirstVisibleItemPosition() <= 150 && scrolled.findLastVisibleItemPosition() >= 150);
    }

    @Test
    public void optionButtonOpensDrawerAndCloseButtonShowsAndMovesWithIt() {
        MainActivity activity = start(null);
        View closeButton = activity.findViewById(R.id.button_close);
        // The close button stays hidden until the drawer opens, then shows with a positive
        // rightward translation while open.
        assertEquals(View.GONE, closeButton.getVisibility());
        DrawerLayout drawer = openDrawer(activity);
        assertEquals(View.VISIBLE, closeButton.getVisibility());
        float openShift = closeButton.getTranslationX();
        assertTrue(openShift > 0);
        drawer.closeDrawer(GravityCompat.END);
        settle(drawer);
        assertEquals(View.GONE, closeButton.getVisibility());
        assertNotEquals(openShift, closeButton.getTranslationX(), 0.01);
    }

    @Test
    public void rateOpensStoreApp() {
        // Without activity checks the store-app intent is recorded even though nothing here could
        // handle it.
        Intent intent = select(start(null), R.id.nav_rate);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.neroxial.mbappe"), intent.getData());
    }

    @Test
    public void rateOpensWebListingWhereNoStoreAppTakesIt() {
        MainActivity activity = start(null);
        // With activity checks on, starting an intent that no registered activity resolves throws,
        // so only the browser entry below can take a view intent.
        shadowOf(activity.getApplication()).checkActivities(true);
        Uri web = Uri.parse("http://" + STORE_PAGE);
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a browser only for the http form of the store page, leaving the store-app
        // scheme unresolved.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        Intent intent = select(activity, R.id.nav_rate);
        assertEquals(web, intent.getData());
        // Nothing else was started after the web page.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void shareOpensChooserOverPlainTextStoreLink() {
        MainActivity activity = start(null);
        Intent chooser = select(activity, R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share link:", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the actual send intent as its extra.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(activity.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only checks that the text contains the store page, so surrounding wording may change.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(STORE_PAGE));
    }

    @Test
    public void privacyPolicyOpensPolicyInBrowser() {
        Intent intent = select(start(null), R.id.nav_policy);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertTrue(intent.hasCategory(Intent.CATEGORY_BROWSABLE));
        assertEquals("https://docs.google.com/document/d/PRIVACY_POLICY_DOC_ID/edit", intent.getDataString());
    }

    @Test
    public void backKeyClosesOpenDrawerElseReturnsToStartScreen() {
        MainActivity activity = start(null);
        DrawerLayout drawer = openDrawer(activity);
        // The first back with the drawer open only closes it and starts no screen.
        pressBack(activity);
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(GravityCompat.END));
        assertNull(shadowOf(activity).getNextStartedActivity());

        pressBack(activity);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(BeginningActivity.class.getName(), intent.getComponent().getClassName());
        // The second back starts the start screen with CLEAR_TOP set, which clears activities
        // above an existing instance in the task.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void backButtonClosesGridOnly() {
        MainActivity activity = start(null);
        activity.findViewById(R.id.button_back).performClick();
        // The on-screen back button only finishes the grid, unlike the back key, which starts the
        // start screen.
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void actionBarShowsDrawerMenu() {
        MainActivity activity = start(null);
        // The support toolbar acting as action bar has this id, and its menu must carry all three
        // drawer items.
        Menu menu = ((Toolbar) activity.findViewById(androidx.appcompat.R.id.action_bar)).getMenu();
        assertNotNull(menu.findItem(R.id.nav_rate));
        assertNotNull(menu.findItem(R.id.nav_share));
        assertNotNull(menu.findItem(R.id.nav_policy));
    }

    @Test
    public void bannerReceivesAdRequestAndIsDestroyedWithTheScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View banner = controller.get().findViewById(R.id.adView);
        // loadAd on the banner sets a background and destroy clears it, so null after teardown
        // shows the activity destroyed the banner.
        assertNotNull(banner.getBackground());
        controller.pause().stop().destroy();
        assertNull(banner.getBackground());
    }
}
