/*
 * Checks MainViewModel without an activity: create swaps in a trampoline computation scheduler
 * before building the view model, so setting a field or pushing into a subject runs the conversion
 * at once on the test thread. molarMass drives the formula field and reads the result back,
 * TestObserver records what the subjects emit, and RxJavaPlugins is reset after each test.
 */
package com.velnetec;

import static org.junit.Assert.assertEquals;

import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The rules that the conversions rest on. */
@RunWith(RobolectricTestRunner.class)
public class MainViewModelTest {

    private final MainViewModel viewModel = create();

    private static MainViewModel create() {
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> Schedulers.trampoline());
        return new MainViewModel(RuntimeEnvironment.getApplication().getResources());
    }

    @After
    public void resetRx() {
        RxJavaPlugins.reset();
    }

    /** The molar mass shown for a formula, or "error" when it does not parse. */
    private String molarMass(String formula) {
        // Clearing the total first keeps the previous formula's value from being returned if this
        // one sets none.
        viewModel.totalMolarMassField.set("");
        viewModel.elementField.set(formula);
        return viewModel.errorField.get().isEmpty() ? viewModel.totalMolarMassField.get() : "error";
    }

    @Test
    public void formulaParsing() {
        assertEquals("342.2966", molarMass("C12H22O11"));
        assertEquals("342.1583", molarMass("Al2(SO4)3"));
        assertEquals("169.0185", molarMass("MnSO4.H2O"));
        assertEquals("286.1424", molarMass("Na2CO3.10H2O"));
        assertEquals("error", molarMass("Xy2O"));
        // A parenthesised group without a count fails, as do an unknown symbol in a group,
        // trailing punctuation and an empty formula.
        assertEquals("error", molarMass("Ca(OH)"));
        assertEquals("error", molarMass("(Qq)2"));
        assertEquals("error", molarMass("NaCl!"));
        assertEquals("error", molarMass(""));
    }

    @Test
    public void moleculesNotationNeedsTwoSeparatorsAndThreeNumbers() {
        // Any unreadable input gives -1; 6.0221x10^23 is exactly one mole.
        assertEquals(1.0, viewModel.moleculesToMoles("6.0221x10^23"), 0);
        assertEquals(-1.0, viewModel.moleculesToMoles("6.0221E23"), 0);
        assertEquals(-1.0, viewModel.moleculesToMoles("6.0221x10^2^3"), 0);
        assertEquals(-1.0, viewModel.moleculesToMoles("x10^23"), 0);
        assertEquals(-1.0, viewModel.moleculesToMoles("x^"), 0);
        // A letter O in place of a zero leaves "10" unreadable.
        assertEquals(-1.0, viewModel.moleculesToMoles("6.0221x1O^23"), 0);
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void amountsAreRoundedToFourDecimals() throws InterruptedException {
        // German writes decimals with a comma; the amounts must still read back as numbers.
        assertEquals("1.0080", molarMass("H"));
        molarMass("H2O");
        TestObserver<String> moles = viewModel.molesSubject.test();
        viewModel.isMolesUpdate = true;
        viewModel.inputGramsSubject.onNext("10");
        // 10 g at 18.0154 g/mol is 0.55508 mol, rounded to 0.5551 and written with a point despite
        // the German locale.
        moles.assertValues("0.5551");

        // A negative amount gets negative molecules; the conversion runs apart so a hang fails.
        TestObserver<String> molecules = viewModel.moculesSubject.test();
        viewModel.isMoleculesUpdate = true;
        Thread conversion = new Thread(() -> viewModel.inputGramsSubject.onNext("-5"));
        conversion.setDaemon(true);
        conversion.start();
        // The join waits at most ten seconds; a conversion still running then leaves molecules
        // empty and the assertion below fails.
        conversion.join(10000);
        // -5 g is -0.2775 mol after rounding, and -0.2775 × 6.0221x10^23 gives -1.6711x10^23, so
        // molecules come from the rounded moles.
        molecules.assertValues("-1.6711x10^23");

        // Without a molar mass the division gives infinity, which the rounding turns into an error.
        molarMass("Xy");
        viewModel.inputGramsSubject.onNext("5");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.error_grams_input),
                viewModel.errorField.get());
    }
}
