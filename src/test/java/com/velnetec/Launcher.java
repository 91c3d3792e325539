/*
 * Drives MainActivity as a scripted session: launch builds and shows the activity, start feeds
 * each entry to type or to a menu click, and settle drains the main looper after every step so
 * print reads a finished screen. MainActivityTest shares the static helpers and relies on the
 * trampoline scheduler that launch installs; only MainActivityTest resets that hook.
 */
package com.velnetec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.time.Duration;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start: Robolectric, its host here, launches MainActivity, and the person's part comes
 * from the entries property, applied in order and separated by ";" (see the README):
 * {@code viewId=text} focuses the view with that id and types the text into it, and
 * {@code menu=itemId} chooses that item of the options menu. What the screen shows is printed after
 * the launch and after each entry. Its name keeps it out of the plain test run.
 */
@RunWith(RobolectricTestRunner.class)
public class Launcher {

    @Test
    public void start() {
        Activity activity = launch();
        print("launch", activity);
        // A missing property gives an empty string, which splits into one empty entry; empty
        // entries, as from ";;", are skipped below.
        for (String entry : System.getProperty("entries", "").split(";")) {
            if (entry.isEmpty()) {
                continue;
            }
            // The limit of 2 keeps later "=" signs in the text, so "etGrams=a=b" types "a=b"; an
            // entry with no "=" has no part[1] and throws ArrayIndexOutOfBoundsException.
            String[] part = entry.split("=", 2);
            if (part[0].equals("menu")) {
                // The item is found by its id name, so "menu=remove_ads" clicks R.id.remove_ads,
                // and the looper is settled as after typing.
                shadowOf(activity).clickMenuItem(id(activity, part[1]));
                settle();
            } else {
                type(activity, part[0], part[1]);
            }
            print(entry, activity);
        }
    }

    /**
     * The view model subscribes on the computation scheduler; running it on the calling thread
     * makes every subscription land before the first entry is typed. The window is then told that
     * it is visible and has focus, as a device's window manager does for a shown screen, and
     * without which the formula field shows no dropdown.
     */
    static MainActivity launch() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup()
                .windowFocusChanged(true).get();
        activity.getWindow().getDecorView().getViewRootImpl().dispatchAppVisibility(true);
        settle();
        return activity;
    }

    static void type(Activity activity, String viewId, String text) {
        TextView view = activity.findViewById(id(activity, viewId));
        // The formula field opens its dropdown only while it has focus, so focus has to come
        // before the text.
        view.requestFocus();
        view.setText(text);
        settle();
    }

    /**
     * Runs what the main looper has pending, the bindings' frames included; Robolectric filters the
     * formula field's suggestions on the calling thread.
     */
    static void settle() {
        // idleFor moves the looper clock on by 100 ms and runs every task due within it, delayed
        // posts included.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }

    /** Each text view's id (the error text has none) and text, in the order of the layout. */
    static Map<String, String> texts(Activity activity) {
        Map<String, String> texts = new LinkedHashMap<>();
        List<View> views = new ArrayList<>();
        views.add(activity.findViewById(android.R.id.content));
        while (!views.isEmpty()) {
            View view = views.remove(0);
            // EditText fields are TextViews and so are listed; other leaves, the ad banner among
            // them, are skipped.
            if (view instanceof ViewGroup) {
                // Children go onto the front in reverse, so the first child is taken next and the
                // walk follows layout order depth first.
                for (int i = ((ViewGroup) view).getChildCount() - 1; i >= 0; i--) {
                    views.add(0, ((ViewGroup) view).getChildAt(i));
                }
            } else if (view instanceof TextView) {
                // Every view without an id maps to "error"; a repeated name keeps its first place
                // but takes the later text.
                String name = view.getId() == View.NO_ID
                        ? "error" : activity.getResources().getResourceEntryName(view.getId());
                texts.put(name, ((TextView) view).getText().toString());
            }
        }
        return texts;
    }

    static List<String> suggestions(Activity activity) {
        AutoCompleteTextView formula = activity.findViewById(R.id.etElement);
        List<String> suggestions = new ArrayList<>();
        ListAdapter adapter = formula.getAdapter();
        // The popup check sits in the loop condition, so a closed dropdown gives an empty list
        // even when the adapter still holds earlier results.
        for (int i = 0; formula.isPopupShowing() && i < adapter.getCount(); i++) {
            suggestions.add(adapter.getItem(i).toString());
        }
        return suggestions;
    }

    private static void print(String step, Activity activity) {
        System.out.println("== " + step);
        texts(activity).forEach((name, text) -> System.out.println(name + ": " + text));
        List<String> suggestions = suggestions(activity);
        if (!suggestions.isEmpty()) {
            System.out.println("suggestions: " + String.join(" ", suggestions));
        }
        AdView adView = activity.findViewById(R.id.adView);
        System.out.println("ads requested (stand-in): " + adView.getAdsRequested());
        // getNextStartedActivity removes the intent it returns, so each start is printed once,
        // under the step that caused it.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started.getAction() + " " + started.getData());
        }
    }
}
