/*
 * Links three amount fields (grams, moles, molecules) to a view model through RxJava streams, and
 * also sets up a banner ad, a menu item that opens a store listing, and compound autocomplete.
 * Text typed into a field goes to that field's input subject. Results come back from the view
 * model's output subjects on the main thread and are written into the fields. The field that last
 * gained focus, tracked by onFocusChange, decides which update flags are raised and which results
 * are held back, so the field being edited is not overwritten.
 */
package com.velnetec;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ArrayAdapter;

import com.velnetec.databinding.ActivityConversionsBinding;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class MainActivity extends AppCompatActivity implements View.OnFocusChangeListener{

    /**
     * View id of the field that last gained focus; it starts at 0 and is not reset when focus is
     * lost.
     */
    int focusedId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_conversions);

        ActivityConversionsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_conversions);
        MainViewModel viewModel = new MainViewModel(getResources());

        // Exposes the view model to the layout through the generated BR.viewModel index.
        binding.setVariable(BR.viewModel, viewModel);

        MobileAds.initialize(getApplicationContext(), "ADMOB_APP_ID_PLACEHOLDER");
        AdRequest adRequest = new AdRequest.Builder().build();
        ///////////////////////// SUBJECT ////////////////////////

        RxTextView.textChanges(binding.etGrams)
                .doOnNext((e) -> {
                    // Only an edit in the focused field raises the flags for the other two fields;
                    // text the observers below write into this field while it is unfocused still
                    // reaches its subject but raises no flags.
                    if (focusedId == binding.etGrams.getId()) {
                        viewModel.isMolesUpdate = true;
                        viewModel.isMoleculesUpdate = true;
                    }

                })
                .subscribe(e -> viewModel.inputGramsSubject.onNext(e.toString()));

        RxTextView.textChanges(binding.etMoles)
                .doOnNext((e) -> {
                    if (focusedId == binding.etMoles.getId()) {
                        viewModel.isGramsUpdate = true;
                        viewModel.isMoleculesUpdate = true;
                    }
                })
                .subscribe(e -> viewModel.inputMolesSubject.onNext(e.toString()));

        RxTextView.textChanges(binding.etMolecules)
                .doOnNext((e) -> {
                    if (focusedId == binding.etMolecules.getId()) {
                        viewModel.isMolesUpdate = true;
                        viewModel.isGramsUpdate = true;
                    }
                })
                .subscribe(e -> viewModel.inputMoculesSubject.onNext(e.toString()));

        // All three fields share this activity as their focus listener, so focusedId follows
        // whichever one the user enters.
        binding.etMolecules.setOnFocusChangeListener(this);
        binding.etGrams.setOnFocusChangeListener(this);
        binding.etMoles.setOnFocusChangeListener(this);

        //////////////////////// OBSERVER /////////////////////////
        viewModel.molesSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(value -> focusedId != binding.etMoles.getId() || value.isEmpty() )
                .subscribe(binding.etMoles::setText);

        viewModel.gramsSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(value -> focusedId != binding.etGrams.getId() || value.isEmpty() )
                .subscribe(binding.etGrams::setText);

        viewModel.moculesSubject
                .observeOn(AndroidSchedulers.mainThread())
                .filter(value -> focusedId != binding.etMolecules.getId() || value.isEmpty() )
                .subscribe(binding.etMolecules::setText);

        // Each total molar emission requests a new ad unless the banner is still loading an
        // earlier one; the subscriber does nothing more.
        viewModel.totalMolarSubject
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext((value) -> {
                    if (!binding.adView.isLoading()) {
                        binding.adView.loadAd(adRequest);
                    }
                })
                .subscribe();

        setupCompoundSuggestion(binding);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        boolean result;

        switch (item.getItemId()) {
            case R.id.remove_ads:
                result = true;
                String appPackageNamePro = "com.easychemistryconversionspro";

                // Tries the market: scheme first; if no installed app handles it, the
                // ActivityNotFoundException falls back to the web page for the same listing.
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + appPackageNamePro)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageNamePro)));
                }

                break;
            default:
                // Any other item gets the default handling and its result.
                result = super.onOptionsItemSelected(item);
        }

        return result;
    }

    private void setupCompoundSuggestion(ActivityConversionsBinding binding) {
        ArrayAdapter<String> searchTypeAdapter = new ArrayAdapter<>(this, android.R.layout.simple_dropdown_item_1line, MainViewModel.COMPOUND_SUGESSTION);
        binding.etElement.setAdapter(searchTypeAdapter);
        // Suggestions from COMPOUND_SUGESSTION appear after the first typed character.
        binding.etElement.setThreshold(1);
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Losing focus is ignored, so focusedId still names the last field entered after focus has
        // left all three.
        if(hasFocus) {
            focusedId = view.getId();
        }
    }
}
