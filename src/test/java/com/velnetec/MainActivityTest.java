/*
 * Exercises MainActivity end to end through Launcher's helpers: each test gets a freshly launched
 * activity, types into fields or clicks the menu, and reads the screen back as id-to-text pairs.
 * Launch installs a trampoline computation scheduler so every conversion has finished when type
 * returns, and the @After hook resets RxJavaPlugins so the next launch starts clean. Amounts are
 * compared as four-decimal strings, failures as the error view's text.
 */
package com.velnetec;

import static com.velnetec.Launcher.launch;
import static com.velnetec.Launcher.suggestions;
import static com.velnetec.Launcher.texts;
import static com.velnetec.Launcher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.ads.AdView;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The jobs, through MainActivity as the host starts it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test method, so every test starts from an untouched
     * screen.
     */
    private final MainActivity activity = launch();

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    private String text(String viewId) {
        return texts(activity).get(viewId);
    }

    @Test
    public void launchShowsTheScreenAndMenu() {
        Map<String, String> texts = texts(activity);
        // The keys follow the layout's depth-first order of text views; "error" is the one text
        // view without an id.
        assertEquals(Arrays.asList("tvElement", "etElement", "tvTotalMolarMass", "tvGrams", "etGrams",
                "tvMoles", "etMoles", "tv6", "etMolecules", "error"), List.copyOf(texts.keySet()));
        assertEquals("Formula", texts.get("tvElement"));
        assertEquals("Molecules", texts.get("tv6"));
        for (int id : new int[] {R.id.etElement, R.id.tvTotalMolarMass, R.id.etGrams, R.id.etMoles,
                R.id.etMolecules, R.id.adView}) {
            View view = activity.findViewById(id);
            // A zero-size view can still be shown, so the height check proves the layout gave each
            // view room.
            assertTrue(view.isShown() && view.getHeight() > 0);
        }
        // The toolbar is found by appcompat's own action_bar id, since the app assigns it none.
        Toolbar actionBar = activity.findViewById(android.support.v7.appcompat.R.id.action_bar);
        assertEquals("Remove ads", actionBar.getMenu().findItem(R.id.remove_ads).getTitle().toString());
    }

    @Test
    public void formulaShowsItsMolarMassAndClearsTheAmounts() {
        type(activity, "etElement", "(NH4)2SO4");
        assertEquals("132.1429", text("tvTotalMolarMass"));
        type(activity, "etGrams", "264.2858");
        // 264.2858 g divided by the 132.1429 g/mol just shown is exactly 2 moles, printed with
        // four decimals.
        assertEquals("2.0000", text("etMoles"));

        type(activity, "etElement", "CuSO4.5H2O");
        assertEquals("249.6881", text("tvTotalMolarMass"));
        // A new formula empties all three amounts and leaves the error text empty.
        assertEquals("", text("etGrams") + text("etMoles") + text("etMolecules"));
        assertEquals("", text("error"));

        // An unclosed parenthesis fails parsing: the error string shows and the molar mass goes
        // blank.
        type(activity, "etElement", "Cu(SO4");
        assertEquals(activity.getString(R.string.error_element_input), text("error"));
        assertEquals("", text("tvTotalMolarMass"));
    }

    @Test
    public void gramsFillMolesAndMolecules() {
        type(activity, "etGrams", "36.0308");
        // Grams typed before any formula give input_element_first instead of a conversion.
        assertEquals(activity.getString(R.string.input_element_first), text("error"));

        type(activity, "etElement", "H2O");
        type(activity, "etGrams", "36.0308");
        assertEquals("2.0000", text("etMoles"));
        // 2 moles at 6.0221x10^23 per mole is 1.2044x10^24, written in the app's "x10^" notation.
        assertEquals("1.2044x10^24", text("etMolecules"));
        assertEquals("", text("error"));

        type(activity, "etGrams", "3g");
        // A trailing letter makes the grams unreadable.
        assertEquals(activity.getString(R.string.error_grams_input), text("error"));

        // A formula that does not parse leaves no molar mass to convert with.
        type(activity, "etElement", "Xy");
        type(activity, "etGrams", "36.0308");
        // The same grams error string covers unreadable grams and a formula with no molar mass.
        assertEquals(activity.getString(R.string.error_grams_input), text("error"));
    }

    @Test
    public void molesFillGramsAndMolecules() {
        type(activity, "etMoles", "2");
        assertEquals(activity.getString(R.string.input_element_first), text("error"));

        type(activity, "etElement", "H2O");
        type(activity, "etMoles", "2");
        // 2 moles give 36.0308 g, so H2O counts as 18.0154 g per mole.
        assertEquals("36.0308", text("etGrams"));
        assertEquals("1.2044x10^24", text("etMolecules"));

        type(activity, "etMoles", "two");
        assertEquals(activity.getString(R.string.error_moles_input), text("error"));

        type(activity, "etElement", "Xy");
        type(activity, "etMoles", "2");
        // With an unparsable formula, moles fill no grams; some error text shows, but which string
        // is not pinned here.
        assertEquals("", text("etGrams"));
        assertFalse(text("error").isEmpty());
    }

    @Test
    public void moleculesFillMolesAndGrams() {
        type(activity, "etMolecules", "1.2044x10^24");
        assertEquals(activity.getString(R.string.input_element_first), text("error"));

        type(activity, "etElement", "H2O");
        // 1.2044x10^24 molecules is the two moles of the H2O case, so both other fields match the
        // moles test.
        type(activity, "etMolecules", "1.2044x10^24");
        assertEquals("2.0000", text("etMoles"));
        assertEquals("36.0308", text("etGrams"));

        // A second "x" makes the notation unreadable.
        type(activity, "etMolecules", "1.2044x10^2x4");
        assertEquals(activity.getString(R.string.error_molecules_input), text("error"));
    }

    @Test
    public void firstCharacterOffersCompoundSuggestions() {
        type(activity, "etElement", "K");
        List<String> suggestions = suggestions(activity);
        // One character already opens the dropdown, and every suggestion must begin with it.
        assertTrue(suggestions.containsAll(Arrays.asList("KCl", "K4Fe(CN)6", "KMnO4")));
        assertTrue(suggestions.stream().allMatch(compound -> compound.startsWith("K")));
    }

    @Test
    public void removeAdsOpensTheProAppListing() {
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        // By default Robolectric records the market intent without checking that any activity
        // takes it.
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.easychemistryconversionspro"), store.getData());

        // With no store app to take the market link, the web listing opens instead.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=com.easychemistryconversionspro"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Registers a made-up browser activity for exactly the web intent; the market intent still
        // resolves to nothing.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(web, browser);
        // From here startActivity throws ActivityNotFoundException for an intent no activity
        // resolves, so the market link fails and the app must fall back to the web link.
        shadowOf(activity.getApplication()).checkActivities(true);
        shadowOf(activity).clickMenuItem(R.id.remove_ads);
        assertEquals(web.getData(), shadowOf(activity).getNextStartedActivity().getData());
    }

    @Test
    public void eachMolarTotalAsksTheBannerForAnAd() {
        AdView banner = activity.findViewById(R.id.adView);
        // Launch asks for no ad.
        assertEquals(0, banner.getAdsRequested());
        type(activity, "etElement", "H2O");
        type(activity, "etElement", "NaCl");
        // Each formula that parses asks once; the unparsable one below adds nothing.
        assertEquals(2, banner.getAdsRequested());
        type(activity, "etElement", "Xy");
        assertEquals(2, banner.getAdsRequested());
        assertFalse(text("error").isEmpty());
    }
}
